/*
 * Pairs one ExcelHeaderDto with one ExcelDetailDto; both start null and are held by reference
 * through plain getters and setters.
 */
package jp.co.calnotro.fkecommerce.dto;

public class ExcelReportDto {
    private ExcelHeaderDto header;
    private ExcelDetailDto details;

    public ExcelDetailDto getDetails() {
        return details;
    }

    public void setDetails(ExcelDetailDto details) {
        this.details = details;
    }

    public ExcelHeaderDto getHeader() {
        return header;
    }

    public void setHeader(ExcelHeaderDto header) {
        this.header = header;
    }
}
