/*
 * Admin maintenance of the customer master, plus two lookup features used from other screens.
 * index, edit, save and delete form a list, edit and save cycle guarded by a one-time token that
 * edit stores and validate consumes. customer writes a customer's name straight into the response
 * body for a code given in the URL. searchMin and searchMinDo drive a search popup: both build the
 * 10 to 100 page-size choices, and searchMinDo counts matches, builds pager links and fetches one
 * page of code and name pairs into searchList.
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
import jp.co.calnotro.fkecommerce.entity.StCustomerM;
import jp.co.calnotro.fkecommerce.form.mst.CustomerForm;
import jp.co.calnotro.fkecommerce.service.StCustomerMService;
import jp.co.calnotro.fkecommerce.util.PagerUtil;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.TokenProcessor;
import org.seasar.framework.beans.util.Beans;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.util.ActionMessagesUtil;
import org.seasar.struts.util.ResponseUtil;

/**
 * 得意先登録アクション
 *
 */
@SuppressWarnings("unchecked")
public class CustomerAction {

    /** customer formクラス */
    @Resource
    @ActionForm
    public CustomerForm customerForm;

    /** リクエスト */
    @Resource
    protected HttpServletRequest request;

    /** StCustomerMサービス */
    @Resource
    protected StCustomerMService stCustomerMService;

    /** ユーザ情報 */
    @Resource
    protected UserDto userDto;

    /** 2WAYデータ用属性 */
    public List<StCustomerM> customers = new ArrayList<StCustomerM>();
    /** 2WAYデータ用属性 */
    public List<Map<String, String>> limitList;
    /** 2WAYデータ用属性 */
    public List<Map<String, Object>> searchList = new ArrayList<Map<String, Object>>();

    /** 2WAYデータ用属性 */
    public int recordCount;
    /**
     * Pager HTML built in searchMinDo from the current page, the total count and the chosen page
     * size.
     */
    public String pagerLink;

    /**
     * 得意先一覧表示
     * @return 得意先一覧JSPパス
     */
    @FujiAuth
    @AdminAuth
    @Execute(validator = false)
    public String index() {
        customers = stCustomerMService.findAllOrderById();
        return "index.jsp";   //表示
    }

    /**
     * 得意先編集
     * @return 得意先編集JSPパス
     */
    @FujiAuth
    @AdminAuth
    @Execute(validator = false, urlPattern = "edit/{customerCd}", input = "edit.jsp")
    public String edit() {

        // 共通ロド処理
        edit_init();

        // パラメータがあれば編集モード
        if(!ValidateUtil.isNullOrNochar(customerForm.customerCd)){
            // customerCd comes from the edit/{customerCd} URL segment or from the posted form when
            // reached via save.
            StCustomerM stCustomerM = stCustomerMService.findById(customerForm.customerCd);

            if (stCustomerM != null) {
                // Copies stored values onto the form; updateFlg 1 makes the next save update
                // rather than insert.
                Beans.copy(stCustomerM, customerForm).execute();
                customerForm.updateFlg = 1;
            } else {
                // An unknown code falls back to new-entry mode, so save will insert a row under
                // the code typed in.
                customerForm.updateFlg = 0;
            }
        // なければ新規登録
        } else {
            customerForm.updateFlg = 0;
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
     * 得意先画面保存
     *
     * @return 得意先更新後編集JSPパス
     */
    @FujiAuth
    @AdminAuth
    @Execute(validator = true, validate = "validate", input = "edit_init")
    public String save() {

        StCustomerM stCustomerM = new StCustomerM();
        // The entity takes every matching property from the posted form; only the audit columns
        // are set below.
        Beans.copy(customerForm, stCustomerM).execute();

        //新規の場合
        if (customerForm.updateFlg == 0) {

            // New rows record this program label, the user id and the client address as creator.
            stCustomerM.setCreatedPgm("得意先登録");
            stCustomerM.setCreatedUser(userDto.getUserId());
            stCustomerM.setCreatedTerm(userDto.getRemoteAddr());

            stCustomerMService.insert(stCustomerM);

        //既存の場合
        } else {

            stCustomerM.setUpdatedPgm("得意先登録");
            stCustomerM.setUpdatedUser(userDto.getUserId());
            stCustomerM.setUpdatedTerm(userDto.getRemoteAddr());
            // Only the update branch sets a date, taken from the service's timestamp.
            stCustomerM.setUpdatedDate(stCustomerMService.getSysTimeStamp());

            stCustomerMService.update(stCustomerM);
        }

        //完了メッセージを表示
        ActionMessages messages = new ActionMessages();
        // false means the string is shown as written, not looked up as a resource key.
        messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("得意先の登録が完了しました。", false));
        ActionMessagesUtil.addMessages(request, messages);

        // Re-runs edit so the saved row is reloaded and a new token issued; after an insert the
        // row is found and the form switches to updateFlg 1.
        return edit();
    }

    /**
     * 得意先画面削除
     * @return 得意先画面一覧JSPパス
     */
    @FujiAuth
    @AdminAuth
    @Execute(validator = true, validate = "validate", input = "edit_init")
    public String delete() {

        StCustomerM customer;

        // Matches on code plus the posted versionNo; with no match nothing is deleted and no
        // message is added, and the list is still shown.
        customer = stCustomerMService.findByIdVersion(customerForm.customerCd, Long.valueOf(customerForm.versionNo));

        if(!ValidateUtil.isNull(customer)){
            stCustomerMService.delete(customer);

            //完了メッセージを表示
            ActionMessages messages = new ActionMessages();
            messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("得意先の削除が完了しました。", false));
            ActionMessagesUtil.addMessages(request, messages);
        }

        return index();
    }

    /** 入力チェック */
    public ActionMessages validate(){
        final ActionMessages errors = new ActionMessages();

        // トークン不正
        if (!TokenProcessor.getInstance().isTokenValid(request, true)) {
            // isTokenValid(request, true) also clears the token, so a repeated post of the same
            // page fails and SAStruts forwards to edit_init.
            errors.add(
                    ActionMessages.GLOBAL_MESSAGE,
                    new ActionMessage("errors.token", true));
        }

        return errors;
    }


    /**
     * 得意先名称取得
     * @return 得意先コード名称
     */
    @FujiAuth
    @Execute(validator=false, urlPattern="customer/{customerCd}")
    public String customer(){

        // The code is bound from the customer/{customerCd} URL segment, so callers can fetch a
        // name without loading a page.
        StCustomerM ent = stCustomerMService.findById(customerForm.customerCd);
        if(ent != null){
            // The name is written directly as the response body for the caller to read.
            ResponseUtil.write(ent.getCustomerNm());
        }else{
            // An unknown code gets a fixed notice as the body instead of an empty reply.
            ResponseUtil.write("未登録の得意先コードです。");
        }

        // null tells SAStruts that the response is already written and no JSP forward is needed.
        return null;
    }

    /**
     * 得意先検索ポップアップ
     * @return 得意先検索ポップアップJSPパス
     */
    @FujiAuth
    @Execute(validator = false, urlPattern = "searchMin/{targetId}")
    public String searchMin() {
        // Only the page-size choices are prepared; searchList stays empty until searchMinDo runs.
        initSearchIndex();
        return "searchMin.jsp";   //表示
    }

    /**
     * 得意先検索ポップアップ
     * @return 得意先検索ポップアップJSPパス
     */
    @FujiAuth
    @Execute(
            validator = true,
            input = "searchMin.jsp")
    public String searchMinDo(){

        // The page-size list is rebuilt because searchMin.jsp needs it on every render, including
        // when validation returns to the popup.
        initSearchIndex();

        // Starts a fresh result list for this search.
        searchList = new ArrayList<Map<String, Object>>();

        Map<String, String> pram = new HashMap<String, String>();

        // 得意先名
        if(!ValidateUtil.isNullOrNochar(customerForm.customerNm)){
            String name = customerForm.customerNm;
            // Wrapping the name in % on both sides gives a contains match, e.g. ABC becomes %ABC%.
            name = "%" + name;
            name = name + "%";
            pram.put("P_CUSTOMER_NM", name);
        }else{
            // A null name is still put in the map so the query sees the key with no value.
            pram.put("P_CUSTOMER_NM", null);
        }



        //レコード件数の取得（リスト分の条件と同じ）
        recordCount = (int) stCustomerMService.getCountByCustomerSearch(pram);

        //pageNoが空だったら1を設定
        if(ValidateUtil.isNullOrNochar(customerForm.pageNo)){
            // A missing page number means the first page, which also keeps parseInt below from
            // getting an empty string.
            customerForm.pageNo = "1";
        }

        //リンク
        pagerLink = PagerUtil.makePagingLink(Integer.parseInt(customerForm.pageNo), recordCount, customerForm.limit);

        //pram設定
        //リミット
        pram.put("P_LIMIT", String.valueOf(customerForm.limit));

        //オフセット
        pram.put(
                "P_OFFSET", String.valueOf(
                        PagerUtil.getOffset(
                                Integer.parseInt(customerForm.pageNo), customerForm.limit)));

        //データを取得
        List<StCustomerM> customers = stCustomerMService.findAllByCustomerSearch(pram);

        //viewに渡して張り出す
        Map<String, Object> m = null;
        // Only code and name are passed to the popup, each row as a small map keyed by property
        // name.
        for(StCustomerM ent : customers){
            m = new HashMap<String, Object>();

            m.put("customerCd", ent.getCustomerCd());
            m.put("customerNm", ent.getCustomerNm());

            searchList.add(m);
        }

        //表示後、ページ側の選択は1ページ向け
        customerForm.pageNo = "1";

        return "searchMin.jsp";
    }

    /**
     * 検索画面初期処理
     */
    private void initSearchIndex(){
        //制限数リスト（ページ用）
        initLimitList();
    }

    /**
     * 制限リスト
     */
    private void initLimitList(){
        // Rebuilt from scratch on each call so entries never pile up.
        this.limitList = new ArrayList<Map<String,String>>();
        Map<String, String> m;
        // Runs for 10, 20 up to 100, giving ten choices whose value and label are the same number.
        for(int i = 10; i <= 100; i += 10){
            m = new HashMap<String, String>();
            m.put("value", String.valueOf(i));
            m.put("label", String.valueOf(i));
            limitList.add(m);
        }
    }
}
