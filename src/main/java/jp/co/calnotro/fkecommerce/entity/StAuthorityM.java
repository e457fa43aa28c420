/*
 * Maps an authority master row to a JPA entity keyed by a two-character code. The row holds an
 * order-amount limit, two one-digit permission values, an optimistic-lock version, creation and
 * update audit fields, and the list of workflow rows that refer to it. Every property is a private
 * field with a plain getter and setter that stores or returns the reference unchanged, so no
 * validation or defaulting happens here. The workflow list is the inverse side of a relationship
 * owned by StWorkflowM.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Version;

@Entity
public class StAuthorityM implements Serializable {

    /**
     * Needed because the class is Serializable; keep it unchanged unless serialized forms from
     * before an incompatible change must be rejected.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primary key: at most 2 characters and non-null, and there is no generated-value annotation,
     * so a code must be assigned before persisting.
     */
    @Id
    @Column(length = 2, nullable = false, unique = true)
    private String authorityCd;

    @Column(nullable = true, unique = false, length = 128)
    private String authorityNm;

    /**
     * Precision 11 allows up to 11 digits, far inside the Long range, so a value can fit the field
     * but not the column.
     */
    @Column(nullable = true, unique = false, precision = 11)
    private Long maxOrderAmount;

    /**
     * Precision 1 limits the column to a single digit; this and the next flag are nullable Shorts,
     * so callers must handle null as well as the stored digit.
     */
    @Column(nullable = true, unique = false, precision = 1)
    private Short directDeliverOrderAuth;

    @Column(nullable = true, unique = false, precision = 1)
    private Short specificSupplierOrderAuth;

    /**
     * JPA version field: the persistence layer compares it on update and increments it, so an
     * update based on a stale copy fails instead of overwriting, and a value set by hand takes
     * part in that comparison.
     */
    @Version
    @Column(nullable = true, unique = false, precision = 18)
    private Long versionNo;

    /**
     * The only audit column declared non-nullable, so it must be set before insert; the update
     * columns may stay null on a row never updated.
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

    /**
     * mappedBy makes StWorkflowM's stAuthorityM property the owner of the foreign key, so adding
     * to or removing from this list alone does not change any stored relationship.
     */
    @OneToMany(mappedBy = "stAuthorityM")
    private List<StWorkflowM> stWorkflowMList;

    public String getAuthorityCd() {
        return authorityCd;
    }

    public void setAuthorityCd(String authorityCd) {
        this.authorityCd = authorityCd;
    }

    public String getAuthorityNm() {
        return authorityNm;
    }

    public void setAuthorityNm(String authorityNm) {
        this.authorityNm = authorityNm;
    }

    public Long getMaxOrderAmount() {
        return maxOrderAmount;
    }

    public void setMaxOrderAmount(Long maxOrderAmount) {
        this.maxOrderAmount = maxOrderAmount;
    }

    public Short getDirectDeliverOrderAuth() {
        return directDeliverOrderAuth;
    }

    public void setDirectDeliverOrderAuth(Short directDeliverOrderAuth) {
        this.directDeliverOrderAuth = directDeliverOrderAuth;
    }

    public Short getSpecificSupplierOrderAuth() {
        return specificSupplierOrderAuth;
    }

    public void setSpecificSupplierOrderAuth(Short specificSupplierOrderAuth) {
        this.specificSupplierOrderAuth = specificSupplierOrderAuth;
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

    public List<StWorkflowM> getStWorkflowMList() {
        return stWorkflowMList;
    }

    public void setStWorkflowMList(List<StWorkflowM> stWorkflowMList) {
        this.stWorkflowMList = stWorkflowMList;
    }

}
