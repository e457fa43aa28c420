/*
 * Holds an order number prefix together with its current number and version; the prefix is
 * required on each validated request and capped at 2 bytes.
 */
package jp.co.calnotro.fkecommerce.form.mst;

import org.seasar.struts.annotation.Mask;
import org.seasar.struts.annotation.Maxbytelength;
import org.seasar.struts.annotation.Msg;
import org.seasar.struts.annotation.Required;

public class OrderNoForm {
	public int updateFlg;
	@Required
	@Maxbytelength(maxbytelength=2)
	@Mask(mask="[0-9a-zA-Z]",msg=@Msg(key="errors.half"))
	public String orderNoPrefix;
	/**
	 * This value has no validation annotation, so any text is bound as submitted.
	 */
	public String currentOrderNo;
	public String versionNo;
}
