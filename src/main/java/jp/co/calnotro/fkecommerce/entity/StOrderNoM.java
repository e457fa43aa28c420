package jp.co.calnotro.fkecommerce.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Version;

/**
 * 採番管理マスター
 */
@Entity
public class StOrderNoM implements Serializable {

	/**
	 * Fixed at 1, so serialized instances are not rejected on a version check when fields change.
	 * Keep it unchanged unless old serialized forms must be refused.
	 */
	private static final long serialVersionUID = 1L;
	/** 発注番号プレフィクス */
    @Id
    @Column(length = 2, nullable = false, unique = true)
    private String orderNoPrefix;
    /** 現在の発注番号 */
    @Column(nullable = true, unique = false)
    private java.math.BigDecimal currentOrderNo;
    /** 最終更新時のバージョン。同時更新チェックを行う場合、オプティミスティックロックをかける項目 */
    @Version
    @Column(precision = 18, nullable = true, unique = false)
    private Long versionNo;
    /** レコーダー作成年月日時 */
    @Column(nullable = false, unique = false)
    private java.sql.Timestamp createdDate;
    /** レコーダー作成者 */
    @Column(length = 30, nullable = true, unique = false)
    private String createdUser;
    /** レコーダー作成端末 */
    @Column(length = 30, nullable = true, unique = false)
    private String createdTerm;
    /** レコーダー作成プログラム名 */
    @Column(length = 30, nullable = true, unique = false)
    private String createdPgm;
    /** レコーダー最終更新年月日時 */
    @Column(nullable = true, unique = false)
    private java.sql.Timestamp updatedDate;
    /** レコーダー最終更新者 */
    @Column(length = 30, nullable = true, unique = false)
    private String updatedUser;
    /** レコーダー最終更新端末 */
    @Column(length = 30, nullable = true, unique = false)
    private String updatedTerm;
    /** レコーダー最終更新プログラム名 */
    @Column(length = 30, nullable = true, unique = false)
    private String updatedPgm;

    /**
     * @return the orderNoPrefix
     */
    public String getOrderNoPrefix() {
        // Primary key of at most 2 characters and never null. No generation strategy is declared,
        // so it must be set before insert.
        return orderNoPrefix;
    }

    /**
     * @param orderNoPrefix
     *            the orderNoPrefix to set
     */
    public void setOrderNoPrefix(final String orderNoPrefix) {
        // Length is not checked here. A value longer than 2 characters fails only when the
        // database writes it.
        this.orderNoPrefix = orderNoPrefix;
    }

    /**
     * @return the currentOrderNo
     */
    public java.math.BigDecimal getCurrentOrderNo() {
        // May be null because the column is nullable, so code that derives the next number must
        // handle a missing value. BigDecimal keeps large values exact, e.g. reading 41 and storing
        // 42.
        return currentOrderNo;
    }

    /**
     * @param currentOrderNo
     *            the currentOrderNo to set
     */
    public void setCurrentOrderNo(final java.math.BigDecimal currentOrderNo) {
        this.currentOrderNo = currentOrderNo;
    }

    /**
     * @return the versionNo
     */
    public Long getVersionNo() {
        // Under @Version, an update matches the row only if the stored version still equals this
        // value, and the version is then incremented. Two writers that read the same version
        // cannot both update, so the second one fails.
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

}
