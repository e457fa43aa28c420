/*
 * Holds one row of the supplier user master as a JPA entity: a user id key, a display name, a
 * password, the owning supplier code, mail settings, and the shared created and updated audit
 * columns. The annotations carry the table rules for length, nullability, key and version. The
 * getters and setters copy values in and out without checks, so those rules are only enforced when
 * the row reaches the database.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Version;

/**
 * 仕入先ユーザマスタエンティティで使用するクラスです。
 */
@Entity
public class StSupplierUserM implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key of up to 20 characters; no generation strategy is declared, so the caller must
     * set it before insert.
     */
    @Id
    @Column(length = 20, unique = true, nullable = false)
    private String userId;

    @Column(length = 128, unique = false, nullable = true)
    private String userNm;

    @Column(length = 24, unique = false, nullable = true)
    private String password;

    /**
     * Required and at most 4 characters; the entity declares no association, so the only link to
     * the supplier is this code value.
     */
    @Column(length = 4, unique = false, nullable = false)
    private String supplierCd;

    @Column(length = 256, unique = false, nullable = true)
    private String mailAddress;

    /**
     * A one-character flag kept as a String; nothing in this class restricts which characters are
     * allowed.
     */
    @Column(length = 1, unique = false, nullable = true)
    private String sendMailFlg;

    /**
     * JPA optimistic-lock counter: an update is matched against the stored value and increments
     * it, so an update from a stale copy fails instead of overwriting newer data.
     */
    @Version
    @Column(precision = 18, unique = false, nullable = true)
    private Long versionNo;

    /**
     * The only audit column declared non-null, so it must be filled before an insert or the
     * database rejects the row; all the update columns may stay null.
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
     * The public no-argument constructor lets JPA and S2JDBC create instances before filling their
     * fields.
     */
    public StSupplierUserM() {
        super();
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserNm() {
        return userNm;
    }

    public void setUserNm(String userNm) {
        this.userNm = userNm;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSupplierCd() {
        return supplierCd;
    }

    public void setSupplierCd(String supplierCd) {
        this.supplierCd = supplierCd;
    }

    public String getMailAddress() {
        return mailAddress;
    }

    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    public String getSendMailFlg() {
        return sendMailFlg;
    }

    public void setSendMailFlg(String sendMailFlg) {
        this.sendMailFlg = sendMailFlg;
    }

    public Long getVersionNo() {
        return versionNo;
    }

    /**
     * Normally left to the version handling; setting it by hand changes which stored version the
     * next update is checked against.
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
}
