/*
 * Handles the admin list and edit screens for the post master, keyed by postCd. edit fills the
 * form from a stored row when one exists and sets updateFlg to 1, or to 0 for a new entry. save
 * then inserts or updates by that flag and shows the edit page again through edit. edit saves a
 * Struts token in the session that validate consumes, so a form page accepts one save.
 */
package jp.co.calnotro.fkecommerce.action.mst;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import jp.co.calnotro.fkecommerce.annotation.AdminAuth;
import jp.co.calnotro.fkecommerce.annotation.FujiAuth;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StPostM;
import jp.co.calnotro.fkecommerce.form.mst.PostForm;
import jp.co.calnotro.fkecommerce.service.StPostMService;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.TokenProcessor;
import org.seasar.framework.beans.util.Beans;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.util.ActionMessagesUtil;

/**
 * 役職マスタのActionクラス。
 */
public class PostAction {

    @Resource
    @ActionForm
    public PostForm postForm;
    @Resource
    protected HttpServletRequest request;
    @Resource
    protected StPostMService stPostMService;
    @Resource
    protected UserDto userDto;

    /**
     * Set only by index; edit and save leave it empty.
     */
    public List<StPostM> posts = new ArrayList<StPostM>();

    @FujiAuth
    @AdminAuth
    @Execute(validator = false)
    public String index() {
        posts = stPostMService.findAllOrderById();
        return "index.jsp";
    }

    @FujiAuth
    @AdminAuth
    @Execute(validator = false, urlPattern = "edit/{postCd}",
            input = "edit.jsp")
    public String edit() {
        // Only supplies the view name, which is ignored here.
        edit_init();
        if (!ValidateUtil.isNullOrNochar(postForm.postCd)) {
            StPostM stPostM = stPostMService.findById(postForm.postCd);
            if (stPostM != null) {
                // Copies matching properties from the entity into the form so the page posts back
                // the stored values.
                Beans.copy(stPostM, postForm).execute();
                postForm.updateFlg = 1;
            } else {
                postForm.updateFlg = 0;
            }
        } else {
            postForm.updateFlg = 0;
        }
        // Must follow the lookup on every render, or the following save is rejected by validate.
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
        StPostM stPostM = new StPostM();
        Beans.copy(postForm, stPostM).execute();
        // With updateFlg 0 only the created* audit fields are set; the else branch sets only
        // updated* fields plus a timestamp taken from the service.
        if (postForm.updateFlg == 0) {
            stPostM.setCreatedPgm("役職登録");
            stPostM.setCreatedUser(userDto.getUserId());
            stPostM.setCreatedTerm(userDto.getRemoteAddr());
            stPostMService.insert(stPostM);
        } else {
            stPostM.setUpdatedPgm("役職登録");
            stPostM.setUpdatedUser(userDto.getUserId());
            stPostM.setUpdatedTerm(userDto.getRemoteAddr());
            stPostM.setUpdatedDate(stPostMService.getSysTimeStamp());
            stPostMService.update(stPostM);
        }

        ActionMessages messages = new ActionMessages();
        messages.add(ActionMessages.GLOBAL_MESSAGE,
                new ActionMessage("役職の登録が完了しました。", false));
        ActionMessagesUtil.addMessages(request, messages);
        // Reloads by the same postCd, which now exists, so updateFlg becomes 1 and a new token is
        // saved for the next submit.
        return edit();
    }

    @FujiAuth
    @AdminAuth
    @Execute(validator = false, validate = "validate", input = "edit_init")
    public String delete() {
        // Looks up by code and version together; if another change has moved the version, no row
        // is found and the method just shows the list without a message.
        StPostM stPostM = stPostMService.findByIdVersion(postForm.postCd,
                Long.valueOf(postForm.versionNo));
        if (!ValidateUtil.isNull(stPostM)) {
            stPostMService.delete(stPostM);

            //メッセージ
            ActionMessages messages = new ActionMessages();
            messages.add(ActionMessages.GLOBAL_MESSAGE,
                    new ActionMessage("役職の削除が完了しました。", false));
            ActionMessagesUtil.addMessages(request, messages);
        }
        return index();
    }

    public ActionMessages validate() {
        ActionMessages errors = new ActionMessages();
        // トークンチェック
        if (!TokenProcessor.getInstance().isTokenValid(request, true)) {
            errors.add(ActionMessages.GLOBAL_MESSAGE,
                    new ActionMessage("errors.token", true));
        }
        return errors;
    }

}
