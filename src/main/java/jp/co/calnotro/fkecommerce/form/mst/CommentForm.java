/*
 * Carries a comment record's code, text, common flag and version between page and action; the code
 * is required on every validated request and capped at 4 bytes.
 */
package jp.co.calnotro.fkecommerce.form.mst;

import org.seasar.struts.annotation.Mask;
import org.seasar.struts.annotation.Maxbytelength;
import org.seasar.struts.annotation.Msg;
import org.seasar.struts.annotation.Required;

public class CommentForm {
	public int updateFlg;
	@Required
	@Maxbytelength(maxbytelength=4)
	@Mask(mask="[0-9a-zA-Z]",msg=@Msg(key="errors.half"))
	public String commentCd;
	@Maxbytelength(maxbytelength=256)
	public String commentText;
	public boolean commonFlg;
	public String versionNo;

}
