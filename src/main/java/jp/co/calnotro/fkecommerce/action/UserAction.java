/*
 * Lets a signed-in user change their own password. passwordChange shows the form; doChange, after
 * form validation, loads the staff record by userDto's ID, stores the form password with audit
 * fields and redisplays the page with a confirmation.
 */
package jp.co.calnotro.fkecommerce.action;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import jp.co.calnotro.fkecommerce.annotation.FujiAuth;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StStaffM;
import jp.co.calnotro.fkecommerce.form.UserForm;
import jp.co.calnotro.fkecommerce.service.StStaffMService;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.util.ActionMessagesUtil;

public class UserAction {

	@Resource
	@ActionForm
	public UserForm userForm;

	@Resource
	protected HttpServletRequest request;

	@Resource
	protected StStaffMService stStaffMService;

	@Resource
	protected UserDto userDto;

	/**
	 * パスワード変更画面
	 *
	 * @return
	 */
	@FujiAuth
	@Execute(validator = false)
	public String passwordChange() {

		return "passwordChange.jsp";
	}

	/**
	 * パスワード変更実行
	 *
	 * @return
	 */
	@FujiAuth
	@Execute(validator = true, input = "passwordChange.jsp")
	public String doChange() {

		// The record is looked up by the session's userId, not a form field, so only the signed-in
		// user's own row changes.
		StStaffM staffM = stStaffMService.findById(userDto.userId);
		// LoginAction's auto-login cookie is an HMAC keyed by this password, so once it is stored,
		// older cookies no longer match.
		staffM.setPassword(userForm.password);
		staffM.setUpdatedPgm("パスワード変更");
		staffM.setUpdatedUser(userDto.getUserId());
		staffM.setUpdatedTerm(userDto.getRemoteAddr());
		stStaffMService.update(staffM);

		ActionMessages messages = new ActionMessages();
		messages.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE,
				new ActionMessage("パスワードを変更しました。", false));
		ActionMessagesUtil.addMessages(request, messages);
		// Stays on passwordChange.jsp with the message instead of redirecting.
		return "passwordChange.jsp";
	}
}
