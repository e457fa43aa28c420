package jp.co.calnotro.fkecommerce.dto;

import java.math.BigDecimal;
import java.sql.Date;

import jp.co.calnotro.fkecommerce.util.ValidateUtil;

/**
 * Row of a stock search result. The setters for stockQty, stockPrice, supplyPrice, shippingQty and
 * secureQty recompute the derived amounts immediately. The final values therefore do not depend on
 * the order in which these inputs are set.
 */
public class StockSearchListDto {

    /** Jan Code */
    private String janCd;
    /** 在庫数量 */
    private Integer stockQty;
    /** 在庫日付 */
    private Date inventoryDate;
    /** 入荷日付 */
    private Date receiveDate;
    /** 出庫日付 */
    private Date shippingDate;
    /** 商品名 */
    private String itemNm;
    /** 仕入れ先コード */
    private String supplierCd;
    /** 仕入れ先名 */
    private String supplierNm;
    /** 仕入単価 */
    private BigDecimal supplyPrice;
    /** 仕入金額 */
    private BigDecimal supplyAmount;
    /** 在庫単価 */
    private BigDecimal stockPrice;
    /** 在庫金額 */
    private BigDecimal stockAmount;
    /** 倉庫コード */
    private String warehouseCd;
    /** 倉庫名 */
    private String warehouseNm;
    /** 出庫数量 */
    private Integer shippingQty;
	/** 予約数量 */
	private Integer resvQty;
	/** 在庫確保数量 */
    private Integer secureQty;
	/** 出荷可能数量 */
    private Integer shippossibleQty;
    
    /** 在庫区分 */
    private Short inventoryType;

	/** 在庫区分要求数量 */
    private Integer inventoryQty;
    
	/** ロケーション */
    private String loc;

    /**
     * Jan Code
     * @return janCd
     */
    public String getJanCd() {
        return janCd;
    }

    /**
     * Jan Code
     * @param janCd セットする janCd
     */
    public void setJanCd(String janCd) {
        this.janCd = janCd;
    }

    /**
     * 在庫数量
     * @return stockQty
     */
    public Integer getStockQty() {

        // A null quantity reads as 0, so the derived calculations below need no null checks.
        return stockQty == null ? 0 : stockQty;
    }

    /**
     * 在庫数量
     * @param stockQty セットする stockQty
     */
    public void setStockQty(Integer stockQty) {
        // The raw value, possibly null, is stored as is; the getter supplies the 0.
        this.stockQty = stockQty;
        // Both amounts are quantity times unit price and keep the price's scale, e.g. 120.50 × 3 =
        // 361.50. A null price yields 0.
        this.stockAmount = this.getStockPrice().multiply(new BigDecimal(getStockQty()));
        this.supplyAmount = this.getSupplyPrice().multiply(new BigDecimal(getStockQty()));
        // Shippable = stock − shipped − secured, e.g. 10 − 3 − 2 = 5. The result is not clamped at
        // zero, and resvQty is not subtracted.
        this.shippossibleQty = this.getStockQty() - this.getShippingQty() - getSecureQty();
    }

    /**
     * 在庫日付
     * @return inventoryDate
     */
    public Date getInventoryDate() {
        return inventoryDate;
    }

    /**
     * 在庫日付
     * @param inventoryDate セットする inventoryDate
     */
    public void setInventoryDate(Date inventoryDate) {
        this.inventoryDate = inventoryDate;
    }

    /**
     * 入荷日付
     * @return receiveDate
     */
    public Date getReceiveDate() {
        return receiveDate;
    }

    /**
     * 入荷日付
     * @param receiveDate セットする receiveDate
     */
    public void setReceiveDate(Date receiveDate) {
        this.receiveDate = receiveDate;
    }

    /**
     * 出庫日付
     * @return shippingDate
     */
    public Date getShippingDate() {
        return shippingDate;
    }

    /**
     * 出庫日付
     * @param shippingDate セットする shippingDate
     */
    public void setShippingDate(Date shippingDate) {
        this.shippingDate = shippingDate;
    }

    /**
     * 商品名
     * @return itemNm
     */
    public String getItemNm() {
        return itemNm;
    }

    /**
     * 商品名
     * @param itemNm セットする itemNm
     */
    public void setItemNm(String itemNm) {
        this.itemNm = itemNm;
    }

    /**
     * 仕入れ先名
     * @return supplierNm
     */
    public String getSupplierNm() {
        return supplierNm;
    }

    /**
     * 仕入れ先名
     * @param supplierNm セットする supplierNm
     */
    public void setSupplierNm(String supplierNm) {
        this.supplierNm = supplierNm;
    }

    /**
     * 仕入単価
     * @return supplyPrice
     */
    public BigDecimal getSupplyPrice() {
        // A null price reads as zero, so the amount becomes 0 instead of failing.
        return supplyPrice == null ? BigDecimal.ZERO : supplyPrice;
    }

    /**
     * 仕入単価
     * @param supplyPrice セットする supplyPrice
     */
    public void setSupplyPrice(BigDecimal supplyPrice) {
        this.supplyPrice = supplyPrice;
        this.supplyAmount = this.getSupplyPrice().multiply(new BigDecimal(getStockQty()));
    }

    /**
     * 仕入金額
     * @return supplyAmount
     */
    public BigDecimal getSupplyAmount() {
        // Stays null until stockQty or supplyPrice has been set, or this field is set directly.
        return supplyAmount;
    }

    /**
     * 仕入金額
     * @param supplyAmount セットする supplyAmount
     */
    public void setSupplyAmount(BigDecimal supplyAmount) {
        // A value set here is replaced the next time stockQty or supplyPrice is set.
        this.supplyAmount = supplyAmount;
    }

    /**
     * 在庫単価
     * @return stockPrice
     */
    public BigDecimal getStockPrice() {
        return stockPrice == null ? BigDecimal.ZERO : stockPrice;
    }

    /**
     * 在庫単価
     * @param stockPrice セットする stockPrice
     */
    public void setStockPrice(BigDecimal stockPrice) {
        this.stockPrice = stockPrice;
        this.stockAmount = this.getStockPrice().multiply(new BigDecimal(getStockQty()));
    }

    /**
     * 在庫金額
     * @return stockAmount
     */
    public BigDecimal getStockAmount() {
        return stockAmount;
    }

    /**
     * 在庫金額
     * @param stockAmount セットする stockAmount
     */
    public void setStockAmount(BigDecimal stockAmount) {
        // A value set here is replaced the next time stockQty or stockPrice is set.
        this.stockAmount = stockAmount;
    }

    /**
     * 倉庫コード
     * @return warehouseCd
     */
    public String getWarehouseCd() {
        return warehouseCd;
    }

    /**
     * 倉庫コード
     * @param warehouseCd セットする warehouseCd
     */
    public void setWarehouseCd(String warehouseCd) {
        this.warehouseCd = warehouseCd;
    }

    /**
     * 倉庫名
     * @return warehouseNm
     */
    public String getWarehouseNm() {
        return warehouseNm;
    }

    /**
     * 倉庫名
     * @param warehouseNm セットする warehouseNm
     */
    public void setWarehouseNm(String warehouseNm) {
        this.warehouseNm = warehouseNm;
    }

    /**
     * 出庫数量
     * @return shippingQty
     */
    public Integer getShippingQty() {
        return shippingQty == null ? 0 : shippingQty;
    }

    /**
     * 出庫数量
     * @param shippingQty セットする shippingQty
     */
    public void setShippingQty(Integer shippingQty) {
		this.shippingQty = shippingQty;
        this.shippossibleQty = this.getStockQty() - this.getShippingQty() - getSecureQty();
    }

	/**
     * 確保在庫数量
     * @return secureQty
     */
    public Integer getSecureQty() {
        return secureQty == null ? 0 : secureQty;
    }

    /**
     * 確保在庫数量
     * @param secureQty セットする secureQty
     */
    public void setSecureQty(Integer secureQty) {
        this.secureQty = secureQty;
        this.shippossibleQty = this.getStockQty() - this.getShippingQty() - getSecureQty();
    }

	/**
     * 出荷可能数量
     * @return shippossibleQty
     */
    public Integer getShippossibleQty() {
        // Stays null until stockQty, shippingQty or secureQty has been set.
        return shippossibleQty;
    }

    /**
     * 出荷可能数量
     * @param shippossibleQty セットする shippossibleQty
     */
    public void setShippossibleQty(Integer shippossibleQty) {
        // A value set here is replaced the next time stockQty, shippingQty or secureQty is set.
        this.shippossibleQty = shippossibleQty;
    }


    /**
     * 在庫区分
     * @return inventoryType
     */
    public Short getInventoryType() {
        return inventoryType;
    }


    /**
     * 在庫区分
     * @param inventoryType セットする inventoryType
     */
    public void setInventoryType(Short inventoryType) {
        this.inventoryType = inventoryType;
    }


    /**
     * 在庫区分要求数量
     * @return inventoryQty
     */
    public Integer getInventoryQty() {
        // Returns 0 when ValidateUtil.isNull reports the field as null.
        return ValidateUtil.isNull(inventoryQty) ? 0 : inventoryQty;
    }


    /**
     * 在庫区分要求数量
     * @param inventoryQty セットする inventoryQty
     */
    public void setInventoryQty(Integer inventoryQty) {
        this.inventoryQty = inventoryQty;
    }


	public String getLoc() {
		return loc;
	}


	public void setLoc(String loc) {
		this.loc = loc;
	}

    /**
     * 仕入先コード
     * @return supplierCd
     */
    public String getSupplierCd() {
        return supplierCd;
    }

    /**
     * 仕入先コード
     * @param supplierCd セットする 仕入先コード
     */
    public void setSupplierCd(String supplierCd) {
        this.supplierCd = supplierCd;
    }


	public Integer getResvQty() {
		// Has the same 0 default as inventoryQty. This value plays no part in shippossibleQty.
		return ValidateUtil.isNull(resvQty) ? 0 : resvQty;
	}


	public void setResvQty(Integer resvQty) {
		this.resvQty = resvQty;
	}


}
