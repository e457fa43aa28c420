/*
 * Binds a supplier user's ID, name, password, supplier code, mail address and mail flag, plus
 * paging values. The ID, password and supplier code are enforced only when the save action runs,
 * while the mail address is checked whenever it is given.
 */
package jp.co.calnotro.fkecommerce.form.mst;

import jp.co.calnotro.fkecommerce.annotation.Password;

import org.seasar.struts.annotation.EmailType;
import org.seasar.struts.annotation.Mask;
import org.seasar.struts.annotation.Maxbytelength;
import org.seasar.struts.annotation.Maxlength;
import org.seasar.struts.annotation.Minlength;
import org.seasar.struts.annotation.Msg;
import org.seasar.struts.annotation.Required;

/**
 * 供給業者ユーザ情報(SupplierUser)
 * フォームクラス
 */
public class SupplierUserForm {
	public int updateFlg;
	@Required(target="save")
	@Maxbytelength(maxbytelength=20)
	@Mask(mask="[0-9a-zA-Z]",msg=@Msg(key="errors.half"))
	public String userId;
	@Maxbytelength(maxbytelength=128)
	public String userNm;
	/**
	 * Required on save and limited to 6 to 24 characters, in addition to the project's Password
	 * check.
	 */
	@Password
	@Required(target="save")
	@Minlength(minlength=6)
	@Maxlength(maxlength=24)
	public String password;
	/**
	 * The supplier code follows the same 4-byte alphanumeric rule as the other supplier code
	 * forms.
	 */
	@Required(target="save")
	@Maxbytelength(maxbytelength=4)
	@Mask(mask="[0-9a-zA-Z]",msg=@Msg(key="errors.half"))
	public String supplierCd;
	@EmailType
	public String mailAddress;
	public boolean sendMailFlg;

	/**
	 * The supplier name has no validation annotation, so whatever is submitted is bound.
	 */
	public String supplierNm;
	public String versionNo;
	public int limit;
	public String pageNo;

}
