/*
 * Maps an office master row keyed by a 2-character office code. It holds the name, postal code,
 * two address lines, phone and fax numbers, an optimistic-lock version and the create and update
 * audit columns. It also exposes four one-to-many lists of related department, section, staff and
 * workflow entities. Each list is mappedBy "stOfficeM", so the link is owned by the field of that
 * name on the related entity, and this side only reflects it. All access is through plain getters
 * and setters, with no logic of its own.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Version;

/** 事業所マスタのEntity
 * 事業所に対してOneToManyでリレーションを持つ
 * 　・部門マスタ（stDepartmentMList）
 * 　・セクションマスタ（stSectionMList）
 * 　・職員マスタ（stStaffMList）
 * 　・ワークフローマスタ（stWorkflowMList）
 */
@Entity
public class StOfficeM implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Sole key column, up to 2 characters and unique. Related entities point at an office through
	 * their stOfficeM field, which resolves to this key.
	 */
	@Id
	@Column(nullable=false, unique=true, length=2)
	private String officeCd;

	@Column(nullable=true, unique=false, length=128)
	private String officeNm;

	@Column(nullable=true, unique=false, length=12)
	private String zipCd;

	@Column(nullable=true, unique=false, length=128)
	private String address1;

	@Column(nullable=true, unique=false, length=128)
	private String address2;

	/**
	 * Phone and fax are strings of up to 13 characters, which keeps leading zeros and separators
	 * such as hyphens. A longer number will not fit the column.
	 */
	@Column(nullable=true, unique=false, length=13)
	private String telNo;

	@Column(nullable=true, unique=false, length=13)
	private String faxNo;

	/**
	 * Optimistic-lock counter. Keep the loaded value when updating, so a concurrent change to the
	 * same office is detected.
	 */
	@Version
	@Column(nullable=true, unique=false, precision=18)
	private Long versionNo;

	@Column(nullable=false, unique=false)
	private Timestamp createdDate;

	@Column(nullable=true, unique=false, length=30)
	private String createdUser;

	@Column(nullable=true, unique=false, length=30)
	private String createdTerm;

	@Column(nullable=true, unique=false, length=30)
	private String createdPgm;

	@Column(nullable=true, unique=false)
	private Timestamp updatedDate;

	@Column(nullable=true, unique=false, length=30)
	private String updatedUser;

	@Column(nullable=true, unique=false, length=30)
	private String updatedTerm;

	@Column(nullable=true, unique=false, length=30)
	private String updatedPgm;

	/** 1対Nマッピング変数 */
	@OneToMany(mappedBy="stOfficeM")
	private List<StDepartmentM>	stDepartmentMList;

	/**
	 * Inverse side. Adding a section to this list alone does not link it; the section's stOfficeM
	 * must point at this office for the relation to be stored.
	 */
	@OneToMany(mappedBy="stOfficeM")
	private List<StSectionM>	stSectionMList;

	/**
	 * Same inverse rule for staff. Removing a staff row from this list leaves that row's stOfficeM
	 * unchanged.
	 */
	@OneToMany(mappedBy="stOfficeM")
	private List<StStaffM>	stStaffMList;

	@OneToMany(mappedBy="stOfficeM")
	private List<StWorkflowM>	stWorkflowMList;




	public String getOfficeCd() {
		return officeCd;
	}

	public void setOfficeCd(String officeCd) {
		this.officeCd = officeCd;
	}

	public String getOfficeNm() {
		return officeNm;
	}

	public void setOfficeNm(String officeNm) {
		this.officeNm = officeNm;
	}

	public String getZipCd() {
		return zipCd;
	}

	public void setZipCd(String zipCd) {
		this.zipCd = zipCd;
	}

	public String getAddress1() {
		return address1;
	}

	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	public String getAddress2() {
		return address2;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	public String getTelNo() {
		return telNo;
	}

	public void setTelNo(String telNo) {
		this.telNo = telNo;
	}

	public String getFaxNo() {
		return faxNo;
	}

	public void setFaxNo(String faxNo) {
		this.faxNo = faxNo;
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
	 * Returns the held list itself, so the caller's changes act on this entity's list. It is null
	 * until set or loaded, since the field has no initial value.
	 */
	public List<StDepartmentM> getStDepartmentMList() {
		return stDepartmentMList;
	}

	public void setStDepartmentMList(List<StDepartmentM> stDepartmentMList) {
		this.stDepartmentMList = stDepartmentMList;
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
	 * Stores the given reference, including null. The related workflow rows' stOfficeM fields are
	 * not touched.
	 */
	public void setStWorkflowMList(List<StWorkflowM> stWorkflowMList) {
		this.stWorkflowMList = stWorkflowMList;
	}

}
