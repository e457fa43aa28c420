/*
 * JPA entity for a master row keyed by a two-character code. It holds a name, an optimistic-lock
 * version, and creation and update audit columns, plus the inverse side of a one-to-many link to
 * StStaffM. The getters and setters only read and write the fields, so every value, audit fields
 * included, must be filled in by the caller or the persistence layer.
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

@Entity
public class StPostM implements Serializable {

	/**
	 * Fixed serialization version, so serialized instances stay compatible as long as this stays
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * postCd alone is the primary key, and the column allows at most 2 characters, so a longer
	 * code will not fit the column.
	 */
	@Id
	@Column(length = 2, nullable = false, unique = true)
	private String postCd;

	@Column(length = 128, nullable = true, unique = false)
	private String postNm;

	/**
	 * The provider compares versionNo on update and increments it, so an update carrying a stale
	 * value fails instead of overwriting a newer row.
	 */
	@Version
	@Column(precision = 18, nullable = true, unique = false)
	private Long versionNo;

	/**
	 * createdDate is the only non-nullable column besides the key, and nothing here sets it, so it
	 * must be assigned before insert.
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
	 * mappedBy makes the stPostM field of StStaffM the owner of the foreign key, so adding to or
	 * removing from this list alone does not change the database.
	 */
	@OneToMany(mappedBy = "stPostM")
	private List<StStaffM> stStaffMList;

	public String getPostCd() {
		return postCd;
	}

	public void setPostCd(String postCd) {
		this.postCd = postCd;
	}

	public String getPostNm() {
		return postNm;
	}

	public void setPostNm(String postNm) {
		this.postNm = postNm;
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
	 * Returns the held list itself, so changes through it affect this entity's state.
	 */
	public List<StStaffM> getStStaffMList() {
		return stStaffMList;
	}

	public void setStStaffMList(List<StStaffM> stStaffMList) {
		this.stStaffMList = stStaffMList;
	}

}
