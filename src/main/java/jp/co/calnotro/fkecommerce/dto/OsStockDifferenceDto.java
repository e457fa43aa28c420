/*
 * Row for the offshore stock comparison list: JAN code, item name, stock and shipping quantities,
 * and a separate qty string.
 */
package jp.co.calnotro.fkecommerce.dto;

/**
 * スマートOS商品在庫比較リストの画面上の表示に使用します。
 * <p/>
 */

public class OsStockDifferenceDto {

    private String janCd;

    private String itemNm;

    /**
     * Both quantities are Integer and their getters return null when unset, unlike the
     * zero-defaulting getters of StockHistoryListDto.
     */
    private Integer stockQty;

    private Integer shippingQty;

    /**
     * qty is a String and is not computed from the two Integer fields here.
     */
    private String qty;

    public String getJanCd() {
        return janCd;
    }

    public void setJanCd(String janCd) {
        this.janCd = janCd;
    }

    public String getItemNm() {
        return itemNm;
    }

    public void setItemNm(String itemNm) {
        this.itemNm = itemNm;
    }

    public Integer getStockQty() {
        return stockQty;
    }

    public void setStockQty(Integer stockQty) {
        this.stockQty = stockQty;
    }

    public Integer getShippingQty() {
        return shippingQty;
    }

    public void setShippingQty(Integer shippingQty) {
        this.shippingQty = shippingQty;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }
}
