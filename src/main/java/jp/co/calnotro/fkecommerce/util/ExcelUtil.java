package jp.co.calnotro.fkecommerce.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.co.calnotro.fkecommerce.dto.ExcelDetailDto;
import jp.co.calnotro.fkecommerce.dto.ExcelHeaderDto;
import jp.co.calnotro.fkecommerce.dto.ExcelReportDto;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * Excelに関するクラス群
 * テンプレートのプレースホルダに値を埋め込んで帳票を作成する。
 * 　・$REPORT_NAME … ヘッダーの帳票名
 * 　・$XXX[] … 明細。そのセルから下方向に明細件数分の値を出力する
 * 　・$FORMULA_n[] … 明細の計算式（先頭の「=」なしの式文字列）
 */
public class ExcelUtil {

    /** 帳票名のプレースホルダ */
    private static final String REPORT_NAME = "$REPORT_NAME";

    /** 計算式のプレースホルダの接頭辞 */
    private static final String FORMULA_PREFIX = "$FORMULA_";

    /**
     * コンストラクタ
     */
    public ExcelUtil() {
    }

    /**
     * テンプレートファイルを読み込む。
     * @param path テンプレートファイルのパス
     * @return ワークブック
     * @throws IOException 読込エラー
     * @throws InvalidFormatException 形式エラー
     */
    public static Workbook getWorkBook(String path) throws IOException, InvalidFormatException {
        // ストリームから読み込み、テンプレートファイル自体は変更しない
        try (InputStream in = new FileInputStream(path)) {
            return WorkbookFactory.create(in);
        }
    }

    /**
     * テンプレートにデータを埋め込む。帳票データのn件目をn枚目のシートに出力する。
     * @param wb テンプレートのワークブック
     * @param reports 帳票データ
     * @return データを埋め込んだワークブック
     */
    public Workbook create(Workbook wb, List<ExcelReportDto> reports) {
        for (int i = 0; i < reports.size() && i < wb.getNumberOfSheets(); i++) {
            Sheet sheet = wb.getSheetAt(i);
            ExcelReportDto report = reports.get(i);
            fillHeader(sheet, report.getHeader());
            fillDetails(sheet, report.getDetails());
        }
        // 開いた時に計算式を再計算させる
        wb.setForceFormulaRecalculation(true);
        return wb;
    }

    /**
     * ワークブックを出力する。
     * @param wb ワークブック
     * @param out 出力先
     * @throws IOException 出力エラー
     */
    public static void write(Workbook wb, OutputStream out) throws IOException {
        wb.write(out);
        out.flush();
    }

    /**
     * セルの値を文字列で取得する。
     * 数値は指数表記・末尾の「.0」なしの数字（JANコードなど）で返す。
     * @param cell セル
     * @return セルの値（空・エラーの場合は空文字）
     */
    public static String getCellValue(Cell cell) {
        if (cell == null) {
            return "";
        }
        CellType type = cell.getCellTypeEnum();
        if (type == CellType.FORMULA) {
            type = cell.getCachedFormulaResultTypeEnum();
        }
        switch (type) {
        case STRING:
            return cell.getStringCellValue();
        case NUMERIC:
            return new BigDecimal(Double.toString(cell.getNumericCellValue())).stripTrailingZeros().toPlainString();
        case BOOLEAN:
            return String.valueOf(cell.getBooleanCellValue());
        default:
            return "";
        }
    }

    /**
     * 帳票名を出力する。
     */
    private void fillHeader(Sheet sheet, ExcelHeaderDto header) {
        for (Row row : sheet) {
            for (Cell cell : row) {
                if (cell.getCellTypeEnum() == CellType.STRING && REPORT_NAME.equals(cell.getStringCellValue())) {
                    cell.setCellValue(header.getReportName());
                }
            }
        }
    }

    /**
     * 明細を出力する。プレースホルダのセルから下方向に明細件数分出力する。
     */
    private void fillDetails(Sheet sheet, ExcelDetailDto details) {
        Map<String, Object[]> dataListMap = details.getDataListMap();
        // 先にプレースホルダの位置を集める（出力中に行を追加するため）
        List<Cell> placeholders = new ArrayList<Cell>();
        for (Row row : sheet) {
            for (Cell cell : row) {
                if (cell.getCellTypeEnum() == CellType.STRING && dataListMap.containsKey(cell.getStringCellValue())) {
                    placeholders.add(cell);
                }
            }
        }
        for (Cell placeholder : placeholders) {
            String key = placeholder.getStringCellValue();
            Object[] values = dataListMap.get(key);
            int rowIndex = placeholder.getRowIndex();
            int column = placeholder.getColumnIndex();
            placeholder.setCellType(CellType.BLANK);
            for (int i = 0; i < details.getNumOfDetails(); i++) {
                Row row = sheet.getRow(rowIndex + i);
                if (row == null) {
                    row = sheet.createRow(rowIndex + i);
                }
                Cell cell = row.getCell(column);
                if (cell == null) {
                    cell = row.createCell(column);
                }
                cell.setCellStyle(placeholder.getCellStyle());
                setValue(cell, values[i], key.startsWith(FORMULA_PREFIX));
            }
        }
    }

    /**
     * セルに値を設定する。
     */
    private void setValue(Cell cell, Object value, boolean formula) {
        if (value == null) {
            cell.setCellType(CellType.BLANK);
        } else if (formula) {
            cell.setCellFormula(value.toString());
        } else if (value instanceof Number) {
            cell.setCellValue(((Number) value).doubleValue());
        } else {
            cell.setCellValue(value.toString());
        }
    }
}
