/*
 * Holds one row of the warehouse master as a JPA entity keyed by a four-character warehouse code.
 * Besides the name and the common audit and version columns, it carries one-character flags, a
 * stock location code, login and contact details, an address block, an initial quantity, and three
 * small numeric settings whose column names are given explicitly. The getters and setters copy
 * values with no checks, so the length, precision and null rules in the annotations only take
 * effect at the database.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Version;

/**
 * 倉庫マスタエンティティで使用するクラスです。
 */
@Entity
public class StWarehouseM implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key of up to 4 characters with no generation strategy, so it must be assigned before
     * insert.
     */
    @Id
    @Column(length = 4, unique = true, nullable = false)
    private String warehouseCd;

    @Column(length = 64, unique = false, nullable = true)
    private String warehouseNm;

    @Version
    @Column(precision = 18, unique = false, nullable = true)
    private Long versionNo;

    /**
     * Required at insert; it is the only audit column declared non-null.
     */
    @Column(unique = false, nullable = false)
    private Timestamp createdDate;

    @Column(length = 30, unique = false, nullable = true)
    private String createdUser;

    @Column(length = 30, unique = false, nullable = true)
    private String createdTerm;

    @Column(length = 30, unique = false, nullable = true)
    private String createdPgm;

    @Column(unique = false, nullable = true)
    private Timestamp updatedDate;

    @Column(length = 30, unique = false, nullable = true)
    private String updatedUser;

    @Column(length = 30, unique = false, nullable = true)
    private String updatedTerm;

    @Column(length = 30, unique = false, nullable = true)
    private String updatedPgm;

    /**
     * One-character flag held as a String; this class sets no default, so a new entity carries
     * null until the flag is assigned.
     */
    @Column(length = 1, unique = false, nullable = true)
    private String moveFlg;

    @Column(length = 1, unique = false, nullable = true)
    private String shippingFlg;

    @Column(length = 1, unique = false, nullable = true)
    private String osFlg;

    /**
     * Up to 4 characters, the same width as the key column, though no association to another
     * entity is declared here.
     */
    @Column(length = 4, unique = false, nullable = true)
    private String stockLocCd;

    /**
     * Login id of at most 7 characters; like the password and mail address after it, it is
     * nullable, so a warehouse row can exist without them.
     */
    @Column(length = 7, unique = false, nullable = true)
    private String loginId;

    @Column(length = 24, unique = false, nullable = true)
    private String password;

    @Column(length = 256, unique = false, nullable = true)
    private String mailAddress;

    /**
     * Precision 9 allows values up to 999,999,999, which fits in an Integer, whose maximum is
     * 2,147,483,647, so any value the column holds maps without overflow. A larger Java value set
     * here is only rejected by the database.
     */
    @Column(precision = 9, unique = false, nullable = true)
    private Integer initSecureQty;

    /**
     * The column name is set explicitly to AMAZON_RESV_1 instead of being derived from the
     * property name. Precision 1 allows a single digit, so a value such as 10 would not fit, even
     * though a Short can carry it until the database rejects it.
     */
    @Column(name = "AMAZON_RESV_1", precision = 1, unique = false, nullable = true)
    private Short amazonResv1;

    @Column(name = "AMAZON_RESV_2", precision = 1, unique = false, nullable = true)
    private Short amazonResv2;

    /**
     * Same single-digit rule as the two fields above, and again the column name comes from the
     * annotation.
     */
    @Column(name = "AMAZON_RESV_9", precision = 1, unique = false, nullable = true)
    private Short amazonResv9;

    /**
     * Every field from here to the end is a nullable String, so a row can be saved with any of
     * them left empty; only their lengths are constrained, for example 12 characters for the
     * postal code.
     */
    @Column(length = 128, unique = false, nullable = true)
    private String userNm;

    @Column(length = 2, unique = false, nullable = true)
    private String officeCd;

    @Column(length = 12, unique = false, nullable = true)
    private String zipCd;

    @Column(length = 128, unique = false, nullable = true)
    private String address1;

    @Column(length = 128, unique = false, nullable = true)
    private String address2;

    /**
     * Capped at 13 characters, the same as faxNo below.
     */
    @Column(length = 13, unique = false, nullable = true)
    private String telNo;

    @Column(length = 13, unique = false, nullable = true)
    private String faxNo;

    @Column(length = 128, unique = false, nullable = true)
    private String person;

    /**
     * Public no-argument constructor so JPA and S2JDBC can instantiate the entity before filling
     * its fields.
     */
    public StWarehouseM() {
        super();
    }

    public String getWarehouseCd() {
        return warehouseCd;
    }

    public void setWarehouseCd(String warehouseCd) {
        this.warehouseCd = warehouseCd;
    }

    public String getWarehouseNm() {
        return warehouseNm;
    }

    public void setWarehouseNm(String warehouseNm) {
        this.warehouseNm = warehouseNm;
    }

    public Long getVersionNo() {
        return versionNo;
    }

    /**
     * Normally managed by the version handling; setting it by hand changes which stored version
     * the next update is matched against.
     */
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

    public String getMoveFlg() {
        return moveFlg;
    }

    public void setMoveFlg(String moveFlg) {
        this.moveFlg = moveFlg;
    }

    public String getShippingFlg() {
        return shippingFlg;
    }

    public void setShippingFlg(String shippingFlg) {
        this.shippingFlg = shippingFlg;
    }

    public String getOsFlg() {
        return osFlg;
    }

    public void setOsFlg(String osFlg) {
        this.osFlg = osFlg;
    }

    public String getStockLocCd() {
        return stockLocCd;
    }

    public void setStockLocCd(String stockLocCd) {
        this.stockLocCd = stockLocCd;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMailAddress() {
        return mailAddress;
    }

    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    public Integer getInitSecureQty() {
        return initSecureQty;
    }

    /**
     * Accepts null, which the nullable column stores as NULL rather than zero.
     */
    public void setInitSecureQty(Integer initSecureQty) {
        this.initSecureQty = initSecureQty;
    }

    public Short getAmazonResv1() {
        return amazonResv1;
    }

    public void setAmazonResv1(Short amazonResv1) {
        this.amazonResv1 = amazonResv1;
    }

    public Short getAmazonResv2() {
        return amazonResv2;
    }

    public void setAmazonResv2(Short amazonResv2) {
        this.amazonResv2 = amazonResv2;
    }

    public Short getAmazonResv9() {
        return amazonResv9;
    }

    public void setAmazonResv9(Short amazonResv9) {
        this.amazonResv9 = amazonResv9;
    }

    public String getUserNm() {
        return userNm;
    }

    public void setUserNm(String userNm) {
        this.userNm = userNm;
    }

    public String getOfficeCd() {
        return officeCd;
    }

    public void setOfficeCd(String officeCd) {
        this.officeCd = officeCd;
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

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }
}
