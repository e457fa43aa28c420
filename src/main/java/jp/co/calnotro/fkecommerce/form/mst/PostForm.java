/*
 * Binds a post's code and name; the code is required on every validated request, is capped at 2
 * bytes and must pass the mask keyed to errors.half.
 */
package jp.co.calnotro.fkecommerce.form.mst;

import org.seasar.struts.annotation.Mask;
import org.seasar.struts.annotation.Maxbytelength;
import org.seasar.struts.annotation.Msg;
import org.seasar.struts.annotation.Required;

public class PostForm {
	public int updateFlg;
	@Required
	@Maxbytelength(maxbytelength=2)
	@Mask(mask="[0-9a-zA-Z]",msg=@Msg(key="errors.half"))
	public String postCd;
	@Maxbytelength(maxbytelength=128)
	public String postNm;
	public String versionNo;

}
