/*
 * Serves the admin screens for the order-number master. index lists all records, edit loads one by
 * the prefix in the URL, save inserts or updates from the form, and delete removes a row matched
 * on prefix and version. The form's updateFlg links edit and save: edit sets 1 when the record
 * exists and 0 otherwise, and save uses it to choose insert or update. edit also stores a Struts
 * transaction token in the session, and validate checks and clears it, so each rendered form can
 * be submitted once.
 */
package jp.co.calnotro.fkecommerce.action.mst;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import jp.co.calnotro.fkecommerce.annotation.AdminAuth;
import jp.co.calnotro.fkecommerce.annotation.FujiAuth;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StOrderNoM;
import jp.co.calnotro.fkecommerce.form.mst.OrderNoForm;
import jp.co.calnotro.fkecommerce.service.StOrderNoMService;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.TokenProcessor;
import org.seasar.framework.beans.util.Beans;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.util.ActionMessagesUtil;

public class OrderNoAction {

    @Resource
    @ActionForm
    public OrderNoForm orderNoForm;
    @Resource
    protected HttpServletRequest request;
    @Resource
    protected StOrderNoMService stOrderNoMService;
    @Resource
    protected UserDto userDto;

    /**
     * Filled only by index for the list page; on other paths it stays as an empty list.
     */
    public List<StOrderNoM> orderNos = new ArrayList<StOrderNoM>();

    @FujiAuth
    @AdminAuth
    @Execute(validator = false)
    public String index() {
        orderNos = stOrderNoMService.findAllOrderById();
        return "index.jsp";
    }

    @FujiAuth
    @AdminAuth
    @Execute(validator = false, urlPattern = "edit/{orderNoPrefix}",
            input = "edit.jsp")
    public String edit() {
        // Its result is ignored here; edit picks the view itself.
        edit_init();
        if (!ValidateUtil.isNullOrNochar(orderNoForm.orderNoPrefix)) {
            StOrderNoM stOrderNoM = stOrderNoMService.findById(orderNoForm.orderNoPrefix);
            if (stOrderNoM != null) {
                // Copies same-named properties from the stored entity into the form, so the page
                // shows the stored values and posts them back on save or delete.
                Beans.copy(stOrderNoM, orderNoForm).execute();
                orderNoForm.updateFlg = 1;
            } else {
                orderNoForm.updateFlg = 0;
            }
        } else {
            orderNoForm.updateFlg = 0;
        }
        // A new token for each render; without it the next save fails validate.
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
        StOrderNoM stOrderNoM = new StOrderNoM();
        Beans.copy(orderNoForm, stOrderNoM).execute();
        // 0 means no stored row was found when the form was built, so the entry is new; created*
        // audit fields are set only on insert and updated* only on update.
        if (orderNoForm.updateFlg == 0) {
            stOrderNoM.setCreatedPgm("発注番号登録");
            stOrderNoM.setCreatedUser(userDto.getUserId());
            stOrderNoM.setCreatedTerm(userDto.getRemoteAddr());
            stOrderNoMService.insert(stOrderNoM);
        } else {
            stOrderNoM.setUpdatedPgm("発注番号登録");
            stOrderNoM.setUpdatedUser(userDto.getUserId());
            stOrderNoM.setUpdatedTerm(userDto.getRemoteAddr());
            stOrderNoM.setUpdatedDate(stOrderNoMService.getSysTimeStamp());
            stOrderNoMService.update(stOrderNoM);
        }
        ActionMessages messages = new ActionMessages();
        messages.add(ActionMessages.GLOBAL_MESSAGE,
                new ActionMessage("発注番号の登録が完了しました。", false));
        ActionMessagesUtil.addMessages(request, messages);
        // Re-running edit with the same prefix now finds the saved row, sets updateFlg to 1 and
        // issues a fresh token, so saving the same page again is an update.
        return edit();
    }

    @FujiAuth
    @AdminAuth
    @Execute(validator = false, validate = "validate", input = "edit_init")
    public String delete() {
        // Because the version must also match, a row changed since the form was loaded is not
        // found: nothing is deleted, no message is added, and the list is still shown.
        StOrderNoM stOrderNoM = stOrderNoMService.findByIdVersion(orderNoForm.orderNoPrefix,
                Long.valueOf(orderNoForm.versionNo));
        if (!ValidateUtil.isNull(stOrderNoM)) {
            stOrderNoMService.delete(stOrderNoM);
            //メッセージ
            ActionMessages messages = new ActionMessages();
            messages.add(ActionMessages.GLOBAL_MESSAGE,
                    new ActionMessage("発注番号管理の削除が完了しました。",
                            false));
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
