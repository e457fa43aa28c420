/*
 * Binds a section that is identified by office, department and section codes, requiring all three
 * on every validated request, with byte limits of 2, 3 and 3.
 */
package jp.co.calnotro.fkecommerce.form.mst;

import org.seasar.struts.annotation.Mask;
import org.seasar.struts.annotation.Maxbytelength;
import org.seasar.struts.annotation.Msg;
import org.seasar.struts.annotation.Required;

public class SectionForm {
	public int updateFlg;
	@Required
	@Maxbytelength(maxbytelength=2)
	@Mask(mask="[0-9a-zA-Z]",msg=@Msg(key="errors.half"))
	public String officeCd;
	@Required
	@Maxbytelength(maxbytelength=3)
	@Mask(mask="[0-9a-zA-Z]",msg=@Msg(key="errors.half"))
	public String departmentCd;
	/**
	 * Only the section code and name belong to the section itself; the first two codes locate its
	 * parent.
	 */
	@Required
	@Maxbytelength(maxbytelength=3)
	@Mask(mask="[0-9a-zA-Z]",msg=@Msg(key="errors.half"))
	public String sectionCd;
	@Maxbytelength(maxbytelength=128)
	public String sectionNm;
	public String versionNo;
}
