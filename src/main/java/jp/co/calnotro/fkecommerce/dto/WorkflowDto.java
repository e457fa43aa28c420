/*
 * Holds one staff member's workflow record in public fields: staff and boss identifiers with
 * workflow numbers, organization codes and names, authority, a maximum order amount and two order
 * flags.
 */
package jp.co.calnotro.fkecommerce.dto;

import java.io.Serializable;

/**
 * Serializable because the session-scoped UserDto keeps one of these in its workflowDto field.
 */
public class WorkflowDto implements Serializable {

    public String staffId;
    public Short workflowNo;

    public String targetWork;
    public String authorityCd;
    public String officeCd;
    public String departmentCd;
    public String sectionCd;
    public String bossStaffId;
    public Short bossWorkflowNo;
    public String authorityNm;
    public Long maxOrderAmount;
    public boolean directDeliverOrderAuth;
    public boolean specificSupplierOrderAuth;

    public String departmentNm;
    public String officeNm;
    public String sectionNm;

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    
}
