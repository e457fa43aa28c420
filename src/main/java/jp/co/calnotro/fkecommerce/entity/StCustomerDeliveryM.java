/*
 * Maps a delivery-destination row to a JPA entity keyed by customer code and delivery code
 * together, so one customer code can own many destinations. Each destination has a name, a postal
 * code, two address lines, a phone number, a fax number and a contact person. It also holds a
 * many-to-one link to StCustomerM, joined on the CUSTOMER_CD column. The getters and setters only
 * store and return values. Length and null limits come from the column annotations rather than
 * from Java checks, and versionNo drives optimistic locking. StCustomerDeliveryMNames provides the
 * query property names for these fields, including a path into the linked customer.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Version;

/**
 * Customer納品先マスタ
 * Customerマスタに対して、納品先を複数所有することが出来る
 */

@Entity
public class StCustomerDeliveryM implements Serializable {
	/**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Customerコード
     */
	@Id
	@Column(length = 4, nullable = false, unique = false)
	private String customerCd;

    /**
     * 納品先コード
     */
	@Id
	@Column(length = 8, nullable = false, unique = false)
    private String deliveryCd;

    /**
     * 納品先名称
     */
	@Column(length = 128, nullable = true, unique = false)
    private String deliveryNm;

    /**
     * 郵便番号
     */
	@Column(length = 12, nullable = true, unique = false)
    private String zipCd;

    /**
     * Address1
     */
	@Column(length = 128, nullable = true, unique = false)
    private String address1;

    /**
     * Address2
     */
	@Column(length = 128, nullable = true, unique = false)
    private String address2;

    /**
     * 電話番号
     */
	@Column(length = 13, nullable = true, unique = false)
    private String telNo;

    /**
     * FAX番号
     */
	@Column(length = 13, nullable = true, unique = false)
    private String faxNo;

    /**
     * 担当者
     */
	@Column(length = 128, nullable = true, unique = false)
    private String person;

	/**
     * 楽観ﾛｯｸNo
     */
	@Version
	@Column(precision = 18, nullable = true, unique = false)
    private Long versionNo;

    /**
     * 作成日時
     */
	@Column(nullable = false, unique = false)
    private Timestamp createdDate;

    /**
     * 作成者
     */
	@Column(length = 30, nullable = true, unique = false)
    private String createdUser;

    /**
     * 作成端末
     */
	@Column(length = 30, nullable = true, unique = false)
    private String createdTerm;

    /**
     * 作成プログラムID
     */
	@Column(length = 30, nullable = true, unique = false)
    private String createdPgm;

    /**
     * 更新日時
     */
	@Column(nullable = true, unique = false)
    private Timestamp updatedDate;

    /**
     * 更新者
     */
	@Column(length = 30, nullable = true, unique = false)
    private String updatedUser;

    /**
     * 更新端末
     */
	@Column(length = 30, nullable = true, unique = false)
    private String updatedTerm;

    /**
     * 更新プログラムID
     */
	@Column(length = 30, nullable = true, unique = false)
    private String updatedPgm;

    /**
     * Customerマスタ
     */
	@ManyToOne
	@JoinColumn(name="CUSTOMER_CD", referencedColumnName="CUSTOMER_CD")
	private StCustomerM stCustomerM;

	/**
	 * Customerコードを返します。
	 *
	 * @return Customerコード
	 */
    public String getCustomerCd() {
        // This is the first half of the key. A delivery code is unique only within one customer,
        // so a lookup needs both codes.
        return customerCd;
    }

    /**
     * Customerコードを設定します。
     *
     * @param customerCd
     *            Customerコード
     */
    public void setCustomerCd(String customerCd) {
        // No validation is done. The column is declared non-null with length 4, and those limits
        // are left to the database.
        this.customerCd = customerCd;
    }

    /**
     * 納品先コードを返します。
     *
     * @return 納品先コード
     */
    public String getDeliveryCd() {
        // The delivery code is declared with length 8, twice the width of the customer code.
        return deliveryCd;
    }

    /**
     * 納品先コードを設定します。
     *
     * @param deliveryCd
     *            納品先コード
     */
    public void setDeliveryCd(String deliveryCd) {
        // Both key columns are declared non-null, so this must be set before the entity is
        // inserted.
        this.deliveryCd = deliveryCd;
    }

    /**
     * 納品先名称を返します。
     *
     * @return 納品先名称
     */
    public String getDeliveryNm() {
        // The destination name is nullable and declared up to 128 characters.
        return deliveryNm;
    }

    /**
     * 納品先名称を設定します。
     *
     * @param deliveryNm
     *            納品先名称
     */
    public void setDeliveryNm(String deliveryNm) {
        this.deliveryNm = deliveryNm;
    }

    /**
     * 郵便番号を返します。
     *
     * @return 郵便番号
     */
    public String getZipCd() {
        // The postal code is a string of up to 12 characters, so leading zeros and separators are
        // kept as entered.
        return zipCd;
    }

    /**
     * 郵便番号を設定します。
     *
     * @param zipCd
     *            郵便番号
     */
    public void setZipCd(String zipCd) {
        // No format check is made here; any string is accepted.
        this.zipCd = zipCd;
    }

    /**
     * Address1を返します。
     *
     * @return Address1
     */
    public String getAddress1() {
        // The address is split across two nullable columns of 128 characters each. Either line can
        // be null on its own.
        return address1;
    }

    /**
     * Address1を設定します。
     *
     * @param address1
     *            Address1
     */
    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    /**
     * Address2を返します。
     *
     * @return Address2
     */
    public String getAddress2() {
        return address2;
    }

    /**
     * Address2を設定します。
     *
     * @param address2
     *            Address2
     */
    public void setAddress2(String address2) {
        // The value is stored as given, with no trimming or joining with address1.
        this.address2 = address2;
    }

    /**
     * 電話番号を返します。
     *
     * @return 電話番号
     */
    public String getTelNo() {
        // Phone and fax are strings of up to 13 characters, and no number format is checked here.
        return telNo;
    }

    /**
     * 電話番号を設定します。
     *
     * @param telNo
     *            電話番号
     */
    public void setTelNo(String telNo) {
        this.telNo = telNo;
    }

    /**
     * FAX番号を返します。
     *
     * @return FAX番号
     */
    public String getFaxNo() {
        return faxNo;
    }

    /**
     * FAX番号を設定します。
     *
     * @param faxNo
     *            FAX番号
     */
    public void setFaxNo(String faxNo) {
        // This field may be null, because the fax column is declared nullable.
        this.faxNo = faxNo;
    }

    /**
     * 担当者を返します。
     *
     * @return 担当者
     */
    public String getPerson() {
        // The contact person is free text of up to 128 characters and may be null.
        return person;
    }

    /**
     * 担当者を設定します。
     *
     * @param person
     *            担当者
     */
    public void setPerson(String person) {
        this.person = person;
    }

    /**
     * 楽観ﾛｯｸNoを返します。
     *
     * @return 楽観ﾛｯｸNo
     */
    public Long getVersionNo() {
        // The persistence layer manages this through @Version. An instance that has never been
        // stored may hold null.
        return versionNo;
    }

    /**
     * 楽観ﾛｯｸNoを設定します。
     *
     * @param versionNo
     *            楽観ﾛｯｸNo
     */
    public void setVersionNo(Long versionNo) {
        // Copying an old value in makes the next update fail the optimistic-lock check instead of
        // overwriting newer data.
        this.versionNo = versionNo;
    }

    /**
     * 作成日時を返します。
     *
     * @return 作成日時
     */
    public Timestamp getCreatedDate() {
        // Nothing here fills this field. The column is declared NOT NULL, so it must be set before
        // an insert.
        return createdDate;
    }

    /**
     * 作成日時を設定します。
     *
     * @param createdDate
     *            作成日時
     */
    public void setCreatedDate(Timestamp createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * 作成者を返します。
     *
     * @return 作成者
     */
    public String getCreatedUser() {
        return createdUser;
    }

    /**
     * 作成者を設定します。
     *
     * @param createdUser
     *            作成者
     */
    public void setCreatedUser(String createdUser) {
        // The user, terminal and program audit columns are each declared with length 30 and are
        // nullable.
        this.createdUser = createdUser;
    }

    /**
     * 作成端末を返します。
     *
     * @return 作成端末
     */
    public String getCreatedTerm() {
        return createdTerm;
    }

    /**
     * 作成端末を設定します。
     *
     * @param createdTerm
     *            作成端末
     */
    public void setCreatedTerm(String createdTerm) {
        this.createdTerm = createdTerm;
    }

    /**
     * 作成プログラムIDを返します。
     *
     * @return 作成プログラムID
     */
    public String getCreatedPgm() {
        return createdPgm;
    }

    /**
     * 作成プログラムIDを設定します。
     *
     * @param createdPgm
     *            作成プログラムID
     */
    public void setCreatedPgm(String createdPgm) {
        this.createdPgm = createdPgm;
    }

    /**
     * 更新日時を返します。
     *
     * @return 更新日時
     */
    public Timestamp getUpdatedDate() {
        // Unlike createdDate, this column is nullable, so a row that has never been updated can
        // return null.
        return updatedDate;
    }

    /**
     * 更新日時を設定します。
     *
     * @param updatedDate
     *            更新日時
     */
    public void setUpdatedDate(Timestamp updatedDate) {
        this.updatedDate = updatedDate;
    }

    /**
     * 更新者を返します。
     *
     * @return 更新者
     */
    public String getUpdatedUser() {
        return updatedUser;
    }

    /**
     * 更新者を設定します。
     *
     * @param updatedUser
     *            更新者
     */
    public void setUpdatedUser(String updatedUser) {
        // The update audit fields are independent setters, and none of them sets the others.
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
    public void setUpdatedTerm(String updatedTerm) {
        this.updatedTerm = updatedTerm;
    }

    /**
     * 更新プログラムIDを返します。
     *
     * @return 更新プログラムID
     */
    public String getUpdatedPgm() {
        return updatedPgm;
    }

    /**
     * 更新プログラムIDを設定します。
     *
     * @param updatedPgm
     *            更新プログラムID
     */
    public void setUpdatedPgm(String updatedPgm) {
        this.updatedPgm = updatedPgm;
    }
    /**
     * StCustomerMを返します。
     *
     * @return StCustomerM
     */
    public StCustomerM getStCustomerM() {
        // Returns whatever the loading query or a caller put here. This can be null even when
        // customerCd holds a value, since the two are separate fields.
        return stCustomerM;
    }

    /**
     * StCustomerMを設定します。
     *
     * @param stCustomerM StCustomerM
     */
    public void setStCustomerM(StCustomerM stCustomerM) {
        // Setting the association does not copy its customer code into customerCd. The two fields
        // are independent in this class.
        this.stCustomerM = stCustomerM;
    }

}
