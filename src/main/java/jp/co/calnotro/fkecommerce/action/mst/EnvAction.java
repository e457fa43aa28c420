/*
 * Edits a single environment settings row that is always read with key 1. edit copies that row
 * into envForm when it exists and stores a token. save runs after validate has checked and reset
 * the token. It writes the form over the row, or over a new entity when there is no row, and then
 * calls edit to reload it and store a fresh token.
 */
package jp.co.calnotro.fkecommerce.action.mst;

import java.math.BigDecimal;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import jp.co.calnotro.fkecommerce.annotation.AdminAuth;
import jp.co.calnotro.fkecommerce.annotation.FujiAuth;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StEnvM;
import jp.co.calnotro.fkecommerce.form.mst.EnvForm;
import jp.co.calnotro.fkecommerce.service.StEnvMService;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.TokenProcessor;
import org.seasar.framework.beans.util.Beans;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.util.ActionMessagesUtil;

public class EnvAction {
	@Resource
	@ActionForm
	public EnvForm envForm;

	@Resource
	protected HttpServletRequest request;

	//services
	@Resource
	protected StEnvMService stEnvMService;

	@Resource
	protected UserDto userDto;

	@FujiAuth
	@AdminAuth
	@Execute(validator = false)
	public String edit() {
		StEnvM stEnvM = stEnvMService.findById(BigDecimal.ONE);
		if(!ValidateUtil.isNull(stEnvM)){
			Beans.copy(stEnvM, envForm).execute();
		}
		TokenProcessor.getInstance().saveToken(request);

		return "edit.jsp";
	}


	@FujiAuth
	@AdminAuth
	@Execute(validator = true, validate = "validate", input = "edit.jsp")
	public String save() {
		// Loading the stored row first lets save tell insert from update by its seqNo; a new
		// entity is used only when no row exists.
		StEnvM stEnvM = stEnvMService.findById(BigDecimal.ONE);
		if(ValidateUtil.isNull(stEnvM)) stEnvM =new StEnvM();
		Beans.copy(envForm, stEnvM).execute();
		// A missing seqNo after the copy marks a first save, so the row gets key 1 and version 0
		// and is inserted. Any other case is an update stamped with user, terminal and service
		// time.
		if (ValidateUtil.isNull(stEnvM.getSeqNo())) {
			stEnvM.setSeqNo(BigDecimal.ONE);
			stEnvM.setCreatedPgm("環境設定登録");
			stEnvM.setCreatedUser(userDto.getUserId());
			stEnvM.setCreatedTerm(userDto.getRemoteAddr());
			stEnvM.setVersionNo(BigDecimal.ZERO);
			stEnvMService.insert(stEnvM);
		} else {
			stEnvM.setUpdatedPgm("環境設定登録");
			stEnvM.setUpdatedUser(userDto.getUserId());
			stEnvM.setUpdatedTerm(userDto.getRemoteAddr());
			stEnvM.setUpdatedDate(stEnvMService.getSysTimeStamp());
			stEnvMService.update(stEnvM);
		}
		ActionMessages messages = new ActionMessages();
		messages.add(ActionMessages.GLOBAL_MESSAGE,
			new ActionMessage("環境設定の登録が完了しました。", false));
		ActionMessagesUtil.addMessages(request, messages);

		return edit();
	}

	/**
	 * トークンのチェックをする。<br>
	 * @return エラーメッセージ
	 */
	public ActionMessages validate() {
		ActionMessages errors = new ActionMessages();

		//token
		if (!TokenProcessor.getInstance().isTokenValid(request,true)) {
			// validate passes true to reset the token, so a repeated submit fails with the
			// errors.token resource key.
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.token", true));
		}
		return errors;
	}
}
