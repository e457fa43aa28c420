/*
 * Holds system-wide environment values: SMTP host and port, mail login, several mail addresses,
 * and the corporate name and short name, plus the same created/updated audit columns. It has no
 * relations to other entities. Each row is found by its one-digit seqNo, and every setting column
 * may be null, so readers must handle missing values.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class StEnvM implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * seqNo is the whole primary key. Precision 1 limits it to a single digit, so only a handful
     * of rows can exist, each a complete set of settings.
     */
    @Id
    @Column(precision = 1, nullable = false, unique = true)
    private BigDecimal seqNo;

    @Column(length = 128, nullable = true, unique = false)
    private String smtpHost;

    /**
     * The port is text of at most three characters, so code that opens a connection must parse it
     * to a number and cope with null or non-digit values.
     */
    @Column(length = 3, nullable = true, unique = false)
    private String smtpPort;

    @Column(length = 256, nullable = true, unique = false)
    private String mailUser;

    /**
     * Setters do not check length. The column widths apply only on write: up to 256 characters for
     * the login and up to 24 for this value.
     */
    @Column(length = 24, nullable = true, unique = false)
    private String mailPass;

    @Column(length = 256, nullable = true, unique = false)
    private String forOsMailAddress;

    @Column(length = 32, nullable = true, unique = false)
    private String corpName;

    @Column(length = 32, nullable = true, unique = false)
    private String corpAbbrname;

    @Column(length = 256, nullable = true, unique = false)
    private String systemSendMailAddress;

    @Column(precision = 18, nullable = true, unique = false)
    private BigDecimal versionNo;

    /**
     * createdDate is the only non-null audit column and must be set before insert.
     */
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

    public BigDecimal getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(BigDecimal seqNo) {
        this.seqNo = seqNo;
    }

    public String getSmtpHost() {
        return smtpHost;
    }

    public void setSmtpHost(String smtpHost) {
        this.smtpHost = smtpHost;
    }

    public String getSmtpPort() {
        return smtpPort;
    }

    /**
     * Accepts any string; the three-character limit is enforced only by the column.
     */
    public void setSmtpPort(String smtpPort) {
        this.smtpPort = smtpPort;
    }

    public String getMailUser() {
        return mailUser;
    }

    public void setMailUser(String mailUser) {
        this.mailUser = mailUser;
    }

    public String getMailPass() {
        return mailPass;
    }

    public void setMailPass(String mailPass) {
        this.mailPass = mailPass;
    }

    public String getForOsMailAddress() {
        return forOsMailAddress;
    }

    public void setForOsMailAddress(String forOsMailAddress) {
        this.forOsMailAddress = forOsMailAddress;
    }

    public String getCorpName() {
        return corpName;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public String getCorpAbbrname() {
        return corpAbbrname;
    }

    public void setCorpAbbrname(String corpAbbrname) {
        this.corpAbbrname = corpAbbrname;
    }

    public String getSystemSendMailAddress() {
        return systemSendMailAddress;
    }

    public void setSystemSendMailAddress(String systemSendMailAddress) {
        this.systemSendMailAddress = systemSendMailAddress;
    }

    /**
     * No persistence step advances this value, so it stays as loaded until code sets it.
     */
    public BigDecimal getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(BigDecimal versionNo) {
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

    /**
     * Like the other updated* fields, this is left to the caller to fill on each change; the
     * entity does not stamp it.
     */
    public void setUpdatedPgm(String updatedPgm) {
        this.updatedPgm = updatedPgm;
    }

}
