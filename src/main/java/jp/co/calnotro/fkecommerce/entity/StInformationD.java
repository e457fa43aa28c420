/*
 * Maps one notice record with a string id, a display timestamp, title and body text, a target
 * code, two single-digit flags, a sort number, and the usual version and audit columns. The
 * provider checks the version field on update, so concurrent edits to the same notice conflict
 * instead of silently overwriting each other. Accessors are plain field reads and writes with no
 * validation.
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

@Entity
public class StInformationD implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * id is a caller-supplied string of up to 20 characters. No generator is declared, so it must
     * be set before insert.
     */
    @Id
    @Column(length = 20, nullable = false, unique = true)
    private String id;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(nullable = true, unique = false)
    private Date dispDate;

    @Column(length = 512, nullable = true, unique = false)
    private String title;

    /**
     * The column caps body text at 4000 characters.
     */
    @Column(length = 4000, nullable = true, unique = false)
    private String content;

    @Column(length = 2, nullable = true, unique = false)
    private String messageTarget;

    /**
     * Both flags are Short with precision 1, so each holds one digit or null; calling code decides
     * what each value means.
     */
    @Column(precision = 1, nullable = true, unique = false)
    private Short globalFlg;

    /**
     * sortNo declares no precision, so its size follows the database default. Because it allows
     * null, any ordering by it must decide where nulls go.
     */
    @Column(nullable = true, unique = false)
    private BigDecimal sortNo;

    @Column(precision = 1, nullable = true, unique = false)
    private Short enableFlg;

    @Version
    @Column(precision = 18, nullable = true, unique = false)
    private Long versionNo;

    @Column(nullable = false, unique = false)
    private Timestamp createdDate;

    @Column(length = 30, nullable = true, unique = false)
    private String createdUser;

    @Column(length = 30, nullable = true, unique = false)
    private String createdTerm;

    @Column(length = 30, nullable = true, unique = false)
    private String createdPgm;

    @Column(nullable = true, unique = false)
    private Timestamp updatedDate;

    @Column(length = 30, nullable = true, unique = false)
    private String updatedUser;

    @Column(length = 30, nullable = true, unique = false)
    private String updatedTerm;

    @Column(length = 30, nullable = true, unique = false)
    private String updatedPgm;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored Date object itself, so changing it through the returned reference changes
     * this entity.
     */
    public Date getDispDate() {
        return this.dispDate;
    }

    public void setDispDate(Date dispDate) {
        this.dispDate = dispDate;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMessageTarget() {
        return this.messageTarget;
    }

    public void setMessageTarget(String messageTarget) {
        this.messageTarget = messageTarget;
    }

    public Short getGlobalFlg() {
        return this.globalFlg;
    }

    public void setGlobalFlg(Short globalFlg) {
        this.globalFlg = globalFlg;
    }

    public BigDecimal getSortNo() {
        return this.sortNo;
    }

    public void setSortNo(BigDecimal sortNo) {
        this.sortNo = sortNo;
    }

    public Short getEnableFlg() {
        return this.enableFlg;
    }

    public void setEnableFlg(Short enableFlg) {
        this.enableFlg = enableFlg;
    }

    public Long getVersionNo() {
        return this.versionNo;
    }

    public void setVersionNo(Long versionNo) {
        this.versionNo = versionNo;
    }

    public Timestamp getCreatedDate() {
        return this.createdDate;
    }

    public void setCreatedDate(Timestamp createdDate) {
        this.createdDate = createdDate;
    }

    public String getCreatedUser() {
        return this.createdUser;
    }

    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }

    public String getCreatedTerm() {
        return this.createdTerm;
    }

    public void setCreatedTerm(String createdTerm) {
        this.createdTerm = createdTerm;
    }

    public String getCreatedPgm() {
        return this.createdPgm;
    }

    public void setCreatedPgm(String createdPgm) {
        this.createdPgm = createdPgm;
    }

    public Timestamp getUpdatedDate() {
        return this.updatedDate;
    }

    public void setUpdatedDate(Timestamp updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getUpdatedUser() {
        return this.updatedUser;
    }

    public void setUpdatedUser(String updatedUser) {
        this.updatedUser = updatedUser;
    }

    public String getUpdatedTerm() {
        return this.updatedTerm;
    }

    public void setUpdatedTerm(String updatedTerm) {
        this.updatedTerm = updatedTerm;
    }

    public String getUpdatedPgm() {
        return this.updatedPgm;
    }

    /**
     * Like the other audit setters, this stores the value as given; nothing in the entity fills
     * the updated fields automatically.
     */
    public void setUpdatedPgm(String updatedPgm) {
        this.updatedPgm = updatedPgm;
    }
}
