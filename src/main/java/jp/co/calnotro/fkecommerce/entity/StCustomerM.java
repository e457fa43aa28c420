package jp.co.calnotro.fkecommerce.entity;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Version;

/** Customerマスタ（ST_CUSTOMER_M）のEntity
 * 納品先マスタ（StCustomerDeliveryM）からManyToOneで参照される
 */
@Entity
public class StCustomerM implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Customerコード */
	@Id
	@Column(nullable=false, unique=true, length=4)
	private String customerCd;

	/** Customer名称 */
	@Column(nullable=true, unique=false, length=128)
	private String customerNm;

	/** 郵便番号 */
	@Column(nullable=true, unique=false, length=12)
	private String zipCd;

	/** 住所1 */
	@Column(nullable=true, unique=false, length=128)
	private String address1;

	/** 住所2 */
	@Column(nullable=true, unique=false, length=128)
	private String address2;

	/** 電話番号 */
	@Column(nullable=true, unique=false, length=13)
	private String telNo;

	/** FAX番号 */
	@Column(nullable=true, unique=false, length=13)
	private String faxNo;

	/** バージョン番号 */
	@Version
	@Column(nullable=true, unique=false, precision=18)
	private Long versionNo;

	/** 登録日時 */
	@Column(nullable=false, unique=false)
	private Timestamp createdDate;

	/** 登録ユーザー */
	@Column(nullable=true, unique=false, length=30)
	private String createdUser;

	/** 登録端末 */
	@Column(nullable=true, unique=false, length=30)
	private String createdTerm;

	/** 登録プログラム */
	@Column(nullable=true, unique=false, length=30)
	private String createdPgm;

	/** 更新日時 */
	@Column(nullable=true, unique=false)
	private Timestamp updatedDate;

	/** 更新ユーザー */
	@Column(nullable=true, unique=false, length=30)
	private String updatedUser;

	/** 更新端末 */
	@Column(nullable=true, unique=false, length=30)
	private String updatedTerm;

	/** 更新プログラム */
	@Column(nullable=true, unique=false, length=30)
	private String updatedPgm;

	/** 受注No接頭辞 */
	@Column(nullable=true, unique=false, length=2)
	private String orderNoPrefix;

	/** 受注No接尾辞 */
	@Column(nullable=true, unique=false, length=2)
	private String orderNoSuffix;


	public String getCustomerCd() {
		return customerCd;
	}

	public void setCustomerCd(String customerCd) {
		this.customerCd = customerCd;
	}

	public String getCustomerNm() {
		return customerNm;
	}

	public void setCustomerNm(String customerNm) {
		this.customerNm = customerNm;
	}

	public String getZipCd() {
		return zipCd;
	}

	public void setZipCd(String zipCd) {
		this.zipCd = zipCd;
	}

	public String getAddress1() {
		return address1;
	}

	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	public String getAddress2() {
		return address2;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	public String getTelNo() {
		return telNo;
	}

	public void setTelNo(String telNo) {
		this.telNo = telNo;
	}

	public String getFaxNo() {
		return faxNo;
	}

	public void setFaxNo(String faxNo) {
		this.faxNo = faxNo;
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

	public String getOrderNoPrefix() {
		return orderNoPrefix;
	}

	public void setOrderNoPrefix(String orderNoPrefix) {
		this.orderNoPrefix = orderNoPrefix;
	}

	public String getOrderNoSuffix() {
		return orderNoSuffix;
	}

	public void setOrderNoSuffix(String orderNoSuffix) {
		this.orderNoSuffix = orderNoSuffix;
	}
}
