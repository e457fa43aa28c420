/*
 * Parameter holder for the offshore shipping-result reflect step; unlike the receiving and stock
 * variants it carries only a warehouse code and an upload timestamp.
 */
package jp.co.calnotro.fkecommerce.dto;

import java.sql.Timestamp;

/**
 * オフショア商品の出荷実績リフレクトメホッドに使用します。
 * <p/>
 */

public class OsShippingResultProcParamDto {

    private String warehouseCd;

    private Timestamp uploadTime;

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
}
