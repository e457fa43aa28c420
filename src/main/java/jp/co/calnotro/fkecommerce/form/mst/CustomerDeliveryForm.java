package jp.co.calnotro.fkecommerce.form.mst;

import org.seasar.struts.annotation.Arg;
import org.seasar.struts.annotation.Mask;
import org.seasar.struts.annotation.Maxbytelength;
import org.seasar.struts.annotation.Msg;
import org.seasar.struts.annotation.Required;

public class CustomerDeliveryForm {
	public int updateFlg;
	/**
	 * Customerコードと納品先コードで1件の納品先を特定する。保存・削除ともに必須。
	 */
	@Required
	@Maxbytelength(maxbytelength=4)
	@Mask(mask="[0-9a-zA-Z]",msg=@Msg(key="errors.half"))
	public String customerCd;
	@Required
	@Maxbytelength(maxbytelength=8)
	@Mask(mask="[0-9a-zA-Z]",msg=@Msg(key="errors.half"))
	public String deliveryCd;
	@Maxbytelength(maxbytelength=128)
	public String deliveryNm;
	@Maxbytelength(maxbytelength=12)
	public String zipCd;
	@Maxbytelength(maxbytelength=128)
	public String address1;
	@Maxbytelength(maxbytelength=128)
	public String address2;
	@Mask(mask="\\d{2,4}-\\d{2,4}-\\d{4}",msg=@Msg(key="errors.phone"),args={@Arg(key="99-9999-9999",resource=false,position=1)})
	public String telNo;
	@Mask(mask="\\d{2,4}-\\d{2,4}-\\d{4}",msg=@Msg(key="errors.fax"),args={@Arg(key="99-9999-9999",resource=false,position=1)})
	public String faxNo;
	@Maxbytelength(maxbytelength=128)
	public String person;
	public String versionNo;

}
