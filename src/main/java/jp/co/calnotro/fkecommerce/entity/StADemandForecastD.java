/*
 * Maps one uploaded demand-forecast row as a JPA entity identified by the pair uploadDateStr and
 * recordnumber. Each row carries the uploader, source file name, item identifiers (ASIN, JAN,
 * name), stock, remaining and backordered quantities, first- and fourth-month forecast totals and
 * a replenishment status. A @Version field supports optimistic locking, and eight audit columns
 * record who created and last updated the row, from which terminal and with which program.
 * Accessors only store and return values, with no defaults or derived fields.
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

/**
 * 需要予測データをアップロードするためのエンティティです。
 *
 */
@Entity
public class StADemandForecastD implements Serializable {

    /** Serial Version UID */
    private static final long serialVersionUID = 1L;
	
    /** 作成日時文字列　*/
    @Id 
    @Column(length = 20, nullable = false, unique = false)
    private String  uploadDateStr;

    /** 商品No　*/
    @Id 
    @Column(nullable = false, unique = false)
    private BigDecimal recordnumber;
   
    /** 作成日時　*/
    @Temporal(TemporalType.TIMESTAMP)
    @Column(nullable = true, unique = false)
    private Date uploadDate;

    /** アップロードしたスタッフID　*/
    @Column(length = 20, nullable = true, unique = false)
    private String  staffId;

    /** アップロードしたファイル名　*/
    @Column(length = 256, nullable = true, unique = false)
    private String  uploadFileNm;
    
    /** ASIN　*/
    @Column(length = 15, nullable = true, unique = false)
    private String  asin;

    /** 商品名　*/
    @Column(length = 512, nullable = true, unique = false)
    private String  itemNm;
    
    /** JAN　*/
    @Column(length = 13, nullable = true, unique = false)
    private String  janCd;

    /** 在庫数　*/
    @Column(nullable = true, unique = false)
    private BigDecimal AStockQty;

    /** 残数　*/
    @Column(nullable = true, unique = false)
    private BigDecimal remainingQty;

    /** 入荷予定数（バックオーダー）　*/
    @Column(nullable = true, unique = false)
    private BigDecimal backorderedQty;

    /** 1か月目の総計　*/
    @Column(name = "FORECAST_QTY_1", nullable = true, unique = false)
    private BigDecimal forecastQty1;
    
    /** 4ヵ月目の総計　*/
    @Column(name = "FORECAST_QTY_4", nullable = true, unique = false)
    private BigDecimal forecastQty4;
    
    /** 補充状況　*/
    @Column(length = 128, nullable = true, unique = false)
    private String  supplementCd;

    /** バージョン */
    @Version
    @Column(precision = 18, nullable = true, unique = false)
    private Long versionNo;
    
    /** 作成年月日 */
	@Column(nullable = false, unique = false)
	private Timestamp createdDate;
	
	/** 作成者 */
	@Column(length = 30,nullable = true, unique = false)
	private String createdUser;

	/** 作成端末 */
	@Column(length = 30,nullable = true, unique = false)
	private String createdTerm;

	/** 作成プログラム */
	@Column(length = 30,nullable = true, unique = false)
	private String createdPgm;

	/** 更新年月日 */
	@Column(nullable = true, unique = false)
	private Timestamp updatedDate;

	/** 更新者 */
	@Column(length = 30,nullable = true, unique = false)
	private String updatedUser;

	/** 更新端末 */
	@Column(length = 30,nullable = true, unique = false)
	private String updatedTerm;

	/** 更新プログラム */
	@Column(length = 30,nullable = true, unique = false)
	private String updatedPgm;
    
	/** getter/setter methods */
    public String getUploadDateStr() {
		// First half of the composite key, at most 20 characters; rows sharing the same string are
		// told apart by recordnumber.
		return uploadDateStr;
	}
	public void setUploadDateStr(String uploadDateStr) {
		this.uploadDateStr = uploadDateStr;
	}
	/**
	 * Second half of the key, held as BigDecimal with no precision or scale given in its mapping.
	 */
	public BigDecimal getRecordnumber() {
		return recordnumber;
	}
	public void setRecordnumber(BigDecimal recordnumber) {
		this.recordnumber = recordnumber;
	}
	/**
	 * Mapped with TemporalType.TIMESTAMP, so the time of day is kept; nullable, unlike the string
	 * half of the key.
	 */
	public Date getUploadDate() {
		return uploadDate;
	}
	public void setUploadDate(Date uploadDate) {
		this.uploadDate = uploadDate;
	}
	public String getStaffId() {
		return staffId;
	}
	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}
	public String getUploadFileNm() {
		return uploadFileNm;
	}
	public void setUploadFileNm(String uploadFileNm) {
		this.uploadFileNm = uploadFileNm;
	}
	public String getAsin() {
		return asin;
	}
	public void setAsin(String asin) {
		this.asin = asin;
	}
	public String getItemNm() {
		return itemNm;
	}
	public void setItemNm(String itemNm) {
		this.itemNm = itemNm;
	}
	public String getJanCd() {
		return janCd;
	}
	public void setJanCd(String janCd) {
		this.janCd = janCd;
	}
	/**
	 * The field name starts with a capital A and has no explicit column name, so the column name
	 * comes from that spelling; renaming the field changes the mapped column.
	 */
	public BigDecimal getAStockQty() {
		return AStockQty;
	}
	/**
	 * The parameter aStockQty differs from the field AStockQty only in case, so the unqualified
	 * assignment writes the field rather than the parameter.
	 */
	public void setAStockQty(BigDecimal aStockQty) {
		AStockQty = aStockQty;
	}
	/**
	 * Returns the stored value, which may be null; unlike the quantity getters of
	 * StockSearchListDto there is no zero default here.
	 */
	public BigDecimal getRemainingQty() {
		return remainingQty;
	}
	public void setRemainingQty(BigDecimal remainingQty) {
		this.remainingQty = remainingQty;
	}
	public BigDecimal getBackorderedQty() {
		return backorderedQty;
	}
	public void setBackorderedQty(BigDecimal backorderedQty) {
		this.backorderedQty = backorderedQty;
	}
	public BigDecimal getForecastQty1() {
		return forecastQty1;
	}
	public void setForecastQty1(BigDecimal forecastQty1) {
		this.forecastQty1 = forecastQty1;
	}
	public BigDecimal getForecastQty4() {
		return forecastQty4;
	}
	public void setForecastQty4(BigDecimal forecastQty4) {
		this.forecastQty4 = forecastQty4;
	}
	public String getSupplementCd() {
		return supplementCd;
	}
	public void setSupplementCd(String supplementCd) {
		this.supplementCd = supplementCd;
	}
	public Long getVersionNo() {
		return versionNo;
	}
	public void setVersionNo(Long versionNo) {
		this.versionNo = versionNo;
	}
	/**
	 * Declared nullable = false, the only non-key column so declared, so it must be set before the
	 * row is inserted.
	 */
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
	/**
	 * Nullable, so a row that was inserted but never updated can hold null here and in the other
	 * updated fields.
	 */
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
	/**
	 * Last accessor; no setter here validates or copies its argument, so the entity keeps whatever
	 * reference the caller passes.
	 */
	public void setUpdatedPgm(String updatedPgm) {
		this.updatedPgm = updatedPgm;
	}
	
}
