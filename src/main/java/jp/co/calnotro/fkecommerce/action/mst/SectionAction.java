/*
 * Manages the section master, whose rows are keyed by office, department and section code
 * together. The edit page needs option lists: edit_init loads all offices and the departments of
 * the first office, and edit replaces the departments with those of the loaded row's office. save
 * inserts or updates by the form's updateFlg and then re-enters edit. section answers a request
 * with a bare HTML option list of the sections in one department, for a dependent drop-down.
 * Tokens saved in edit are checked and cleared by validate.
 */
package jp.co.calnotro.fkecommerce.action.mst;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import jp.co.calnotro.fkecommerce.annotation.AdminAuth;
import jp.co.calnotro.fkecommerce.annotation.FujiAuth;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StDepartmentM;
import jp.co.calnotro.fkecommerce.entity.StOfficeM;
import jp.co.calnotro.fkecommerce.entity.StSectionM;
import jp.co.calnotro.fkecommerce.form.mst.SectionForm;
import jp.co.calnotro.fkecommerce.service.StDepartmentMService;
import jp.co.calnotro.fkecommerce.service.StOfficeMService;
import jp.co.calnotro.fkecommerce.service.StSectionMService;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.TokenProcessor;
import org.seasar.framework.beans.util.Beans;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.util.ActionMessagesUtil;
import org.seasar.struts.util.ResponseUtil;

public class SectionAction {

    @Resource
    @ActionForm
    public SectionForm sectionForm;
    @Resource
    protected HttpServletRequest request;
    @Resource
    protected StOfficeMService stOfficeMService;
    @Resource
    protected StDepartmentMService stDepartmentMService;
    @Resource
    protected StSectionMService stSectionMService;
    @Resource
    protected UserDto userDto;

    /**
     * Filled by index from a joined query for the list page.
     */
    public List<StSectionM> sections = new ArrayList<StSectionM>();
    /**
     * officeList and departmentList feed the edit page's drop-downs; they are cleared before each
     * refill.
     */
    public List<StOfficeM> officeList = new ArrayList<StOfficeM>();
    public List<StDepartmentM> departmentList = new ArrayList<StDepartmentM>();

    @FujiAuth
    @AdminAuth
    @Execute(validator = false)
    public String index() {
        sections = stSectionMService.findJoinAllOrderById();
        return "index.jsp";
    }

    @FujiAuth
    @AdminAuth
    @Execute(validator = false, urlPattern = "edit/{officeCd}/{departmentCd}/{sectionCd}",
            input = "edit.jsp")
    public String edit() {
        // Needed here, unlike in a view-only method: it fills officeList and the default
        // departmentList before the record lookup.
        edit_init();
        // All three key parts must be non-empty; if any is null or blank, the form is treated as a
        // new entry with updateFlg 0.
        if (!ValidateUtil.isNullOrNochar(sectionForm.officeCd)
                && !ValidateUtil.isNullOrNochar(sectionForm.departmentCd) && !ValidateUtil.isNullOrNochar(sectionForm.sectionCd)) {
            StSectionM stSectionM = stSectionMService.findById(sectionForm.officeCd,
                    sectionForm.departmentCd, sectionForm.sectionCd);
            if (stSectionM != null) {
                Beans.copy(stSectionM, sectionForm).execute();
                // Replaces the first office's departments with those of the record's own office,
                // so the stored department appears in the list.
                departmentList.clear();
                departmentList.addAll(stDepartmentMService.findByOffieceCd(sectionForm.officeCd));
                sectionForm.updateFlg = 1;
            } else {
                sectionForm.updateFlg = 0;
            }
        } else {
            sectionForm.updateFlg = 0;
        }
        // A fresh token for each render; save rejects a post without the matching one.
        TokenProcessor.getInstance().saveToken(request);
        return "edit.jsp";
    }

    @Execute(validator = false)
    public String edit_init() {
        // Clearing first keeps repeated calls in one request, such as save followed by edit, from
        // doubling the lists.
        officeList.clear();
        officeList.addAll(stOfficeMService.findAllOrderById());
        // With no offices, departmentList is left unchanged, which is empty unless edit filled it.
        if (!officeList.isEmpty()) {
            departmentList.clear();
            departmentList.addAll(stDepartmentMService.findByOffieceCd(officeList.get(0).getOfficeCd()));
        }
        return "edit.jsp";
    }

    @FujiAuth
    @AdminAuth
    @Execute(validator = true, validate = "validate", input = "edit_init")
    public String save(){
        StSectionM stSectionM = new StSectionM();
        Beans.copy(sectionForm, stSectionM).execute();
        if(sectionForm.updateFlg == 0){
            stSectionM.setCreatedPgm("課登録");
            stSectionM.setCreatedUser(userDto.getUserId());
            stSectionM.setCreatedTerm(userDto.getRemoteAddr());
            stSectionMService.insert(stSectionM);
        }else{
            stSectionM.setUpdatedPgm("課登録");
            stSectionM.setUpdatedUser(userDto.getUserId());
            stSectionM.setUpdatedTerm(userDto.getRemoteAddr());
            // The update timestamp comes from the office service, while the write goes through the
            // section service.
            stSectionM.setUpdatedDate(stOfficeMService.getSysTimeStamp());
            stSectionMService.update(stSectionM);
        }

        ActionMessages messages = new ActionMessages();
        messages.add(ActionMessages.GLOBAL_MESSAGE,
                new ActionMessage("課の登録が完了しました。", false));
        ActionMessagesUtil.addMessages(request, messages);
        // Reloads the just-saved row by its three codes, so updateFlg becomes 1 and later saves
        // update it.
        return edit();
    }

    @FujiAuth
    @AdminAuth
    @Execute(validator = false,validate="validate",input="edit_init")
    public String delete(){
        // Requires the version too, so a row changed since loading is not deleted and no success
        // message is shown; index runs in both cases.
        StSectionM stSectionM = stSectionMService.findByIdVersion(sectionForm.officeCd,
                sectionForm.departmentCd, sectionForm.sectionCd, Long.valueOf(sectionForm.versionNo));
        if(!ValidateUtil.isNull(stSectionM)){
            stSectionMService.delete(stSectionM);
            //メッセージ
            ActionMessages messages = new ActionMessages();
            messages.add(ActionMessages.GLOBAL_MESSAGE,
                    new ActionMessage("課の削除が完了しました。", false));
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

    // 部署に属する課の<option>要素を書き出す
    @FujiAuth
    @Execute(validator = false,urlPattern="section/{officeCd}/{departmentCd}")
    public String section(){
        List<StSectionM> sectionList = new ArrayList<StSectionM>();
        sectionList.addAll(stSectionMService.findByDepartmentCd(sectionForm.officeCd,sectionForm.departmentCd));
        StringBuffer stb = new StringBuffer();
        // A leading empty option lets the list start with no section chosen.
        stb.append("<option value=''></option>");
        for(StSectionM ent: sectionList){
            stb.append("<option value='");
            stb.append(escapeHtml(ent.getSectionCd()));
            stb.append("'>");
            stb.append(escapeHtml(ent.getSectionNm()));
            stb.append("</option>");
        }
        // Writes the fragment straight to the response; returning null means no JSP forward
        // follows.
        ResponseUtil.write(stb.toString());
        return null;
    }

    /**
     * Replaces & first so the entities added after it are not escaped again, e.g. a<&b becomes
     * a&lt;&amp;b; a null value becomes the text null.
     */
    private static String escapeHtml(Object value) {
        return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }
}
