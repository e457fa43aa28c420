/*
 * Maps one stock row per warehouse code and item code pair. Each row holds the stock quantity, the
 * inventory, receipt and shipment dates, the shipping and inventory quantities and an inventory
 * type, plus who created and updated the row. Fields are private and reached only through plain
 * getters and setters that store and return the reference with no checks. Limits on length, digits
 * and nulls are therefore kept by the mapping metadata and the database, not by the Java code. The
 * version field takes part in optimistic locking, so code that loads, changes and saves a row must
 * leave the loaded version in place.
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
public class StWarehouseStockD implements Serializable {

    /**
     * Fixing serialVersionUID at 1 means adding or changing fields does not by itself make
     * existing serialized copies fail to read back.
     */
    private static final long serialVersionUID = 1L;

    @Id
    @Column(length = 4, nullable = false, unique = false)
    private String warehouseCd;

    @Id
    @Column(length = 13, nullable = false, unique = false)
    private String janCd;

    /**
     * precision 9 allows at most nine digits, up to 999,999,999. That is below Integer's
     * 2,147,483,647, so a larger int is accepted by Java but does not fit the declared column.
     */
    @Column(precision = 9, nullable = true, unique = false)
    private Integer stockQty;

    /**
     * TemporalType.TIMESTAMP stores the time of day as well as the date from the java.util.Date.
     * The receive and shipping dates below are mapped the same way, and all three may be null.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(nullable = true, unique = false)
    private Date inventoryDate;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(nullable = true, unique = false)
    private Date receiveDate;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(nullable = true, unique = false)
    private Date shippingDate;

    @Version
    @Column(precision = 18, nullable = true, unique = false)
    private Long versionNo;

    /**
     * Of the audit columns, only createdDate is non-nullable, so it must be set before the first
     * insert.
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

    @Column(precision = 9, nullable = true, unique = false)
    private Integer shippingQty;

    /**
     * precision 1 allows a single digit, e.g. 0 to 9 for positive values, although Short itself
     * holds up to 32,767.
     */
    @Column(precision = 1, nullable = true, unique = false)
    private Short inventoryType;

    @Column(precision = 9, nullable = true, unique = false)
    private Integer inventoryQty;

    public String getWarehouseCd() {
        return warehouseCd;
    }

    public void setWarehouseCd(String warehouseCd) {
        this.warehouseCd = warehouseCd;
    }

    public String getJanCd() {
        return janCd;
    }

    public void setJanCd(String janCd) {
        this.janCd = janCd;
    }

    public Integer getStockQty() {
        return stockQty;
    }

    public void setStockQty(Integer stockQty) {
        this.stockQty = stockQty;
    }

    public Date getInventoryDate() {
        return inventoryDate;
    }

    public void setInventoryDate(Date inventoryDate) {
        this.inventoryDate = inventoryDate;
    }

    public Date getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(Date receiveDate) {
        this.receiveDate = receiveDate;
    }

    public Date getShippingDate() {
        return shippingDate;
    }

    public void setShippingDate(Date shippingDate) {
        this.shippingDate = shippingDate;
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

    public Integer getShippingQty() {
        return shippingQty;
    }

    public void setShippingQty(Integer shippingQty) {
        this.shippingQty = shippingQty;
    }

    public Short getInventoryType() {
        return inventoryType;
    }

    public void setInventoryType(Short inventoryType) {
        this.inventoryType = inventoryType;
    }

    public Integer getInventoryQty() {
        return inventoryQty;
    }

    public void setInventoryQty(Integer inventoryQty) {
        this.inventoryQty = inventoryQty;
    }
}
