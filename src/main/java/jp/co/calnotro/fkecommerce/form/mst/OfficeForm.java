/*
 * Binds an office's code, name, address, phone and fax, and validates them before an action uses
 * them. The office code is required on every validated request, while the remaining fields are
 * optional but length-checked or pattern-checked.
 */
package jp.co.calnotro.fkecommerce.form.mst;

import org.seasar.struts.annotation.Arg;
import org.seasar.struts.annotation.Mask;
import org.seasar.struts.annotation.Maxbytelength;
import org.seasar.struts.annotation.Msg;
import org.seasar.struts.annotation.Required;

/**
 * 拠点情報(Office)
 * フォームクラス
 */
public class OfficeForm {
	public int updateFlg;
	@Required
	@Maxbytelength(maxbytelength=2)
	@Mask(mask="[0-9a-zA-Z]",msg=@Msg(key="errors.half"))
	public String officeCd;
	@Maxbytelength(maxbytelength=128)
	public String officeNm;
	@Maxbytelength(maxbytelength=12)
	public String zipCd;
	@Maxbytelength(maxbytelength=128)
	public String address1;
	@Maxbytelength(maxbytelength=128)
	public String address2;
	/**
	 * Phone and fax share one pattern of digit groups of 2–4, 2–4 and 4 joined by hyphens, so
	 * "045-123-4567" matches; only the message key differs between them.
	 */
	@Mask(mask="\\d{2,4}-\\d{2,4}-\\d{4}",msg=@Msg(key="errors.phone"),args={@Arg(key="99-9999-9999",resource=false,position=1)})
	public String telNo;
	@Mask(mask="\\d{2,4}-\\d{2,4}-\\d{4}",msg=@Msg(key="errors.fax"),args={@Arg(key="99-9999-9999",resource=false,position=1)})
	public String faxNo;
	public String versionNo;
}
