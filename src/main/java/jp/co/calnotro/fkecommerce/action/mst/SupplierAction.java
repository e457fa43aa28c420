/*
 * Runs the supplier master admin screens: a paged name search, an edit screen used both to create
 * and to update a supplier, deletion, a lookup that writes one supplier name straight into the
 * response, and a small paged picker returning code/name pairs. The search and the picker each
 * build a parameter map, count the matches, build a pager link and then fetch one page by limit
 * and offset. edit loads the record into the shared form and sets updateFlg, which save later
 * reads to choose insert or update. edit also saves a Struts token that validate consumes, so save
 * and delete rely on a prior edit page.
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
import jp.co.calnotro.fkecommerce.form.mst.SupplierForm;
import jp.co.calnotro.fkecommerce.service.StSupplierMService;
import jp.co.calnotro.fkecommerce.util.PagerUtil;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.ResponseUtils;
import org.apache.struts.util.TokenProcessor;
import org.seasar.framework.beans.util.Beans;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.util.ActionMessagesUtil;
import org.seasar.struts.util.ResponseUtil;

public class SupplierAction {

    @Resource
    @ActionForm
    public SupplierForm supplierForm;

    @Resource
    protected HttpServletRequest request;

    @Resource
    protected StSupplierMService stSupplierMService;

    @Resource
    protected UserDto userDto;

    /**
     * Result rows for the search screen, replaced by each search call.
     */
    public List<StSupplierM> suppliers = new ArrayList<StSupplierM>();
    /**
     * Page-size choices for the screen's select box, rebuilt by initLimitList on each screen
     * entry.
     */
    public List<Map<String, String>> limitList;
    /**
     * Rows for the picker screen, each a map holding only supplierCd and supplierNm.
     */
    public List<Map<String, Object>> searchList = new ArrayList<Map<String, Object>>();
    /**
     * Total match count from the count query, used to build the pager and shown with the results.
     */
    public int recordCount;
    public String pagerLink;

    /**
     * 仕入先画面（検索画面）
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
     * 仕入先画面（検索実行）
     *
     * @return 遷移先
     */
    @FujiAuth
    @AdminAuth
    @Execute(validator = true, input = "index.jsp")
    public String search() {
        // Rebuilt here as well, because on validation failure the framework forwards to index.jsp
        // without calling index().
        initLimitList();
        // 入力項目
        Map<String, String> paramMap = new HashMap<String, String>();
        // 仕入先名
        if (!ValidateUtil.isNullOrNochar(this.supplierForm.supplierNm)) {
            String supplierNm = this.supplierForm.supplierNm;
            // Wraps the name for a partial-match LIKE query, so "abc" becomes "%abc%"; an empty or
            // null name is passed as null instead.
            supplierNm = "%".concat(supplierNm.concat("%"));
            paramMap.put("P_SUPPLIER_NM", supplierNm);
        } else {
            paramMap.put("P_SUPPLIER_NM", null);
        }
        // 件数取得
        recordCount = (int) stSupplierMService.getCountBySupplierSearch(paramMap);

        // ページ番号
        if (ValidateUtil.isNullOrNochar(this.supplierForm.pageNo)) {
            // With no page given the search starts at page 1; any other value must be a decimal
            // integer string, or the parseInt calls below throw NumberFormatException.
            this.supplierForm.pageNo = "1";
        }

        // ページャ生成
        pagerLink = PagerUtil.makePagingLink(Integer.parseInt(this.supplierForm.pageNo), recordCount, this.supplierForm.limit);

        paramMap.put("P_LIMIT", String.valueOf(this.supplierForm.limit));
        // The count runs first on the same map without limit and offset, so it covers every match;
        // only the page fetch gets P_LIMIT and P_OFFSET.
        paramMap.put("P_OFFSET", String.valueOf(PagerUtil.getOffset(Integer.parseInt(this.supplierForm.pageNo), this.supplierForm.limit)));

        suppliers = stSupplierMService.findAllBySupplierSearch(paramMap);

        // The requested page has already gone into the offset and the pager, so the form is set
        // back to page 1 for the next submission from this screen.
        this.supplierForm.pageNo = "1";
        return "index.jsp";
    }

    /**
     * 仕入先編集(編集画面)
     *
     * @return 遷移先
     */
    @FujiAuth
    @AdminAuth
    @Execute(validator = false, urlPattern = "edit/{supplierCd}", input = "edit.jsp")
    public String edit() {

        // Called directly rather than forwarded to, so any setup it does happens in the same
        // request as the lookup below.
        edit_init();

        if (!ValidateUtil.isNullOrNochar(this.supplierForm.supplierCd)) {
            StSupplierM stSupplierM = stSupplierMService.findById(this.supplierForm.supplierCd);

            if (stSupplierM != null) {
                // Seasar Beans.copy fills the form from the entity's same-named properties, so the
                // edit screen opens with the stored values.
                Beans.copy(stSupplierM, supplierForm).execute();
                // updateFlg 1 marks an existing record; save reads it to choose update over
                // insert. A blank code or an unknown code leaves it at 0, and the screen opens as
                // a new registration.
                supplierForm.updateFlg = 1;
            } else {
                supplierForm.updateFlg = 0;
            }
        } else {
            supplierForm.updateFlg = 0;
        }

        // 編集画面のトークンを保存する
        TokenProcessor.getInstance().saveToken(request);

        // The token saved here is the one validate checks and clears on the following save or
        // delete.
        return "edit.jsp";
    }

    /**
     * 初期化メソッド
     *
     * @return 遷移先
     */
    @Execute(validator = false)
    public String edit_init() {
        // Named as the input of save and delete, so a failed validation comes back through here to
        // rebuild the edit screen's data.
        return "edit.jsp";
    }

    /**
     * 仕入先画面保存実行
     *
     * @return 遷移先
     */
    @FujiAuth
    @AdminAuth
    @Execute(validator = true, validate = "validate", input = "edit_init")
    public String save() {

        // Formの情報からEntityを生成し、値の設定を行う
        StSupplierM stSupplierM = new StSupplierM();
        // The entity takes every same-named form property, including updateFlg's partner fields
        // such as the key and version, before the audit columns are set below.
        Beans.copy(supplierForm, stSupplierM).execute();

        if (supplierForm.updateFlg == 0) {
            // 登録
            stSupplierM.setCreatedPgm("仕入先登録");
            stSupplierM.setCreatedUser(userDto.getUserId());
            stSupplierM.setCreatedTerm(userDto.getRemoteAddr());
            stSupplierMService.insert(stSupplierM);
        } else {
            // 修正
            stSupplierM.setUpdatedPgm("仕入先登録");
            stSupplierM.setUpdatedUser(userDto.getUserId());
            stSupplierM.setUpdatedTerm(userDto.getRemoteAddr());
            // Only updates set a timestamp here, taken from the service; inserts set only the
            // created program, user and terminal.
            stSupplierM.setUpdatedDate(stSupplierMService.getSysTimeStamp());
            stSupplierMService.update(stSupplierM);
        }

        // メッセージ表示
        ActionMessages messages = new ActionMessages();
        // The false argument makes Struts treat the text as the literal message rather than as a
        // resource key.
        messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("仕入先の登録が完了しました。", false));
        // メッセージクラス内でメッセージをリクエストスコープに格納する
        ActionMessagesUtil.addMessages(request, messages);

        // 編集画面の設定に遷移
        return edit();
    }

    /**
     * 仕入先画面削除実行
     *
     * @return 遷移先
     */
    @FujiAuth
    @AdminAuth
    @Execute(validator = false, validate = "validate", input = "edit_init")
    public String delete() {
        // バージョンチェック
        StSupplierM stSupplierM = stSupplierMService.findByIdVersion(supplierForm.supplierCd,
                Long.valueOf(supplierForm.versionNo));
        // findByIdVersion needs both the code and the version number to match; when the record is
        // gone or its version has changed, nothing is deleted and no message is shown, and the
        // user simply returns to the search screen.
        if (!ValidateUtil.isNull(stSupplierM)) {
            // 削除
            stSupplierMService.delete(stSupplierM);

            // メッセージ表示
            ActionMessages messages = new ActionMessages();
            messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("仕入先の削除が完了しました。", false));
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
        // An empty result lets the action run; any message sends the request to the action's input
        // instead.
        ActionMessages errors = new ActionMessages();
        // トークンによる2重登録チェック
        if (!TokenProcessor.getInstance().isTokenValid(request, true)) {
            // isTokenValid with true also resets the token, so a second submit of the same page,
            // such as a double click or a reload, fails here.
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.token", true));
        }

        return errors;
    }

    /**
     * 仕入先画面（コード変更時の画面表示切替）
     *
     * @return 遷移先
     */
    @FujiAuth
    @Execute(validator = false, urlPattern = "supplier/{supplierCd}")
    public String supplier() {
        // Answers a request whose path carries the supplier code, for example supplier/S001, which
        // sets supplierCd on the form.
        StSupplierM ent = stSupplierMService.findById(supplierForm.supplierCd);
        if (ent != null) {
            // The name is HTML-escaped with Struts ResponseUtils.filter before it is written, and
            // returning null sends no JSP, so the caller receives only this text.
            ResponseUtil.write(ResponseUtils.filter(ent.getSupplierNm()));
        } else {
            ResponseUtil.write("未登録の仕入先コードです。");
        }
        return null;
    }

    /**
     * 共通：仕入先検索画面(検索画面）
     *
     * @return 遷移先
     */
    @FujiAuth
    @Execute(validator = false, urlPattern = "searchMin/{targetId}")
    public String searchMin() {
        initSearchIndex();
        return "searchMin.jsp";
    }

    /**
     * 共通：仕入先検索画面（検索実行）
     *
     * @return 遷移先
     */
    @FujiAuth
    @Execute(validator = true, input = "searchMin.jsp")
    public String searchMinDo() {
        initSearchIndex();
        // Replaced on each call so rows from an earlier request never mix into this page.
        searchList = new ArrayList<Map<String, Object>>();

        // 入力項目
        Map<String, String> paramMap = new HashMap<String, String>();
        // 仕入先名
        if (!ValidateUtil.isNullOrNochar(this.supplierForm.supplierNm)) {
            String supplierNm = this.supplierForm.supplierNm;
            supplierNm = "%".concat(supplierNm.concat("%"));
            paramMap.put("P_SUPPLIER_NM", supplierNm);
        } else {
            paramMap.put("P_SUPPLIER_NM", null);
        }

        // 件数取得
        recordCount = (int) stSupplierMService.getCountBySupplierSearch(paramMap);
        // ページ番号
        if (ValidateUtil.isNullOrNochar(this.supplierForm.pageNo)) {
            this.supplierForm.pageNo = "1";
        }
        // ページャ生成
        pagerLink = PagerUtil.makePagingLink(Integer.parseInt(this.supplierForm.pageNo), recordCount, this.supplierForm.limit);
        paramMap.put("P_LIMIT", String.valueOf(this.supplierForm.limit));
        // Same count, page and offset steps as search, but against the picker's own JSP.
        paramMap.put("P_OFFSET", String.valueOf(PagerUtil.getOffset(Integer.parseInt(this.supplierForm.pageNo), this.supplierForm.limit)));

        // 一覧取得
        for (StSupplierM ent : stSupplierMService.findAllBySupplierSearch(paramMap)) {
            // Only code and name are passed to the picker, one map per supplier on the fetched
            // page.
            Map<String, Object> m = new HashMap<String, Object>();
            m.put("supplierCd", ent.getSupplierCd());
            m.put("supplierNm", ent.getSupplierNm());
            searchList.add(m);
        }
        this.supplierForm.pageNo = "1";
        return "searchMin.jsp";
    }

    private void initSearchIndex() {
        initLimitList();
    }

    private void initLimitList() {
        limitList = new ArrayList<Map<String, String>>();
        // Produces ten choices, 10, 20 and so on up to 100, with value and label equal.
        for (int i = 10; i <= 100; ) {
            Map<String, String> m = new HashMap<String, String>();
            m.put("value", String.valueOf(i));
            m.put("label", String.valueOf(i));
            limitList.add(m);
            i = i + 10;
        }
    }

}
