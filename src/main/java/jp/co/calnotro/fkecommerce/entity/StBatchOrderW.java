/*
 * Holds one line of a batch purchase order as a JPA entity, keyed jointly by batch order ID and
 * sequence number, so several rows can share one batch ID and differ only by sequence. Each field
 * maps to a column through its annotation, and every getter and setter simply reads or writes its
 * field with no checks or conversion. The version field carries @Version, so the persistence layer
 * uses it for optimistic locking. The audit fields record when, by whom, from which terminal and
 * by which program the row was created and last updated.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Version;

/**
 * ワーキング＿バッチ発注ファイル
 * 
 * 
 */
@Entity
public class StBatchOrderW implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** バッチ発注ID */
    @Id
    @Column(length = 20, nullable = false, unique = false)
    private String batchOrderId;

    /** 連番号 */
    @Id
    @Column(nullable = false, unique = false)
    private BigDecimal seqNo;

    /** JANコード */
    @Column(length = 20, nullable = true, unique = false)
    private String janCd;

    /** 品名 */
    @Column(length = 256, nullable = true, unique = false)
    private String itemNm;

    /** 発注数量 */
    @Column(precision = 9, nullable = true, unique = false)
    private Integer orderQty;

    /** 仕入先コード */
    @Column(length = 4, nullable = true, unique = false)
    private String supplierCd;

    /** 仕入単価 */
    @Column(precision = 9, scale = 2, nullable = true, unique = false)
    private BigDecimal supplyPrice;

    /** 発注金額 */
    @Column(precision = 11, scale = 2, nullable = true, unique = false)
    private BigDecimal supplyAmount;

    /** バージョンINo */
    @Version
    @Column(precision = 18, nullable = true, unique = false)
    private Long versionNo;

    /** 登録日時 */
    @Column(nullable = false, unique = false)
    private Timestamp createdDate;

    /** 登録者ユーザID */
    @Column(length = 30, nullable = true, unique = false)
    private String createdUser;

    /** 登録端末 */
    @Column(length = 30, nullable = true, unique = false)
    private String createdTerm;

    /** 登録処理名 */
    @Column(length = 30, nullable = true, unique = false)
    private String createdPgm;

    /** 更新日時 */
    @Column(nullable = true, unique = false)
    private Timestamp updatedDate;

    /** 更新者ユーザID */
    @Column(length = 30, nullable = true, unique = false)
    private String updatedUser;

    /** 更新端末 */
    @Column(length = 30, nullable = true, unique = false)
    private String updatedTerm;

    /** 更新処理名 */
    @Column(length = 30, nullable = true, unique = false)
    private String updatedPgm;

    /**
     * バッチ発注IDを返します。
     *
     * @return バッチ発注ID
     */
    public String getBatchOrderId() {
        // Returns the first half of the two-part key; only together with seqNo does it identify
        // one row.
        return batchOrderId;
    }

    /**
     * バッチ発注IDを設定します。
     *
     * @param batchOrderId
     *            バッチ発注ID
     */
    public void setBatchOrderId(final String batchOrderId) {
        // The 20-character column limit is not checked here, so an overlong ID reaches the
        // persistence layer unchanged.
        this.batchOrderId = batchOrderId;
    }

    /**
     * 連番号を返します。
     *
     * @return 連番号
     */
    public BigDecimal getSeqNo() {
        // The key part is a BigDecimal, and BigDecimal.equals compares scale as well, so 1 and 1.0
        // are unequal if keys are compared in Java.
        return seqNo;
    }

    /**
     * 連番号を設定します。
     *
     * @param seqNo
     *            連番号
     */
    public void setSeqNo(final BigDecimal seqNo) {
        // Both key columns are non-null and no generator is declared, so the caller must set this
        // and batchOrderId before the first insert.
        this.seqNo = seqNo;
    }

    /**
     * JANコードを返します。
     *
     * @return JANコード
     */
    public String getJanCd() {
        // May be null, since the column is nullable; it holds at most 20 characters.
        return janCd;
    }

    /**
     * JANコードを設定します。
     *
     * @param janCd
     *            JANコード
     */
    public void setJanCd(final String janCd) {
        // Kept as text, so a code that begins with 0 keeps that digit.
        this.janCd = janCd;
    }

    /**
     * 品名を返します。
     *
     * @return 品名
     */
    public String getItemNm() {
        // Item name of up to 256 characters, nullable.
        return itemNm;
    }

    /**
     * 品名を設定します。
     *
     * @param itemNm
     *            品名
     */
    public void setItemNm(final String itemNm) {
        this.itemNm = itemNm;
    }

    /**
     * 発注数量を返します。
     *
     * @return 発注数量
     */
    public Integer getOrderQty() {
        // Returns an Integer, so an unset quantity comes back as null and unboxing it into an int
        // throws NullPointerException.
        return orderQty;
    }

    /**
     * 発注数量を設定します。
     *
     * @param orderQty
     *            発注数量
     */
    public void setOrderQty(final Integer orderQty) {
        // The column has precision 9, so values up to 999,999,999 fit within Integer range;
        // negative values are not rejected here.
        this.orderQty = orderQty;
    }

    /**
     * 仕入先コードを返します。
     *
     * @return 仕入先コード
     */
    public String getSupplierCd() {
        // Supplier code of at most 4 characters, nullable.
        return supplierCd;
    }

    /**
     * 仕入先コードを設定します。
     *
     * @param supplierCd
     *            仕入先コード
     */
    public void setSupplierCd(final String supplierCd) {
        this.supplierCd = supplierCd;
    }

    /**
     * 仕入単価を返します。
     *
     * @return 仕入単価
     */
    public BigDecimal getSupplyPrice() {
        // The column is precision 9, scale 2: up to seven digits before the point and two after,
        // so 1234567.89 fits but 12345678.00 does not.
        return supplyPrice;
    }

    /**
     * 仕入単価を設定します。
     *
     * @param supplyPrice
     *            仕入単価
     */
    public void setSupplyPrice(final BigDecimal supplyPrice) {
        // This setter does not round, so a value such as 10.125 reaches the persistence layer with
        // three decimals against a column of scale 2.
        this.supplyPrice = supplyPrice;
    }

    /**
     * 発注金額を返します。
     *
     * @return 発注金額
     */
    public BigDecimal getSupplyAmount() {
        // Precision 11, scale 2 allows nine digits before the point, two more than the unit price;
        // nothing in this class derives the amount from price and quantity.
        return supplyAmount;
    }

    /**
     * 発注金額を設定します。
     *
     * @param supplyAmount
     *            発注金額
     */
    public void setSupplyAmount(final BigDecimal supplyAmount) {
        // The caller must keep this consistent with price and quantity itself, e.g. price 120.50
        // and quantity 3 give 361.50 to set here.
        this.supplyAmount = supplyAmount;
    }

    /**
     * バージョンINoを返します。
     *
     * @return バージョンINo
     */
    public Long getVersionNo() {
        // Null on a freshly constructed object; the persistence layer reads it on update to detect
        // a concurrent change.
        return versionNo;
    }

    /**
     * バージョンINoを設定します。
     *
     * @param versionNo
     *            バージョンINo
     */
    public void setVersionNo(final Long versionNo) {
        // Overwriting the version by hand changes what the optimistic lock check compares against,
        // so copying an older value onto a loaded entity can make the next update fail as a
        // concurrent change.
        this.versionNo = versionNo;
    }

    /**
     * 登録日時を返します。
     *
     * @return 登録日時
     */
    public Timestamp getCreatedDate() {
        // The only audit column declared non-null, so it must be set before insert, while the
        // created user, terminal and program may stay null.
        return createdDate;
    }

    /**
     * 登録日時を設定します。
     *
     * @param createdDate
     *            登録日時
     */
    public void setCreatedDate(final Timestamp createdDate) {
        // Nothing in this class fills this in; there is no constructor or lifecycle callback, so
        // callers set it.
        this.createdDate = createdDate;
    }

    /**
     * 登録者ユーザIDを返します。
     *
     * @return 登録者ユーザID
     */
    public String getCreatedUser() {
        // User ID of up to 30 characters, nullable.
        return createdUser;
    }

    /**
     * 登録者ユーザIDを設定します。
     *
     * @param createdUser
     *            登録者ユーザID
     */
    public void setCreatedUser(final String createdUser) {
        this.createdUser = createdUser;
    }

    /**
     * 登録端末を返します。
     *
     * @return 登録端末
     */
    public String getCreatedTerm() {
        // Terminal of up to 30 characters, nullable.
        return createdTerm;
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
     * 登録処理名を返します。
     *
     * @return 登録処理名
     */
    public String getCreatedPgm() {
        // Program name of up to 30 characters, nullable.
        return createdPgm;
    }

    /**
     * 登録処理名を設定します。
     *
     * @param createdPgm
     *            登録処理名
     */
    public void setCreatedPgm(final String createdPgm) {
        this.createdPgm = createdPgm;
    }

    /**
     * 更新日時を返します。
     *
     * @return 更新日時
     */
    public Timestamp getUpdatedDate() {
        // Nullable, so a row never updated may return null here, and code comparing update times
        // must allow for that.
        return updatedDate;
    }

    /**
     * 更新日時を設定します。
     *
     * @param updatedDate
     *            更新日時
     */
    public void setUpdatedDate(final Timestamp updatedDate) {
        // Like the creation fields, this and the other update fields are set only by callers;
        // nothing here stamps them on update.
        this.updatedDate = updatedDate;
    }

    /**
     * 更新者ユーザIDを返します。
     *
     * @return 更新者ユーザID
     */
    public String getUpdatedUser() {
        // Each of the three update text fields is limited to 30 characters by its column, not by
        // these setters.
        return updatedUser;
    }

    /**
     * 更新者ユーザIDを設定します。
     *
     * @param updatedUser
     *            更新者ユーザID
     */
    public void setUpdatedUser(final String updatedUser) {
        this.updatedUser = updatedUser;
    }

    /**
     * 更新端末を返します。
     *
     * @return 更新端末
     */
    public String getUpdatedTerm() {
        return updatedTerm;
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
     * 更新処理名を返します。
     *
     * @return 更新処理名
     */
    public String getUpdatedPgm() {
        return updatedPgm;
    }

    /**
     * 更新処理名を設定します。
     *
     * @param updatedPgm
     *            更新処理名
     */
    public void setUpdatedPgm(final String updatedPgm) {
        this.updatedPgm = updatedPgm;
    }

}
