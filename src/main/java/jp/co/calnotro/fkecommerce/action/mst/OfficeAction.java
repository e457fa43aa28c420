/*
 * Backs the office admin screens, keyed by office code. index lists all offices, and edit fills
 * officeForm from a stored row or leaves it blank for a new one. Each edit stores a Struts token,
 * which validate checks and resets before save or delete runs. save ends by calling edit, so the
 * saved row is reloaded and a new token issued.
 */
package jp.co.calnotro.fkecommerce.action.mst;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import jp.co.calnotro.fkecommerce.annotation.AdminAuth;
import jp.co.calnotro.fkecommerce.annotation.FujiAuth;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StOfficeM;
import jp.co.calnotro.fkecommerce.form.mst.OfficeForm;
import jp.co.calnotro.fkecommerce.service.StOfficeMService;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.TokenProcessor;
import org.seasar.framework.beans.util.Beans;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.util.ActionMessagesUtil;

public class OfficeAction {
	@Resource
	@ActionForm
	public OfficeForm officeForm;

	@Resource
	protected HttpServletRequest request;

	//services
	@Resource
	protected StOfficeMService stOfficeMService;

	@Resource
	protected UserDto userDto;



	//vars
	public List<StOfficeM> offices = new ArrayList<>();

	//actions
	@FujiAuth
	@AdminAuth
	@Execute(validator = false)
	public String index() {

		offices = stOfficeMService.findAllOrderById();

		return "index.jsp";
	}

	@FujiAuth
	@AdminAuth
	@Execute(validator = false, urlPattern = "edit/{officeCd}", input = "edit.jsp")
	public String edit() {
		edit_init();
		// updateFlg becomes 1 only when a code is given and a row exists, telling save to update;
		// otherwise it is 0 and save inserts.
		if (!ValidateUtil.isNullOrNochar(officeForm.officeCd)) {
			StOfficeM stOfficeM = stOfficeMService.findById(officeForm.officeCd);
			if (stOfficeM != null) {
				Beans.copy(stOfficeM, officeForm).execute();
				officeForm.updateFlg=1;
			} else {
				officeForm.updateFlg=0;
			}
		}else{
			officeForm.updateFlg=0;
		}
		// A new token is needed on every edit, since validate resets it on each submit.
		TokenProcessor.getInstance().saveToken(request);
		return "edit.jsp";
	}

	@Execute(validator = false)
	public String edit_init() {
		return "edit.jsp";
	}

	@FujiAuth
	@AdminAuth
	@Execute(validator = true, validate = "validate", input = "edit_init")
	public String save() {
		StOfficeM stOfficeM = new StOfficeM();
		// Keys, updateFlg and versionNo come back from the edit page in the form, so the entity is
		// built from it instead of being loaded.
		Beans.copy(officeForm, stOfficeM).execute();

		if (officeForm.updateFlg==0) {
			stOfficeM.setCreatedPgm("事業所登録");
			stOfficeM.setCreatedUser(userDto.getUserId());
			stOfficeM.setCreatedTerm(userDto.getRemoteAddr());
			stOfficeMService.insert(stOfficeM);
		} else {
			stOfficeM.setUpdatedPgm("事業所登録");
			stOfficeM.setUpdatedUser(userDto.getUserId());
			stOfficeM.setUpdatedTerm(userDto.getRemoteAddr());
			stOfficeM.setUpdatedDate(stOfficeMService.getSysTimeStamp());
			stOfficeMService.update(stOfficeM);
		}
		ActionMessages messages = new ActionMessages();
		// false makes the text the message itself, not a resource key.
		messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("事業所の登録が完了しました。", false));
		ActionMessagesUtil.addMessages(request, messages);

		return edit();
	}

	@FujiAuth
	@AdminAuth
	@Execute(validator = true, validate = "validate", input = "edit_init")
	public String delete(){
		// The row must match the office code and the form's version number; otherwise nothing is
		// deleted, no message is added, and the list is shown again.
		StOfficeM stOfficeM = stOfficeMService.findByIdVersion(officeForm.officeCd,Long.valueOf(officeForm.versionNo));
		if(!ValidateUtil.isNull(stOfficeM)){
			stOfficeMService.delete(stOfficeM);
			ActionMessages messages = new ActionMessages();
			messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("事業所の削除が完了しました。", false));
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
}
