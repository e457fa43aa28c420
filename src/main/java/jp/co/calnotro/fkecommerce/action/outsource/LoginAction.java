/*
 * Handles the outsourcing login screen. index loads the latest notices for the outsourcing target
 * into informations. login looks up the warehouse master by ID and password and fills the injected
 * UserDto from it. logout invalidates the session and renders the login page again. Failed logins
 * surface as action messages, not as return values.
 */
package jp.co.calnotro.fkecommerce.action.outsource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StInformationD;
import jp.co.calnotro.fkecommerce.entity.StWarehouseM;
import jp.co.calnotro.fkecommerce.form.outsource.LoginForm;
import jp.co.calnotro.fkecommerce.service.StInformationDService;
import jp.co.calnotro.fkecommerce.service.StWarehouseMService;

import org.seasar.framework.beans.util.Beans;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.exception.ActionMessagesException;

public class LoginAction {

	@Resource
	@ActionForm
	public LoginForm loginForm;

	@Resource
	protected UserDto userDto;

	@Resource
	protected HttpSession session;

	@Resource
	protected HttpServletRequest request;

	@Resource
	protected StWarehouseMService stWarehouseMService;

	@Resource
	protected StInformationDService stInformationDService;

	/**
	 * Field initializers run in declaration order, so resource must stay above target, which reads
	 * from it.
	 */
	protected ResourceBundle resource = ResourceBundle.getBundle("conf_ja");

	/** お知らせリスト */
	public List<Map<String, Object>> informations = new ArrayList<Map<String, Object>>();

	/**
	 * お知らせ用の対象画面識別子 defined in conf_ja
	 */
	public String target = resource.getString("System.target.outsource");
	/**
	 * 画面初期処理
	 * 
	 * @return 画面名 index.jsp
	 */
	@Execute(validator = false)
	public String index() {

		// logout also calls index, so the field list is emptied before it is refilled.
		informations.clear();

		// アウトソーシング画面のお知らせを取得する
		List<StInformationD> stInformationDs = stInformationDService.find4Global(target, 6);
		// Each notice becomes a map holding only dispDate and title for the view.
		for (StInformationD stInformationD : stInformationDs) {
			Map<String, Object> m = new HashMap<String, Object>();
			m.put("dispDate", stInformationD.getDispDate());
			m.put("title", stInformationD.getTitle());
			informations.add(m);
		}
		return "index.jsp";
	}

	/**
	 * アウトソーシングログイン画面ログイン処理
	 * 
	 * @return メニュー画面名
	 */
	@Execute(validator = true, input = "index")
	public String login() {

		// Reached only after form validation passes; otherwise SAStruts returns to index. A null
		// result means no warehouse matched the ID and password.
		StWarehouseM warehouseM = stWarehouseMService.findByLogin(loginForm.loginId, loginForm.password);
		if (warehouseM != null) {
			userDto.userId = loginForm.loginId;
			userDto.userName = warehouseM.getUserNm();
			userDto.remoteAddr = request.getRemoteAddr();
			// Beans.copy runs after the explicit assignments, so a same-named warehouse property
			// would replace them.
			Beans.copy(warehouseM, userDto).execute();
			// ログインユーザー情報
			userDto.target = resource.getString("System.target.outsource");
			// redirect=true makes SAStruts send a redirect to the menu instead of forwarding.
			return "/outsource/menu/?redirect=true";
		} else {
			// The false flag makes this text the message itself rather than a resource key.
			throw new ActionMessagesException("ログインIDまたはパスワードが正しくありません。", false);
		}
	}

	/**
	 * ログアウト処理
	 * 
	 * @return 画面名
	 */
	@Execute(validator = false)
	public String logout() {
		session.invalidate();
		return index();
	}
}
