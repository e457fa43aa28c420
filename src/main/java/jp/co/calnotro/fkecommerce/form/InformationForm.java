/*
 * Holds the request fields of the notice form. Validation annotations fire only for their named
 * targets: title, content and display date are required and length- or format-checked only on
 * save, and moveSortNo must be an integer only on sortmove.
 */
package jp.co.calnotro.fkecommerce.form;

import org.seasar.struts.annotation.DateType;
import org.seasar.struts.annotation.IntegerType;
import org.seasar.struts.annotation.Maxbytelength;
import org.seasar.struts.annotation.Required;

/**
 * お知らせフォーム
 */
public class InformationForm {

    /** モード。 */
    public String mode;

    /** お知らせID。 */
    public String id;

    /** タイトル。 */
    @Required(target = "save")
    @Maxbytelength(maxbytelength = 512)
    public String title;

    /** 内容。 */
    @Required(target = "save")
    @Maxbytelength(maxbytelength = 4000)
    public String content;

    /** 表示日。 */
    @Required(target = "save")
    @DateType(datePattern = "yyyy/MM/dd")
    public String dispDate;

    /** 有効フラグ。 */
    public boolean enableFlg;

    /** メッセージ対象。 */
    public String messageTarget;

    /** データ作成対象のサイト。 */
    public String target;

    /** 全サイトフラグ。 */
    public boolean globalFlg;

    /** ソートNO */
    public String sortNo;

    /** 上下移動テンポラリ */
    @IntegerType(target = "sortmove")
    public String moveSortNo;

    /** 排他用更新者情報 */
    public String versionNo;

    /** 排他用 */
    public int updateFlg;

    /** 初期化。 */
    public void initialize() {
        // Only the enable flag is set here, to true, so a new notice starts enabled; the other
        // fields are left untouched.
        enableFlg = true;
    }

}
