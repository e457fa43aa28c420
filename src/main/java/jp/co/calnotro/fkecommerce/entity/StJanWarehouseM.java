/*
 * Maps one row per pair of a 13-character JAN code and a 4-character warehouse code to a persisted
 * entity, with plain getters and setters. The two @Id fields together form the key, so the same
 * JAN code can have one row in each warehouse. A @Version field holds the optimistic-lock counter.
 * Eight audit columns record the user, term and program behind the insert and the last update.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Version;

/** JANコード倉庫マスタのEntity */
@Entity
public class StJanWarehouseM implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * First half of the composite key. A row matches only when both janCd and warehouseCd match,
	 * and neither column accepts null.
	 */
	@Id
	@Column(nullable=false, unique=false, length=13)
	private String janCd;

	@Id
	@Column(nullable=false, unique=false, length=4)
	private String warehouseCd;

	/**
	 * Nullable with precision 9, so the quantity may be absent. Callers reading it must handle
	 * null rather than assume zero.
	 */
	@Column(nullable=true, unique=false, precision=9)
	private Integer secureQty;

	@Column(nullable=true, unique=false, length=32)
	private String loc;

	/**
	 * Optimistic-lock counter. On update the persistence layer checks it and reports a conflict
	 * when another writer has changed the row since it was read.
	 */
	@Version
	@Column(nullable=true, unique=false, precision=18)
	private Long versionNo;

	/**
	 * The only audit column declared non-null, so it must be set before insert. The created user,
	 * term and program columns, and every updated* column, may stay null.
	 */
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

	public String getJanCd() {
		return janCd;
	}

	public void setJanCd(String janCd) {
		this.janCd = janCd;
	}

	public String getWarehouseCd() {
		return warehouseCd;
	}

	public void setWarehouseCd(String warehouseCd) {
		this.warehouseCd = warehouseCd;
	}

	public Integer getSecureQty() {
		return secureQty;
	}

	public void setSecureQty(Integer secureQty) {
		this.secureQty = secureQty;
	}

	public String getLoc() {
		return loc;
	}

	public void setLoc(String loc) {
		this.loc = loc;
	}

	public Long getVersionNo() {
		return versionNo;
	}

	/**
	 * Update it only with the value that was loaded. A different number makes the version check
	 * compare against the wrong value.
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

}
