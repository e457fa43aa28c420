/*
 * Serves the workflow master screens: a paged search list, an edit screen that inserts or updates
 * one workflow row keyed by staff ID and workflow number, a delete action, and a search popup.
 * Each request fills the form, calls the injected services, and leaves the public lists and paging
 * fields on the action for the JSP to render. Dropdown data is built by initSearchIndex for the
 * search screens and by edit_init for the edit screen, and either must run before its lists are
 * read. edit() issues a one-time token that validate() checks and clears on save, and save()
 * re-enters edit() so a new token is issued after each write.
 */
package jp.co.calnotro.fkecommerce.action.mst;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import jp.co.calnotro.fkecommerce.annotation.AdminAuth;
import jp.co.calnotro.fkecommerce.annotation.FujiAuth;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StAuthorityM;
import jp.co.calnotro.fkecommerce.entity.StDepartmentM;
import jp.co.calnotro.fkecommerce.entity.StOfficeM;
import jp.co.calnotro.fkecommerce.entity.StSectionM;
import jp.co.calnotro.fkecommerce.entity.StStaffM;
import jp.co.calnotro.fkecommerce.entity.StWorkflowM;
import jp.co.calnotro.fkecommerce.form.mst.WorkflowForm;
import jp.co.calnotro.fkecommerce.service.StAuthorityMService;
import jp.co.calnotro.fkecommerce.service.StDepartmentMService;
import jp.co.calnotro.fkecommerce.service.StOfficeMService;
import jp.co.calnotro.fkecommerce.service.StSectionMService;
import jp.co.calnotro.fkecommerce.service.StStaffMService;
import jp.co.calnotro.fkecommerce.service.StWorkflowMService;
import jp.co.calnotro.fkecommerce.util.PagerUtil;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.TokenProcessor;
import org.seasar.framework.beans.util.BeanMap;
import org.seasar.framework.beans.util.Beans;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.util.ActionMessagesUtil;

public class WorkflowAction {
	@Resource
	@ActionForm
	public WorkflowForm workflowForm;

	@Resource
	protected HttpServletRequest request;

	@Resource
	protected StWorkflowMService stWorkflowMService;

	@Resource
	protected StStaffMService stStaffMService;

	@Resource
	protected StAuthorityMService stAuthorityMService;

	@Resource
	protected StOfficeMService stOfficeMService;

	@Resource
	protected StDepartmentMService stDepartmentMService;

	@Resource
	protected StSectionMService stSectionMService;

	@Resource
	protected UserDto userDto;

	public List<BeanMap> workflows = new ArrayList<BeanMap>();

	public List<Map<String, String>> bossList = new ArrayList<Map<String, String>>();

	public List<StStaffM> staffList = new ArrayList<StStaffM>();

	public List<StOfficeM> officeList = new ArrayList<StOfficeM>();

	public List<StDepartmentM> departmentList = new ArrayList<StDepartmentM>();

	public List<StSectionM> sectionList = new ArrayList<StSectionM>();

	public List<StAuthorityM> authorityList = new ArrayList<StAuthorityM>();

	public List<Map<String, String>> targetWorks = new ArrayList<Map<String, String>>();

	/**
	 * The bundle is loaded when the action is created; the two fields below read it in their
	 * initializers, so this declaration must stay above them.
	 */
	protected ResourceBundle resource = ResourceBundle.getBundle("conf_ja");

	/**
	 * Comma-separated codes for the target-work choices; entry i pairs with entry i of the labels,
	 * so the labels list needs at least as many entries or the building loops throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private String[] workFlowTargets = resource.getString("WorkFlow.targets").split(",");

	private String[] workFlowTargetLabels = resource.getString("WorkFlow.targetLabels").split(",");

	/** リミットリスト */
	public List<Map<String, String>> limitList;

	public List<BeanMap> searchList = new ArrayList<BeanMap>();
	/** ページ遷移用文字列 */
	public String pagerLink;
	/**
	 * Total rows matching the current filters, taken from the count query and used to build
	 * pagerLink.
	 */
	public int recordCount;

	@FujiAuth
	@AdminAuth
	@Execute(validator = false)
	public String index() {
		this.initSearchIndex();

		return "index.jsp";
	}

	@FujiAuth
	@AdminAuth
	@Execute(validator = true, input = "index.jsp")
	public String search() {
		this.initSearchIndex();

		// 検索
		workflows = new ArrayList<BeanMap>();
		// Each filter key is always put, holding null when its form field is empty, so the query
		// sees every parameter on every call.
		Map<String, String> paramMap = new HashMap<String, String>();
		if (!ValidateUtil.isNullOrNochar(workflowForm.staffNm)) {
			String staffNm = workflowForm.staffNm;
			// Wraps the name for a partial match, for example "abc" becomes "%abc%".
			staffNm = "%".concat(staffNm.concat("%"));
			paramMap.put("P_STAFF_NM", staffNm);
		} else {
			paramMap.put("P_STAFF_NM", null);
		}

		if (!ValidateUtil.isNullOrNochar(workflowForm.officeCd)) {
			paramMap.put("P_OFFICE_CD", workflowForm.officeCd);
		} else {
			paramMap.put("P_OFFICE_CD", null);
		}

		if (!ValidateUtil.isNullOrNochar(workflowForm.authorityCd)) {
			paramMap.put("P_AUTHORITY_CD", workflowForm.authorityCd);
		} else {
			paramMap.put("P_AUTHORITY_CD", null);
		}

		if (!ValidateUtil.isNullOrNochar(workflowForm.targetWork)) {
			paramMap.put("P_TARGET_WORK", workflowForm.targetWork);
		} else {
			paramMap.put("P_TARGET_WORK", null);
		}
		// 総件数取得
		recordCount = (int) stWorkflowMService.getCountByList(paramMap);
		// ページ追加処理
		if (ValidateUtil.isNullOrNochar(workflowForm.pageNo)) {
			workflowForm.pageNo = "1";
		}
		// The pager link is built from the total count before the page query runs, using the same
		// page number and page size as the offset below.
		pagerLink = PagerUtil.makePagingLink(Integer.parseInt(workflowForm.pageNo), recordCount, workflowForm.limit);

		paramMap.put("P_LIMIT", String.valueOf(workflowForm.limit));
		// Page size and offset go in as strings, like the other parameters, alongside the filter
		// keys the count query already used.
		paramMap.put("P_OFFSET", String.valueOf(PagerUtil.getOffset(Integer.parseInt(workflowForm.pageNo),
				workflowForm.limit)));

		workflows = stWorkflowMService.findJoinAll(paramMap);

		// ページリセット
		workflowForm.pageNo = "1";

		// pageNo is reset only after the pager link and offset have used it, so the form value
		// rendered back is 1.
		return "index.jsp";
	}

	/**
	 * ワークフローとして編集を行う
	 * @return
	 */
	@FujiAuth
	@AdminAuth
	@Execute(validator = false, urlPattern = "edit/{staffId}/{workflowNo}", input = "edit.jsp")
	public String edit() {
		// edit_init runs first so the copy below can replace its default department and section
		// lists with the record's own.
		this.edit_init();

		// If either key is missing or no row has them, the screen opens for a new entry. updateFlg 0
		// makes save() insert instead of update.
		StWorkflowM stWorkflowM = ValidateUtil.isNullOrNochar(workflowForm.staffId) || ValidateUtil.isNull(workflowForm.workflowNo)
				? null : stWorkflowMService.findById(workflowForm.staffId, workflowForm.workflowNo);
		// staffId and workflowNo come from the URL path set by urlPattern.
		if (stWorkflowM == null) {
			workflowForm.updateFlg = 0;
			// 新規登録の場合
		} else {
			// 詳細の場合
			Beans.copy(stWorkflowM, workflowForm).execute();
			// Departments and sections are reloaded for the record's office and department, so the
			// dropdowns match the saved values rather than the first office.
			departmentList.clear();
			departmentList.addAll(stDepartmentMService.findByOffieceCd(workflowForm.officeCd));
			sectionList.clear();
			sectionList.addAll(stSectionMService.findByDepartmentCd(workflowForm.officeCd, workflowForm.departmentCd));

			if (ValidateUtil.isNullOrNochar(stWorkflowM.getBossStaffId())
					|| ValidateUtil.isNull(stWorkflowM.getBossWorkflowNo())) {
				workflowForm.bossWorkflowId = null;
			} else {
				// Builds the same "staffId,workflowNo" value used in bossList so the saved boss is
				// preselected, for example "S01,3".
				workflowForm.bossWorkflowId = new StringBuilder().append(stWorkflowM.getBossStaffId()).append(",")
						.append(stWorkflowM.getBossWorkflowNo()).toString();
			}
			workflowForm.updateFlg = 1;
		}

		// トークン生成
		TokenProcessor.getInstance().saveToken(request);
		// The token saved just above is rendered into edit.jsp and is what validate() checks on
		// the next save.
		return "edit.jsp";
	}

	@FujiAuth
	@AdminAuth
	@Execute(validator = false)
	public String edit_init() {

		// Appends to targetWorks without clearing it; getWorkflowName depends on these entries
		// being present before bossList is built.
		for (int i = 0; i < workFlowTargets.length; i++) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("value", workFlowTargets[i]);
			map.put("label", workFlowTargetLabels[i]);
			this.targetWorks.add(map);
		}
		// The office, staff and authority lists are cleared before refilling, so running this
		// method again in the same request replaces rather than duplicates them.
		officeList.clear();
		officeList.addAll(stOfficeMService.findAllOrderById());

		staffList.clear();
		staffList.addAll(stStaffMService.findAllOrderById());

		authorityList.clear();
		authorityList.addAll(stAuthorityMService.findAllOrderById());

		// 所属List
		if (!officeList.isEmpty()) {
			departmentList.clear();
			// Defaults the department list to the first office, and the section list below to that
			// office's first department.
			departmentList.addAll(stDepartmentMService.findByOffieceCd(officeList.get(0).getOfficeCd()));
		}

		// 部署List
		if (!departmentList.isEmpty()) {
			sectionList.clear();
			sectionList.addAll(stSectionMService.findByDepartmentCd(departmentList.get(0).getOfficeCd(),
					departmentList.get(0).getDepartmentCd()));
		}

		// 上司リスト
		Map<String, String> nonMap = new HashMap<String, String>();
		// Blank first entry lets the edit screen save a workflow with no boss.
		nonMap.put("value", "");
		nonMap.put("label", "");
		bossList.add(nonMap);
		// Both arguments are passed as null; every returned row becomes a boss choice.
		for (StWorkflowM ent : stWorkflowMService.findAllByStaffId(null, null)) {
			Map<String, String> map = new HashMap<String, String>();
			// For staff ID S01 and workflow number 2 the option value is "S01,2", which save()
			// splits back into its two parts.
			map.put("value", new StringBuilder().append(ent.getStaffId()).append(",").append(ent.getWorkflowNo())
					.toString());

			String disp;
			// With no display name, the label falls back to staff name and number, so staff "A"
			// with number 2 and target label "X" shows "A-2:X".
			if (ValidateUtil.isNullOrNochar(ent.getDispNm())) {
				disp = new StringBuilder().append(ent.getStStaffM().getStaffNm()).append("-").append(ent.getWorkflowNo())
						.toString();
			} else {
				disp = ent.getDispNm();
			}
			map.put("label", new StringBuilder().append(disp).append(":").append(getWorkflowName(ent.getTargetWork()))
					.toString());

			bossList.add(map);
		}

		return "edit.jsp";
	}

	/**
	 * Looks up the label for a target-work code in targetWorks; an unknown or unloaded code yields
	 * an empty label.
	 */
	private String getWorkflowName(String targetWork) {
		for (Map<String, String> map : this.targetWorks) {
			if (map.get("value").equals(targetWork)) {
				return map.get("label");
			}
		}
		return "";
	}

	@FujiAuth
	@AdminAuth
	@Execute(validator = true, validate = "validate", input = "edit_init")
	public String save() {
		StWorkflowM stWorkflowM = new StWorkflowM();
		// Copies matching form fields onto a fresh entity, then the boss pair is set separately
		// because the form holds it as one combined string.
		Beans.copy(workflowForm, stWorkflowM).execute();

		String[] bossAry = workflowForm.bossWorkflowId.split(",");

		// Only a two-part value sets the boss; the blank option splits to one empty part and
		// clears both boss fields.
		if (bossAry.length == 2) {
			stWorkflowM.setBossStaffId(bossAry[0]);
			stWorkflowM.setBossWorkflowNo(Short.valueOf(bossAry[1]));
		} else {
			stWorkflowM.setBossStaffId(null);
			stWorkflowM.setBossWorkflowNo(null);
		}

		// updateFlg was set by edit(): 0 when no existing row was found, 1 when one was loaded.
		if (workflowForm.updateFlg == 0) {
			// 新規登録の場合
			workflowForm.workflowNo = stWorkflowMService.getWorkflowNo(workflowForm.staffId);
			stWorkflowM.setWorkflowNo(workflowForm.workflowNo);
			stWorkflowM.setCreatedPgm("ワークフロー登録");
			stWorkflowM.setCreatedUser(userDto.getUserId());
			stWorkflowM.setCreatedTerm(userDto.getRemoteAddr());
			stWorkflowMService.insert(stWorkflowM);
		} else {
			// 編集の場合
			stWorkflowM.setUpdatedPgm("ワークフロー登録");
			stWorkflowM.setUpdatedUser(userDto.getUserId());
			stWorkflowM.setUpdatedTerm(userDto.getRemoteAddr());
			// Only the update path stamps updatedDate from the service's system timestamp.
			stWorkflowM.setUpdatedDate(stWorkflowMService.getSysTimeStamp());
			stWorkflowMService.update(stWorkflowM);
		}

		ActionMessages messages = new ActionMessages();
		messages.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ワークフローの登録が完了しました。", false));
		ActionMessagesUtil.addMessages(request, messages);
		// Re-entering edit() reloads the saved row, rebuilds the dropdowns and issues a new token,
		// since validate() consumed the old one.
		return this.edit();
	}

	/**
	 * 削除ボタン
	 * @return
	 */
	@FujiAuth
	@AdminAuth
	@Execute(validator = false, validate = "validate", input = "edit_init")
	public String delete() {
		// The row is fetched by key plus versionNo; when nothing comes back, no delete happens and
		// no message is added.
		StWorkflowM stWorkflowM = stWorkflowMService.findByIdVersion(workflowForm.staffId, workflowForm.workflowNo,
				Long.valueOf(workflowForm.versionNo));
		if (!ValidateUtil.isNull(stWorkflowM)) {
			stWorkflowMService.delete(stWorkflowM);
			ActionMessages messages = new ActionMessages();
			messages.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ワークフローの削除が完了しました。", false));
			ActionMessagesUtil.addMessages(request, messages);
		}
		// Control goes to index(), so the search screen opens with its dropdowns but no result
		// list.
		return this.index();
	}

	public ActionMessages validate() {
		// isTokenValid is called with reset true, which removes the session token, so a repeated
		// submit of the same form fails this check.
		ActionMessages errors = new ActionMessages();
		// ワンタイムトークンチェック
		if (!TokenProcessor.getInstance().isTokenValid(request, true)) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.token", true));
		}
		return errors;
	}

	/**
	 * 検索ポップアップ
	 * @return
	 */
	@FujiAuth
	@Execute(validator = false, urlPattern = "searchMin/{targetId}")
	public String searchMin() {
		// This popup action carries only @FujiAuth, unlike the admin screens, and takes targetId
		// from the URL path.
		this.initSearchIndex();

		return "searchMin.jsp";
	}

	@FujiAuth
	@Execute(validator = true, input = "searchMin.jsp")
	public String searchMinDo() {
		// Same filters and paging as search(), but results go into searchList for the popup page.
		this.initSearchIndex();

		// 検索
		searchList = new ArrayList<BeanMap>();
		Map<String, String> paramMap = new HashMap<String, String>();
		if (!ValidateUtil.isNullOrNochar(workflowForm.staffNm)) {
			String staffNm = workflowForm.staffNm;
			staffNm = "%".concat(staffNm.concat("%"));
			paramMap.put("P_STAFF_NM", staffNm);
		} else {
			paramMap.put("P_STAFF_NM", null);
		}

		if (!ValidateUtil.isNullOrNochar(workflowForm.officeCd)) {
			paramMap.put("P_OFFICE_CD", workflowForm.officeCd);
		} else {
			paramMap.put("P_OFFICE_CD", null);
		}

		if (!ValidateUtil.isNullOrNochar(workflowForm.authorityCd)) {
			paramMap.put("P_AUTHORITY_CD", workflowForm.authorityCd);
		} else {
			paramMap.put("P_AUTHORITY_CD", null);
		}

		if (!ValidateUtil.isNullOrNochar(workflowForm.targetWork)) {
			paramMap.put("P_TARGET_WORK", workflowForm.targetWork);
		} else {
			paramMap.put("P_TARGET_WORK", null);
		}
		// 総件数取得
		recordCount = (int) stWorkflowMService.getCountByList(paramMap);
		// ページ追加処理
		if (ValidateUtil.isNullOrNochar(workflowForm.pageNo)) {
			workflowForm.pageNo = "1";
		}
		pagerLink = PagerUtil.makePagingLink(Integer.parseInt(workflowForm.pageNo), recordCount, workflowForm.limit);

		paramMap.put("P_LIMIT", String.valueOf(workflowForm.limit));
		paramMap.put("P_OFFSET", String.valueOf(PagerUtil.getOffset(Integer.parseInt(workflowForm.pageNo),
				workflowForm.limit)));

		searchList.addAll(stWorkflowMService.findJoinAll(paramMap));

		// ページリセット
		workflowForm.pageNo = "1";

		return "searchMin.jsp";
	}

	//***** privateメソッド *****

	/**
	 * 画面初期処理
	 */
	private void initSearchIndex() {

		// Shared setup for index, search and both popup actions.
		this.initLimitList();

		officeList.clear();
		officeList.addAll(stOfficeMService.findAllOrderById());

		for (int i = 0; i < workFlowTargets.length; i++) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("value", workFlowTargets[i]);
			map.put("label", workFlowTargetLabels[i]);
			this.targetWorks.add(map);
		}

		authorityList.clear();
		// An empty authority entry is put first as the blank choice for the search filter;
		// edit_init loads no blank entry.
		authorityList.add(new StAuthorityM());
		authorityList.addAll(stAuthorityMService.findAllOrderById());
	}

	private void initLimitList() {
		limitList = new ArrayList<Map<String, String>>();

		// Page sizes 10, 20 and so on up to 100, ten choices in all.
		for (int i = 10; i <= 100; i = i + 10) {
			Map<String, String> m = new HashMap<String, String>();
			m.put("value", String.valueOf(i));
			m.put("label", String.valueOf(i));
			limitList.add(m);
		}

	}
}
