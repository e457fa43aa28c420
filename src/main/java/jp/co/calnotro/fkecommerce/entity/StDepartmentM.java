/*
 * Maps a department row keyed by an office code plus a department code, with a department name, an
 * optimistic-lock version and created/updated audit columns. The office code doubles as the join
 * column to the owning StOfficeM, while sections, staff and workflows point back through their own
 * stDepartmentM field. Accessors only read and write fields; keys, version and audit values are
 * filled in by callers or the persistence layer, not here.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Version;

@Entity
public class StDepartmentM implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(length = 2, nullable = false, unique = false)
    private String officeCd;

    @Id
    @Column(length = 3, nullable = false, unique = false)
    private String departmentCd;

    @Column(length = 128, nullable = true, unique = false)
    private String departmentNm;

    @Version
    @Column(precision = 18, nullable = true, unique = false)
    private Long versionNo;

    /**
     * createdDate is the only non-null audit column, so it must be set before the first insert.
     */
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
     * The join column OFFICE_CD is the same column as the officeCd key, so this reference and
     * officeCd describe one value and must agree when both are set.
     */
    @ManyToOne
    @JoinColumn(name = "OFFICE_CD", referencedColumnName = "OFFICE_CD")
    private StOfficeM stOfficeM;

    /**
     * mappedBy makes StSectionM own the link. Adding to or removing from this list alone writes
     * nothing; the child's stDepartmentM field must change instead.
     */
    @OneToMany(mappedBy = "stDepartmentM")
    private List<StSectionM> stSectionMList;

    @OneToMany(mappedBy = "stDepartmentM")
    private List<StStaffM> stStaffMList;

    @OneToMany(mappedBy = "stDepartmentM")
    private List<StWorkflowM> stWorkflowMList;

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

    public String getDepartmentNm() {
        return departmentNm;
    }

    public void setDepartmentNm(String departmentNm) {
        this.departmentNm = departmentNm;
    }

    public Long getVersionNo() {
        return versionNo;
    }

    /**
     * Callers normally leave this as loaded, because replacing it changes which version the next
     * update is checked against.
     */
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

    public StOfficeM getStOfficeM() {
        return stOfficeM;
    }

    public void setStOfficeM(StOfficeM stOfficeM) {
        this.stOfficeM = stOfficeM;
    }

    public List<StSectionM> getStSectionMList() {
        return stSectionMList;
    }

    public void setStSectionMList(List<StSectionM> stSectionMList) {
        this.stSectionMList = stSectionMList;
    }

    public List<StStaffM> getStStaffMList() {
        return stStaffMList;
    }

    public void setStStaffMList(List<StStaffM> stStaffMList) {
        this.stStaffMList = stStaffMList;
    }

    public List<StWorkflowM> getStWorkflowMList() {
        return stWorkflowMList;
    }

    /**
     * Like the other two lists, this is the inverse side, so setting it does not reassign any
     * workflow's department.
     */
    public void setStWorkflowMList(List<StWorkflowM> stWorkflowMList) {
        this.stWorkflowMList = stWorkflowMList;
    }

}
