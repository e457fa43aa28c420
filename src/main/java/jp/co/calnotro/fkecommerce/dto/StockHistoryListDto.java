/*
 * Display row for the stock history list: an id, receive/shipping date, tokui code and name, JAN
 * code, three quantities, note, memo, warehouse and person codes, and created/updated timestamps.
 * The three quantity getters replace null with 0, so a caller reading them never gets null, while
 * every other getter returns its field as stored.
 */
package jp.co.calnotro.fkecommerce.dto;

/**
 * 在庫履歴一覧の画面上の表示に使用します。
 * <p/>
 */

public class StockHistoryListDto {

    private String id;

    private java.sql.Date receiveShippingDate;

    private String tokuiCd;

    private String janCd;

    private Integer receiveQty;

    private Integer shippingQty;

    private Integer stockQty;

    private String note;

    private String memo;

    private String tokuiNm;

    private String warehouseCd;

    private String personCd;

    /**
     * The timestamps and the date use fully qualified java.sql types because the file has no
     * imports.
     */
    private java.sql.Timestamp updatedDate;

    private java.sql.Timestamp createdDate;

    public java.sql.Timestamp getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(java.sql.Timestamp updatedDate) {
        this.updatedDate = updatedDate;
    }

    public java.sql.Timestamp getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(java.sql.Timestamp createdDate) {
        this.createdDate = createdDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public java.sql.Date getReceiveShippingDate() {
        return receiveShippingDate;
    }

    public void setReceiveShippingDate(java.sql.Date receiveShippingDate) {
        this.receiveShippingDate = receiveShippingDate;
    }

    public String getTokuiCd() {
        return tokuiCd;
    }

    public void setTokuiCd(String tokuiCd) {
        this.tokuiCd = tokuiCd;
    }

    public String getJanCd() {
        return janCd;
    }

    public void setJanCd(String janCd) {
        this.janCd = janCd;
    }

    /**
     * Returns 0 when nothing was set: after setReceiveQty(null) the getter gives 0, after
     * setReceiveQty(5) it gives 5, so an unset value and a real zero look the same to callers.
     */
    public Integer getReceiveQty() {
        return (null == receiveQty) ? 0 : receiveQty;
    }

    /**
     * Stores null as given; the zero substitution happens only on read.
     */
    public void setReceiveQty(Integer receiveQty) {
        this.receiveQty = receiveQty;
    }

    /**
     * Same null-to-0 rule as the receive quantity.
     */
    public Integer getShippingQty() {
        return (null == shippingQty) ? 0 : shippingQty;
    }

    public void setShippingQty(Integer shippingQty) {
        this.shippingQty = shippingQty;
    }

    /**
     * Same rule again; a row with only receive quantity 3 set reads 3, 0 and 0.
     */
    public Integer getStockQty() {
        return (null == stockQty) ? 0 : stockQty;
    }

    public void setStockQty(Integer stockQty) {
        this.stockQty = stockQty;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getTokuiNm() {
        return tokuiNm;
    }

    public void setTokuiNm(String tokuiNm) {
        this.tokuiNm = tokuiNm;
    }

    public String getWarehouseCd() {
        return warehouseCd;
    }

    public void setWarehouseCd(String warehouseCd) {
        this.warehouseCd = warehouseCd;
    }

    public String getPersonCd() {
        return personCd;
    }

    public void setPersonCd(String personCd) {
        this.personCd = personCd;
    }
}
