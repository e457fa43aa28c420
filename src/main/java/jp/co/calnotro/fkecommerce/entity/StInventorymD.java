/*
 * Maps one row of an inventory detail table as a JPA entity. Its primary key is three fields
 * together: inventoryDate, term and recordnumber. The other fields hold janCd, inventoryQty,
 * scanDatetime, loc and warehouseCd, plus the common audit columns, and each is read and written
 * only through a plain getter and setter. versionNo is the @Version field, which the persistence
 * layer uses for optimistic locking, so an update made with a stale value is rejected. No value is
 * checked or copied in Java; the column annotations only describe the schema.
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
 * 棚卸明細リストを表すエンティティクラスです。
 * 
 */
@Entity
public class StInventorymD implements Serializable {

    /**
     * The UID is fixed at 1, so adding or removing fields does not make older serialized instances
     * fail a version check. Added fields simply read back as their Java defaults, such as null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * TIMESTAMP keeps the time of day, so two values on the same calendar day but at different
     * times are different keys.
     */
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    @Column(unique = false, nullable = false)
    private Date inventoryDate;

    /**
     * Second part of the key, at most 64 characters. Each key field is non-null, so all three must
     * be set before an insert.
     */
    @Id
    @Column(unique = false, nullable = false, length = 64)
    private String term;

    /**
     * Third part of the key. The class has no equals or hashCode of its own, so two instances with
     * the same key are equal only if they are the same object. Also, BigDecimal.equals treats 1
     * and 1.00 as different, so compare record numbers with compareTo.
     */
    @Id
    @Column(unique = false, nullable = false)
    private BigDecimal recordnumber;

    /**
     * Not part of the key and not unique, so the same code can appear on many rows, including rows
     * that share inventoryDate and term.
     */
    @Column(unique = false, nullable = false, length = 13)
    private String janCd;

    /**
     * A precision of 9 allows up to 999,999,999, which fits in an Integer (maximum 2,147,483,647).
     * The column is nullable, so unboxing a null result into an int throws NullPointerException.
     */
    @Column(unique = false, nullable = true, precision = 9)
    private Integer inventoryQty;

    /**
     * Nullable, so a row can exist before any scan time is filled in.
     */
    @Column(unique = false, nullable = true)
    private Timestamp scanDatetime;

    /**
     * Optional, at most 8 characters.
     */
    @Column(unique = false, nullable = true, length = 8)
    private String loc;

    /** バージョンNO */
    @Version
    @Column(unique = false, nullable = true, precision = 18)
    private Long versionNo;

    /** 登録日時 */
    @Column(unique = false, nullable = false)
    private Timestamp createdDate;

    /** 登録ユーザ */
    @Column(unique = false, nullable = true, length = 30)
    private String createdUser;

    /** 登録端末 */
    @Column(unique = false, nullable = true, length = 30)
    private String createdTerm;

    /** 登録プログラム */
    @Column(unique = false, nullable = true, length = 30)
    private String createdPgm;

    /** 更新日時 */
    @Column(unique = false, nullable = true)
    private Timestamp updatedDate;

    /** 更新ユーザ */
    @Column(unique = false, nullable = true, length = 30)
    private String updatedUser;

    /** 更新端末 */
    @Column(unique = false, nullable = true, length = 30)
    private String updatedTerm;

    /** 更新プログラム */
    @Column(unique = false, nullable = true, length = 30)
    private String updatedPgm;

    /**
     * Required, but not part of the key. Rows that differ only in warehouseCd therefore cannot
     * both exist under one inventoryDate, term and recordnumber.
     */
    @Column(unique = false, nullable = false, length = 4)
    private String warehouseCd;

    /**
     * インスタンスを構築します。
     */
    public StInventorymD() {
    }

    /**
     * inventoryDateを取得します。
     * 
     * @return inventoryDate
     */
    public Date getInventoryDate() {
        // Returns the stored Date itself, not a copy, so changing it through the returned
        // reference changes this entity's key.
        return inventoryDate;
    }

    /**
     * inventoryDateを設定します。
     * 
     * @param inventoryDate
            *            inventoryDate
     */
    public void setInventoryDate(final Date inventoryDate) {
        // Keeps the caller's reference. Changing that Date later also changes the key held here.
        this.inventoryDate = inventoryDate;
    }

    /**
     * termを取得します。
     * 
     * @return term
     */
    public String getTerm() {
        return term;
    }

    /**
     * termを設定します。
     * 
     * @param term
            *            term
     */
    public void setTerm(final String term) {
        this.term = term;
    }

    /**
     * recordnumberを取得します。
     * 
     * @return recordnumber
     */
    public BigDecimal getRecordnumber() {
        return recordnumber;
    }

    /**
     * recordnumberを設定します。。
     * 
     * @param recordnumber
            *            recordnumber
     */
    public void setRecordnumber(final BigDecimal recordnumber) {
        // Any scale is accepted here; the schema declares no scale for this column.
        this.recordnumber = recordnumber;
    }

    /**
     * janCdを取得します。
     * 
     * @return janCd
     */
    public String getJanCd() {
        return janCd;
    }

    /**
     * janCdを設定します。
     * 
     * @param janCd
            *            janCd
     */
    public void setJanCd(final String janCd) {
        this.janCd = janCd;
    }

    /**
     * inventoryQtyを取得します。
     * 
     * @return inventoryQty
     */
    public Integer getInventoryQty() {
        // May return null, because the column is nullable and the field is never defaulted.
        return inventoryQty;
    }

    /**
     * inventoryQtyを設定します。
     * 
     * @param inventoryQty
            *            inventoryQty
     */
    public void setInventoryQty(final Integer inventoryQty) {
        this.inventoryQty = inventoryQty;
    }

    /**
     * scanDatetimeを取得します。
     * 
     * @return scanDatetime
     */
    public Timestamp getScanDatetime() {
        return scanDatetime;
    }

    /**
     * scanDatetimeを設定します。
     * 
     * @param scanDatetime
            *            scanDatetime
     */
    public void setScanDatetime(final Timestamp scanDatetime) {
        // Stores the caller's Timestamp as given, so later changes to that object show up in this
        // entity.
        this.scanDatetime = scanDatetime;
    }

    /**
     * locを取得します。
     * 
     * @return loc
     */
    public String getLoc() {
        return loc;
    }

    /**
     * locを設定します。
     * 
     * @param loc
            *            loc
     */
    public void setLoc(final String loc) {
        this.loc = loc;
    }

    /**
     * バージョンNOを取得します。
     * 
     * @return バージョンNO
     */
    public Long getVersionNo() {
        // Stays null on a new instance until it is set by hand or by the persistence layer.
        return this.versionNo;
    }

    /**
     * バージョンNOを設定します。
     * 
     * @param versionNo
            *            バージョンNO
     */
    public void setVersionNo(final Long versionNo) {
        // Setting this by hand changes the value the next update checks against. A value that
        // differs from the stored row makes that update fail as stale.
        this.versionNo = versionNo;
    }

    /**
     * 登録日時を取得します。
     * 
     * @return 登録日時
     */
    public Timestamp getCreatedDate() {
        return this.createdDate;
    }

    /**
     * 登録日時を設定します。
     * 
     * @param createdDate
            *            登録日時
     */
    public void setCreatedDate(final Timestamp createdDate) {
        // createdDate is declared non-null but has no default here, so callers must set it before
        // insert.
        this.createdDate = createdDate;
    }

    /**
     * 登録ユーザを取得します。
     * 
     * @return 登録ユーザ
     */
    public String getCreatedUser() {
        return this.createdUser;
    }

    /**
     * 登録ユーザを設定します。
     * 
     * @param createdUser
            *            登録ユーザ
     */
    public void setCreatedUser(final String createdUser) {
        this.createdUser = createdUser;
    }

    /**
     * 登録端末を取得します。
     * 
     * @return 登録端末
     */
    public String getCreatedTerm() {
        return this.createdTerm;
    }

    /**
     * 登録端末を設定します。
     * 
     * @param createdTerm
            *            登録端末
     */
    public void setCreatedTerm(final String createdTerm) {
        this.createdTerm = createdTerm;
    }

    /**
     * 登録プログラムを取得します。
     * 
     * @return 登録プログラム
     */
    public String getCreatedPgm() {
        return this.createdPgm;
    }

    /**
     * 登録プログラムを設定します。
     * 
     * @param createdPgm
            *            登録プログラム
     */
    public void setCreatedPgm(final String createdPgm) {
        this.createdPgm = createdPgm;
    }

    /**
     * 更新日時を取得します。
     * 
     * @return 更新日時
     */
    public Timestamp getUpdatedDate() {
        return this.updatedDate;
    }

    /**
     * 更新日時を設定します。
     * 
     * @param updatedDate
            *            更新日時
     */
    public void setUpdatedDate(final Timestamp updatedDate) {
        this.updatedDate = updatedDate;
    }

    /**
     * 更新ユーザを取得します。
     * 
     * @return 更新ユーザ
     */
    public String getUpdatedUser() {
        return this.updatedUser;
    }

    /**
     * 更新ユーザを設定します。
     * 
     * @param updatedUser
            *            更新ユーザ
     */
    public void setUpdatedUser(final String updatedUser) {
        this.updatedUser = updatedUser;
    }

    /**
     * 更新端末を取得します。
     * 
     * @return 更新端末
     */
    public String getUpdatedTerm() {
        return this.updatedTerm;
    }

    /**
     * 更新端末を設定します。
     * 
     * @param updatedTerm
            *            更新端末
     */
    public void setUpdatedTerm(final String updatedTerm) {
        this.updatedTerm = updatedTerm;
    }

    /**
     * 更新プログラムを取得します。
     * 
     * @return 更新プログラム
     */
    public String getUpdatedPgm() {
        return this.updatedPgm;
    }

    /**
     * 更新プログラムを設定します。
     * 
     * @param updatedPgm
            *            更新プログラム
     */
    public void setUpdatedPgm(final String updatedPgm) {
        this.updatedPgm = updatedPgm;
    }

    /**
     * warehouseCdを取得します。
     * 
     * @return warehouseCd
     */
    public String getWarehouseCd() {
        return warehouseCd;
    }

    /**
     * warehouseCdを設定します。
     * 
     * @param warehouseCd
            *            warehouseCd
     */
    public void setWarehouseCd(final String warehouseCd) {
        // Required column of at most 4 characters; this setter enforces neither rule.
        this.warehouseCd = warehouseCd;
    }

}
