/*
 * Binds supplier master input, covering code, name, delivery date calculation settings and an
 * order check flag, plus paging values. The numeric settings are Strings checked by IntRange, so
 * out-of-range or non-numeric text is reported rather than failing at binding.
 */
package jp.co.calnotro.fkecommerce.form.mst;

import org.seasar.struts.annotation.IntRange;
import org.seasar.struts.annotation.Mask;
import org.seasar.struts.annotation.Maxbytelength;
import org.seasar.struts.annotation.Msg;
import org.seasar.struts.annotation.Required;

/**
 * 供給業者(Supplier)
 * フォームクラス
 */
@SuppressWarnings("unused")
public class SupplierForm {
	public int updateFlg;
	@Required(target="save")
	@Maxbytelength(maxbytelength=4)
	@Mask(mask="[0-9a-zA-Z]",msg=@Msg(key="errors.half"))
	public String supplierCd;
	@Maxbytelength(maxbytelength=64)
	public String supplierNm;
	/**
	 * The hour must be 0 to 23 and the minute 0 to 59, so "23" and "59" pass while "24" fails.
	 */
	@IntRange(min=0,max=23)
	public String calcDeliverDateHour;
	@IntRange(min=0,max=59)
	public String calcDeliverDateMinute;
	/**
	 * The before and after values each accept 0 to 99 inclusive.
	 */
	@IntRange(min=0,max=99)
	public String calcReadTimeBefore;
	@IntRange(min=0,max=99)
	public String calcReadTimeAfter;
	public boolean orderChk;
	public String versionNo;
	public int limit;
	public String targetId;
	public String pageNo;

}
