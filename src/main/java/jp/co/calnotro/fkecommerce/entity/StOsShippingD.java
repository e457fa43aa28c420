/*
 * Maps one table row as a JPA entity keyed by a four-character code, an upload timestamp and a
 * record number taken together. Besides the key and audit columns, it holds two ten-character
 * numbers, a six-character code, a 13-character code, two counts, a two-character value and an
 * eight-character date. All of these are text with a fixed maximum length, and none is parsed or
 * validated here. Fields move in and out only through plain getters and setters, and the class
 * contains no logic.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * エンティティクラス。
 */
@Entity
public class StOsShippingD implements Serializable {

	/**
	 * Fixed at 1. Java serialization compares only this value, so changing the field set without
	 * changing it lets older serialized forms load, with absent fields left at their defaults.
	 */
	private static final long serialVersionUID = 1L;

	@Id
	@Column(length = 4, nullable = false, unique = false)
	private String warehouseCd;

	@Id
	@Column(nullable = false, unique = false)
	private Timestamp uploadDate;

	/**
	 * Up to 13 digits. Since BigDecimal.equals takes scale into account, 5 and 5.00 count as
	 * different values on the Java side.
	 */
	@Id
	@Column(precision = 13, nullable = false, unique = false)
	private BigDecimal recordnumber;

	@Column(length = 14, nullable = true, unique = false)
	private String creationDatetime;

	@Column(length = 4, nullable = true, unique = false)
	private String seqNo;

	@Column(length = 10, nullable = true, unique = false)
	private String instructionNo;

	@Column(length = 10, nullable = true, unique = false)
	private String instructionDNo;

	@Column(length = 6, nullable = true, unique = false)
	private String shipCd;

	@Column(length = 13, nullable = true, unique = false)
	private String janCd;

	/**
	 * This count and packSuu are strings of up to 10 characters. Comparing or summing them needs
	 * an explicit conversion first, and non-numeric text is accepted.
	 */
	@Column(length = 10, nullable = true, unique = false)
	private String resultsSuu;

	@Column(length = 10, nullable = true, unique = false)
	private String packSuu;

	/**
	 * Column length is 2. This class does not check length, so an over-long value is caught, if at
	 * all, only when written to the database.
	 */
	@Column(length = 2, nullable = true, unique = false)
	private String trackingId;

	/**
	 * The date is an 8-character string, not a date type. Ordering and range conditions on it
	 * therefore compare text.
	 */
	@Column(length = 8, nullable = true, unique = false)
	private String syukkaDate;

	/**
	 * Holds up to 256 characters of message text. The class does not trim or truncate, so longer
	 * text depends on the database for handling.
	 */
	@Column(length = 256, nullable = true, unique = false)
	private String errText;

	/**
	 * No version annotation is present, so JPA does not manage this value. It is stored exactly as
	 * set.
	 */
	@Column(precision = 18, nullable = true, unique = false)
	private BigDecimal versionNo;

	/**
	 * Not nullable, unlike every other non-key column, so an insert needs it filled in beforehand.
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

	public String getWarehouseCd() {
		return this.warehouseCd;
	}

	public void setWarehouseCd(String warehouseCd) {
		this.warehouseCd = warehouseCd;
	}

	public Timestamp getUploadDate() {
		return this.uploadDate;
	}

	public void setUploadDate(Timestamp uploadDate) {
		this.uploadDate = uploadDate;
	}

	public BigDecimal getRecordnumber() {
		return this.recordnumber;
	}

	public void setRecordnumber(BigDecimal recordnumber) {
		this.recordnumber = recordnumber;
	}

	public String getCreationDatetime() {
		return this.creationDatetime;
	}

	public void setCreationDatetime(String creationDatetime) {
		this.creationDatetime = creationDatetime;
	}

	public String getSeqNo() {
		return this.seqNo;
	}

	public void setSeqNo(String seqNo) {
		this.seqNo = seqNo;
	}

	public String getInstructionNo() {
		return this.instructionNo;
	}

	public void setInstructionNo(String instructionNo) {
		this.instructionNo = instructionNo;
	}

	public String getInstructionDNo() {
		return this.instructionDNo;
	}

	public void setInstructionDNo(String instructionDNo) {
		this.instructionDNo = instructionDNo;
	}

	public String getShipCd() {
		return this.shipCd;
	}

	public void setShipCd(String shipCd) {
		this.shipCd = shipCd;
	}

	public String getJanCd() {
		return this.janCd;
	}

	public void setJanCd(String janCd) {
		this.janCd = janCd;
	}

	public String getResultsSuu() {
		return this.resultsSuu;
	}

	public void setResultsSuu(String resultsSuu) {
		this.resultsSuu = resultsSuu;
	}

	public String getPackSuu() {
		return this.packSuu;
	}

	public void setPackSuu(String packSuu) {
		this.packSuu = packSuu;
	}

	public String getTrackingId() {
		return this.trackingId;
	}

	public void setTrackingId(String trackingId) {
		this.trackingId = trackingId;
	}

	public String getSyukkaDate() {
		return this.syukkaDate;
	}

	public void setSyukkaDate(String syukkaDate) {
		this.syukkaDate = syukkaDate;
	}

	public String getErrText() {
		return this.errText;
	}

	public void setErrText(String errText) {
		this.errText = errText;
	}

	public BigDecimal getVersionNo() {
		return this.versionNo;
	}

	public void setVersionNo(BigDecimal versionNo) {
		this.versionNo = versionNo;
	}

	public Timestamp getCreatedDate() {
		return this.createdDate;
	}

	public void setCreatedDate(Timestamp createdDate) {
		this.createdDate = createdDate;
	}

	public String getCreatedUser() {
		return this.createdUser;
	}

	public void setCreatedUser(String createdUser) {
		this.createdUser = createdUser;
	}

	public String getCreatedTerm() {
		return this.createdTerm;
	}

	public void setCreatedTerm(String createdTerm) {
		this.createdTerm = createdTerm;
	}

	public String getCreatedPgm() {
		return this.createdPgm;
	}

	public void setCreatedPgm(String createdPgm) {
		this.createdPgm = createdPgm;
	}

	public Timestamp getUpdatedDate() {
		return this.updatedDate;
	}

	public void setUpdatedDate(Timestamp updatedDate) {
		this.updatedDate = updatedDate;
	}

	public String getUpdatedUser() {
		return this.updatedUser;
	}

	public void setUpdatedUser(String updatedUser) {
		this.updatedUser = updatedUser;
	}

	public String getUpdatedTerm() {
		return this.updatedTerm;
	}

	public void setUpdatedTerm(String updatedTerm) {
		this.updatedTerm = updatedTerm;
	}

	public String getUpdatedPgm() {
		return this.updatedPgm;
	}

	public void setUpdatedPgm(String updatedPgm) {
		this.updatedPgm = updatedPgm;
	}

}
