/*
 * Holds the request values for one authority record as public fields that SAStruts binds by name,
 * and its annotations check the code, name length and order amount before an action reads them.
 */
package jp.co.calnotro.fkecommerce.form.mst;

import org.seasar.struts.annotation.LongRange;
import org.seasar.struts.annotation.LongType;
import org.seasar.struts.annotation.Mask;
import org.seasar.struts.annotation.Maxbytelength;
import org.seasar.struts.annotation.Msg;
import org.seasar.struts.annotation.Required;

public class AuthorityForm {
	public int updateFlg;
	@Required
	@Maxbytelength(maxbytelength=2)
	@Mask(mask="[0-9a-zA-Z]",msg=@Msg(key="errors.half"))
	public String authorityCd;
	@Maxbytelength(maxbytelength=128)
	public String authorityNm;
	public boolean directDeliverOrderAuth;
	public boolean specificSupplierOrderAuth;
	/**
	 * The value must parse as a long between 0 and 1000000000 inclusive, so "1000000000" passes
	 * and "-1" fails; it is kept as a String so that unparsable text still reaches the validator.
	 */
	@LongType
	@LongRange(min = 0, max = 1000000000)
	public String maxOrderAmount;
	public String versionNo;
}
