/*
 * Receives customer master input, covering code, name, address, phone, fax and order number
 * affixes, together with paging and target values, and validates each through SAStruts
 * annotations. The code is demanded only for the save action, so list and search requests may
 * leave it empty.
 */
package jp.co.calnotro.fkecommerce.form.mst;

import org.seasar.struts.annotation.Arg;
import org.seasar.struts.annotation.Mask;
import org.seasar.struts.annotation.Maxbytelength;
import org.seasar.struts.annotation.Msg;
import org.seasar.struts.annotation.Required;

public class CustomerForm {
	public int updateFlg;
	@Required(target="save")
	@Maxbytelength(maxbytelength=4)
	@Mask(mask="[0-9a-zA-Z]",msg=@Msg(key="errors.half"))
	public String customerCd;
	@Maxbytelength(maxbytelength=128)
	public String customerNm;
	@Maxbytelength(maxbytelength=12)
	public String zipCd;
	@Maxbytelength(maxbytelength=128)
	public String address1;
	@Maxbytelength(maxbytelength=128)
	public String address2;
	/**
	 * Needs three hyphen-separated digit groups of 2–4, 2–4 and 4 digits, so "03-1234-5678" passes
	 * and "0312345678" fails; the literal "99-9999-9999" fills message argument 1 to show the
	 * expected format.
	 */
	@Mask(mask="\\d{2,4}-\\d{2,4}-\\d{4}",msg=@Msg(key="errors.phone"),args={@Arg(key="99-9999-9999",resource=false,position=1)})
	public String telNo;
	@Mask(mask="\\d{2,4}-\\d{2,4}-\\d{4}",msg=@Msg(key="errors.fax"),args={@Arg(key="99-9999-9999",resource=false,position=1)})
	public String faxNo;
	/**
	 * The order number prefix and suffix are optional, but each is limited to 2 bytes and must
	 * pass the mask keyed to errors.half.
	 */
	@Maxbytelength(maxbytelength=2)
	@Mask(mask="[0-9a-zA-Z]",msg=@Msg(key="errors.half"))
	public String orderNoPrefix;
	@Maxbytelength(maxbytelength=2)
	@Mask(mask="[0-9a-zA-Z]",msg=@Msg(key="errors.half"))
	public String orderNoSuffix;
	public String versionNo;
	public int limit;
	public String targetId;
	public String pageNo;

}
