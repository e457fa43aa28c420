package jp.co.calnotro.fkecommerce.dto;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Excel帳票の明細部分のデータ
 * キーはテンプレートのプレースホルダ（例：$ASIN[]）、値は行ごとの値の配列
 */
public class ExcelDetailDto {
    /** プレースホルダ別の明細データ（登録順を保持） */
    private final Map<String, Object[]> dataListMap = new LinkedHashMap<String, Object[]>();
    /** 明細件数 */
    private int numOfDetails;

    public Map<String, Object[]> getDataListMap() {
        return dataListMap;
    }

    public int getNumOfDetails() {
        return numOfDetails;
    }

    public void setNumOfDetails(int numOfDetails) {
        this.numOfDetails = numOfDetails;
    }
}
