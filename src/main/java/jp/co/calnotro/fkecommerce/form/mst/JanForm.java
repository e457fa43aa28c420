/*
 * Carries JAN search and paging values, such as supplier, item name, row and page, and validates
 * only the JAN code itself.
 */
package jp.co.calnotro.fkecommerce.form.mst;

import org.seasar.struts.annotation.Mask;
import org.seasar.struts.annotation.Maxbytelength;
import org.seasar.struts.annotation.Msg;
import org.seasar.struts.annotation.Required;

/**
 * JAN情報(Jan)
 * フォームクラス
 */
public class JanForm {
	public int updateFlg;
	public String supplierCd;
	public String supplierNm;
	public String itemNm;
	public int limit;
	public String rowNo;
	public String targetId;
	public String pageNo;
	/**
	 * Required only when the save action runs, and limited to 13 bytes under a digits-only mask,
	 * so searches may omit it.
	 */
	@Required(target="save")
	@Maxbytelength(maxbytelength=13)
	@Mask(mask="[0-9]",msg=@Msg(key="errors.half"))
	public String janCd;
	public String versionNo;

}
