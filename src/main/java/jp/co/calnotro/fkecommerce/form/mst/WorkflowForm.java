/*
 * Binds a workflow entry linking a staff member, target work and authority code to organisation
 * codes and a boss workflow, plus display and paging values.
 */
package jp.co.calnotro.fkecommerce.form.mst;

import org.seasar.struts.annotation.Mask;
import org.seasar.struts.annotation.Maxbytelength;
import org.seasar.struts.annotation.Msg;
import org.seasar.struts.annotation.Required;

/**
 * ワークフロー情報(Workflow)
 * フォームクラス
 */
@SuppressWarnings("unused")
public class WorkflowForm {
	public int updateFlg;
	/**
	 * As a Short wrapper, this can stay null when no number is submitted, unlike the int fields.
	 */
	public Short workflowNo;
	@Required(target="save")
	@Maxbytelength(maxbytelength=20)
	@Mask(mask="[0-9a-zA-Z]",msg=@Msg(key="errors.half"))
	public String staffId;
	/**
	 * Required only for save, and it has no length or mask check, so any non-empty text is
	 * accepted.
	 */
	@Required(target="save")
	public String targetWork;
	@Required(target="save")
	public String authorityCd;
	public String officeCd;
	public String departmentCd;
	public String sectionCd;
	public String bossWorkflowId;
	public String dispNm;
	public String staffNm;
	public String versionNo;
	public int limit;
	public String targetId;
	public String pageNo;
}
