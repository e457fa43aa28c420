/*
 * Parameter holder for the offshore receiving-result reflect step, carrying a warehouse code, an
 * upload timestamp and the pgm, term and user strings; its fields match
 * OsStockReflectProcParamDto.
 */
package jp.co.calnotro.fkecommerce.dto;

import java.sql.Timestamp;

/**
 * オフショア商品の入荷実績リフレクトメホッドに使用します。
 * <p/>
 */

public class OsReceivingResultProcParamDto {

    private String warehouseCd;
    /**
     * The Timestamp is stored and returned by reference, and Timestamp is mutable, so later
     * changes made by the caller show through here.
     */
    private Timestamp uploadTime;
    private String pgm;
    private String term;
    private String user;

    public String getWarehouseCd() {
        return warehouseCd;
    }

    public void setWarehouseCd(String warehouseCd) {
        this.warehouseCd = warehouseCd;
    }

    public Timestamp getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(Timestamp uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getPgm() {
        return pgm;
    }

    public void setPgm(String pgm) {
        this.pgm = pgm;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
