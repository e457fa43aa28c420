/*
 * Maps a workflow row keyed by staff ID and workflow number. Each row holds a target work code,
 * authority, office, department and section codes, a boss staff ID and workflow number pair, a
 * display name and audit columns. Five many-to-one links resolve the authority, department,
 * office, section and staff rows from the same columns the scalar code fields hold, so each code
 * is both a stored value and part of a join key. The accessors do no checking and do not keep a
 * code field in step with its linked object. The version field drives optimistic locking on
 * updates.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Version;

@Entity
public class StWorkflowM implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * staffId and workflowNo form a composite key and both must be non-null. One staff ID can
     * appear with many workflow numbers; e.g. staff A with numbers 1 and 2 is two rows.
     */
    @Id
    @Column(length = 20, nullable = false, unique = false)
    private String staffId;

    /**
     * precision 3 keeps workflowNo to three digits, 0 to 999 for positive values, well inside
     * Short's range.
     */
    @Id
    @Column(precision = 3, nullable = false, unique = false)
    private Short workflowNo;

    @Column(length = 3, nullable = true, unique = false)
    private String targetWork;

    @Column(length = 2, nullable = true, unique = false)
    private String authorityCd;

    @Column(length = 2, nullable = true, unique = false)
    private String officeCd;

    @Column(length = 3, nullable = true, unique = false)
    private String departmentCd;

    @Column(length = 3, nullable = true, unique = false)
    private String sectionCd;

    /**
     * Uses the same length 20 and precision 3 as the two key fields, so this pair can hold any key
     * value of this entity. No relation annotation is attached, so it is mapped as plain values
     * only.
     */
    @Column(length = 20, nullable = true, unique = false)
    private String bossStaffId;

    @Column(precision = 3, nullable = true, unique = false)
    private Short bossWorkflowNo;

    /**
     * Optimistic-lock counter: an update compares this value with the stored one and advances it,
     * so saving a stale copy matches no row instead of overwriting.
     */
    @Version
    @Column(precision = 18, nullable = true, unique = false)
    private Long versionNo;

    @Column(nullable = false, unique = false)
    private Timestamp createdDate;

    @Column(length = 30, nullable = true, unique = false)
    private String createdUser;

    @Column(length = 30, nullable = true, unique = false)
    private String createdTerm;

    @Column(length = 30, nullable = true, unique = false)
    private String createdPgm;

    @Column(nullable = true, unique = false)
    private Timestamp updatedDate;

    @Column(length = 30, nullable = true, unique = false)
    private String updatedUser;

    @Column(length = 30, nullable = true, unique = false)
    private String updatedTerm;

    @Column(length = 30, nullable = true, unique = false)
    private String updatedPgm;

    /**
     * At most 128 characters and nullable, unlike the two- and three-character code columns above.
     */
    @Column(length = 128, nullable = true, unique = false)
    private String dispNm;

    /**
     * AUTHORITY_CD is also the column behind authorityCd, so the link and the scalar share one
     * stored value. Changing one through its setter leaves the other unchanged in memory.
     */
    @ManyToOne
    @JoinColumn(name = "AUTHORITY_CD", referencedColumnName = "AUTHORITY_CD")
    private StAuthorityM stAuthorityM;

    /**
     * The department is found by two columns, office and department, so departmentCd alone does
     * not pick a department; e.g. 001 under office 01 and 001 under office 02 are different rows.
     */
    @ManyToOne
    @JoinColumns( {
            @JoinColumn(name = "OFFICE_CD", referencedColumnName = "OFFICE_CD"),
            @JoinColumn(name = "DEPARTMENT_CD", referencedColumnName = "DEPARTMENT_CD")
        })
    private StDepartmentM stDepartmentM;

    /**
     * OFFICE_CD feeds this link and also the department and section links, so one change to
     * officeCd shifts all three lookups together.
     */
    @ManyToOne
    @JoinColumn(name = "OFFICE_CD", referencedColumnName = "OFFICE_CD")
    private StOfficeM stOfficeM;

    /**
     * The section needs all three code columns together: office, department and section. Each
     * JoinColumn maps a column of this entity to the same-named column of the target.
     */
    @ManyToOne
    @JoinColumns( {
            @JoinColumn(name = "OFFICE_CD", referencedColumnName = "OFFICE_CD"),
            @JoinColumn(name = "DEPARTMENT_CD", referencedColumnName = "DEPARTMENT_CD"),
            @JoinColumn(name = "SECTION_CD", referencedColumnName = "SECTION_CD")
        })
    private StSectionM stSectionM;

    /**
     * STAFF_ID is also the first key column, so the staff link is resolved from the row's own key
     * rather than from a separate code field.
     */
    @ManyToOne
    @JoinColumn(name = "STAFF_ID", referencedColumnName = "STAFF_ID")
    private StStaffM stStaffM;

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public Short getWorkflowNo() {
        return workflowNo;
    }

    public void setWorkflowNo(Short workflowNo) {
        this.workflowNo = workflowNo;
    }

    public String getTargetWork() {
        return targetWork;
    }

    public void setTargetWork(String targetWork) {
        this.targetWork = targetWork;
    }

    public String getAuthorityCd() {
        return authorityCd;
    }

    public void setAuthorityCd(String authorityCd) {
        this.authorityCd = authorityCd;
    }

    public String getOfficeCd() {
        return officeCd;
    }

    public void setOfficeCd(String officeCd) {
        this.officeCd = officeCd;
    }

    public String getDepartmentCd() {
        return departmentCd;
    }

    public void setDepartmentCd(String departmentCd) {
        this.departmentCd = departmentCd;
    }

    public String getSectionCd() {
        return sectionCd;
    }

    public void setSectionCd(String sectionCd) {
        this.sectionCd = sectionCd;
    }

    public String getBossStaffId() {
        return bossStaffId;
    }

    public void setBossStaffId(String bossStaffId) {
        this.bossStaffId = bossStaffId;
    }

    public Short getBossWorkflowNo() {
        return bossWorkflowNo;
    }

    public void setBossWorkflowNo(Short bossWorkflowNo) {
        this.bossWorkflowNo = bossWorkflowNo;
    }

    public Long getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Long versionNo) {
        this.versionNo = versionNo;
    }

    public Timestamp getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Timestamp createdDate) {
        this.createdDate = createdDate;
    }

    public String getCreatedUser() {
        return createdUser;
    }

    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }

    public String getCreatedTerm() {
        return createdTerm;
    }

    public void setCreatedTerm(String createdTerm) {
        this.createdTerm = createdTerm;
    }

    public String getCreatedPgm() {
        return createdPgm;
    }

    public void setCreatedPgm(String createdPgm) {
        this.createdPgm = createdPgm;
    }

    public Timestamp getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Timestamp updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getUpdatedUser() {
        return updatedUser;
    }

    public void setUpdatedUser(String updatedUser) {
        this.updatedUser = updatedUser;
    }

    public String getUpdatedTerm() {
        return updatedTerm;
    }

    public void setUpdatedTerm(String updatedTerm) {
        this.updatedTerm = updatedTerm;
    }

    public String getUpdatedPgm() {
        return updatedPgm;
    }

    public void setUpdatedPgm(String updatedPgm) {
        this.updatedPgm = updatedPgm;
    }

    public String getDispNm() {
        return dispNm;
    }

    public void setDispNm(String dispNm) {
        this.dispNm = dispNm;
    }

    public StAuthorityM getStAuthorityM() {
        return stAuthorityM;
    }

    /**
     * Replaces only the linked object; authorityCd keeps its previous value, so the caller must
     * set both if they are to agree.
     */
    public void setStAuthorityM(StAuthorityM stAuthorityM) {
        this.stAuthorityM = stAuthorityM;
    }

    public StDepartmentM getStDepartmentM() {
        return stDepartmentM;
    }

    public void setStDepartmentM(StDepartmentM stDepartmentM) {
        this.stDepartmentM = stDepartmentM;
    }

    public StOfficeM getStOfficeM() {
        return stOfficeM;
    }

    public void setStOfficeM(StOfficeM stOfficeM) {
        this.stOfficeM = stOfficeM;
    }

    public StSectionM getStSectionM() {
        return stSectionM;
    }

    /**
     * Like the other link setters, it does not touch officeCd, departmentCd or sectionCd, which
     * hold the columns this link is joined on.
     */
    public void setStSectionM(StSectionM stSectionM) {
        this.stSectionM = stSectionM;
    }

    public StStaffM getStStaffM() {
        return stStaffM;
    }

    /**
     * Last link setter; staffId is not changed here, so the key and the linked staff object can
     * disagree in memory until both are set.
     */
    public void setStStaffM(StStaffM stStaffM) {
        this.stStaffM = stStaffM;
    }
}
