/*
 * Runs the admin screens for supplier contact users: a paged search by supplier code, user ID and
 * user name, an edit screen that creates or updates a user, deletion, and an endpoint that writes
 * one supplier's users as HTML option tags. The search builds a parameter map, counts the matches,
 * builds a pager link and then fetches one page. edit loads the record into the shared form and
 * sets updateFlg, which both save and validate read to tell a new user from an existing one. The
 * token saved by edit is consumed by validate, so save and delete rely on a prior edit page.
 */
package jp.co.calnotro.fkecommerce.action.mst;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import jp.co.calnotro.fkecommerce.annotation.AdminAuth;
import jp.co.calnotro.fkecommerce.annotation.FujiAuth;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StSupplierM;
import jp.co.calnotro.fkecommerce.entity.StSupplierUserM;
import jp.co.calnotro.fkecommerce.form.mst.SupplierUserForm;
import jp.co.calnotro.fkecommerce.service.StSupplierMService;
import jp.co.calnotro.fkecommerce.service.StSupplierUserMService;
import jp.co.calnotro.fkecommerce.util.PagerUtil;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.ResponseUtils;
import org.apache.struts.util.TokenProcessor;
import org.seasar.framework.beans.util.BeanMap;
import org.seasar.framework.beans.util.Beans;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.util.ActionMessagesUtil;
import org.seasar.struts.util.ResponseUtil;

public class SupplierUserAction {

    @Resource
    @ActionForm
    public SupplierUserForm supplierUserForm;

    @Resource
    protected HttpServletRequest request;

    @Resource
    protected StSupplierMService stSupplierMService;

    @Resource
    protected StSupplierUserMService stSupplierUserMService;

    @Resource
    protected UserDto userDto;

    /**
     * One page of search results as property maps, replaced by each search.
     */
    public List<BeanMap> supplierUsers = new ArrayList<BeanMap>();

    /**
     * Every supplier, filled by edit_init for the edit screen's supplier choice.
     */
    public List<StSupplierM> supplierList = new ArrayList<StSupplierM>();

    /**
     * Page-size choices for the search screen's select box.
     */
    public List<Map<String, String>> limitList;

    public int recordCount;
    public String pagerLink;

    /**
     * 仕入先担当者画面（検索画面）
     *
     * @return 遷移先
     */
    @FujiAuth
    @AdminAuth
    @Execute(validator = false)
    public String index() {
        // The page-size choices must exist before the JSP renders, even before any search has run.
        initLimitList();
        return "index.jsp";
    }

    /**
     * 仕入先担当者画面（検索実行）
     *
     * @return 遷移先
     */
    @FujiAuth
    @AdminAuth
    @Execute(validator = true, input = "index.jsp")
    public String search() {
        // Rebuilt here too, because a failed validation forwards to index.jsp without calling
        // index().
        initLimitList();
        // 入力項目
        Map<String, Object> paramMap = new HashMap<String, Object>();
        // 仕入先コード
        if (!ValidateUtil.isNullOrNochar(this.supplierUserForm.supplierCd)) {
            // Supplier code is an exact match and is passed unchanged, while the user ID and name
            // below are wrapped for partial matches, so "tan" becomes "%tan%".
            paramMap.put("P_SUPPLIER_CD", this.supplierUserForm.supplierCd);
        } else {
            paramMap.put("P_SUPPLIER_CD", null);
        }

        // ユーザID
        if (!ValidateUtil.isNullOrNochar(this.supplierUserForm.userId)) {
            String userId = this.supplierUserForm.userId;
            userId = "%".concat(userId.concat("%"));
            paramMap.put("P_USER_ID", userId);
        } else {
            paramMap.put("P_USER_ID", null);
        }

        // ユーザ名
        if (!ValidateUtil.isNullOrNochar(this.supplierUserForm.userNm)) {
            String userNm = this.supplierUserForm.userNm;
            userNm = "%".concat(userNm.concat("%"));
            paramMap.put("P_USER_NM", userNm);
        } else {
            paramMap.put("P_USER_NM", null);
        }
        // 件数取得
        recordCount = (int) stSupplierUserMService.getCountBySearch(paramMap);

        // ページ番号
        if (ValidateUtil.isNullOrNochar(this.supplierUserForm.pageNo)) {
            // With no page given the search starts at page 1; any other value must be a decimal
            // integer string, or parseInt throws NumberFormatException.
            this.supplierUserForm.pageNo = "1";
        }

        // ページャ生成
        pagerLink = PagerUtil.makePagingLink(Integer.parseInt(this.supplierUserForm.pageNo), recordCount, this.supplierUserForm.limit);

        paramMap.put("P_LIMIT", String.valueOf(this.supplierUserForm.limit));
        // The count ran first on the same map without limit and offset, so it covers every match;
        // only the page fetch gets P_LIMIT and P_OFFSET.
        paramMap.put("P_OFFSET", String.valueOf(PagerUtil.getOffset(Integer.parseInt(this.supplierUserForm.pageNo), this.supplierUserForm.limit)));

        supplierUsers = stSupplierUserMService.findAllBySearch(paramMap);

        // The requested page has already been used for the offset and the pager, so the form goes
        // back to page 1 for the next submission.
        this.supplierUserForm.pageNo = "1";
        return "index.jsp";
    }

    /**
     * 仕入先担当者編集(編集画面)
     *
     * @return 遷移先
     */
    @FujiAuth
    @AdminAuth
    @Execute(validator = false, urlPattern = "edit/{userId}", input = "edit.jsp")
    public String edit() {

        // Loads the supplier list first, so the screen has its choices whether or not a user is
        // found.
        edit_init();

        if (!ValidateUtil.isNullOrNochar(this.supplierUserForm.userId)) {
            StSupplierUserM stSupplierUserM = stSupplierUserMService.findById(this.supplierUserForm.userId);

            if (!ValidateUtil.isNull(stSupplierUserM)) {
                // Seasar Beans.copy fills the form from the entity's same-named properties.
                Beans.copy(stSupplierUserM, supplierUserForm).execute();
                // updateFlg 1 marks an existing user; a blank or unknown user ID leaves 0, and the
                // screen opens as a new registration.
                supplierUserForm.updateFlg = 1;
            } else {
                supplierUserForm.updateFlg = 0;
            }
        } else {
            supplierUserForm.updateFlg = 0;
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
        // Cleared first because a save calls edit, and so this method, again within one request;
        // without the clear the list would hold each supplier twice.
        supplierList.clear();
        supplierList.addAll(stSupplierMService.findAllOrderById());
        return "edit.jsp";
    }

    /**
     * 仕入先担当者画面保存実行
     *
     * @return 遷移先
     */
    @FujiAuth
    @AdminAuth
    @Execute(validator = true, validate = "validate", input = "edit_init")
    public String save() {

        // Formの情報からEntityを生成し、値の設定を行う
        StSupplierUserM stSupplierUserM = new StSupplierUserM();
        Beans.copy(supplierUserForm, stSupplierUserM).execute();

        // The form holds the mail flag as a boolean, while the entity stores it as the string "1"
        // or "0".
        stSupplierUserM.setSendMailFlg(supplierUserForm.sendMailFlg ? "1" : "0");

        if (supplierUserForm.updateFlg == 0) {
            // 登録
            stSupplierUserM.setCreatedPgm("仕入先担当者登録");
            stSupplierUserM.setCreatedUser(userDto.getUserId());
            stSupplierUserM.setCreatedTerm(userDto.getRemoteAddr());
            stSupplierUserMService.insert(stSupplierUserM);
        } else {
            // 修正
            stSupplierUserM.setUpdatedPgm("仕入先担当者登録");
            stSupplierUserM.setUpdatedUser(userDto.getUserId());
            stSupplierUserM.setUpdatedTerm(userDto.getRemoteAddr());
            // Only updates set a timestamp here, taken from the service; inserts set only the
            // created program, user and terminal.
            stSupplierUserM.setUpdatedDate(stSupplierUserMService.getSysTimeStamp());
            stSupplierUserMService.update(stSupplierUserM);
        }

        // メッセージ表示
        ActionMessages messages = new ActionMessages();
        // The false argument makes Struts treat the text as the literal message rather than as a
        // resource key.
        messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("仕入先担当者の登録が完了しました。", false));
        // メッセージクラス内でメッセージをリクエストスコープに格納する
        ActionMessagesUtil.addMessages(request, messages);

        // 編集画面の設定に遷移
        return edit();
    }

    /**
     * 仕入先担当者画面削除実行
     *
     * @return 遷移先
     */
    @FujiAuth
    @AdminAuth
    @Execute(validator = false, validate = "validate", input = "edit_init")
    public String delete() {
        // バージョンチェック
        StSupplierUserM stSupplierUserM = stSupplierUserMService.findByIdVersion(supplierUserForm.userId, Long.valueOf(supplierUserForm.versionNo));
        // Nothing is deleted when the user ID and version number no longer match a row; no message
        // is added, and the search screen is shown.
        if (!ValidateUtil.isNull(stSupplierUserM)) {
            // 削除
            stSupplierUserMService.delete(stSupplierUserM);

            // メッセージ表示
            ActionMessages messages = new ActionMessages();
            messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("仕入先担当者の削除が完了しました。", false));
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
            // Passing true resets the token, so a repeated submit of the same page fails here.
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.token", true));
        }
        // Only for new registrations (updateFlg 0): an existing user ID adds errors.exist with the
        // field name as its argument, so an insert never reuses an ID.
        if (supplierUserForm.updateFlg == 0 && stSupplierUserMService.exist(supplierUserForm.userId)) {
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.exist", "ユーザーID"));
        }

        return errors;
    }

    /**
     * 仕入先担当者画面（コード変更時の画面表示切替）
     *
     * @return 遷移先
     */
    @FujiAuth
    @Execute(validator = false, urlPattern = "supplierUser/{supplierCd}")
    public String supplierUser() {
        List<StSupplierUserM> list = new ArrayList<StSupplierUserM>();
        // The supplier code comes from the URL path, for example supplierUser/S001.
        list.addAll(stSupplierUserMService.findBySupplierCd(this.supplierUserForm.supplierCd));
        StringBuffer stb = new StringBuffer();
        for (StSupplierUserM ent : list) {
            stb.append("<option value='");
            // The ID and name are escaped with ResponseUtils.filter because they go straight into
            // the option markup.
            stb.append(ResponseUtils.filter(ent.getUserId()));
            stb.append("'");
            stb.append(">");
            stb.append(ResponseUtils.filter(ent.getUserNm()));
            stb.append("</option>");
        }
        // Suppliers with no users produce an empty string; returning null sends no JSP, so the
        // caller receives only these option tags.
        ResponseUtil.write(stb.toString());
        return null;
    }

    private void initLimitList() {
        limitList = new ArrayList<Map<String, String>>();
        // Produces ten choices, 10 to 100 in steps of 10, with value and label equal.
        for (int i = 10; i <= 100; ) {
            Map<String, String> m = new HashMap<String, String>();
            m.put("value", String.valueOf(i));
            m.put("label", String.valueOf(i));
            limitList.add(m);
            i = i + 10;
        }
    }

}
