package jp.co.calnotro.fkecommerce.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

/**
 * 受注ヘッダ明細
 */
@Entity
public class StOrderhD implements Serializable {

    /**
     * Fixed at 1, so serialized instances are not rejected on a version check when fields change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ID受注番号
     */
    @Id
    @Column(length = 20, nullable = false, unique = true)
    private String orderId;

    /**
     * 受注日
     */
    @Temporal(value = TemporalType.TIMESTAMP)
    @Column(nullable = true, unique = false)
    private java.util.Date orderDate;

    /**
     * 納品期限日時
     */
    @Temporal(value = TemporalType.TIMESTAMP)
    @Column(nullable = true, unique = false)
    private java.util.Date deliveryLimitDate;

    /**
     * 発注番号
     */
    @Column(length = 20, nullable = true, unique = false)
    private String orderNo;

    /**
     * 発注元コード 発注元会社のコード
     */
    @Column(length = 4, nullable = true, unique = false)
    private String supplierCd;

    /**
     * 受注コード 取引先コード
     */
    @Column(length = 4, nullable = true, unique = false)
    private String customerCd;

    /**
     * 取引ユーザID
     */
    @Column(length = 20, nullable = true, unique = false)
    private String supplierUserId;

    /**
     * 取引区分
     */
    @Column(precision = 1, nullable = true, unique = false)
    private Short salesMethod;

    /**
     * 起票申請担当者コード
     */
    @Column(length = 20, nullable = true, unique = false)
    private String orderStaffId;

    /**
     * 承認担当者コード
     */
    @Column(length = 20, nullable = true, unique = false)
    private String approveStaffId;

    /**
     * 起票申請ワークフローNo
     */
    @Column(precision = 3, nullable = true, unique = false)
    private Short orderStaffWorkflowNo;

    /**
     * 承認ワークフローNo
     */
    @Column(precision = 3, nullable = true, unique = false)
    private Short approveStaffWorkflowNo;

    /**
     * 営業所コード
     */
    @Column(length = 2, nullable = true, unique = false)
    private String officeCd;

    /**
     * 配送先区分
     */
    @Column(length = 2, nullable = true, unique = false)
    private String deliveryKbn;

    /**
     * 配送先コード
     */
    @Column(length = 8, nullable = true, unique = false)
    private String deliveryCd;

    /**
     * 配送先名漢字
     */
    @Column(length = 64, nullable = true, unique = false)
    private String deliveryNm;

    /**
     * 配送先名カナ
     */
    @Column(length = 64, nullable = true, unique = false)
    private String deliveryNm2;

    /**
     * 郵便番号
     */
    @Column(length = 12, nullable = true, unique = false)
    private String zipCd;

    /**
     * 住所1
     */
    @Column(length = 128, nullable = true, unique = false)
    private String address1;

    /**
     * 住所2
     */
    @Column(length = 128, nullable = true, unique = false)
    private String address2;

    /**
     * 電話番号
     */
    @Column(length = 13, nullable = true, unique = false)
    private String telNo;

    /**
     * ＦＡＸ番号
     */
    @Column(length = 13, nullable = true, unique = false)
    private String faxNo;

    /**
     * 担当者名
     */
    @Column(length = 128, nullable = true, unique = false)
    private String person;

    /**
     * 注文ステータス
     */
    @Column(length = 1, nullable = true, unique = false)
    private String orderStatus;

    /**
     * 配送回答ステータス
     */
    @Column(length = 1, nullable = true, unique = false)
    private String deliveryAnswerStatus;

    /**
     * 受領ステータス
     */
    @Column(length = 1, nullable = true, unique = false)
    private String receivingStatus;

    /**
     * 備考1
     */
    @Column(length = 256, nullable = true, unique = false)
    private String note1;

    /**
     * 備考2
     */
    @Column(length = 256, nullable = true, unique = false)
    private String note2;

    /**
     * 備考3
     */
    @Column(length = 256, nullable = true, unique = false)
    private String note3;

    /**
     * 備考4
     */
    @Column(length = 256, nullable = true, unique = false)
    private String note4;

    /**
     * 不承認理由
     */
    @Column(length = 1024, nullable = true, unique = false)
    private String unapproveReason;

    /**
     * 最終更新時のバージョン。 同時更新チェックを行う場合、オプティミスティックロックをかける項目
     */
    @Version
    @Column(precision = 18, nullable = true, unique = false)
    private Long versionNo;

    /**
     * レコーダー作成年月日時
     */
    @Column(nullable = false, unique = false)
    private java.sql.Timestamp createdDate;

    /**
     * レコーダー作成者
     */
    @Column(length = 30, nullable = true, unique = false)
    private String createdUser;

    /**
     * レコーダー作成端末
     */
    @Column(length = 30, nullable = true, unique = false)
    private String createdTerm;

    /**
     * レコーダー作成プログラム名
     */
    @Column(length = 30, nullable = true, unique = false)
    private String createdPgm;

    /**
     * レコーダー最終更新年月日時
     */
    @Column(nullable = true, unique = false)
    private java.sql.Timestamp updatedDate;

    /**
     * レコーダー最終更新者
     */
    @Column(length = 30, nullable = true, unique = false)
    private String updatedUser;

    /**
     * レコーダー最終更新端末
     */
    @Column(length = 30, nullable = true, unique = false)
    private String updatedTerm;

    /**
     * レコーダー最終更新プログラム名
     */
    @Column(length = 30, nullable = true, unique = false)
    private String updatedPgm;

    /**
     * @return the orderId
     */
    public String getOrderId() {
        // Primary key of at most 20 characters, never null and unique. No generation strategy is
        // declared, so it must be set before insert.
        return orderId;
    }

    /**
     * @param orderId
     *            the orderId to set
     */
    public void setOrderId(final String orderId) {
        // Length is not checked here. An over-long value fails only when the database writes it.
        this.orderId = orderId;
    }

    /**
     * @return the orderDate
     */
    public java.util.Date getOrderDate() {
        // Mapped with TemporalType.TIMESTAMP, so the time of day is stored along with the date.
        // The Date object itself is returned, not a copy, so changing it changes this entity.
        return orderDate;
    }

    /**
     * @param orderDate
     *            the orderDate to set
     */
    public void setOrderDate(final java.util.Date orderDate) {
        this.orderDate = orderDate;
    }

    /**
     * @return the deliveryLimitDate
     */
    public java.util.Date getDeliveryLimitDate() {
        // Also stored with time of day. The field itself is returned, so changing the returned
        // Date changes the entity.
        return deliveryLimitDate;
    }

    /**
     * @param deliveryLimitDate
     *            the deliveryLimitDate to set
     */
    public void setDeliveryLimitDate(final java.util.Date deliveryLimitDate) {
        this.deliveryLimitDate = deliveryLimitDate;
    }

    /**
     * @return the orderNo
     */
    public String getOrderNo() {
        // At most 20 characters, nullable and not unique, so several rows may carry the same
        // value.
        return orderNo;
    }

    /**
     * @param orderNo
     *            the orderNo to set
     */
    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * @return the supplierCd
     */
    public String getSupplierCd() {
        // At most 4 characters. This is not enforced here, only by the column.
        return supplierCd;
    }

    /**
     * @param supplierCd
     *            the supplierCd to set
     */
    public void setSupplierCd(final String supplierCd) {
        this.supplierCd = supplierCd;
    }

    /**
     * @return the customerCd
     */
    public String getCustomerCd() {
        return customerCd;
    }

    /**
     * @param customerCd
     *            the customerCd to set
     */
    public void setCustomerCd(final String customerCd) {
        this.customerCd = customerCd;
    }

    /**
     * @return the supplierUserId
     */
    public String getSupplierUserId() {
        return supplierUserId;
    }

    /**
     * @param supplierUserId
     *            the supplierUserId to set
     */
    public void setSupplierUserId(final String supplierUserId) {
        this.supplierUserId = supplierUserId;
    }

    /**
     * @return the salesMethod
     */
    public Short getSalesMethod() {
        // Precision 1 allows a single digit, 0 to 9. A larger Short fits the field but not the
        // column.
        return salesMethod;
    }

    /**
     * @param salesMethod
     *            the salesMethod to set
     */
    public void setSalesMethod(final Short salesMethod) {
        this.salesMethod = salesMethod;
    }

    /**
     * @return the orderStaffId
     */
    public String getOrderStaffId() {
        return orderStaffId;
    }

    /**
     * @param orderStaffId
     *            the orderStaffId to set
     */
    public void setOrderStaffId(final String orderStaffId) {
        this.orderStaffId = orderStaffId;
    }

    /**
     * @return the approveStaffId
     */
    public String getApproveStaffId() {
        return approveStaffId;
    }

    /**
     * @param approveStaffId
     *            the approveStaffId to set
     */
    public void setApproveStaffId(final String approveStaffId) {
        this.approveStaffId = approveStaffId;
    }

    /**
     * @return the orderStaffWorkflowNo
     */
    public Short getOrderStaffWorkflowNo() {
        // Precision 3 allows up to 999, which fits in a Short. A value of 1000 or more is accepted
        // here but rejected by the column.
        return orderStaffWorkflowNo;
    }

    /**
     * @param orderStaffWorkflowNo
     *            the orderStaffWorkflowNo to set
     */
    public void setOrderStaffWorkflowNo(final Short orderStaffWorkflowNo) {
        this.orderStaffWorkflowNo = orderStaffWorkflowNo;
    }

    /**
     * @return the approveStaffWorkflowNo
     */
    public Short getApproveStaffWorkflowNo() {
        // Same range as the other workflow number, 0 to 999 under precision 3.
        return approveStaffWorkflowNo;
    }

    /**
     * @param approveStaffWorkflowNo
     *            the approveStaffWorkflowNo to set
     */
    public void setApproveStaffWorkflowNo(final Short approveStaffWorkflowNo) {
        this.approveStaffWorkflowNo = approveStaffWorkflowNo;
    }

    /**
     * @return the officeCd
     */
    public String getOfficeCd() {
        return officeCd;
    }

    /**
     * @param officeCd
     *            the officeCd to set
     */
    public void setOfficeCd(final String officeCd) {
        this.officeCd = officeCd;
    }

    /**
     * @return the deliveryKbn
     */
    public String getDeliveryKbn() {
        // At most 2 characters. The setter accepts any length.
        return deliveryKbn;
    }

    /**
     * @param deliveryKbn
     *            the deliveryKbn to set
     */
    public void setDeliveryKbn(final String deliveryKbn) {
        this.deliveryKbn = deliveryKbn;
    }

    /**
     * @return the deliveryCd
     */
    public String getDeliveryCd() {
        return deliveryCd;
    }

    /**
     * @param deliveryCd
     *            the deliveryCd to set
     */
    public void setDeliveryCd(final String deliveryCd) {
        this.deliveryCd = deliveryCd;
    }

    /**
     * @return the deliveryNm
     */
    public String getDeliveryNm() {
        return deliveryNm;
    }

    /**
     * @param deliveryNm
     *            the deliveryNm to set
     */
    public void setDeliveryNm(final String deliveryNm) {
        this.deliveryNm = deliveryNm;
    }

    /**
     * @return the deliveryNm2
     */
    public String getDeliveryNm2() {
        return deliveryNm2;
    }

    /**
     * @param deliveryNm2
     *            the deliveryNm2 to set
     */
    public void setDeliveryNm2(final String deliveryNm2) {
        this.deliveryNm2 = deliveryNm2;
    }

    /**
     * @return the zipCd
     */
    public String getZipCd() {
        return zipCd;
    }

    /**
     * @param zipCd
     *            the zipCd to set
     */
    public void setZipCd(final String zipCd) {
        this.zipCd = zipCd;
    }

    /**
     * @return the address1
     */
    public String getAddress1() {
        return address1;
    }

    /**
     * @param address1
     *            the address1 to set
     */
    public void setAddress1(final String address1) {
        this.address1 = address1;
    }

    /**
     * @return the address2
     */
    public String getAddress2() {
        return address2;
    }

    /**
     * @param address2
     *            the address2 to set
     */
    public void setAddress2(final String address2) {
        this.address2 = address2;
    }

    /**
     * @return the telNo
     */
    public String getTelNo() {
        return telNo;
    }

    /**
     * @param telNo
     *            the telNo to set
     */
    public void setTelNo(final String telNo) {
        this.telNo = telNo;
    }

    /**
     * @return the faxNo
     */
    public String getFaxNo() {
        return faxNo;
    }

    /**
     * @param faxNo
     *            the faxNo to set
     */
    public void setFaxNo(final String faxNo) {
        this.faxNo = faxNo;
    }

    /**
     * @return the person
     */
    public String getPerson() {
        return person;
    }

    /**
     * @param person
     *            the person to set
     */
    public void setPerson(final String person) {
        this.person = person;
    }

    /**
     * @return the orderStatus
     */
    public String getOrderStatus() {
        // A single-character code, because the column length is 1. Longer strings fail only on
        // write.
        return orderStatus;
    }

    /**
     * @param orderStatus
     *            the orderStatus to set
     */
    public void setOrderStatus(final String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * @return the deliveryAnswerStatus
     */
    public String getDeliveryAnswerStatus() {
        // A single character, like the other status columns.
        return deliveryAnswerStatus;
    }

    /**
     * @param deliveryAnswerStatus
     *            the deliveryAnswerStatus to set
     */
    public void setDeliveryAnswerStatus(final String deliveryAnswerStatus) {
        this.deliveryAnswerStatus = deliveryAnswerStatus;
    }

    /**
     * @return the receivingStatus
     */
    public String getReceivingStatus() {
        // A single character, like the other status columns.
        return receivingStatus;
    }

    /**
     * @param receivingStatus
     *            the receivingStatus to set
     */
    public void setReceivingStatus(final String receivingStatus) {
        this.receivingStatus = receivingStatus;
    }

    /**
     * @return the note1
     */
    public String getNote1() {
        return note1;
    }

    /**
     * @param note1
     *            the note1 to set
     */
    public void setNote1(final String note1) {
        this.note1 = note1;
    }

    /**
     * @return the note2
     */
    public String getNote2() {
        return note2;
    }

    /**
     * @param note2
     *            the note2 to set
     */
    public void setNote2(final String note2) {
        this.note2 = note2;
    }

    /**
     * @return the note3
     */
    public String getNote3() {
        return note3;
    }

    /**
     * @param note3
     *            the note3 to set
     */
    public void setNote3(final String note3) {
        this.note3 = note3;
    }

    /**
     * @return the note4
     */
    public String getNote4() {
        return note4;
    }

    /**
     * @param note4
     *            the note4 to set
     */
    public void setNote4(final String note4) {
        this.note4 = note4;
    }

    /**
     * @return the unapproveReason
     */
    public String getUnapproveReason() {
        // The longest text column here, at up to 1024 characters. The note columns take 256 each.
        return unapproveReason;
    }

    /**
     * @param unapproveReason
     *            the unapproveReason to set
     */
    public void setUnapproveReason(final String unapproveReason) {
        this.unapproveReason = unapproveReason;
    }

    /**
     * @return the versionNo
     */
    public Long getVersionNo() {
        // Under @Version, an update matches the row only if the stored version still equals this
        // value, and it is then incremented. Concurrent edits of the same order therefore cannot
        // both succeed.
        return versionNo;
    }

    /**
     * @param versionNo
     *            the versionNo to set
     */
    public void setVersionNo(final Long versionNo) {
        // Setting this by hand changes which stored version the next update is compared against.
        this.versionNo = versionNo;
    }

    /**
     * @return the createdDate
     */
    public java.sql.Timestamp getCreatedDate() {
        return createdDate;
    }

    /**
     * @param createdDate
     *            the createdDate to set
     */
    public void setCreatedDate(final java.sql.Timestamp createdDate) {
        // The column is not nullable, so this must be set before insert or the insert fails.
        this.createdDate = createdDate;
    }

    /**
     * @return the createdUser
     */
    public String getCreatedUser() {
        return createdUser;
    }

    /**
     * @param createdUser
     *            the createdUser to set
     */
    public void setCreatedUser(final String createdUser) {
        this.createdUser = createdUser;
    }

    /**
     * @return the createdTerm
     */
    public String getCreatedTerm() {
        return createdTerm;
    }

    /**
     * @param createdTerm
     *            the createdTerm to set
     */
    public void setCreatedTerm(final String createdTerm) {
        this.createdTerm = createdTerm;
    }

    /**
     * @return the createdPgm
     */
    public String getCreatedPgm() {
        return createdPgm;
    }

    /**
     * @param createdPgm
     *            the createdPgm to set
     */
    public void setCreatedPgm(final String createdPgm) {
        this.createdPgm = createdPgm;
    }

    /**
     * @return the updatedDate
     */
    public java.sql.Timestamp getUpdatedDate() {
        return updatedDate;
    }

    /**
     * @param updatedDate
     *            the updatedDate to set
     */
    public void setUpdatedDate(final java.sql.Timestamp updatedDate) {
        this.updatedDate = updatedDate;
    }

    /**
     * @return the updatedUser
     */
    public String getUpdatedUser() {
        return updatedUser;
    }

    /**
     * @param updatedUser
     *            the updatedUser to set
     */
    public void setUpdatedUser(final String updatedUser) {
        this.updatedUser = updatedUser;
    }

    /**
     * @return the updatedTerm
     */
    public String getUpdatedTerm() {
        return updatedTerm;
    }

    /**
     * @param updatedTerm
     *            the updatedTerm to set
     */
    public void setUpdatedTerm(final String updatedTerm) {
        this.updatedTerm = updatedTerm;
    }

    /**
     * @return the updatedPgm
     */
    public String getUpdatedPgm() {
        return updatedPgm;
    }

    /**
     * @param updatedPgm
     *            the updatedPgm to set
     */
    public void setUpdatedPgm(final String updatedPgm) {
        this.updatedPgm = updatedPgm;
    }

    /** 受注確認日時 */
    @Column(nullable = true, unique = false)
    private java.sql.Timestamp orderConfDate;

    /** 納品期限時間帯 */
    @Column(precision = 1, nullable = true, unique = false)
    private java.lang.Short deliveryLimitTimeZone;

    /** 納品期限フラグ */
    @Column(precision = 1, nullable = true, unique = false)
    private java.lang.Short deliveryLimitFlg;

    /**
     * @return the orderConfDate
     */
    public java.sql.Timestamp getOrderConfDate() {
        // This field is declared after the accessors but is mapped like the rest, because
        // declaration order does not affect mapping. Unlike orderDate it is a java.sql.Timestamp
        // with no @Temporal.
        return orderConfDate;
    }

    /**
     * @param orderConfDate
     *            the orderConfDate to set
     */
    public void setOrderConfDate(final java.sql.Timestamp orderConfDate) {
        this.orderConfDate = orderConfDate;
    }

    /**
     * @return the deliveryLimitTimeZone
     */
    public java.lang.Short getDeliveryLimitTimeZone() {
        // Precision 1 allows a single digit, 0 to 9.
        return deliveryLimitTimeZone;
    }

    /**
     * @param deliveryLimitTimeZone
     *            the deliveryLimitTimeZone to set
     */
    public void setDeliveryLimitTimeZone(final java.lang.Short deliveryLimitTimeZone) {
        this.deliveryLimitTimeZone = deliveryLimitTimeZone;
    }

    /**
     * @return the deliveryLimitFlg
     */
    public java.lang.Short getDeliveryLimitFlg() {
        // Held as a Short of one digit, not a Boolean. It may also be null, so callers must not
        // assume only two states.
        return deliveryLimitFlg;
    }

    /**
     * @param deliveryLimitFlg
     *            the deliveryLimitFlg to set
     */
    public void setDeliveryLimitFlg(final java.lang.Short deliveryLimitFlg) {
        this.deliveryLimitFlg = deliveryLimitFlg;
    }

}
