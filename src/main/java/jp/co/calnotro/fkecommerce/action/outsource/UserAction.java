/*
 * Lets an outsourced warehouse user change the password stored on its warehouse record, then
 * redisplays the change screen with a confirmation. The class does not extend AbstractAction, so
 * it declares its own injected request, service and user DTO.
 */
package jp.co.calnotro.fkecommerce.action.outsource;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import jp.co.calnotro.fkecommerce.annotation.OutsourceAuth;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StWarehouseM;
import jp.co.calnotro.fkecommerce.form.UserForm;
import jp.co.calnotro.fkecommerce.service.StWarehouseMService;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.util.ActionMessagesUtil;

/**
 * ユーザー情報変更Action
 *
 */
public class UserAction {

	/**
	 * Holds the new password. Because doChange has validator=true, failed validation sends the
	 * request back to passwordChange.jsp before the method runs.
	 */
	@Resource
	@ActionForm
	public UserForm userForm;

	/** HTTPリクエスト */
	@Resource
	protected HttpServletRequest request;

	@Resource
	protected StWarehouseMService stWarehouseMService;

	@Resource
	protected UserDto userDto;

	public UserAction(){

	}


	/**
	 * パスワード変更画面 表示
	 * @return 画面URL
	 */
	@OutsourceAuth
	@Execute(validator=false)
	public String passwordChange(){

		return "passwordChange.jsp";
	}

	/**
	 * パスワード変更
	 * @return 画面URL
	 */
	@OutsourceAuth
	@Execute(validator=true, input="passwordChange.jsp")
	public String doChange(){

		// Loads the record for the logged-in user's warehouse code. Along with the new password,
		// the updater fields store the screen name, the user id and the remote address.
		StWarehouseM warehouseM = stWarehouseMService.findById(userDto.warehouseCd);

		warehouseM.setPassword(userForm.password);

		warehouseM.setUpdatedPgm("パスワード変更");
		warehouseM.setUpdatedUser(userDto.getUserId());
		warehouseM.setUpdatedTerm(userDto.getRemoteAddr());
		stWarehouseMService.update(warehouseM);

		ActionMessages messages = new ActionMessages();
		messages.add(ActionMessages.GLOBAL_MESSAGE,
				 new ActionMessage("パスワードを変更しました。",false));

		ActionMessagesUtil.addMessages(request, messages);

		return "passwordChange.jsp";
	}


}
