/*
 * Maps one detail row of a location stocktake to a persisted entity. Five @Id fields form the key:
 * the inventory date with its time, the warehouse code, seqNo, term and recordnumber. As a result,
 * one warehouse can hold many rows for the same date, told apart by the other three parts. Each
 * row carries a non-null JAN code, an optional counted quantity, a scan timestamp and a location
 * of up to 8 characters. It also has an optimistic-lock version and create and update audit
 * columns, all exposed through plain getters and setters.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

/** ロケーション棚卸しDのEntity */
@Entity
public class StLocInventorymD implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * TIMESTAMP keeps the time of day as well as the date. Two values on the same day at 00:00 and
	 * 10:00 are different keys.
	 */
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	@Column(nullable=false, unique=false)
	private Date inventoryDate;

	@Id
	@Column(nullable=false, unique=false, length=4)
	private String warehouseCd;

	/**
	 * seqNo and recordnumber set no precision or scale here. Compare them with compareTo, because
	 * BigDecimal.equals also compares scale, so 1 and 1.0 are not equal.
	 */
	@Id
	@Column(nullable=false, unique=false)
	private BigDecimal seqNo;

	/**
	 * Part of the key, up to 64 characters and never null.
	 */
	@Id
	@Column(nullable=false, unique=false, length=64)
	private String term;

	@Id
	@Column(nullable=false, unique=false)
	private BigDecimal recordnumber;

	/**
	 * Not part of the key, and never null. The same JAN code may appear on any number of rows.
	 */
	@Column(nullable=false, unique=false, length=13)
	private String janCd;

	/**
	 * Nullable, so a row can exist without a counted quantity. Readers must handle null rather
	 * than assume zero.
	 */
	@Column(nullable=true, unique=false, precision=9)
	private Integer inventoryQty;

	@Column(nullable=true, unique=false)
	private Timestamp scanDatetime;

	/**
	 * Limited to 8 characters, shorter than the 32 that StJanWarehouseM allows for its loc column.
	 */
	@Column(nullable=true, unique=false, length=8)
	private String loc;

	/**
	 * Optimistic-lock counter. Leave it as loaded when updating, so the version check compares
	 * against the row that was read.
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

	public Date getInventoryDate() {
		return inventoryDate;
	}

	/**
	 * Accepts any java.util.Date, and its time portion is kept as part of the key. A whole-day
	 * value set to 10:00 will not match a stored row at 00:00.
	 */
	public void setInventoryDate(Date inventoryDate) {
		this.inventoryDate = inventoryDate;
	}

	public String getWarehouseCd() {
		return warehouseCd;
	}

	public void setWarehouseCd(String warehouseCd) {
		this.warehouseCd = warehouseCd;
	}

	public BigDecimal getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(BigDecimal seqNo) {
		this.seqNo = seqNo;
	}

	public String getTerm() {
		return term;
	}

	public void setTerm(String term) {
		this.term = term;
	}

	/**
	 * Returns the BigDecimal as held. Two rows whose recordnumber differs only in scale still
	 * differ under equals.
	 */
	public BigDecimal getRecordnumber() {
		return recordnumber;
	}

	public void setRecordnumber(BigDecimal recordnumber) {
		this.recordnumber = recordnumber;
	}

	public String getJanCd() {
		return janCd;
	}

	public void setJanCd(String janCd) {
		this.janCd = janCd;
	}

	public Integer getInventoryQty() {
		return inventoryQty;
	}

	public void setInventoryQty(Integer inventoryQty) {
		this.inventoryQty = inventoryQty;
	}

	public Timestamp getScanDatetime() {
		return scanDatetime;
	}

	public void setScanDatetime(Timestamp scanDatetime) {
		this.scanDatetime = scanDatetime;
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
