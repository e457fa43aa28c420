/*
 * Handles the supplier login screen. index copies notice entries from StInformationDService into
 * the public informations list as dispDate/title maps for index.jsp. login looks up a supplier
 * user by the form's ID and password and fills the injected UserDto. logout invalidates the
 * session and then builds the same page again through index. The notice target is the conf_ja key
 * System.target.supplier, read once when the action is created.
 */
package jp.co.calnotro.fkecommerce.action.supplier;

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
import jp.co.calnotro.fkecommerce.entity.StSupplierUserM;
import jp.co.calnotro.fkecommerce.form.supplier.LoginForm;
import jp.co.calnotro.fkecommerce.service.StInformationDService;
import jp.co.calnotro.fkecommerce.service.StSupplierUserMService;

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
    protected StInformationDService stInformationDService;

    @Resource
    protected StSupplierUserMService stSupplierUserMService;

    // 環境設定ファイル
    protected ResourceBundle resource = ResourceBundle.getBundle("conf_ja");

    public List<Map<String, Object>> informations = new ArrayList<Map<String, Object>>();
    /**
     * Declared after resource because field initializers run in declaration order; placed above
     * it, this would read a bundle that is still null.
     */
    public String target = resource.getString("System.target.supplier");

    /**
     * ログイン情報の入力を表示します。
     * @return 次画面のパス
     */
    @Execute(validator = false)
    public String index() {
        // お知らせ情報を表示する
        informations.clear();
        // The list was cleared first because it is a field and logout reuses index, so entries
        // from an earlier call would otherwise stay.
        List<StInformationD> stInformationDs = stInformationDService.find4Global(target, 6);
        for (StInformationD stInformationD : stInformationDs) {
            Map<String, Object> m = new HashMap<String, Object>();
            m.put("dispDate", stInformationD.getDispDate());
            m.put("title", stInformationD.getTitle());
            informations.add(m);
        }

        return "index.jsp";
    }

    /**
     * 入力したユーザＩＤ、パスワードで認証をします。
     * @return 次画面のパス
     */
    @Execute(validator = true, input = "index")
    public String login() {
        // 対応する取引先マスタを取得します
        StSupplierUserM supplierUserM = stSupplierUserMService.findByLogin(loginForm.userId, loginForm.password);
        if (supplierUserM != null) {
            // ユーザー情報をセットします
            userDto.userId = loginForm.userId;
            userDto.userName = supplierUserM.getUserNm();
            userDto.remoteAddr = request.getRemoteAddr();
            // Runs after the three assignments above, so any same-named property on the entity
            // overwrites them; target is set afterwards, so the bundle value always wins.
            Beans.copy(supplierUserM, userDto).execute();
            userDto.target = resource.getString("System.target.supplier");
            // メイン画面に遷移します
            return "/supplier/menu/?redirect=true";
        } else {
            // Reached when no user matches, before any UserDto field is written; false marks the
            // text as a literal message rather than a resource key.
            throw new ActionMessagesException("ログインIDまたはパスワードが正しくありません。", false);
        }
    }

    /**
     * セッション情報を廃棄します。
     * @return 次画面のパス
     */
    @Execute(validator = false)
    public String logout() {
        // index runs right after this, so the response is the login page with a freshly read
        // notice list.
        session.invalidate();
        // ログイン画面を表示を続けます
        return index();
    }

}
