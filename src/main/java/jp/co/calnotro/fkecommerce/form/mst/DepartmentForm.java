/*
 * Binds a department's office code, department code and name, and requires both codes on every
 * validated request, with 2- and 3-byte limits and an alphanumeric mask.
 */
package jp.co.calnotro.fkecommerce.form.mst;

import org.seasar.struts.annotation.Mask;
import org.seasar.struts.annotation.Maxbytelength;
import org.seasar.struts.annotation.Msg;
import org.seasar.struts.annotation.Required;

public class DepartmentForm {
	public int updateFlg;
	@Required
	@Maxbytelength(maxbytelength=2)
	@Mask(mask="[0-9a-zA-Z]",msg=@Msg(key="errors.half"))
	public String officeCd;
	@Required
	@Maxbytelength(maxbytelength=3)
	@Mask(mask="[0-9a-zA-Z]",msg=@Msg(key="errors.half"))
	public String departmentCd;
	@Maxbytelength(maxbytelength=128)
	public String departmentNm;
	public String versionNo;
}
