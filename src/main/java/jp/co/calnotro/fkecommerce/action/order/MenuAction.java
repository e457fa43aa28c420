/*
 * Sets up the order menu's workflow state for the logged-in user, stored on userDto.workflowDto.
 * index lists the user's workflows. With none it reports an error, with exactly one it applies
 * that one, and with several it offers a choice, defaulting to the first when none is chosen yet.
 * select switches to the workflow named by workflowNo and re-enters index to rebuild the menu.
 * Each applied workflow becomes a WorkflowDto carrying its authority flags and order limit.
 */
package jp.co.calnotro.fkecommerce.action.order;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import jp.co.calnotro.fkecommerce.annotation.FujiAuth;
import jp.co.calnotro.fkecommerce.annotation.OrderAuth;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.dto.WorkflowDto;
import jp.co.calnotro.fkecommerce.entity.StWorkflowM;
import jp.co.calnotro.fkecommerce.service.StWorkflowMService;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.seasar.framework.beans.util.Beans;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.util.ActionMessagesUtil;

/**
 * メニューAction
 */
public class MenuAction {

    /** HttpSession */
    @Resource
    protected HttpSession session;
    /** サービスクラス ワークフローService */
    @Resource
    protected StWorkflowMService stWorkflowMService;
    /** request */
    @Resource
    protected HttpServletRequest request;
    /** ユーザー情報Dto */
    @Resource
    protected UserDto userDto;

    /** ワークフロー選択肢 */
    public List<Map<String, Object>> workflows = new ArrayList<Map<String,Object>>();
    /** 選択中のワークフローNo */
    public String workflowNo;
    /** ワークフロー選択フラグ */
    public boolean workflowSelect;


    /**
     * indexアクション
     * 
     * @return 'index.jsp'
     */
    @FujiAuth
    @OrderAuth
    @Execute(validator = false)
    public String index() {
        // 次回リロード時にワークフローを保持しておくため、ユーザーDTOに現在保持しているワークフローを選択にセットしておく
        if (!ValidateUtil.isNull(userDto) && !ValidateUtil.isNull(userDto.workflowDto) && !ValidateUtil.isNull(userDto.workflowDto.workflowNo)) {
            workflowNo = userDto.workflowDto.workflowNo.toString();
        }
        // The user id and the fixed code are the only arguments; the size of the result decides
        // which of the three branches runs.
        List<StWorkflowM> list = stWorkflowMService.findAllByStaffId(userDto.getUserId(), "001");
        if (list.isEmpty()) {
            workflowSelect = false;
            // The error is stored under the key notadmin, workflows stays empty and workflowSelect
            // is false.
            ActionMessages errors = new ActionMessages();
            errors.add("notadmin", new ActionMessage("ワークフローが設定されていません。", false));
            ActionMessagesUtil.addErrors(request, errors);
            return "index.jsp";
        }
        else if (list.size() > 1) {
            for (StWorkflowM ent : list) {
                Map<String, Object> m = new HashMap<String, Object>();
                // The value is the workflow number; the label is the display name or, when that is
                // blank, the staff name, a hyphen and the number, e.g. staff X with workflow 2
                // gives X-2.
                m.put("value", ent.getWorkflowNo());
                m.put("label", ((ValidateUtil.isNullOrNochar(ent.getDispNm()))
                        ? ent.getStStaffM()
                                .getStaffNm()
                                + "-" + ent.getWorkflowNo() : ent.getDispNm()));
                workflows.add(m);
            }

            // A non-null workflowNo, normally copied from userDto above, means a choice already
            // exists and is kept; otherwise the first row becomes the default.
            if (workflowNo == null) {
                WorkflowDto workflowDto = new WorkflowDto();
                Beans.copy(list.get(0), workflowDto).execute();
                // Authority flags are stored as numbers and become true for any non-zero value,
                // e.g. 0 gives false and 1 gives true; the order limit is copied unchanged.
                workflowDto.directDeliverOrderAuth = (list.get(0).getStAuthorityM().getDirectDeliverOrderAuth() != 0);
                workflowDto.specificSupplierOrderAuth = (list.get(0).getStAuthorityM().getSpecificSupplierOrderAuth() != 0);
                workflowDto.maxOrderAmount = list.get(0).getStAuthorityM().getMaxOrderAmount();
                userDto.workflowDto = workflowDto;
            }

            workflowSelect = true;
            return "index.jsp";
        } else {
            // A single workflow is always applied, replacing any earlier choice, and no selection
            // is offered.
            WorkflowDto workflowDto = new WorkflowDto();
            Beans.copy(list.get(0), workflowDto).execute();
            workflowDto.directDeliverOrderAuth = (list.get(0).getStAuthorityM().getDirectDeliverOrderAuth() != 0);
            workflowDto.specificSupplierOrderAuth = (list.get(0).getStAuthorityM().getSpecificSupplierOrderAuth() != 0);
            workflowDto.maxOrderAmount = list.get(0).getStAuthorityM().getMaxOrderAmount();
            userDto.workflowDto = workflowDto;
            workflowSelect = false;
            return "index.jsp";
        }
    }

    /**
     * ワークフロー再選択アクション
     * 
     * @return indexアクションの結果
     */
    @FujiAuth
    @OrderAuth
    @Execute(validator = false)
    public String select() {
        // new Short throws NumberFormatException when workflowNo is null or not numeric.
        StWorkflowM workflowM = stWorkflowMService.findJoinById(userDto.getUserId(), new Short(workflowNo));
        // An unknown number leaves the current workflow unchanged; index then resets workflowNo
        // from userDto, so the menu shows the previous choice.
        if (workflowM != null) {
            WorkflowDto workflowDto = new WorkflowDto();
            Beans.copy(workflowM, workflowDto).execute();
            workflowDto.directDeliverOrderAuth = (workflowM.getStAuthorityM().getDirectDeliverOrderAuth() != 0);
            workflowDto.specificSupplierOrderAuth = (workflowM.getStAuthorityM().getSpecificSupplierOrderAuth() != 0);
            workflowDto.maxOrderAmount = workflowM.getStAuthorityM().getMaxOrderAmount();
            userDto.workflowDto = workflowDto;
        }
        return index();
    }
}
