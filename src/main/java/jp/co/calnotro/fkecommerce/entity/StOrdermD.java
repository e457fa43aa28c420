/*
 * Holds one row of order-line data as a JPA-annotated bean, with ordermId as its identity and
 * orderId as a required reference to an order. It records ordered, answered and received
 * quantities, prices, dates, an invoice number, a version number and created/updated audit
 * columns. It has no logic beyond plain accessors, and no setter checks the lengths, precisions or
 * non-null rules declared in the annotations. Its field names match the strings in StOrdermDNames,
 * so renaming a field here also means changing the matching name there.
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
 * ST_ORDERM_Dテーブルに対応するエンティティクラスです。
 * 
 * 
 */
@Entity
public class StOrdermD implements Serializable {
    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** ordermId */
    @Id
    @Column(length = 20, nullable = false, unique = true)
    private String ordermId;

    /** janCd */
    @Column(length = 13, nullable = true, unique = false)
    private String janCd;

    /** itemNm */
    @Column(length = 256, nullable = true, unique = false)
    private String itemNm;

    /** orderQty */
    @Column(precision = 9, nullable = true, unique = false)
    private Integer orderQty;

    /** supplyPrice */
    @Column(precision = 9, scale = 2, nullable = true, unique = false)
    private BigDecimal supplyPrice;

    /** supplyAmount */
    @Column(precision = 11, scale = 2, nullable = true, unique = false)
    private BigDecimal supplyAmount;

    /** orderId */
    @Column(length = 20, nullable = false, unique = false)
    private String orderId;

    /** parentId */
    @Column(length = 20, nullable = true, unique = false)
    private String parentId;

    /** answerQty */
    @Column(precision = 9, nullable = true, unique = false)
    private Integer answerQty;

    /** deliveryExpectDate */
    @Column(nullable = true, unique = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deliveryExpectDate;

    /** receiveQty */
    @Column(precision = 9, nullable = true, unique = false)
    private Integer receiveQty;

    /** receiveDate */
    @Column(nullable = true, unique = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date receiveDate;

    /** invoiceNo */
    @Column(length = 40, nullable = true, unique = false)
    private String invoiceNo;

    /** recordnumber */
    @Column(nullable = true, unique = false)
    private BigDecimal recordnumber;

    /** versionNo */
    @Version
    @Column(precision = 18, nullable = true, unique = false)
    private Long versionNo;

    /** createdDate */
    @Column(nullable = false, unique = false)
    private Timestamp createdDate;

    /** createdUser */
    @Column(length = 30, nullable = true, unique = false)
    private String createdUser;

    /** createdTerm */
    @Column(length = 30, nullable = true, unique = false)
    private String createdTerm;

    /** createdPgm */
    @Column(length = 30, nullable = true, unique = false)
    private String createdPgm;

    /** updatedDate */
    @Column(nullable = true, unique = false)
    private Timestamp updatedDate;

    /** updatedUser */
    @Column(length = 30, nullable = true, unique = false)
    private String updatedUser;

    /** updatedTerm */
    @Column(length = 30, nullable = true, unique = false)
    private String updatedTerm;

    /** updatedPgm */
    @Column(length = 30, nullable = true, unique = false)
    private String updatedPgm;

    /** deliveryAccuracyFlg */
    @Column(precision = 1, nullable = true, unique = false)
    private Short deliveryAccuracyFlg;

    /**
     * ordermIdを返します。
     *
     * @return ordermId
     */
    public String getOrdermId() {
        return ordermId;
    }

    /**
     * ordermIdを設定します。
     *
     * @param ordermId ordermId
     */
    public void setOrdermId(String ordermId) {
        // ordermId is the @Id column: at most 20 characters, not null and unique. This setter
        // accepts null or longer strings unchanged, so a valid value has to be in place before the
        // row is inserted.
        this.ordermId = ordermId;
    }

    /**
     * janCdを返します。
     *
     * @return janCd
     */
    public String getJanCd() {
        return janCd;
    }

    /**
     * janCdを設定します。
     *
     * @param janCd janCd
     */
    public void setJanCd(String janCd) {
        // The JAN code column holds at most 13 characters. Nothing here trims or checks the
        // length.
        this.janCd = janCd;
    }

    /**
     * itemNmを返します。
     *
     * @return itemNm
     */
    public String getItemNm() {
        return itemNm;
    }

    /**
     * itemNmを設定します。
     *
     * @param itemNm itemNm
     */
    public void setItemNm(String itemNm) {
        // The item name column allows up to 256 characters. Longer text is stored in the field as
        // given.
        this.itemNm = itemNm;
    }

    /**
     * orderQtyを返します。
     *
     * @return orderQty
     */
    public Integer getOrderQty() {
        return orderQty;
    }

    /**
     * orderQtyを設定します。
     *
     * @param orderQty orderQty
     */
    public void setOrderQty(Integer orderQty) {
        // The column has precision 9, so up to 999,999,999 fits. An Integer can reach
        // 2,147,483,647, so larger values pass this setter but exceed the column.
        this.orderQty = orderQty;
    }

    /**
     * supplyPriceを返します。
     *
     * @return supplyPrice
     */
    public BigDecimal getSupplyPrice() {
        return supplyPrice;
    }

    /**
     * supplyPriceを設定します。
     *
     * @param supplyPrice supplyPrice
     */
    public void setSupplyPrice(BigDecimal supplyPrice) {
        // Precision 9 with scale 2 leaves seven digits before the point and two after, for example
        // 1234567.89. The setter does not round or rescale the BigDecimal.
        this.supplyPrice = supplyPrice;
    }

    /**
     * supplyAmountを返します。
     *
     * @return supplyAmount
     */
    public BigDecimal getSupplyAmount() {
        return supplyAmount;
    }

    /**
     * supplyAmountを設定します。
     *
     * @param supplyAmount supplyAmount
     */
    public void setSupplyAmount(BigDecimal supplyAmount) {
        // Precision 11 with scale 2 allows up to 999999999.99. This class never derives the amount
        // from supplyPrice and orderQty, so whoever fills the row sets both.
        this.supplyAmount = supplyAmount;
    }

    /**
     * orderIdを返します。
     *
     * @return orderId
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * orderIdを設定します。
     *
     * @param orderId orderId
     */
    public void setOrderId(String orderId) {
        // orderId is declared nullable = false with length 20. It is one of only three columns
        // here that must be non-null on insert, together with ordermId and createdDate.
        this.orderId = orderId;
    }

    /**
     * parentIdを返します。
     *
     * @return parentId
     */
    public String getParentId() {
        return parentId;
    }

    /**
     * parentIdを設定します。
     *
     * @param parentId parentId
     */
    public void setParentId(String parentId) {
        // parentId is nullable, so a line may have no parent value at all.
        this.parentId = parentId;
    }

    /**
     * answerQtyを返します。
     *
     * @return answerQty
     */
    public Integer getAnswerQty() {
        return answerQty;
    }

    /**
     * answerQtyを設定します。
     *
     * @param answerQty answerQty
     */
    public void setAnswerQty(Integer answerQty) {
        // answerQty has the same precision-9 limit as orderQty. No comparison between the two
        // quantities is made in this class.
        this.answerQty = answerQty;
    }

    /**
     * deliveryExpectDateを返します。
     *
     * @return deliveryExpectDate
     */
    public Date getDeliveryExpectDate() {
        return deliveryExpectDate;
    }

    /**
     * deliveryExpectDateを設定します。
     *
     * @param deliveryExpectDate deliveryExpectDate
     */
    public void setDeliveryExpectDate(Date deliveryExpectDate) {
        // @Temporal(TIMESTAMP) maps this Date with its time of day, not just the calendar date.
        this.deliveryExpectDate = deliveryExpectDate;
    }

    /**
     * receiveQtyを返します。
     *
     * @return receiveQty
     */
    public Integer getReceiveQty() {
        return receiveQty;
    }

    /**
     * receiveQtyを設定します。
     *
     * @param receiveQty receiveQty
     */
    public void setReceiveQty(Integer receiveQty) {
        // receiveQty shares the precision-9 limit of the other quantity fields and may be null.
        this.receiveQty = receiveQty;
    }

    /**
     * receiveDateを返します。
     *
     * @return receiveDate
     */
    public Date getReceiveDate() {
        return receiveDate;
    }

    /**
     * receiveDateを設定します。
     *
     * @param receiveDate receiveDate
     */
    public void setReceiveDate(Date receiveDate) {
        // receiveDate is also mapped as a TIMESTAMP, so any time part set here is kept.
        this.receiveDate = receiveDate;
    }

    /**
     * invoiceNoを返します。
     *
     * @return invoiceNo
     */
    public String getInvoiceNo() {
        return invoiceNo;
    }

    /**
     * invoiceNoを設定します。
     *
     * @param invoiceNo invoiceNo
     */
    public void setInvoiceNo(String invoiceNo) {
        // The invoice number column holds up to 40 characters.
        this.invoiceNo = invoiceNo;
    }

    /**
     * recordnumberを返します。
     *
     * @return recordnumber
     */
    public BigDecimal getRecordnumber() {
        return recordnumber;
    }

    /**
     * recordnumberを設定します。
     *
     * @param recordnumber recordnumber
     */
    public void setRecordnumber(BigDecimal recordnumber) {
        // No precision or scale is declared for recordnumber, so its numeric shape comes from the
        // mapping defaults rather than from this class.
        this.recordnumber = recordnumber;
    }

    /**
     * versionNoを返します。
     *
     * @return versionNo
     */
    public Long getVersionNo() {
        // versionNo carries @Version, the JPA optimistic-locking marker. The value read with the
        // row is the one an update is checked against.
        return versionNo;
    }

    /**
     * versionNoを設定します。
     *
     * @param versionNo versionNo
     */
    public void setVersionNo(Long versionNo) {
        // Overwriting the version changes which version an update expects to find, so it is
        // normally left as loaded. Precision 18 fits well within a Long.
        this.versionNo = versionNo;
    }

    /**
     * createdDateを返します。
     *
     * @return createdDate
     */
    public Timestamp getCreatedDate() {
        return createdDate;
    }

    /**
     * createdDateを設定します。
     *
     * @param createdDate createdDate
     */
    public void setCreatedDate(Timestamp createdDate) {
        // createdDate is non-null and has no default in this class, so it must be set before
        // insert.
        this.createdDate = createdDate;
    }

    /**
     * createdUserを返します。
     *
     * @return createdUser
     */
    public String getCreatedUser() {
        return createdUser;
    }

    /**
     * createdUserを設定します。
     *
     * @param createdUser createdUser
     */
    public void setCreatedUser(String createdUser) {
        // The created user, terminal and program columns each hold up to 30 characters and may be
        // null.
        this.createdUser = createdUser;
    }

    /**
     * createdTermを返します。
     *
     * @return createdTerm
     */
    public String getCreatedTerm() {
        return createdTerm;
    }

    /**
     * createdTermを設定します。
     *
     * @param createdTerm createdTerm
     */
    public void setCreatedTerm(String createdTerm) {
        this.createdTerm = createdTerm;
    }

    /**
     * createdPgmを返します。
     *
     * @return createdPgm
     */
    public String getCreatedPgm() {
        return createdPgm;
    }

    /**
     * createdPgmを設定します。
     *
     * @param createdPgm createdPgm
     */
    public void setCreatedPgm(String createdPgm) {
        this.createdPgm = createdPgm;
    }

    /**
     * updatedDateを返します。
     *
     * @return updatedDate
     */
    public Timestamp getUpdatedDate() {
        return updatedDate;
    }

    /**
     * updatedDateを設定します。
     *
     * @param updatedDate updatedDate
     */
    public void setUpdatedDate(Timestamp updatedDate) {
        // updatedDate is nullable, unlike createdDate, so it may remain null.
        this.updatedDate = updatedDate;
    }

    /**
     * updatedUserを返します。
     *
     * @return updatedUser
     */
    public String getUpdatedUser() {
        return updatedUser;
    }

    /**
     * updatedUserを設定します。
     *
     * @param updatedUser updatedUser
     */
    public void setUpdatedUser(String updatedUser) {
        // The updated user, terminal and program columns mirror the created ones: 30 characters
        // each, nullable.
        this.updatedUser = updatedUser;
    }

    /**
     * updatedTermを返します。
     *
     * @return updatedTerm
     */
    public String getUpdatedTerm() {
        return updatedTerm;
    }

    /**
     * updatedTermを設定します。
     *
     * @param updatedTerm updatedTerm
     */
    public void setUpdatedTerm(String updatedTerm) {
        this.updatedTerm = updatedTerm;
    }

    /**
     * updatedPgmを返します。
     *
     * @return updatedPgm
     */
    public String getUpdatedPgm() {
        return updatedPgm;
    }

    /**
     * updatedPgmを設定します。
     *
     * @param updatedPgm updatedPgm
     */
    public void setUpdatedPgm(String updatedPgm) {
        this.updatedPgm = updatedPgm;
    }

    /**
     * deliveryAccuracyFlgを返します。
     *
     * @return deliveryAccuracyFlg
     */
    public Short getDeliveryAccuracyFlg() {
        return deliveryAccuracyFlg;
    }

    /**
     * deliveryAccuracyFlgを設定します。
     *
     * @param deliveryAccuracyFlg deliveryAccuracyFlg
     */
    public void setDeliveryAccuracyFlg(Short deliveryAccuracyFlg) {
        // Precision 1 limits the column to a single digit. The Short setter accepts any short
        // value without checking.
        this.deliveryAccuracyFlg = deliveryAccuracyFlg;
    }
}
