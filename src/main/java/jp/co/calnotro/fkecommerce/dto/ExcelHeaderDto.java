package jp.co.calnotro.fkecommerce.dto;

/**
 * Excel帳票のヘッダー部分のデータ
 */
public class ExcelHeaderDto {
    /** 帳票名（テンプレートの$REPORT_NAMEセルに出力） */
    private String reportName;

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }
}
