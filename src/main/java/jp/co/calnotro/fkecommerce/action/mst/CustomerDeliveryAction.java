/*
 * Maintenance of delivery destinations kept per customer, keyed by a customer code and a delivery
 * code. Every screen path first runs edit_init, which reloads customerList with all customers so
 * the JSP can offer them for selection. index lists the deliveries of the customer given in the
 * form, and edit loads one pair or opens a blank form, then saves a one-time token. save and
 * delete are allowed only after validate consumes that token; save re-renders through edit and
 * delete ends on the list through index.
 */
package jp.co.calnotro.fkecommerce.action.mst;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import jp.co.calnotro.fkecommerce.annotation.AdminAuth;
import jp.co.calnotro.fkecommerce.annotation.FujiAuth;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StCustomerDeliveryM;
import jp.co.calnotro.fkecommerce.entity.StCustomerM;
import jp.co.calnotro.fkecommerce.form.mst.CustomerDeliveryForm;
import jp.co.calnotro.fkecommerce.service.StCustomerDeliveryMService;
import jp.co.calnotro.fkecommerce.service.StCustomerMService;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.TokenProcessor;
import org.seasar.framework.beans.util.Beans;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.util.ActionMessagesUtil;

/**
 * Public fields are read by the JSPs; customerList backs the customer choice and customerDeliverys
 * the list.
 */
public class CustomerDeliveryAction {

    /** customerDelivery formクラス */
    @Resource
    @ActionForm
    public CustomerDeliveryForm customerDeliveryForm;

    /** リクエスト */
    @Resource
    protected HttpServletRequest request;

    /** StCustomerMサービス */
    @Resource
    protected StCustomerMService stCustomerMService;
    /** StCustomerDeliveryMサービス */
    @Resource
    protected StCustomerDeliveryMService stCustomerDeliveryMService;

    /** ユーザ情報 */
    @Resource
    protected UserDto userDto;

    /** 2WAYデータ用属性 */
    public List<StCustomerDeliveryM> customerDeliverys = new ArrayList<StCustomerDeliveryM>();
    /** 2WAYデータ用属性 */
    public List<StCustomerM> customerList = new ArrayList<StCustomerM>();

    /**
     * 得意先別納入先一覧表示
     * @return 得意先別納入先一覧JSPパス
     */
    @FujiAuth
    @AdminAuth
    @Execute(validator = false)
    public String index() {

        // 共通ロド処理
        edit_init();

        // Clears results from any earlier step in this call chain, so the list stays empty when no
        // customer code is given.
        customerDeliverys.clear();

        // パラメータがあれば取得
        if(!ValidateUtil.isNullOrNochar(customerDeliveryForm.customerCd)){
            // Only the chosen customer's deliveries are fetched; customerCd may come from the
            // form, or from delete reusing its posted value.
            customerDeliverys = stCustomerDeliveryMService.findJoinAllOrderById(customerDeliveryForm.customerCd);
        }

        return "index.jsp";   //表示
    }

    /**
     * 得意先別納入先編集
     * @return 得意先別納入先編集JSPパス
     */
    @FujiAuth
    @AdminAuth
    @Execute(validator = false, urlPattern = "edit/{customerCd}/{deliveryCd}", input = "edit.jsp")
    public String edit() {

        // 共通ロド処理
        edit_init();

        // パラメータがあれば編集モード
        if(!ValidateUtil.isNullOrNochar(customerDeliveryForm.customerCd)
                && !ValidateUtil.isNullOrNochar(customerDeliveryForm.deliveryCd)){
            // Both codes from the edit/{customerCd}/{deliveryCd} URL are needed to find one row;
            // if either is empty the form opens blank for a new entry.
            StCustomerDeliveryM StCustomerDeliveryM =
                    stCustomerDeliveryMService.findById(
                            customerDeliveryForm.customerCd, customerDeliveryForm.deliveryCd);

            if (StCustomerDeliveryM != null) {
                // Copies stored values onto the form; updateFlg 1 sends the next save down the
                // update branch.
                Beans.copy(StCustomerDeliveryM, customerDeliveryForm).execute();
                customerDeliveryForm.updateFlg = 1;
            } else {
                // A pair that is not found falls back to new-entry mode, so save will insert it.
                customerDeliveryForm.updateFlg = 0;
            }
        // なければ新規登録
        } else {
            customerDeliveryForm.updateFlg = 0;
        }
        //Tokenを保存する
        TokenProcessor.getInstance().saveToken(request);
        return "edit.jsp";
    }

    /** 共通EDIT処理 */
    @Execute(validator = false)
    public String edit_init() {

        //得意先リストを初期化
        customerList.clear();
        // Clearing first keeps the list from doubling when edit_init runs more than once on the
        // same action, e.g. delete calling index.
        customerList.addAll(stCustomerMService.findAllOrderById());

        return "edit.jsp";
    }

    /**
     * 得意先別納入先画面保存
     *
     * @return 得意先別納入先更新後編集JSPパス
     */
    @FujiAuth
    @AdminAuth
    @Execute(validator = true, validate = "validate", input = "edit_init")
    public String save() {

        StCustomerDeliveryM stCustomerDeliveryM = new StCustomerDeliveryM();
        // The entity takes every matching property from the posted form, including both key codes;
        // only the audit columns are set below.
        Beans.copy(customerDeliveryForm, stCustomerDeliveryM).execute();

        //新規の場合
        if (customerDeliveryForm.updateFlg == 0) {

            // New rows record this program label, the user id and the client address as creator.
            stCustomerDeliveryM.setCreatedPgm("得意先別納入先登録");
            stCustomerDeliveryM.setCreatedUser(userDto.getUserId());
            stCustomerDeliveryM.setCreatedTerm(userDto.getRemoteAddr());

            stCustomerDeliveryMService.insert(stCustomerDeliveryM);

        //既存の場合
        } else {

            stCustomerDeliveryM.setUpdatedPgm("得意先別納入先登録");
            stCustomerDeliveryM.setUpdatedUser(userDto.getUserId());
            stCustomerDeliveryM.setUpdatedTerm(userDto.getRemoteAddr());
            // Only the update branch sets a date explicitly, taken from the service's timestamp.
            stCustomerDeliveryM.setUpdatedDate(stCustomerDeliveryMService.getSysTimeStamp());

            stCustomerDeliveryMService.update(stCustomerDeliveryM);
        }

        //完了メッセージを表示
        ActionMessages messages = new ActionMessages();
        // false means the string is shown as written, not looked up as a resource key.
        messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("得意先別納入先の登録が完了しました。", false));
        ActionMessagesUtil.addMessages(request, messages);

        // 画面再読み込み
        return edit();
    }

    /**
     * 得意先別納入先画面削除
     * @return 得意先別納入先画面一覧JSPパス
     */
    @FujiAuth
    @AdminAuth
    @Execute(validator = true, validate = "validate", input = "edit_init")
    public String delete() {

        StCustomerDeliveryM stCustomerDeliveryM;

        // The row must match both codes and the posted versionNo; with no match nothing is deleted
        // and no message is added.
        stCustomerDeliveryM = stCustomerDeliveryMService.findByIdVersion(
                customerDeliveryForm.customerCd, customerDeliveryForm.deliveryCd, Long.valueOf(customerDeliveryForm.versionNo));

        if(!ValidateUtil.isNull(stCustomerDeliveryM)){
            stCustomerDeliveryMService.delete(stCustomerDeliveryM);

            //完了メッセージを表示
            ActionMessages messages = new ActionMessages();
            messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("得意先別納入先の削除が完了しました。", false));
            ActionMessagesUtil.addMessages(request, messages);
        }

        // Ends on the list, reloaded for the same customer code, so the deleted row disappears
        // from it.
        return index();
    }

    /** 入力チェック */
    public ActionMessages validate(){
        final ActionMessages errors = new ActionMessages();

        // トークン不正
        if (!TokenProcessor.getInstance().isTokenValid(request, true)) {
            // Passing true also resets the session token, so posting the same page twice fails
            // here and SAStruts forwards to edit_init.
            errors.add(
                    ActionMessages.GLOBAL_MESSAGE,
                    new ActionMessage("errors.token", true));
        }

        return errors;
    }
}
