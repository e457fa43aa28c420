/*
 * Maps one row of a master table keyed by the single janCd column as a JPA entity. It holds item
 * name, supplier code, two prices, quantity and flag columns, the common audit columns, and a
 * many-to-one link to StSupplierM. The link is joined on SUPPLIER_CD, the same column that
 * supplierCd maps, so the code and the linked object describe one relationship through two
 * separate fields. Nothing keeps those two fields in step, and the class never checks or copies
 * values.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Version;

/**
 * JANマスタを表すエンティティクラスです。
 * 
 */
@Entity
public class StJanM implements Serializable {

    /**
     * The UID is fixed at 1, so a changed field set does not stop older serialized forms from
     * loading; added fields come back as null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The only key, at most 13 characters and unique. The class has no equals or hashCode, so
     * instances with the same janCd are equal only if they are the same object.
     */
    @Id
    @Column(unique = true, nullable = false, length = 13)
    private String janCd;

    /**
     * Optional, at most 128 characters.
     */
    @Column(unique = false, nullable = true, length = 128)
    private String itemNm;

    /**
     * Holds the raw SUPPLIER_CD value, which is the same column the stSupplierM join uses.
     */
    @Column(unique = false, nullable = true, length = 4)
    private String supplierCd;

    /**
     * Precision 9 with scale 2 leaves 7 digits before the point, so the largest value is
     * 9999999.99. A value such as 12.345 has to be cut to 2 decimal places to fit.
     */
    @Column(unique = false, nullable = true, precision = 9, scale = 2)
    private BigDecimal supplyPrice;

    /**
     * Same range as supplyPrice: up to 9999999.99, with two decimals.
     */
    @Column(unique = false, nullable = true, precision = 9, scale = 2)
    private BigDecimal stockPrice;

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
     * Nullable, and at most 9 digits, so it fits an Integer. Unboxing a null result throws
     * NullPointerException.
     */
    @Column(unique = false, nullable = true, precision = 9)
    private Integer secureQty;

    /**
     * A single-character column. Allowed codes are not checked in this class.
     */
    @Column(unique = false, nullable = true, length = 1)
    private String resvKbn;

    /**
     * Stored as a one-character String, not as a boolean, unlike the Short flags elsewhere.
     */
    @Column(unique = false, nullable = true, length = 1)
    private String combinationFlg;

    /**
     * Another one-character String flag; setting it does not remove the row.
     */
    @Column(unique = false, nullable = true, length = 1)
    private String delFlg;

    /**
     * Joins on SUPPLIER_CD, matched against the supplier table's SUPPLIER_CD. The object is only
     * filled when a query loads the association; otherwise it stays null.
     */
    @ManyToOne
    @JoinColumn(name = "SUPPLIER_CD", referencedColumnName = "SUPPLIER_CD")
    private StSupplierM stSupplierM;

    /**
     * インスタンスを構築します。
     */
    public StJanM() {
    }

    /**
     * janCdを取得します。
     * 
     * @return janCd
     */
    public String getJanCd() {
        // Returns the key. Changing it on a loaded entity makes the object point to a different
        // row.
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
     * itemNmを取得します。
     * 
     * @return itemNm
     */
    public String getItemNm() {
        return itemNm;
    }

    /**
     * itemNmを設定します。
     * 
     * @param itemNm
            *            itemNm
     */
    public void setItemNm(final String itemNm) {
        this.itemNm = itemNm;
    }

    /**
     * supplierCdを取得します。
     * 
     * @return supplierCd
     */
    public String getSupplierCd() {
        return supplierCd;
    }

    /**
     * supplierCdを設定します。
     * 
     * @param supplierCd
            *            supplierCd
     */
    public void setSupplierCd(final String supplierCd) {
        // Changes only the code field; stSupplierM keeps whatever supplier object it held.
        this.supplierCd = supplierCd;
    }

    /**
     * supplyPriceを取得します。
     * 
     * @return supplyPrice
     */
    public BigDecimal getSupplyPrice() {
        return supplyPrice;
    }

    /**
     * supplyPriceを設定します。
     * 
     * @param supplyPrice
            *            supplyPrice
     */
    public void setSupplyPrice(final BigDecimal supplyPrice) {
        // Keeps the caller's BigDecimal. Any scale is accepted here, even though the column allows
        // two decimals.
        this.supplyPrice = supplyPrice;
    }

    /**
     * stockPriceを取得します。
     * 
     * @return stockPrice
     */
    public BigDecimal getStockPrice() {
        return stockPrice;
    }

    /**
     * stockPriceを設定します。
     * 
     * @param stockPrice
            *            stockPrice
     */
    public void setStockPrice(final BigDecimal stockPrice) {
        this.stockPrice = stockPrice;
    }

    /**
     * バージョンNOを取得します。
     * 
     * @return バージョンNO
     */
    public Long getVersionNo() {
        return this.versionNo;
    }

    /**
     * バージョンNOを設定します。
     * 
     * @param versionNo
            *            バージョンNO
     */
    public void setVersionNo(final Long versionNo) {
        // A hand-set value that differs from the stored row makes the next versioned update fail
        // as stale.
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
        // Required by the schema, and no default is set here, so callers must supply it before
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
     * secureQtyを取得します。
     * 
     * @return secureQty
     */
    public Integer getSecureQty() {
        return secureQty;
    }

    /**
     * secureQtyを設定します。
     * 
     * @param secureQty
            *            secureQty
     */
    public void setSecureQty(final Integer secureQty) {
        // Accepts null, which the nullable column allows.
        this.secureQty = secureQty;
    }

    /**
     * resvKbnを取得します。
     * 
     * @return resvKbn
     */
    public String getResvKbn() {
        return resvKbn;
    }

    /**
     * resvKbnを設定します。
     * 
     * @param resvKbn
            *            resvKbn
     */
    public void setResvKbn(final String resvKbn) {
        this.resvKbn = resvKbn;
    }

    /**
     * combinationFlgを取得します。
     * 
     * @return combinationFlg
     */
    public String getCombinationFlg() {
        return combinationFlg;
    }

    /**
     * combinationFlgを設定します。
     * 
     * @param combinationFlg
            *            combinationFlg
     */
    public void setCombinationFlg(final String combinationFlg) {
        this.combinationFlg = combinationFlg;
    }

    /**
     * delFlgを取得します。
     * 
     * @return delFlg
     */
    public String getDelFlg() {
        return delFlg;
    }

    /**
     * delFlgを設定します。
     * 
     * @param delFlg
            *            delFlg
     */
    public void setDelFlg(final String delFlg) {
        // The value is stored as given; no code in this class reads it.
        this.delFlg = delFlg;
    }

    /**
     * stSupplierMを取得します。
     * 
     * @return stSupplierM
     */
    public StSupplierM getStSupplierM() {
        // Null unless a query loaded the association or a caller set it.
        return stSupplierM;
    }

    /**
     * stSupplierMを設定します。
     * 
     * @param stSupplierM
            *            stSupplierM
     */
    public void setStSupplierM(final StSupplierM stSupplierM) {
        // Replaces the linked object only. supplierCd is not updated to the new supplier's code.
        this.stSupplierM = stSupplierM;
    }

}
