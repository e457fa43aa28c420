/*
 * Maps a batch-order detail row to a JPA entity identified by the pair of batch order id and order
 * id. The row records the upload time, staff id and file name of the upload, alongside an
 * optimistic-lock version and creation and update audit fields. All properties are private fields
 * behind plain getters and setters that store and return references as given, with no checks.
 * Nothing here links to other entities; the ids are plain strings.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

@Entity
public class StBatchOrderD implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(length = 20, nullable = false, unique = false)
    private String batchOrderId;

    /**
     * TemporalType.TIMESTAMP keeps the time of day of the java.util.Date, unlike DATE, which would
     * drop it.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(nullable = true, unique = false)
    private Date uploadDate;

    @Column(nullable = true, unique = false, length = 20)
    private String staffId;

    @Column(nullable = true, unique = false, length = 256)
    private String uploadFileNm;

    /**
     * Second key part; both parts are non-null and at most 20 characters, and neither is
     * generated, so both have to be set before persisting.
     */
    @Id
    @Column(length = 20, nullable = false, unique = false)
    private String orderId;

    /**
     * Version field used by JPA for optimistic locking: compared and incremented on update, so an
     * update from a stale copy is rejected.
     */
    @Version
    @Column(nullable = true, unique = false, precision = 18)
    private Long versionNo;

    /**
     * Declared non-nullable, unlike the other audit columns, so it must be filled before insert.
     */
    @Column(nullable = false, unique = false)
    private Timestamp createdDate;

    @Column(nullable = true, unique = false, length = 30)
    private String createdUser;

    @Column(nullable = true, unique = false, length = 30)
    private String createdTerm;

    @Column(nullable = true, unique = false, length = 30)
    private String createdPgm;

    @Column(nullable = true, unique = false)
    private Timestamp updatedDate;

    @Column(nullable = true, unique = false, length = 30)
    private String updatedUser;

    @Column(nullable = true, unique = false, length = 30)
    private String updatedTerm;

    @Column(nullable = true, unique = false, length = 30)
    private String updatedPgm;

    public String getBatchOrderId() {
        return batchOrderId;
    }

    public void setBatchOrderId(String batchOrderId) {
        this.batchOrderId = batchOrderId;
    }

    public Date getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(Date uploadDate) {
        this.uploadDate = uploadDate;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getUploadFileNm() {
        return uploadFileNm;
    }

    public void setUploadFileNm(String uploadFileNm) {
        this.uploadFileNm = uploadFileNm;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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

}
