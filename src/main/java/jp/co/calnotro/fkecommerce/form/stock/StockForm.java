/*
 * Holds stock search criteria and paging input; every criterion is kept as a string.
 */
package jp.co.calnotro.fkecommerce.form.stock;

import org.seasar.struts.annotation.LongRange;

/**
 * 在庫検索
 */
public class StockForm {

	public String warehouseCd;
	public String supplierCd;
	public String supplierNm;
	public String janCd;
	public String itemNm;
	public String loc;
	
	/**
	 * The value must fall between 0 and 1000000000 inclusive.
	 */
	@LongRange(
			min = 0, 
			max = 1000000000L
	)
	public String stockQty;
	
	public int limit;
	public String pageNo;

}
