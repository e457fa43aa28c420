/*
 * Binds a customer and supplier pair with up to four comment codes, plus paging values, and checks
 * every code for length and the alphanumeric mask. The customer code is needed on each validated
 * request, while the supplier code is enforced only when the save action runs.
 */
package jp.co.calnotro.fkecommerce.form.mst;

import org.seasar.struts.annotation.Mask;
import org.seasar.struts.annotation.Maxbytelength;
import org.seasar.struts.annotation.Msg;
import org.seasar.struts.annotation.Required;

/**
 * CS対応コメント(CustomerSupplier_Comment)
 * フォームクラス
 */
public class CsCommentForm {
	public int updateFlg;
	@Maxbytelength(maxbytelength=4)
	@Mask(mask="[0-9a-zA-Z]",msg=@Msg(key="errors.half"))
	@Required
	public String customerCd;
	public String customerNm;
	/**
	 * Because of target="save", a search that gives a customer but leaves this blank still passes
	 * validation.
	 */
	@Maxbytelength(maxbytelength=4)
	@Mask(mask="[0-9a-zA-Z]",msg=@Msg(key="errors.half"))
	@Required(target="save")
	public String supplierCd;
	public String supplierNm;
	/**
	 * The four comment code slots are optional, but any value given must stay within 4 bytes and
	 * pass the mask, whose failure reports errors.half.
	 */
	@Maxbytelength(maxbytelength=4)
	@Mask(mask="[0-9a-zA-Z]",msg=@Msg(key="errors.half"))
	public String commentCd1;
	@Maxbytelength(maxbytelength=4)
	@Mask(mask="[0-9a-zA-Z]",msg=@Msg(key="errors.half"))
	public String commentCd2;
	@Maxbytelength(maxbytelength=4)
	@Mask(mask="[0-9a-zA-Z]",msg=@Msg(key="errors.half"))
	public String commentCd3;
	@Maxbytelength(maxbytelength=4)
	@Mask(mask="[0-9a-zA-Z]",msg=@Msg(key="errors.half"))
	public String commentCd4;
	public String versionNo;
	public int limit;
	public String pageNo;
}
