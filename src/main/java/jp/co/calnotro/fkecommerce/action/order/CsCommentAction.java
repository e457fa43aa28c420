/*
 * Serves the screens that keep comment settings per customer and supplier pair: a paged list, a
 * single-row edit form, a bulk-setting form and a JSON lookup. Every action reads its input from
 * the shared csCommentForm and publishes results through public fields (list, limitList,
 * recordCount, pagerLink, comments) for the returned JSP. edit loads a row and sets updateFlg,
 * which save later reads to choose between insert and update. save and batchSave then re-enter
 * edit and batch so the page is rebuilt with fresh data. Audit user and terminal come from
 * userDto, and each write records a fixed program label.
 */
package jp.co.calnotro.fkecommerce.action.order;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import jp.co.calnotro.fkecommerce.annotation.FujiAuth;
import jp.co.calnotro.fkecommerce.annotation.OrderAuth;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StCommentM;
import jp.co.calnotro.fkecommerce.entity.StCsCommentM;
import jp.co.calnotro.fkecommerce.entity.StCustomerM;
import jp.co.calnotro.fkecommerce.entity.StSupplierM;
import jp.co.calnotro.fkecommerce.form.mst.CsCommentForm;
import jp.co.calnotro.fkecommerce.service.StCommentMService;
import jp.co.calnotro.fkecommerce.service.StCsCommentMService;
import jp.co.calnotro.fkecommerce.service.StCustomerMService;
import jp.co.calnotro.fkecommerce.service.StSupplierMService;
import jp.co.calnotro.fkecommerce.util.PagerUtil;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import net.arnx.jsonic.JSON;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.seasar.framework.beans.util.Beans;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.util.ActionMessagesUtil;
import org.seasar.struts.util.ResponseUtil;

/**
 * 仕入先得意先別コメント関連Actionクラス
 */
public class CsCommentAction {

    /** formオブジェクト */
    @ActionForm
    @Resource
    public CsCommentForm csCommentForm;
    
    /** request */
    @Resource
    protected HttpServletRequest request;
    /** サービスクラス 仕入先得意先別コメントService */
    @Resource
    protected StCsCommentMService stCsCommentMService;
    /** サービスクラス 仕入先Service */
    @Resource
    protected StSupplierMService stSupplierMService;
    /** サービスクラス 得意先Service */
    @Resource
    protected StCustomerMService stCustomerMService;
    /** サービスクラス コメントＭService */
    @Resource
    protected StCommentMService stCommentMService;
    /** ユーザー情報Dto */
    @Resource
    protected UserDto userDto;
    
    /** 検索結果 */
    public List<Map<String, Object>> list = new ArrayList<Map<String,Object>>();
    /** 1ページあたりのレコード数選択肢 */
    public List<Map<String, String>> limitList;
    /** ページャ用総レコード数 */
    public int recordCount;
    /** ページャ用リンク */
    public String pagerLink;
    /** コメントマスター */
    public List<StCommentM> comments = new ArrayList<StCommentM>();
    
    /**
     * 1ページあたりのレコード数選択肢の初期化
     */
    private void initLimitList() {
        // Builds ten options, 10, 20 … 100, each a map whose value and label are the same string,
        // e.g. {value=30, label=30}; a new list is made on every call, so repeated actions never
        // append duplicates.
        this.limitList = new ArrayList<Map<String, String>>();
        for (int i = 10; i <= 100; i += 10) {
            Map<String, String> m = new HashMap<String, String>();
            m.put("value", String.valueOf(i));
            m.put("label", String.valueOf(i));
            limitList.add(m);
        }
    }
    
    /**
     * indexアクション
     * @return 'index.jsp'
     */
    @FujiAuth
    @OrderAuth
    @Execute(validator = false)
    public String index() {
        // Only the limit choices are prepared and no query runs, so list stays empty until search
        // is called.
        initLimitList();
        return "index.jsp";
    }
    
    /**
     * 検索アクション
     * @return 'index.jsp'
     */
    @FujiAuth
    @OrderAuth
    @Execute(validator = true,input="index")
    public String search() {
        // Built here as well because a successful search renders index.jsp directly, while a
        // validation failure re-runs index, which builds them itself.
        initLimitList();
        
        // A fresh list per search, so earlier results never accumulate.
        list = new ArrayList<Map<String,Object>>();
        Map<String,Object> paramMap = new HashMap<String,Object>();
        // A blank or null code is sent as null rather than as an empty string, e.g. customerCd ""
        // puts P_CUSTOMER_CD=null, so an unset filter reaches the query as a null parameter.
        if (!ValidateUtil.isNullOrNochar(csCommentForm.customerCd)) {
            paramMap.put("P_CUSTOMER_CD", csCommentForm.customerCd);            
        } else {
            paramMap.put("P_CUSTOMER_CD", null);            
        }
        if (!ValidateUtil.isNullOrNochar(csCommentForm.supplierCd)) {
            paramMap.put("P_SUPPLIER_CD", csCommentForm.supplierCd);            
        } else {
            paramMap.put("P_SUPPLIER_CD", null);            
        }
        
        // Takes the customer code exactly as entered, not the null-normalised value in paramMap,
        // together with the user, terminal address and a fixed program label.
        Map<String, Object> insParamMap = new HashMap<String, Object>();
        insParamMap.put("P_CUSTOMER_CD", csCommentForm.customerCd);
        insParamMap.put("P_USER", userDto.getUserId());
        insParamMap.put("P_TERM", userDto.getRemoteAddr());
        insParamMap.put("P_PGM", "得意先仕入先別コメント初期");
        // Runs before getCountByMap and findAllByMap, so both queries below see its effects.
        stCsCommentMService.initInsert(insParamMap);

        
        // The total is narrowed to int and used to build pagerLink.
        recordCount = (int) stCsCommentMService.getCountByMap(paramMap);
        
        // ページ指定を初期化します。
        if (ValidateUtil.isNullOrNochar(csCommentForm.pageNo)) {
            csCommentForm.pageNo = "1";
        }
        // ただしpageNoがリクエストに含まれる場合はその限りではありません。
        pagerLink = PagerUtil.makePagingLink(
                Integer.parseInt(csCommentForm.pageNo),
                recordCount,
                csCommentForm.limit);
            
        // Limit and offset go into the filter map only after the count, so getCountByMap never
        // sees paging values; both are passed as strings. A non-numeric pageNo has already thrown
        // NumberFormatException while pagerLink was being built.
        paramMap.put("P_LIMIT", String.valueOf(csCommentForm.limit));
        paramMap.put("P_OFFSET", String.valueOf(PagerUtil.getOffset(Integer.parseInt(csCommentForm.pageNo), csCommentForm.limit)));
        
        list.addAll(stCsCommentMService.findAllByMap(paramMap));
        // 次回の検索時にはページを１にリセットしておく
        csCommentForm.pageNo = "1";
        
        return "index.jsp";
    }
    
    /**
     * editアクション(指定項目を編集)
     * @return 'edit.jsp'
     */
    @FujiAuth
    @OrderAuth
    @Execute(validator = false, urlPattern="edit/{customerCd}/{supplierCd}",input="edit.jsp")
    public String edit() {
        // Comment choices are loaded first, so the edit form has its options even when either code
        // is missing.
        edit_init();
        // Both codes are bound from the edit/{customerCd}/{supplierCd} path; if either is blank,
        // nothing is looked up and the form is treated as a new entry.
        if (!ValidateUtil.isNullOrNochar(csCommentForm.customerCd)
                && !ValidateUtil.isNullOrNochar(csCommentForm.supplierCd)) {
            StCsCommentM stCsCommentM = stCsCommentMService.findById(csCommentForm.customerCd
                    , csCommentForm.supplierCd);
            if (stCsCommentM != null) {
                // Copies the matching properties of the stored row onto the form, overwriting
                // submitted values; with no row, the form keeps what it had.
                Beans.copy(stCsCommentM, csCommentForm).execute();
            }
            // Names are looked up separately, so they are filled in even when no comment row
            // exists yet.
            StCustomerM customerM = stCustomerMService.findById(csCommentForm.customerCd);
            if (customerM != null) {
                csCommentForm.customerNm = customerM.getCustomerNm();
            }
            StSupplierM supplierM = stSupplierMService.findById(csCommentForm.supplierCd);
            if (supplierM != null) {
                csCommentForm.supplierNm = supplierM.getSupplierNm();
            }
            // 1 marks an existing row and 0 a new one; save reads this flag to choose between
            // update and insert. For example, a pair with no stored row gives 0, and the next save
            // inserts.
            csCommentForm.updateFlg = stCsCommentM != null ? 1 : 0;
        } else {
            csCommentForm.updateFlg = 0;
        }
        
        return "edit.jsp";
    }

    /**
     * edit初期化用アクション
     * @return 'edit' jsp
     */
    @FujiAuth
    @OrderAuth
    @Execute(validator = false)
    public String edit_init() {
        // Replaces comments with all comment master rows in id order; edit, and save after a
        // validation failure, rely on this to supply the choices.
        comments = stCommentMService.findAllOrderById();
        return "edit.jsp";
    }

    /**
     * saveアクション
     * @return 'edit' jsp
     */
    @FujiAuth
    @OrderAuth
    @Execute(validator = true,input="edit_init")
    public String save() {
        // The new entity is filled from every matching form property, so its keys and comment
        // codes come straight from the submitted form.
        StCsCommentM stCsCommentM = new StCsCommentM();
        Beans.copy(csCommentForm, stCsCommentM).execute();
        // 0 inserts with created audit fields; any other value updates with updated audit fields
        // and the timestamp returned by the service.
        if (csCommentForm.updateFlg == 0) {
            stCsCommentM.setCreatedPgm("得意先仕入先別コメント登録");
            stCsCommentM.setCreatedUser(userDto.getUserId());
            stCsCommentM.setCreatedTerm(userDto.getRemoteAddr());
            stCsCommentMService.insert(stCsCommentM);
        } else {
            stCsCommentM.setUpdatedPgm("得意先仕入先別コメント登録");
            stCsCommentM.setUpdatedUser(userDto.getUserId());
            stCsCommentM.setUpdatedTerm(userDto.getRemoteAddr());
            stCsCommentM.setUpdatedDate(stCsCommentMService.getSysTimeStamp());
            stCsCommentMService.update(stCsCommentM);
        }
        ActionMessages messages = new ActionMessages();
        // The second argument false makes Struts show the text literally instead of treating it as
        // a resource key.
        messages.add(ActionMessages.GLOBAL_MESSAGE,
                new ActionMessage("コメントの登録が完了しました。", false));
        ActionMessagesUtil.addMessages(request, messages);

        // Re-running edit reloads comments and rereads the row, so after a first insert updateFlg
        // becomes 1 and a second save updates instead of inserting again.
        return edit();
    }
    
    /**
     * 一括設定アクション(未登録得意先に対する一括設定を含む)
     */
    @FujiAuth
    @OrderAuth
    @Execute(validator = false)
    public String batch() {
        // Like edit_init, fills comments for the bulk form; no comment row is read.
        comments = stCommentMService.findAllOrderById();
        return "batch.jsp";
    }
    
    /**
     * 一括設定更新アクション
     */
    @FujiAuth
    @OrderAuth
    @Execute(validator = true, input = "batch")
    public String batchSave() {
        // Fetched once up front, so every row changed in this request gets the same updated date.
        Timestamp updatedDate = stCsCommentMService.getSysTimeStamp();
        // A blank supplier code applies the settings to every row of the customer; a given code
        // limits the change to that single pair.
        if (ValidateUtil.isNullOrNochar(csCommentForm.supplierCd)){
            Map<String, Object> insParamMap = new HashMap<String, Object>();
            insParamMap.put("P_CUSTOMER_CD", csCommentForm.customerCd);
            insParamMap.put("P_USER", userDto.getUserId());
            insParamMap.put("P_TERM", userDto.getRemoteAddr());
            insParamMap.put("P_PGM", "得意先仕入先別コメント初期");
            // Runs before findAllByCustomerCd, so the list read next reflects its effects.
            stCsCommentMService.initInsert(insParamMap);
            // Only the four comment codes and the updated audit fields are overwritten, so each
            // row keeps its keys and created fields; all rows are then written in one updateBatch
            // call.
            List<StCsCommentM> updates = stCsCommentMService.findAllByCustomerCd(csCommentForm.customerCd);
            for (StCsCommentM stCsCommentM : updates) {
                stCsCommentM.setCommentCd1(csCommentForm.commentCd1);
                stCsCommentM.setCommentCd2(csCommentForm.commentCd2);
                stCsCommentM.setCommentCd3(csCommentForm.commentCd3);
                stCsCommentM.setCommentCd4(csCommentForm.commentCd4);
                stCsCommentM.setUpdatedPgm("得意先仕入先別コメント一括設定");
                stCsCommentM.setUpdatedUser(userDto.getUserId());
                stCsCommentM.setUpdatedTerm(userDto.getRemoteAddr());
                stCsCommentM.setUpdatedDate(updatedDate);
            }
            stCsCommentMService.updateBatch(updates);
        } else {
            StCsCommentM stCsCommentM = stCsCommentMService.findById(csCommentForm.customerCd
                                        , csCommentForm.supplierCd);
            // With no row for the pair, a new entity is built from the form so its keys are set;
            // an existing row keeps its stored fields apart from those set below.
            boolean isNew = (stCsCommentM == null);
            if (isNew) {
                stCsCommentM = new StCsCommentM();
                Beans.copy(csCommentForm, stCsCommentM).execute();
            }
            stCsCommentM.setCommentCd1(csCommentForm.commentCd1);
            stCsCommentM.setCommentCd2(csCommentForm.commentCd2);
            stCsCommentM.setCommentCd3(csCommentForm.commentCd3);
            stCsCommentM.setCommentCd4(csCommentForm.commentCd4);
            stCsCommentM.setUpdatedPgm("得意先仕入先別コメント一括設定");
            stCsCommentM.setUpdatedUser(userDto.getUserId());
            stCsCommentM.setUpdatedTerm(userDto.getRemoteAddr());
            stCsCommentM.setUpdatedDate(updatedDate);
            // Created audit fields are set only for a new row, which is inserted; an existing row
            // is updated.
            if (isNew) {
                stCsCommentM.setCreatedPgm("得意先仕入先別コメント一括設定");
                stCsCommentM.setCreatedUser(userDto.getUserId());
                stCsCommentM.setCreatedTerm(userDto.getRemoteAddr());
                stCsCommentMService.insert(stCsCommentM);
            } else {
                stCsCommentMService.update(stCsCommentM);
            }
        }
        
        ActionMessages messages = new ActionMessages();
        messages.add(ActionMessages.GLOBAL_MESSAGE,
                new ActionMessage("コメント一括設定が完了しました。", false));
        ActionMessagesUtil.addMessages(request, messages);
        // Returning through batch reloads the comment choices for the form that is shown again.
        return batch();
    }
    
    /**
     * 得意先仕入先別のコメントデータをJSONで返却します。
     * @return null
     */
    @FujiAuth
    @Execute(validator = false,urlPattern="commentData/{customerCd}/{supplierCd}")
    public String commentData() {
        // Both codes come from the commentData/{customerCd}/{supplierCd} path; the service's map
        // is JSON-encoded and written as application/json.
        Map<String, String> map = stCsCommentMService.getCommentDataMap(csCommentForm.customerCd, csCommentForm.supplierCd);
        ResponseUtil.write(JSON.encode(map), "application/json");
        // null means no JSP is forwarded to, since the response body has already been written.
        return null;
    }
}
