/*
 * Admin screens that list, create, update and delete authority master rows, each public method
 * being a SAStruts entry point. index loads every row into authorities for the list page. edit
 * fills authorityForm from a stored row or leaves it blank for a new one, sets updateFlg and saves
 * a fresh transaction token. save and delete first run validate, which consumes that token, so
 * each rendered edit page can be posted only once; on a token error the request goes to edit_init.
 * save writes the row and re-renders through edit, while delete ends on the list through index.
 */
package jp.co.calnotro.fkecommerce.action.mst;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import jp.co.calnotro.fkecommerce.annotation.AdminAuth;
import jp.co.calnotro.fkecommerce.annotation.FujiAuth;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StAuthorityM;
import jp.co.calnotro.fkecommerce.form.mst.AuthorityForm;
import jp.co.calnotro.fkecommerce.service.StAuthorityMService;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.TokenProcessor;
import org.seasar.framework.beans.util.Beans;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.util.ActionMessagesUtil;

/**
 * The public fields are what the JSPs read; each entry method fills them before returning a view
 * path.
 */
public class AuthorityAction {

    /** authority formクラス */
    @Resource
    @ActionForm
    public AuthorityForm authorityForm;

    /** リクエスト */
    @Resource
    protected HttpServletRequest request;

    /** StAuthorityMサービス */
    @Resource
    protected StAuthorityMService stAuthorityMService;

    /** ユーザ情報 */
    @Resource
    protected UserDto userDto;

    /** 2WAYデータ用属性 */
    public List<StAuthorityM> authorities = new ArrayList<StAuthorityM>();

    /**
     * 権限一覧表示
     * @return 権限一覧JSPパス
     */
    @FujiAuth
    @AdminAuth
    @Execute(validator = false)
    public String index() {
        authorities = stAuthorityMService.findAllOrderById();
        return "index.jsp";   //表示
    }

    /**
     * 権限編集
     * @return 権限編集JSPパス
     */
    @FujiAuth
    @AdminAuth
    @Execute(validator = false, urlPattern = "edit/{authorityCd}", input = "edit.jsp")
    public String edit() {

        // 共通ロド処理
        edit_init();

        // パラメータがあれば編集モード
        if(!ValidateUtil.isNullOrNochar(authorityForm.authorityCd)){
            // authorityCd comes from the edit/{authorityCd} URL segment, or from the posted form
            // when edit is reached through save.
            StAuthorityM stAuthorityM = stAuthorityMService.findById(authorityForm.authorityCd);

            if (!ValidateUtil.isNull(stAuthorityM)) {
                // Same-named properties are copied onto the form so the page shows stored values.
                Beans.copy(stAuthorityM, authorityForm).execute();
                // A value of 1 sends the next save down the update branch instead of insert.
                authorityForm.updateFlg = 1;
            } else {
                // An unknown code falls back to new-entry mode, so save will insert a row with the
                // code typed in.
                authorityForm.updateFlg = 0;
            }
        // なければ新規登録
        } else {
            // An empty code opens a blank form for a new authority.
            authorityForm.updateFlg = 0;
        }
        //Tokenを保存する
        TokenProcessor.getInstance().saveToken(request);
        return "edit.jsp";
    }

    /** 共通EDIT処理 */
    @Execute(validator = false)
    public String edit_init() {
        //特に何もしない
        return "edit.jsp";
    }

    /**
     * 権限画面保存
     *
     * @return 権限更新後編集JSPパス
     */
    @FujiAuth
    @AdminAuth
    @Execute(validator = true, validate = "validate", input = "edit_init")
    public String save() {

        StAuthorityM stAuthorityM = new StAuthorityM();
        // The entity starts empty and takes every matching property from the posted form; only the
        // audit columns are set below.
        Beans.copy(authorityForm, stAuthorityM).execute();

        //新規の場合
        if (authorityForm.updateFlg == 0) {

            // New rows record this program label, the logged-in user id and the client address as
            // creator.
            stAuthorityM.setCreatedPgm("権限登録");
            stAuthorityM.setCreatedUser(userDto.getUserId());
            stAuthorityM.setCreatedTerm(userDto.getRemoteAddr());

            stAuthorityMService.insert(stAuthorityM);

        //既存の場合
        } else {

            stAuthorityM.setUpdatedPgm("権限登録");
            stAuthorityM.setUpdatedUser(userDto.getUserId());
            stAuthorityM.setUpdatedTerm(userDto.getRemoteAddr());
            // Only the update branch sets a date explicitly, taken from the service's timestamp.
            stAuthorityM.setUpdatedDate(stAuthorityMService.getSysTimeStamp());

            stAuthorityMService.update(stAuthorityM);
        }

        //完了メッセージを表示
        ActionMessages messages = new ActionMessages();
        // false marks the text as literal message text rather than a resource key; errors.token in
        // validate uses true to look up a key.
        messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("権限の登録が完了しました。", false));
        ActionMessagesUtil.addMessages(request, messages);

        // Re-runs edit to reload the saved row and issue a new token, so after an insert the row
        // is found and the form comes back with updateFlg 1, ready to post again.
        return edit();
    }

    /**
     * 権限画面削除
     * @return 権限画面一覧JSPパス
     */
    @FujiAuth
    @AdminAuth
    @Execute(validator = true, validate = "validate", input = "edit_init")
    public String delete() {

        StAuthorityM authority;

        // The row is looked up by code together with the posted versionNo; if nothing comes back,
        // no delete runs and no completion message is added.
        authority = stAuthorityMService.findByIdVersion(authorityForm.authorityCd, Long.valueOf(authorityForm.versionNo));

        if(!ValidateUtil.isNull(authority)){
            stAuthorityMService.delete(authority);

            //完了メッセージを表示
            ActionMessages messages = new ActionMessages();
            messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("権限の削除が完了しました。", false));
            ActionMessagesUtil.addMessages(request, messages);
        }

        // Always ends on the list page, reloaded after any delete.
        return index();
    }

    /** 入力チェック */
    public ActionMessages validate(){
        final ActionMessages errors = new ActionMessages();

        // トークン不正
        if (!TokenProcessor.getInstance().isTokenValid(request, true)) {
            // Passing true also resets the session token, so a second post of the same page, such
            // as a double click on save, fails here.
            errors.add(
                    ActionMessages.GLOBAL_MESSAGE,
                    new ActionMessage("errors.token", true));
        }

        return errors;
    }
}
