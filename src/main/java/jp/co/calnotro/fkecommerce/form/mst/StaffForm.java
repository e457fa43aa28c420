/*
 * Carries staff master input, covering identity, password, mail, permission flags, an orderable
 * total, boss and organisation codes, plus paging values. The ID and password are required only
 * for the save action, so other actions can bind a partial form.
 */
package jp.co.calnotro.fkecommerce.form.mst;

import jp.co.calnotro.fkecommerce.annotation.Password;

import org.seasar.struts.annotation.EmailType;
import org.seasar.struts.annotation.LongRange;
import org.seasar.struts.annotation.LongType;
import org.seasar.struts.annotation.Mask;
import org.seasar.struts.annotation.Maxbytelength;
import org.seasar.struts.annotation.Maxlength;
import org.seasar.struts.annotation.Minlength;
import org.seasar.struts.annotation.Msg;
import org.seasar.struts.annotation.Required;

/**
 * 社員情報(Staff)
 * フォームクラス
 */
public class StaffForm {
	public int updateFlg;
	@Required(target="save")
	@Maxbytelength(maxbytelength=20)
	@Mask(mask="[0-9a-zA-Z]",msg=@Msg(key="errors.half"))
	public String staffId;
	@Maxbytelength(maxbytelength=128)
	public String staffNm;
	/**
	 * On save the password must be present and 6 to 24 characters long, and it must also pass the
	 * project's Password check.
	 */
	@Password
	@Required(target="save")
	@Minlength(minlength=6)
	@Maxlength(maxlength=24)
	public String password;
	@EmailType
	public String mailAddress;
	public boolean orderAuth;
	public boolean approveAuth;
	public boolean osAuth;
	public boolean stockAuth;
	/**
	 * Must parse as a long from 0 to 1000000000, so "500000" passes and "1000000001" fails.
	 */
	@LongType
	@LongRange(min=0, max=1000000000)
	public String totalOrderable;
	/**
	 * The boss and organisation codes carry no validation, so their values reach the action
	 * unchecked.
	 */
	public String bossStaffId;
	public boolean adminAuth;
	public String postCd;
	public String officeCd;
	public String departmentCd;
	public String sectionCd;
	public String versionNo;
	public int limit;
	public String targetId;
	public String pageNo;

}
