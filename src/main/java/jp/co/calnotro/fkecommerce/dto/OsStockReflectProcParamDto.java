/*
 * Parameter holder for the offshore stock reflect step: warehouse code, upload timestamp and the
 * pgm, term and user strings, all null until set; its fields match OsReceivingResultProcParamDto.
 */
package jp.co.calnotro.fkecommerce.dto;

import java.sql.Timestamp;

/**
 * オフショア商品の在庫リフレクトメホッドに使用します。
 * <p/>
 */

public class OsStockReflectProcParamDto {

    private String warehouseCd;
    /**
     * Stored and returned by reference, so a caller that later mutates the Timestamp changes this
     * object's value too.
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
