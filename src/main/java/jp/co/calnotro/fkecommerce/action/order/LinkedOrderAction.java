/*
 * Runs the linked order process for a chosen registration date, registering user and ordering
 * staff member, all taken from request input. aOrder checks the three inputs and splits the staff
 * value into a user id and a workflow number. It then loads that workflow and builds a temporary
 * UserDto around it in place of the session user. Any blank, malformed or unknown input ends in an
 * ActionMessagesException, so only a fully resolved request reaches doAmazonOrder.
 */
package jp.co.calnotro.fkecommerce.action.order;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import jp.co.calnotro.fkecommerce.annotation.FujiAuth;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.dto.WorkflowDto;
import jp.co.calnotro.fkecommerce.entity.StWorkflowM;
import jp.co.calnotro.fkecommerce.service.StOrderhDService;
import jp.co.calnotro.fkecommerce.service.StWorkflowMService;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.seasar.framework.beans.util.Beans;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.exception.ActionMessagesException;

/**
 * 連携発注関連Actionクラス
 */
public class LinkedOrderAction {

    /** Amazon対象登録日時 */
    public String amazonCreatedDate;
    /** Amazon対象登録ユーザー */
    public String amazonCreatedUser;
    /** Amazon発注担当者-ワークフローNo */
    public String amazonUserId;
    
    /** サービスクラス 発注ヘッダDService */
    @Resource
    protected StOrderhDService stOrderhDService;
    /** サービスクラス ワークフローマスタService */
    @Resource
    protected StWorkflowMService stWorkflowMService;
    
    /**
     * indexアクション
     * @return 'index.jsp'
     */
    @Execute(validator = false)
    public String index() {
        return "index.jsp";
    }
    
    /**
     * Amazon調達対象発注実行アクション
     * @return 'index.jsp'
     */
    @FujiAuth
    @Execute(validator = false, input="index.jsp")
    public String aOrder() {
        // 登録日時が指定されてなければエラー
        if (ValidateUtil.isNullOrNochar(amazonCreatedDate)) {
            // Each check throws before any lookup, so an empty field never reaches the services;
            // false shows the text literally rather than as a resource key.
            throw new ActionMessagesException("登録日時を指定してください。", false);
        }
        // 登録ユーザーが指定されてなければエラー
        if (ValidateUtil.isNullOrNochar(amazonCreatedUser)) {
            throw new ActionMessagesException("登録ユーザーを指定してください。", false);
        }
        // 発注担当者が指定されてなければエラー
        if (ValidateUtil.isNullOrNochar(amazonUserId)) {
            throw new ActionMessagesException("発注担当者ID-ワークフローNoを指定してください。", false);
        }
        
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("P_CREATED_DATE", amazonCreatedDate);
        paramMap.put("P_CREATED_USER", amazonCreatedUser);
        UserDto tempUserDto = new UserDto();
        // Expects userId-workflowNo, e.g. u01-3 gives user u01 and workflow 3. Text after a second
        // hyphen is ignored, and a value with no hyphen, such as u01 or u01-, yields fewer than
        // two parts and is rejected.
        String[] strArr = amazonUserId.split("-");
        if (strArr.length < 2) {
            throw new ActionMessagesException("発注担当者ID-ワークフローNoを指定してください。", false);
        }
        String userId = strArr[0];
        Short workflowNo;
        try {
            // Short.valueOf rejects non-numeric text and values outside -32768..32767; both are
            // reported as the same input error.
            workflowNo = Short.valueOf(strArr[1]);
        } catch (NumberFormatException e) {
            throw new ActionMessagesException("発注担当者ID-ワークフローNoを指定してください。", false);
        }
        tempUserDto.setUserId(userId);
        tempUserDto.setRemoteAddr("test");
        WorkflowDto workflowDto = new WorkflowDto();
        // An unknown user and workflow pair stops here with its own message.
        StWorkflowM stWorkflowM = stWorkflowMService.findById(tempUserDto.getUserId(), workflowNo);
        if (stWorkflowM == null) {
            throw new ActionMessagesException("指定された発注担当者ID-ワークフローNoは存在しません。", false);
        }
        // Matching workflow properties are copied into a new WorkflowDto and attached to the
        // temporary user, which doAmazonOrder receives along with the date and user filters.
        Beans.copy(stWorkflowM, workflowDto).execute();
        tempUserDto.workflowDto = workflowDto;
        
        stOrderhDService.doAmazonOrder(paramMap, tempUserDto);
        return ("index.jsp");
    }

}
