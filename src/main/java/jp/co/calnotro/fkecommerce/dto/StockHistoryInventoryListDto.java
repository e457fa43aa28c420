/*
 * Display row for the inventory view of the stock history list, holding an inventory date, term,
 * record number, JAN code, counted quantity, scan time and location.
 */
package jp.co.calnotro.fkecommerce.dto;

import java.math.BigInteger;
import java.sql.Date;
import java.sql.Timestamp;

/**
 * 在庫履歴一覧（棚卸）の画面上の表示に使用します。
 * <p/>
 */

public class StockHistoryInventoryListDto {

    /**
     * java.sql.Date carries the day only, while scanDatetime below is a Timestamp with a time of
     * day.
     */
    private Date inventoryDate;

    private String term;

    /**
     * BigInteger, so record numbers beyond the long range still fit.
     */
    private BigInteger recordnumber;

    private String janCd;

    /**
     * Integer, so an unset quantity reads as null rather than 0.
     */
    private Integer inventoryQty;

    private Timestamp scanDatetime;

    private String loc;

    public Date getInventoryDate() {
        return inventoryDate;
    }

    public void setInventoryDate(Date inventoryDate) {
        this.inventoryDate = inventoryDate;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public BigInteger getRecordnumber() {
        return recordnumber;
    }

    public void setRecordnumber(BigInteger recordnumber) {
        this.recordnumber = recordnumber;
    }

    public String getJanCd() {
        return janCd;
    }

    public void setJanCd(String janCd) {
        this.janCd = janCd;
    }

    public Integer getInventoryQty() {
        return inventoryQty;
    }

    public void setInventoryQty(Integer inventoryQty) {
        this.inventoryQty = inventoryQty;
    }

    public Timestamp getScanDatetime() {
        return scanDatetime;
    }

    public void setScanDatetime(Timestamp scanDatetime) {
        this.scanDatetime = scanDatetime;
    }

    public String getLoc() {
        return loc;
    }

    public void setLoc(String loc) {
        this.loc = loc;
    }
}
