/*
 * Handles staff-master screens: paged staff search, notification mails to the found staff,
 * create/update/delete of one staff record, and small lookup pages that list staff by name only.
 * Each search path builds a parameter map from staffForm, asks StStaffMService for a total count
 * and then for one page of rows, and fills public fields (staffs, searchList, recordCount,
 * pagerLink, limitList) for the JSP. Editing relies on edit_init filling the office, department,
 * section, post and boss lists, and on a Struts token saved in edit and consumed by validate
 * before save runs.
 */
package jp.co.calnotro.fkecommerce.action.mst;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import jp.co.calnotro.fkecommerce.annotation.AdminAuth;
import jp.co.calnotro.fkecommerce.annotation.FujiAuth;
import jp.co.calnotro.fkecommerce.dto.MailParamDto;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StDepartmentM;
import jp.co.calnotro.fkecommerce.entity.StEnvM;
import jp.co.calnotro.fkecommerce.entity.StOfficeM;
import jp.co.calnotro.fkecommerce.entity.StPostM;
import jp.co.calnotro.fkecommerce.entity.StSectionM;
import jp.co.calnotro.fkecommerce.entity.StStaffM;
import jp.co.calnotro.fkecommerce.form.mst.StaffForm;
import jp.co.calnotro.fkecommerce.service.StDepartmentMService;
import jp.co.calnotro.fkecommerce.service.StEnvMService;
import jp.co.calnotro.fkecommerce.service.StOfficeMService;
import jp.co.calnotro.fkecommerce.service.StPostMService;
import jp.co.calnotro.fkecommerce.service.StSectionMService;
import jp.co.calnotro.fkecommerce.service.StStaffMService;
import jp.co.calnotro.fkecommerce.util.PagerUtil;
import jp.co.calnotro.fkecommerce.util.SendMail;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.TokenProcessor;
import org.seasar.framework.beans.util.Beans;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.util.ActionMessagesUtil;
import org.seasar.struts.util.ResponseUtil;

public class StaffAction {

    @Resource
    @ActionForm
    public StaffForm staffForm;

    /**
     * Message bundle read for the notification mail title and body-file keys.
     */
    protected ResourceBundle resource = ResourceBundle.getBundle("conf_ja");

    @Resource
    protected HttpServletRequest request;

    @Resource
    protected StEnvMService stEnvMService;

    @Resource
    protected StStaffMService stStaffMService;

    @Resource
    protected StOfficeMService stOfficeMService;

    @Resource
    protected StPostMService stPostMService;

    @Resource
    protected StDepartmentMService stDepartmentMService;

    @Resource
    protected StSectionMService stSectionMService;

    @Resource
    protected UserDto userDto;

    /**
     * One map per staff row on the current page, holding display strings rather than entities;
     * rebuilt on every search or notification.
     */
    public List<Map<String, Object>> staffs = new ArrayList<Map<String, Object>>();

    /**
     * Boss choices as value/label pairs, headed by an empty-value entry labelled "指定なし" and
     * followed by every staff returned by findAll.
     */
    public List<Map<String, String>> bossList;

    public List<StOfficeM> officeList = new ArrayList<StOfficeM>();

    public List<StDepartmentM> departmentList = new ArrayList<StDepartmentM>();

    public List<StSectionM> sectionList = new ArrayList<StSectionM>();

    public List<StPostM> postList = new ArrayList<StPostM>();

    /**
     * Page-size choices; rebuilt by initLimitList before each search screen renders.
     */
    public List<Map<String, String>> limitList;

    /**
     * Name-only rows for the lookup pages, filled by searchMinDoBase.
     */
    public List<Map<String, Object>> searchList = new ArrayList<Map<String, Object>>();

    /**
     * Total matches for the current filter, taken before paging is applied.
     */
    public int recordCount;

    public String pagerLink;

    /**
     * Shows the search screen with only the page-size list prepared; no query is run.
     */
    @FujiAuth
    @AdminAuth
    @Execute(validator = false)
    public String index() {
        initSearchIndex();
        return "index.jsp";
    }

    /**
     * Runs the staff search and lays out one page of results in staffs.
     */
    @FujiAuth
    @AdminAuth
    @Execute(validator = true, input="index.jsp")
    public String search() {

        initSearchIndex();

        staffs = new ArrayList<Map<String, Object>>();

        Map<String, String> paramMap = new HashMap<String, String>();
        // A non-empty name becomes a contains-pattern, e.g. "Tan" becomes "%Tan%"; empty or null
        // input stores null under P_STAFF_NM.
        if (!ValidateUtil.isNullOrNochar(staffForm.staffNm)) {
            String staffNm = staffForm.staffNm;
            staffNm = "%".concat(staffNm.concat("%"));
            paramMap.put("P_STAFF_NM", staffNm);
        } else {
            paramMap.put("P_STAFF_NM", null);
        }
        // Each checked authority box sends "1"; an unchecked box sends null. The approve authority
        // is shown in results but has no filter.
        if (staffForm.orderAuth) {
            paramMap.put("P_ORDER_AUTH", "1");
        } else {
            paramMap.put("P_ORDER_AUTH", null);
        }
        if (staffForm.osAuth) {
            paramMap.put("P_OS_AUTH", "1");
        } else {
            paramMap.put("P_OS_AUTH", null);
        }
        if (staffForm.stockAuth) {
            paramMap.put("P_STOCK_AUTH", "1");
        } else {
            paramMap.put("P_STOCK_AUTH", null);
        }
        if (staffForm.adminAuth) {
            paramMap.put("P_ADMIN_AUTH", "1");
        } else {
            paramMap.put("P_ADMIN_AUTH", null);
        }

        // Counting is done before P_LIMIT and P_OFFSET are added, so recordCount covers all
        // matches, not just this page.
        recordCount = (int) stStaffMService.getCountByStaffSearch(paramMap);
        // An empty page number falls back to page 1; a non-numeric one makes Integer.parseInt
        // throw NumberFormatException.
        if (ValidateUtil.isNullOrNochar(staffForm.pageNo)) staffForm.pageNo = "1";
        pagerLink = PagerUtil.makePagingLink(Integer.parseInt(staffForm.pageNo), recordCount, staffForm.limit);

        paramMap.put("P_LIMIT", String.valueOf(staffForm.limit));
        paramMap.put("P_OFFSET", String.valueOf(PagerUtil.getOffset(Integer.parseInt(staffForm.pageNo), staffForm.limit)));

        for (StStaffM ent: stStaffMService.findAllByStaffSearch(paramMap)) {
            Map<String, Object> m = new HashMap<String, Object>();
            m.put("staffId", ent.getStaffId());
            m.put("staffNm", ent.getStaffNm());
            m.put("staffId", ent.getStaffId());
            m.put("staffNm", ent.getStaffNm());
            // Only a stored value of exactly 1 shows "あり"; 0 or any other number shows "なし".
            m.put("orderAuth", ent.getOrderAuth().shortValue() == 1 ? "あり" : "なし");
            m.put("approveAuth", ent.getApproveAuth().shortValue() == 1 ? "あり" : "なし");
            m.put("osAuth", ent.getOsAuth().shortValue() == 1 ? "あり" : "なし");
            m.put("stockAuth", ent.getStockAuth().shortValue() == 1 ? "あり" : "なし");
            m.put("adminAuth", ent.getAdminAuth().shortValue() == 1 ? "あり" : "なし");
            // Missing office, department, section or post relations display as an empty string.
            m.put("officeNm", ent.getStOfficeM() == null ? "" : ent.getStOfficeM().getOfficeNm());
            m.put("departmentNm", ent.getStDepartmentM() == null ? "" : ent.getStDepartmentM().getDepartmentNm());
            m.put("sectionNm", ent.getStSectionM() == null ? "" : ent.getStSectionM().getSectionNm());
            m.put("postNm", ent.getStPostM() == null ? "" : ent.getStPostM().getPostNm());
            staffs.add(m);
        }

        // The form leaves this request with page 1, so a resubmitted form starts from the first
        // page unless a page number is sent again.
        staffForm.pageNo = "1";

        return "index.jsp";
    }

    /**
     * Runs the same filter and paging as search, then mails each staff on the selected page
     * instead of listing them; staffs stays empty.
     */
    @FujiAuth
    @AdminAuth
    @Execute(validator = true, input="index.jsp")
    public String notification() {

        initSearchIndex();

        staffs = new ArrayList<Map<String, Object>>();

        Map<String, String> paramMap = new HashMap<String, String>();
        if (!ValidateUtil.isNullOrNochar(staffForm.staffNm)) {
            String staffNm = staffForm.staffNm;
            staffNm = "%".concat(staffNm.concat("%"));
            paramMap.put("P_STAFF_NM", staffNm);
        } else {
            paramMap.put("P_STAFF_NM", null);
        }
        if (staffForm.orderAuth) {
            paramMap.put("P_ORDER_AUTH", "1");
        } else {
            paramMap.put("P_ORDER_AUTH", null);
        }
        if (staffForm.osAuth) {
            paramMap.put("P_OS_AUTH", "1");
        } else {
            paramMap.put("P_OS_AUTH", null);
        }
        if (staffForm.stockAuth) {
            paramMap.put("P_STOCK_AUTH", "1");
        } else {
            paramMap.put("P_STOCK_AUTH", null);
        }
        if (staffForm.adminAuth) {
            paramMap.put("P_ADMIN_AUTH", "1");
        } else {
            paramMap.put("P_ADMIN_AUTH", null);
        }

        recordCount = (int) stStaffMService.getCountByStaffSearch(paramMap);
        if (ValidateUtil.isNullOrNochar(staffForm.pageNo)) staffForm.pageNo = "1";
        pagerLink = PagerUtil.makePagingLink(Integer.parseInt(staffForm.pageNo), recordCount, staffForm.limit);

        paramMap.put("P_LIMIT", String.valueOf(staffForm.limit));
        paramMap.put("P_OFFSET", String.valueOf(PagerUtil.getOffset(Integer.parseInt(staffForm.pageNo), staffForm.limit)));

        // Sender address, corporate name and reply-to address come from the environment row with
        // id 1.
        StEnvM stEnvM = stEnvMService.findById(BigDecimal.ONE);
        SendMail sendMail = new SendMail(stEnvM);

        for (StStaffM ent: stStaffMService.findAllByStaffSearch(paramMap)) {
            MailParamDto paramDto = new MailParamDto();
            paramDto.setSenderAddress(stEnvM.getSystemSendMailAddress());
            paramDto.setSenderName(stEnvM.getCorpName());
            // Replies go to the environment's address for OS mail, shown under the corporate name.
            paramDto.setReplyTo(sendMail.getInternetAddress(stEnvM.getForOsMailAddress(), stEnvM.getCorpName()));
            paramDto.setSendTo(sendMail.getInternetAddress(ent.getMailAddress(), ent.getStaffNm()));
            paramDto.setMailTitle(resource.getString("staff.mail.title"));
            paramDto.setBodyFile(resource.getString("staff.mail.file"));
            // The order here is the order the mail body file receives its values: staff name,
            // staff id, the result of getDecodePassword, the system sending address, then the OS
            // mail address.
            String[] bodyValues = {
                    ent.getStaffNm(),
                    ent.getStaffId(),
                    stStaffMService.getDecodePassword(ent.getStaffId()),
                    stEnvM.getSystemSendMailAddress(),
                    stEnvM.getForOsMailAddress()
            };
            paramDto.setBodyValues(bodyValues);
            sendMail.mail(paramDto);
        }

        staffForm.pageNo = "1";

        // The completion message is added after the loop, so it appears only if every send
        // returned without throwing.
        ActionMessages messages = new ActionMessages();
        messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("通知が完了しました。", false));
        ActionMessagesUtil.addMessages(request, messages);

        return "index.jsp";
    }

    /**
     * Opens the edit screen: loads the staff named in the URL if there is one, otherwise prepares
     * an empty form for a new record.
     */
    @FujiAuth
    @AdminAuth
    @Execute(validator = false, urlPattern = "edit/{staffId}", input="edit.jsp")
    public String edit() {

        edit_init();

        StStaffM stStaffM = ValidateUtil.isNullOrNochar(staffForm.staffId) ? null : stStaffMService.findById(staffForm.staffId);
        if (stStaffM != null) {

            // The entity's password is replaced with the service's decoded value before it is
            // copied into the form.
            stStaffM.setPassword(stStaffMService.getDecodePassword(staffForm.staffId));

            Beans.copy(stStaffM, staffForm).execute();

            // The department and section lists are rebuilt for the staff's own office and
            // department, each headed by an empty entity, replacing the first-office lists set by
            // edit_init.
            departmentList.clear();
            departmentList.add(new StDepartmentM());
            departmentList.addAll(stDepartmentMService.findByOffieceCd(staffForm.officeCd));

            sectionList.clear();
            sectionList.add(new StSectionM());
            sectionList.addAll(stSectionMService.findByDepartmentCd(staffForm.officeCd, staffForm.departmentCd));

            // updateFlg tells save which path to take: 1 means update an existing record, 0 means
            // insert a new one.
            staffForm.updateFlg = 1;

        } else {

            staffForm.updateFlg = 0;

        }

        // Stores a fresh token that validate must find when the form comes back to save.
        TokenProcessor.getInstance().saveToken(request);

        return "edit.jsp";

    }

    /**
     * Fills every drop-down list the edit screen needs and is also the input target when save's
     * validation fails.
     */
    @FujiAuth
    @AdminAuth
    @Execute(validator = false)
    public String edit_init() {

        officeList.clear();
        officeList.addAll(stOfficeMService.findAllOrderById());

        // Departments come from the first office in the list; with no offices, departmentList is
        // left as it was.
        if (!officeList.isEmpty()) {
            departmentList.clear();
            departmentList.addAll(stDepartmentMService.findByOffieceCd(officeList.get(0).getOfficeCd()));
        }

        // Sections follow the first department's office and department codes; an empty department
        // list leaves sectionList unchanged.
        if (!departmentList.isEmpty()) {
            sectionList.clear();
            sectionList.addAll(stSectionMService.findByDepartmentCd(departmentList.get(0).getOfficeCd(), departmentList.get(0).getDepartmentCd()));
        }

        postList.clear();
        postList.addAll(stPostMService.findAllOrderById());

        bossList = new ArrayList<Map<String, String>>();
        Map<String, String> not = new HashMap<String, String>();
        not.put("value", "");
        not.put("label", "指定なし");
        bossList.add(not);

        for (StStaffM stStaffM: stStaffMService.findAll()) {
            Map<String, String> m = new HashMap<String, String>();
            m.put("value", stStaffM.getStaffId());
            m.put("label", stStaffM.getStaffNm());
            bossList.add(m);
        }

        return "edit.jsp";

    }

    /**
     * Copies the form into a new entity and inserts or updates it, depending on updateFlg set by
     * edit.
     */
    @FujiAuth
    @AdminAuth
    @Execute(validator = true, validate = "validate", input="edit_init")
    public String save() {

        StStaffM stStaffM = new StStaffM();
        Beans.copy(staffForm, stStaffM).execute();

        // On insert only the created fields are set; on update only the updated fields plus a
        // timestamp from the service.
        if (staffForm.updateFlg == 0) {
            // 登録時
            stStaffM.setCreatedPgm("社員登録");
            stStaffM.setCreatedUser(userDto.getUserId());
            stStaffM.setCreatedTerm(userDto.getRemoteAddr());
            stStaffMService.insert(stStaffM);
        } else {
            // 更新時
            stStaffM.setUpdatedPgm("社員登録");
            stStaffM.setUpdatedUser(userDto.getUserId());
            stStaffM.setUpdatedTerm(userDto.getRemoteAddr());
            stStaffM.setUpdatedDate(stStaffMService.getSysTimeStamp());
            stStaffMService.update(stStaffM);
        }

        ActionMessages messages = new ActionMessages();
        messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("社員の登録が完了しました。", false));
        ActionMessagesUtil.addMessages(request, messages);

        // Returning edit() reloads the saved record and saves a new token, so the screen can be
        // submitted again.
        return edit();

    }

    /**
     * Deletes a staff row only if both its id and version number still match, then shows the
     * search screen.
     */
    @FujiAuth
    @AdminAuth
    @Execute(validator = false, validate = "validate", input="edit_init")
    public String delete() {

        StStaffM stStaffM = stStaffMService.findByIdVersion(staffForm.staffId, Long.valueOf(staffForm.versionNo));

        // When no row matches the id and version, nothing is deleted and no message is added.
        if (!ValidateUtil.isNull(stStaffM)) {

            stStaffMService.delete(stStaffM);

            ActionMessages messages = new ActionMessages();
            messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("社員の削除が完了しました。", false));
            ActionMessagesUtil.addMessages(request, messages);

        }

        return index();

    }

    /**
     * Checks the token saved by edit. Passing true resets it, so a second submit of the same page
     * fails with errors.token.
     */
    public ActionMessages validate() {
        ActionMessages errors = new ActionMessages();
        if (!TokenProcessor.getInstance().isTokenValid(request, true)) {
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.token", true));
        }
        return errors;
    }

    /**
     * Writes the staff name, or a not-registered message, straight into the response body for a
     * lookup by id.
     */
    @FujiAuth
    @Execute(validator = false, urlPattern = "staff/{staffId}")
    public String staff() {
        StStaffM ent = stStaffMService.findById(staffForm.staffId);
        if (ent != null) {
            ResponseUtil.write(ent.getStaffNm());
        } else {
            ResponseUtil.write("未登録の社員IDです。");
        }
        // Returning null means no JSP is forwarded to, since the text has already been written.
        return null;
    }

    /**
     * Opens a lookup page without searching; targetId comes from the URL.
     */
    @FujiAuth
    @Execute(validator = false, urlPattern = "searchMin/{targetId}")
    public String searchMin() {
        initSearchIndex();
        return "searchMin.jsp";
    }

    @FujiAuth
    @Execute(validator = false, urlPattern = "searchMinForId/{targetId}")
    public String searchMinForId() {
        initSearchIndex();
        return "searchMinForId.jsp";
    }

    /**
     * Shared by both lookup searches: filters only by name, pages the result and keeps just id and
     * name per row.
     */
    private void searchMinDoBase() {

        initSearchIndex();

        searchList = new ArrayList<Map<String, Object>>();

        Map<String, String> paramMap = new HashMap<String, String>();
        if (!ValidateUtil.isNullOrNochar(staffForm.staffNm)) {
            String staffNm = staffForm.staffNm;
            staffNm = "%".concat(staffNm.concat("%"));
            paramMap.put("P_STAFF_NM", staffNm);
        } else {
            paramMap.put("P_STAFF_NM", null);
        }

        recordCount = (int) stStaffMService.getCountByStaffSearch(paramMap);
        if (ValidateUtil.isNullOrNochar(staffForm.pageNo)) staffForm.pageNo = "1";
        pagerLink = PagerUtil.makePagingLink(Integer.parseInt(staffForm.pageNo), recordCount, staffForm.limit);

        paramMap.put("P_LIMIT", String.valueOf(staffForm.limit));
        paramMap.put("P_OFFSET", String.valueOf(PagerUtil.getOffset(Integer.parseInt(staffForm.pageNo), staffForm.limit)));

        for (StStaffM ent: stStaffMService.findAllByStaffSearch(paramMap)) {
            Map<String, Object> m = new HashMap<String, Object>();
            m.put("staffId", ent.getStaffId());
            m.put("staffNm", ent.getStaffNm());
            searchList.add(m);
        }

        staffForm.pageNo = "1";

    }

    /**
     * Lookup search whose results and validation errors both show on searchMin.jsp.
     */
    @FujiAuth
    @Execute(validator = true, input = "searchMin.jsp")
    public String searchMinDo() {

        searchMinDoBase();

        return "searchMin.jsp";

    }

    @FujiAuth
    @Execute(validator = true, input="searchMinForId.jsp")
    public String searchMinDoForId() {

        searchMinDoBase();

        return "searchMinForId.jsp";

    }

    /**
     * Prepares what every search screen needs, which is currently only the page-size list.
     */
    private void initSearchIndex() {
        initLimitList();
    }

    private void initLimitList() {
        limitList = new ArrayList<Map<String, String>>();
        // Steps by 10 from 10 through 100, giving ten choices: 10, 20, ..., 100.
        for  (int i=10; i<=100;i=i+10) {
            Map<String, String> m = new HashMap<String, String>();
            m.put("value", String.valueOf(i));
            m.put("label", String.valueOf(i));
            limitList.add(m);
        }
    }

}
