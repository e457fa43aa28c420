/*
 * Runs the warehouse master admin screens: a full list with no paging, an edit screen that creates
 * or updates a warehouse, and deletion. edit loads the record into the shared form, replacing its
 * password with the value from the service's decode method, and sets updateFlg, which save reads
 * to choose insert or update. edit_init builds the office choices, and it is also the input that
 * failed save or delete requests return to. edit saves a Struts token that validate consumes, so
 * save and delete rely on a prior edit page.
 */
package jp.co.calnotro.fkecommerce.action.mst;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import jp.co.calnotro.fkecommerce.annotation.AdminAuth;
import jp.co.calnotro.fkecommerce.annotation.FujiAuth;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StOfficeM;
import jp.co.calnotro.fkecommerce.entity.StWarehouseM;
import jp.co.calnotro.fkecommerce.form.mst.WarehouseForm;
import jp.co.calnotro.fkecommerce.service.StOfficeMService;
import jp.co.calnotro.fkecommerce.service.StWarehouseMService;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.TokenProcessor;
import org.seasar.framework.beans.util.Beans;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.util.ActionMessagesUtil;

/**
 * 倉庫マスタ画面
 */
public class WarehouseAction {

    @Resource
    @ActionForm
    public WarehouseForm warehouseForm;

    @Resource
    protected HttpServletRequest request;

    @Resource
    protected StWarehouseMService stWarehouseMService;

    @Resource
    protected StOfficeMService stOfficeMService;

    @Resource
    protected UserDto userDto;

    /**
     * Every warehouse, ordered by the service, for the list screen.
     */
    public List<StWarehouseM> warehouses = new ArrayList<StWarehouseM>();

    /**
     * Office choices for the edit screen; the first entry is always the "no office" choice added
     * by edit_init.
     */
    public List<StOfficeM> officeList = new ArrayList<StOfficeM>();

    /**
     * 倉庫マスタ画面
     *
     * @return 遷移先
     */
    @FujiAuth
    @AdminAuth
    @Execute(validator = false)
    public String index() {
        warehouses = stWarehouseMService.findAllOrderById();
        return "index.jsp";
    }

    /**
     * 倉庫編集(編集画面)
     *
     * @return 遷移先
     */
    @FujiAuth
    @AdminAuth
    @Execute(validator = false, urlPattern = "edit/{warehouseCd}", input = "edit.jsp")
    public String edit() {

        edit_init();

        if (!ValidateUtil.isNullOrNochar(this.warehouseForm.warehouseCd)) {
            StWarehouseM stWarehouseM = stWarehouseMService.findById(this.warehouseForm.warehouseCd);
            if (stWarehouseM != null) {
                // The entity's password is replaced with the decoded value before the copy, so the
                // form shows that value rather than the stored one.
                stWarehouseM.setPassword(stWarehouseMService.getDecodePassword(this.warehouseForm.warehouseCd));
                Beans.copy(stWarehouseM, warehouseForm).execute();
                // updateFlg 1 marks an existing warehouse; a blank or unknown code leaves 0 for a
                // new registration.
                warehouseForm.updateFlg = 1;
            } else {
                warehouseForm.updateFlg = 0;
            }
        } else {
            warehouseForm.updateFlg = 0;
        }

        // 編集画面のトークンを保存する
        TokenProcessor.getInstance().saveToken(request);

        return "edit.jsp";
    }

    /**
     * 初期化メソッド
     *
     * @return 遷移先
     */
    @Execute(validator = false)
    public String edit_init() {
        // Cleared first because save calls edit, and so this method, again in one request;
        // otherwise the choices would repeat.
        officeList.clear();
        StOfficeM officeM = new StOfficeM();
        officeM.setOfficeCd(null);
        // A first choice with a null office code lets the user leave the warehouse without an
        // office.
        officeM.setOfficeNm("指定なし");

        officeList.add(officeM);
        officeList.addAll(stOfficeMService.findAllOrderById());
        return "edit.jsp";
    }

    /**
     * 倉庫画面保存実行
     *
     * @return 遷移先
     */
    @FujiAuth
    @AdminAuth
    @Execute(validator = true, validate = "validate", input = "edit_init")
    public String save() {

        // Formの情報からEntityを生成し、値の設定を行う
        StWarehouseM stWarehouseM = new StWarehouseM();
        Beans.copy(warehouseForm, stWarehouseM).execute();
        // The three form booleans are stored on the entity as the strings "1" and "0".
        stWarehouseM.setShippingFlg(warehouseForm.shippingFlg ? "1" : "0");
        stWarehouseM.setOsFlg(warehouseForm.osFlg ? "1" : "0");
        stWarehouseM.setMoveFlg(warehouseForm.moveFlg ? "1" : "0");

        if (warehouseForm.updateFlg == 0) {
            // 登録
            stWarehouseM.setCreatedPgm("倉庫登録");
            stWarehouseM.setCreatedUser(userDto.getUserId());
            stWarehouseM.setCreatedTerm(userDto.getRemoteAddr());
            stWarehouseMService.insert(stWarehouseM);
        } else {
            // 修正
            stWarehouseM.setUpdatedPgm("倉庫登録");
            stWarehouseM.setUpdatedUser(userDto.getUserId());
            stWarehouseM.setUpdatedTerm(userDto.getRemoteAddr());
            // Only updates set a timestamp here, taken from the service; inserts set only the
            // created program, user and terminal.
            stWarehouseM.setUpdatedDate(stWarehouseMService.getSysTimeStamp());
            stWarehouseMService.update(stWarehouseM);
        }

        // メッセージ表示
        ActionMessages messages = new ActionMessages();
        messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("倉庫の登録が完了しました。", false));
        // メッセージクラス内でメッセージをリクエストスコープに格納する
        ActionMessagesUtil.addMessages(request, messages);

        // 編集画面の設定に遷移
        return edit();
    }

    /**
     * 倉庫画面削除実行
     *
     * @return 遷移先
     */
    @FujiAuth
    @AdminAuth
    @Execute(validator = false, validate = "validate", input = "edit_init")
    public String delete() {
        // バージョンチェック
        StWarehouseM stWarehouseM = stWarehouseMService.findByIdVersion(warehouseForm.warehouseCd,
                Long.valueOf(warehouseForm.versionNo));
        // The code and version must both still match; otherwise nothing is deleted, no message is
        // added and the list is shown again.
        if (!ValidateUtil.isNull(stWarehouseM)) {
            // 削除
            stWarehouseMService.delete(stWarehouseM);

            // メッセージ表示
            ActionMessages messages = new ActionMessages();
            messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("倉庫の削除が完了しました。", false));
            // メッセージクラス内でメッセージをリクエストスコープに格納する
            ActionMessagesUtil.addMessages(request, messages);
        }

        // 検索画面に遷移
        return index();
    }

    /**
     * バリデーション処理
     *
     * @return ActionMessages
     */
    public ActionMessages validate() {
        ActionMessages errors = new ActionMessages();
        // トークンによる2重登録チェック
        if (!TokenProcessor.getInstance().isTokenValid(request, true)) {
            // Passing true resets the token, so a repeated submit of the same page fails here and
            // is sent to edit_init.
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.token", true));
        }

        return errors;
    }


}
