/*
 * Gathers warehouse master input in three groups: warehouse identity and flags, login credentials
 * with mail, and stock figures with contact and address details. Only the warehouse code is
 * required on every validated request; the other fields are optional but checked for length,
 * pattern or numeric type when present. The numeric fields stay Strings so that the validators see
 * the raw text.
 */
package jp.co.calnotro.fkecommerce.form.mst;

import jp.co.calnotro.fkecommerce.annotation.Password;

import org.seasar.struts.annotation.Arg;
import org.seasar.struts.annotation.EmailType;
import org.seasar.struts.annotation.IntRange;
import org.seasar.struts.annotation.Mask;
import org.seasar.struts.annotation.Maxbytelength;
import org.seasar.struts.annotation.Maxlength;
import org.seasar.struts.annotation.Minlength;
import org.seasar.struts.annotation.Msg;
import org.seasar.struts.annotation.Required;
import org.seasar.struts.annotation.ShortType;

/**
 * 倉庫情報(Warehouse)
 * フォームクラス
 */
public class WarehouseForm {
	public int updateFlg;
	/**
	 * Required on every validated request, limited to 4 bytes, and a mask failure reports
	 * errors.half.
	 */
	@Required
	@Maxbytelength(maxbytelength=4)
	@Mask(mask="[0-9a-zA-Z]",msg=@Msg(key="errors.half"))
	public String warehouseCd;
	@Maxbytelength(maxbytelength=64)
	public String warehouseNm;
	public boolean moveFlg;
	public boolean shippingFlg;
	public boolean osFlg;
	/**
	 * The stock location code has no validation, so its value reaches the action as submitted.
	 */
	public String stockLocCd;
	//login
	@Maxbytelength(maxbytelength=20)
	@Mask(mask="[0-9a-zA-Z]",msg=@Msg(key="errors.half"))
	public String loginId;
	/**
	 * Unlike the staff and supplier user forms, this password is not required, but a given value
	 * must be 6 to 24 characters and pass the project's Password check.
	 */
	@Password
	@Minlength(minlength=6)
	@Maxlength(maxlength=24)
	public String password;
	@EmailType
	public String mailAddress;
	//stock
	@IntRange(min=0,max=100000000)
	public String initSecureQty;
	/**
	 * Each of these values must parse as a Java short, from -32768 to 32767, so "40000" fails;
	 * likewise the initial secure quantity before them must lie between 0 and 100000000.
	 */
	@ShortType
	public String amazonResv1;
	@ShortType
	public String amazonResv2;
	@ShortType
	public String amazonResv9;
	@Maxbytelength(maxbytelength=128)
	public String userNm;
	/**
	 * The office code is not validated here.
	 */
	public String officeCd;
	@Maxbytelength(maxbytelength=12)
	public String zipCd;
	@Maxbytelength(maxbytelength=128)
	public String address1;
	@Maxbytelength(maxbytelength=128)
	public String address2;
	/**
	 * Uses the same hyphenated phone pattern as the office and customer forms, so "03-1234-5678"
	 * passes.
	 */
	@Mask(mask="\\d{2,4}-\\d{2,4}-\\d{4}",msg=@Msg(key="errors.phone"),args={@Arg(key="99-9999-9999",resource=false,position=1)})
	public String telNo;
	@Mask(mask="\\d{2,4}-\\d{2,4}-\\d{4}",msg=@Msg(key="errors.fax"),args={@Arg(key="99-9999-9999",resource=false,position=1)})
	public String faxNo;
	@Maxbytelength(maxbytelength=128)
	public String person;
	public String versionNo;

}
