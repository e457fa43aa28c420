/*
 * Handles staff sign-in. index shows the login page with recent notices and tries automatic
 * sign-in from a userId cookie, login checks the staff ID and password, and logout drops the
 * cookie and session. Both sign-in paths fill the session's userDto from the StStaffM record, set
 * its target to the configured fuji code and redirect to /top/. autoLoginValue builds the cookie
 * value as the staff ID, a colon and the hex HMAC-SHA256 of the staff ID keyed with the stored
 * password, and index recomputes it to check an incoming cookie.
 */
package jp.co.calnotro.fkecommerce.action;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.annotation.Resource;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StInformationD;
import jp.co.calnotro.fkecommerce.entity.StStaffM;
import jp.co.calnotro.fkecommerce.form.LoginForm;
import jp.co.calnotro.fkecommerce.service.StInformationDService;
import jp.co.calnotro.fkecommerce.service.StStaffMService;
import jp.co.calnotro.fkecommerce.util.DateUtil;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.seasar.framework.beans.util.Beans;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.exception.ActionMessagesException;

public class LoginAction {

	// form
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
	protected HttpServletResponse response;

	// service
	@Resource
	protected StStaffMService stStaffMService;

	@Resource
	protected StInformationDService stInformationDService;

	protected ResourceBundle resource = ResourceBundle.getBundle("conf_ja");

	@Resource
	protected Map<String, Cookie> cookie;

	/**
	 * Public property holding the configured fuji target code.
	 */
	public String target = resource.getString("System.target.fuji");

	public List<Map<String, Object>> informations = new ArrayList<Map<String, Object>>();

	/**
	 * ログイン画面表示
	 *
	 * @return
	 */
	@Execute(validator = false)
	public String index() {

		informations.clear();

		// Notices come from find4Global with the fuji target and 6, and only their date and title
		// are kept for the login page.
		List<StInformationD> stInformationDs = stInformationDService.find4Global(
				resource.getString("System.target.fuji"), 6);
		for (StInformationD stInformationD : stInformationDs) {
			Map<String, Object> m = new HashMap<String, Object>();
			m.put("dispDate", stInformationD.getDispDate());
			m.put("title", stInformationD.getTitle());
			informations.add(m);
		}

		Cookie cookieId = cookie.get("userId");

		if (!ValidateUtil.isNull(cookieId)) {

			System.out.println(new StringBuilder("userId:").append(cookieId.getValue()).toString());

			if (!ValidateUtil.isNullOrNochar(cookieId.getValue())) {
				// The part before the first colon is the staff ID; for example, "A001:ab12" gives
				// "A001".
				String staffId = cookieId.getValue().split(":")[0];
				// Because the HMAC key is the stored password, a changed password makes older
				// cookies fail the comparison below, and staff with no password never sign in
				// automatically.
				StStaffM staffM = stStaffMService.findById(staffId);

				// Cookie は社員ID:署名。署名が合わなければログイン画面を表示
				if (staffM != null && !ValidateUtil.isNullOrNochar(staffM.getPassword())
						&& MessageDigest.isEqual(cookieId.getValue().getBytes(), this.autoLoginValue(staffM).getBytes())) {
					// Beans.copy below then copies same-named staff properties onto userDto, and
					// target is set after it so the copy cannot replace it.
					userDto.userId = staffId;
					userDto.userName = staffM.getStaffNm();
					userDto.remoteAddr = request.getRemoteAddr();

					Beans.copy(staffM, userDto).execute();
					userDto.target = resource.getString("System.target.fuji");

					return "/top/?redirect=true";
				}
			}
		}

		return "index.jsp";
	}

	/**
	 * ログイン
	 *
	 * @return
	 */
	@Execute(validator = true, input = "index")
	public String login() {

		// A null result throws ActionMessagesException with literal text (false means not a
		// resource key), which sends the user back to the index input.
		StStaffM staffM = stStaffMService.findByLogin(loginForm.staffId, loginForm.password);

		if (staffM != null) {

			userDto.userId = loginForm.staffId;
			userDto.userName = staffM.getStaffNm();
			userDto.remoteAddr = request.getRemoteAddr();

			Beans.copy(staffM, userDto).execute();
			userDto.target = resource.getString("System.target.fuji");

			// 最終ログイン日付を設定
			staffM.setLastLoginDate(DateUtil.getCurrentSqlTimestamp());
			// The last login time is written only on a password login, never on cookie sign-in.
			stStaffMService.updateLogin(staffM);

			// Cookie 設定
			if ("1".equals(loginForm.autoLogin)) {
				Cookie cookieId = new Cookie("userId", this.autoLoginValue(staffM));
				// 60 * 60 * 24 = 86400 seconds, so the cookie lasts one day; it is issued only
				// when autoLogin is "1".
				cookieId.setMaxAge(60 * 60 * 24);
				response.addCookie(cookieId);
			}

			return "/top/?redirect=true";

		} else {
			throw new ActionMessagesException("社員IDまたはパスワードが正しくありません。", false);
		}
	}

	/**
	 * 自動ログイン用 Cookie の値 (社員ID:格納パスワードを鍵とした社員IDの HMAC)
	 *
	 * @param staffM 社員
	 * @return Cookie の値
	 */
	protected String autoLoginValue(StStaffM staffM) {
		try {
			Mac mac = Mac.getInstance("HmacSHA256");
			mac.init(new SecretKeySpec(staffM.getPassword().getBytes("UTF-8"), "HmacSHA256"));
			// new BigInteger(1, ...) reads the MAC bytes as a positive number, and toString(16)
			// drops leading zeros, so the hex part can be shorter than 64 digits; index uses this
			// same routine, so both sides agree.
			return staffM.getStaffId() + ":" + new BigInteger(1, mac.doFinal(staffM.getStaffId().getBytes("UTF-8"))).toString(16);
		} catch (Exception e) {
			// Any checked exception, such as an unsupported encoding, is rethrown unchecked.
			throw new RuntimeException(e);
		}
	}

	@Execute(validator = false)
	public String logout() {

		Cookie cookieId = cookie.get("userId");

		if (!ValidateUtil.isNull(cookieId)) {
			// The value is nulled on the same Cookie object the injected map holds, so the index()
			// call below sees no value and skips automatic sign-in; a max age of 0 tells the
			// browser to delete it.
			cookieId.setValue(null);
			cookieId.setMaxAge(0);
			response.addCookie(cookieId);
		}

		session.invalidate();

		// Renders the login page directly instead of redirecting.
		return index();
	}

}
