/*
 * Serves the admin screens for department rows, keyed by office code plus department code. index
 * lists every row, and edit fills the shared departmentForm from a stored row or leaves it blank
 * for a new one, then stores a Struts token. Before save or delete runs, validate checks that
 * token and resets it. save ends by calling edit, which reloads the row and stores a new token,
 * while department answers its own request with raw option markup for one office.
 */
package jp.co.calnotro.fkecommerce.action.mst;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import jp.co.calnotro.fkecommerce.annotation.AdminAuth;
import jp.co.calnotro.fkecommerce.annotation.FujiAuth;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StDepartmentM;
import jp.co.calnotro.fkecommerce.entity.StOfficeM;
import jp.co.calnotro.fkecommerce.form.mst.DepartmentForm;
import jp.co.calnotro.fkecommerce.service.StDepartmentMService;
import jp.co.calnotro.fkecommerce.service.StOfficeMService;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.ResponseUtils;
import org.apache.struts.util.TokenProcessor;
import org.seasar.framework.beans.util.Beans;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.util.ActionMessagesUtil;
import org.seasar.struts.util.ResponseUtil;

public class DepartmentAction {
	@Resource
	@ActionForm
	public DepartmentForm departmentForm;

	@Resource
	protected HttpServletRequest request;

	//services

	@Resource
	protected StOfficeMService stOfficeMService;

	@Resource
	protected StDepartmentMService stDepartmentMService;

	@Resource
	protected UserDto userDto;



	//vars
	public List<StDepartmentM> departments = new ArrayList<>();

	public List<StOfficeM> officeList = new ArrayList<>();


	//actions
	@FujiAuth
	@AdminAuth
	@Execute(validator = false)
	public String index() {

		departments = stDepartmentMService.findJoinAllOrderById();

		return "index.jsp";
	}

	@FujiAuth
	@AdminAuth
	@Execute(validator = false, urlPattern = "edit/{officeCd}/{departmentCd}", input = "edit.jsp")
	public String edit() {
		// edit_init refills officeList for the page's office choices on every edit, including the
		// one that save ends with.
		edit_init();
		// updateFlg tells save what to do: it is 1 when both keys are given and a row exists, so
		// save updates, and 0 otherwise, so save inserts.
		if (!ValidateUtil.isNullOrNochar(departmentForm.officeCd)&&!ValidateUtil.isNullOrNochar(departmentForm.departmentCd)) {
			StDepartmentM stDepartmentM = stDepartmentMService.findById(departmentForm.officeCd,departmentForm.departmentCd);
			if (stDepartmentM != null) {
				Beans.copy(stDepartmentM, departmentForm).execute();
				departmentForm.updateFlg=1;
			} else {
				departmentForm.updateFlg=0;
			}
		}else{
			departmentForm.updateFlg=0;
		}
		// validate resets the session token on each submit, so a new one must be stored here or
		// the next save or delete fails the check.
		TokenProcessor.getInstance().saveToken(request);
		return "edit.jsp";
	}

	@Execute(validator = false)
	public String edit_init() {
		// Clearing first keeps the list from doubling when save calls edit, which calls this
		// again.
		officeList.clear();
		officeList.addAll(stOfficeMService.findAllOrderById());
		return "edit.jsp";
	}

	@FujiAuth
	@AdminAuth
	@Execute(validator = true, validate = "validate", input = "edit_init")
	public String save() {
		StDepartmentM stDepartmentM = new StDepartmentM();
		// The keys and updateFlg come back from the edit page in the form, so the entity is built
		// from the form rather than loaded.
		Beans.copy(departmentForm, stDepartmentM).execute();

		if (departmentForm.updateFlg==0) {
			stDepartmentM.setCreatedPgm("部登録");
			stDepartmentM.setCreatedUser(userDto.getUserId());
			stDepartmentM.setCreatedTerm(userDto.getRemoteAddr());
			stDepartmentMService.insert(stDepartmentM);
		} else {
			stDepartmentM.setUpdatedPgm("部登録");
			stDepartmentM.setUpdatedUser(userDto.getUserId());
			stDepartmentM.setUpdatedTerm(userDto.getRemoteAddr());
			stDepartmentM.setUpdatedDate(stOfficeMService.getSysTimeStamp());
			stDepartmentMService.update(stDepartmentM);
		}
		ActionMessages messages = new ActionMessages();
		// The false flag makes the text the message itself rather than a resource key.
		messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("部の登録が完了しました。", false));
		ActionMessagesUtil.addMessages(request, messages);

		// Going back through edit reloads the saved row, sets updateFlg to 1 and stores a fresh
		// token.
		return edit();
	}

	@FujiAuth
	@AdminAuth
	@Execute(validator = true, validate = "validate", input = "edit_init")
	public String delete(){
		// Only a row matching both keys and the form's version number is deleted; with no match
		// nothing changes, no message is added, and the list is still shown.
		StDepartmentM stDepartmentM = stDepartmentMService.findByIdVersion(departmentForm.officeCd,departmentForm.departmentCd,Long.valueOf(departmentForm.versionNo));
		if(!ValidateUtil.isNull(stDepartmentM)){
			stDepartmentMService.delete(stDepartmentM);
			ActionMessages messages = new ActionMessages();
			messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("部の削除が完了しました。", false));
			ActionMessagesUtil.addMessages(request, messages);
		}
		return index();
	}

	/**
	 * トークンのチェックをする。<br>
	 * @return エラーメッセージ
	 */
	public ActionMessages validate() {
		ActionMessages errors = new ActionMessages();

		//token
		if (!TokenProcessor.getInstance().isTokenValid(request,true)) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.token", true));
		}
		return errors;
	}

	/**
	 * 事業所コードに応じた部門リスト（option要素）をレスポンスに書き込む
	 * @return null
	 */
	@FujiAuth
	@Execute(validator = false, urlPattern = "department/{officeCd}")
	public String department(){
		List<StDepartmentM> departmentList = new ArrayList<>();
		departmentList.addAll(stDepartmentMService.findByOffieceCd(departmentForm.officeCd));
		StringBuffer stb = new StringBuffer();
		// A leading empty option lets the select start with no department chosen.
		stb.append("<option value=''></option>");
		for(StDepartmentM ent:departmentList){
			stb.append("<option value='");
			// Code and name pass through ResponseUtils.filter, which escapes HTML special
			// characters; a null or empty name gives an empty label.
			stb.append(ResponseUtils.filter(ent.getDepartmentCd()));
			stb.append("'>");
			stb.append(ValidateUtil.isNullOrNochar(ent.getDepartmentNm())?"":ResponseUtils.filter(ent.getDepartmentNm()));
			stb.append("</option>");
		}
		// The markup goes straight to the response, and returning null means no JSP is forwarded
		// to.
		ResponseUtil.write(stb.toString());
		return null;
	}

}
