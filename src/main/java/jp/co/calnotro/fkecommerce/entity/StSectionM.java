/*
 * JPA entity for a section row identified by three codes together: office, department and section.
 * Besides a name, an optimistic-lock version and audit columns, it links many-to-one to
 * StDepartmentM and StOfficeM and is the inverse side of one-to-many links from StStaffM and
 * StWorkflowM. Both many-to-one joins use columns named OFFICE_CD and DEPARTMENT_CD. Under
 * S2JDBC's default naming these match the officeCd and departmentCd key fields, so a code and its
 * related object must be kept in agreement. Accessors only read and write fields.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Version;

@Entity
public class StSectionM implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * unique is false on each key part because only the triple is unique; for example, section
	 * code 001 may exist under several office and department pairs.
	 */
	@Id
	@Column(length = 2, nullable = false, unique = false)
	private String officeCd;

	@Id
	@Column(length = 3, nullable = false, unique = false)
	private String departmentCd;

	@Id
	@Column(length = 3, nullable = false, unique = false)
	private String sectionCd;

	@Column(length = 128, nullable = true, unique = false)
	private String sectionNm;

	/**
	 * The provider checks versionNo against the stored row on update and bumps it, so an update
	 * with an outdated value is rejected.
	 */
	@Version
	@Column(precision = 18, nullable = true, unique = false)
	private Long versionNo;

	/**
	 * createdDate cannot be null and is not filled here, so callers must set it before the row is
	 * inserted.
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
	 * The department link needs two join columns because it references StDepartmentM through both
	 * OFFICE_CD and DEPARTMENT_CD.
	 */
	@ManyToOne
	@JoinColumns( {
			@JoinColumn(name = "OFFICE_CD", referencedColumnName = "OFFICE_CD"),
			@JoinColumn(name = "DEPARTMENT_CD", referencedColumnName = "DEPARTMENT_CD") })
	private StDepartmentM stDepartmentM;

	/**
	 * The office link reuses OFFICE_CD, which the department link also joins on, so both
	 * associations read the same office code.
	 */
	@ManyToOne
	@JoinColumn(
		name = "OFFICE_CD",
		referencedColumnName = "OFFICE_CD")
	private StOfficeM stOfficeM;

	/**
	 * The StStaffM side owns this relation through its stSectionM field, so edits to this list
	 * alone are not written.
	 */
	@OneToMany(mappedBy = "stSectionM")
	private List<StStaffM> stStaffMList;

	/**
	 * StWorkflowM also owns its link through a field named stSectionM, so the relation is
	 * maintained from that side.
	 */
	@OneToMany(mappedBy = "stSectionM")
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

	public String getSectionCd() {
		return sectionCd;
	}

	public void setSectionCd(String sectionCd) {
		this.sectionCd = sectionCd;
	}

	public String getSectionNm() {
		return sectionNm;
	}

	public void setSectionNm(String sectionNm) {
		this.sectionNm = sectionNm;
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

	/**
	 * Returns the associated department object as held, which is null until set or loaded.
	 */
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

	public List<StStaffM> getStStaffMList() {
		return stStaffMList;
	}

	public void setStStaffMList(List<StStaffM> stStaffMList) {
		this.stStaffMList = stStaffMList;
	}

	public List<StWorkflowM> getStWorkflowMList() {
		return stWorkflowMList;
	}

	public void setStWorkflowMList(List<StWorkflowM> stWorkflowMList) {
		this.stWorkflowMList = stWorkflowMList;
	}

}
