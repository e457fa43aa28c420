/*
 * Loads a warehouse's stock CSV into ST_OS_STOCK_D, checks the loaded rows, reports the first
 * error found, and exports a difference report. Each upload is keyed by warehouse code and upload
 * timestamp. Its rows get record numbers 1, 2, 3 and so on in file order. The expected order of
 * calls is importFromCsv, then chkStockErr, then getStockErr, which reads back the message that
 * chkStockErr writes onto the row with record number 1. findDifferenceData and makeDifferenceData
 * read the same upload key through an external SQL file, and callOsStockReflectProc passes a
 * parameter DTO to a stored procedure.
 */
package jp.co.calnotro.fkecommerce.service;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.calnotro.fkecommerce.dto.OsStockDifferenceDto;
import jp.co.calnotro.fkecommerce.dto.OsStockReflectProcParamDto;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StOsStockD;
import jp.co.calnotro.fkecommerce.entity.StOsStockDNames;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;
import jp.sf.orangesignal.csv.Csv;
import jp.sf.orangesignal.csv.CsvConfig;
import jp.sf.orangesignal.csv.handlers.ColumnNameMappingBeanListHandler;
import jp.sf.orangesignal.csv.handlers.ColumnPositionMappingBeanListHandler;

import org.seasar.extension.jdbc.operation.Operations;
import org.seasar.extension.jdbc.where.SimpleWhere;
import org.seasar.framework.exception.SQLRuntimeException;

/**
 * OS在庫(ST_OS_STOCK_D)に対する操作を提供するサービスです。
 * 
 */
public class StOsStockDService extends AbstractService<StOsStockD> {

    /**
     * OS在庫情報を取得します。
     * 
     * @param warehouseCd
     *            倉庫コード
     * @param uploadDate
     *            取込日時
     * @param recordnumber
     *            連番
     */
    public StOsStockD findById(String warehouseCd, Timestamp uploadDate,
            BigDecimal recordnumber) {
        // The key is composite and must be given in this order: warehouse code, upload timestamp,
        // record number. getSingleResult gives null when no row matches.
        return select().id(warehouseCd, uploadDate, recordnumber)
                .getSingleResult();
    }

    /**
     * 全OS在庫情報を主キー順で取得します。
     * 
     * @return 取得した全OS在庫情報
     */
    public List<StOsStockD> findAllOrderById() {
        // Sorting on all three key columns groups rows by warehouse, then by upload, then by file
        // order within each upload.
        return select()
                .orderBy(Operations.asc(StOsStockDNames.warehouseCd()),
                        Operations.asc(StOsStockDNames.uploadDate()),
                        Operations.asc(StOsStockDNames.recordnumber()))
                .getResultList();
    }

    /**
     * CSV→OS在庫登録
     * 
     * @param warehouseCd
     *            倉庫コード
     * @param uploadDate
     *            取込日時
     * @param userDto
     *            ユーザDto
     * @param filePath
     *            CSVファイルパス
     * @return 実行件数
     * @throws IOException
     * @throws Exception
     */
    public int importFromCsv(String warehouseCd, Timestamp uploadDate,
            UserDto userDto, String filePath) throws IOException, Exception {

        // CSVFileImport(列の順番を指定して列を取得)
        CsvConfig cfg = new CsvConfig(',', '"', '"');
        // Blank lines are skipped rather than mapped to an entity.
        cfg.setIgnoreEmptyLines(true);
        cfg.setSkipLines(1); // ヘッダー行スキップ
        File importFile = new File(filePath);

        // Reads the file as Shift_JIS and maps columns 0 to 3 by position to creationDatetime,
        // seqNo, janCd and qty. Header names are not checked, so a file with its columns in
        // another order loads its values into the wrong fields.
        List<StOsStockD> stockDs = Csv
                .load(importFile,
                        "Shift_JIS",
                        cfg,
                        new ColumnPositionMappingBeanListHandler<StOsStockD>(
                                StOsStockD.class).addColumn(0,
                                "creationDatetime").addColumn(1, "seqNo")
                                .addColumn(2, "janCd").addColumn(3, "qty"));

        // A file with only a header, or with no data lines, inserts nothing and reports 0.
        if (stockDs.isEmpty()) {
            return 0;
        }
        // Record numbers start at 1 for the first data line, which is the row that chkStockErr and
        // getStockErr use to hold the error text.
        BigDecimal recordnumber = BigDecimal.ONE;

        // Fills the key and audit columns that the CSV does not carry. For three data lines the
        // record numbers become 1, 2 and 3, all under the same warehouse code and upload
        // timestamp.
        for (StOsStockD stOsStockD : stockDs) {
            stOsStockD.setWarehouseCd(warehouseCd);
            stOsStockD.setUploadDate(uploadDate);
            stOsStockD.setRecordnumber(recordnumber);
            stOsStockD.setCreatedPgm("importFromCsv");
            stOsStockD.setCreatedUser(userDto.getUserId());
            stOsStockD.setCreatedTerm(userDto.getRemoteAddr());

            recordnumber = recordnumber.add(BigDecimal.ONE);
        }

        // インポートデータ登録
        int[] countArray = jdbcManager.insertBatch(stockDs)
                .excludes("createdDate").execute();
        // createdDate is left out of the INSERT column list. The returned value is the length of
        // the batch result array, one entry per entity, so it equals the number of loaded rows
        // rather than a sum of update counts.
        return countArray.length;
    }

    /**
     * 取込ファイルエラーチェック
     * 
     * @param warehouseCd
     *            倉庫コード
     * @param uploadDate
     *            取込日時
     * @param userDto
     *            ユーザDto
     */
    public void chkStockErr(String warehouseCd, Timestamp uploadDate,
            UserDto userDto) {

        // CSV一時データ抽出
        List<StOsStockD> lst = findAllByUploadedate(warehouseCd, uploadDate);
        // 各項目必須チェック

        StOsStockD entity = null;
        // Counts data lines from 1, in the same order as the record numbers that
        // findAllByUploadedate sorts by, so the number in a message matches the line's position
        // after the header.
        Integer row = 1;
        String errText;
        // Stops at the first faulty row whose message can be stored: the message is written and
        // the method returns, so at most one error is recorded per upload, and a clean upload
        // leaves the error text untouched.
        for (StOsStockD stOsStockD : lst) {
            // A row missing any of the four CSV fields is treated as a format error.
            if (ValidateUtil.isNull(stOsStockD.getCreationDatetime())
                    || ValidateUtil.isNull(stOsStockD.getSeqNo())
                    || ValidateUtil.isNull(stOsStockD.getJanCd())
                    || ValidateUtil.isNull(stOsStockD.getQty())) {
                // エラー内容は連番1のレコードに記録する
                entity = select()
                        .where(new SimpleWhere()
                                .eq(StOsStockDNames.warehouseCd(), warehouseCd)
                                .eq(StOsStockDNames.uploadDate(), uploadDate)
                                .eq(StOsStockDNames.recordnumber(), 1))
                        .getSingleResult();

                // If the row with record number 1 cannot be found, no message is written, and
                // checking goes on with the quantity test and then the next row.
                if (entity != null) {
                    // For example, a missing JAN code on the third data line gives a message that
                    // starts with 3行目.
                    errText = row
                            + "行目のデータが不正です。ファイルのフォーマットが異なります。";
                    entity.setErrText(errText);
                    entity.setUpdatedPgm("chkStockErr");
                    entity.setUpdatedDate(this.getSysTimeStamp());
                    entity.setUpdatedUser(userDto.getUserId());
                    entity.setUpdatedTerm(userDto.getRemoteAddr());
                    update(entity);
                    return;
                }
            }
            // This check runs even after a failed required-field check whose message could not be
            // stored.
            if (!ValidateUtil.isNumber(stOsStockD.getQty(), false, false)) {
                entity = select()
                        .where(new SimpleWhere()
                                .eq(StOsStockDNames.warehouseCd(), warehouseCd)
                                .eq(StOsStockDNames.uploadDate(), uploadDate)
                                .eq(StOsStockDNames.recordnumber(), 1))
                        .getSingleResult();
                if (entity != null) {
                    // The message also carries the rejected quantity text as read from the file.
                    errText = row + "行目の数量に設定した値が数値として無効です。値:"
                            + stOsStockD.getQty();
                    entity.setErrText(errText);
                    entity.setUpdatedPgm("chkStockErr");
                    entity.setUpdatedDate(this.getSysTimeStamp());
                    entity.setUpdatedUser(userDto.getUserId());
                    entity.setUpdatedTerm(userDto.getRemoteAddr());
                    update(entity);
                    return;
                }
            }
            // Advances for each row that did not end the method.
            row++;
        }
    }

    /**
     * OS在庫取込(CSV取込)エラー文字列取得
     * 
     * @param warehouseCd
     *            倉庫コード
     * @param uploadDate
     *            取込日時
     * @return エラー文字列
     */
    public String getStockErr(String warehouseCd, Timestamp uploadDate) {
        // Reads the row with record number 1, where chkStockErr stores its message.
        StOsStockD stOsStockD = select()
                .where(new SimpleWhere().eq(StOsStockDNames.warehouseCd(),
                        warehouseCd).eq(StOsStockDNames.uploadDate(),
                        uploadDate).eq(StOsStockDNames.recordnumber(), 1))
                .getSingleResult();
        // null is returned both when that row does not exist and when no error text was recorded
        // on it.
        if (stOsStockD != null) {
            return stOsStockD.getErrText();
        } else {
            return null;
        }
    }

    /**
     * 取込データ抽出
     * 
     * @param warehouseCd
     *            倉庫コード
     * @param uploadDate
     *            取込日時
     * @return 取込データ
     */
    public List<StOsStockD> findAllByUploadedate(String warehouseCd,
            Timestamp uploadDate) {
        // Returns all rows of one upload in record-number order; within the result only
        // recordnumber varies. A null argument drops its condition, because SimpleWhere ignores
        // null values.
        return select()
                .where(new SimpleWhere().eq(StOsStockDNames.warehouseCd(),
                        warehouseCd)
                        .eq(StOsStockDNames.uploadDate(), uploadDate))
                .orderBy(Operations.asc(StOsStockDNames.warehouseCd()),
                        Operations.asc(StOsStockDNames.uploadDate()),
                        Operations.asc(StOsStockDNames.recordnumber()))
                .getResultList();
    }

    /**
     * 差分データ取得
     * 
     * @param warehouseCd
     *            倉庫コード
     * @param uploadDate
     *            取込日時
     * @return 差分データ
     */
    public List<OsStockDifferenceDto> findDifferenceData(String warehouseCd,
            Timestamp uploadDate) {
        // The map keys are the parameter names that findDifferenceData.sql refers to.
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("P_WAREHOUSE_CD", warehouseCd);
        paramMap.put("P_UPLOAD_DATE", uploadDate);

        return selectBySqlFile(OsStockDifferenceDto.class,
                "StOsStockDService/findDifferenceData.sql", paramMap)
                .getResultList();
    }
    
    /**
     * 差分データCSV作成
     * 
     * @param warehouseCd
     *            倉庫コード
     * @param uploadDate
     *            取込日時
     * @param out
     *            出力先
     * @throws IOException 
     */
    public void makeDifferenceData(String warehouseCd,
            Timestamp uploadDate, OutputStream out) throws IOException {
        // Each DTO becomes one output line after the header row.
        List<OsStockDifferenceDto> dtos = findDifferenceData(warehouseCd, uploadDate);

        // Uses the same separator, quote and escape settings as the import. The header row uses
        // the Japanese titles added below, and the columns follow the order they are added: JAN
        // code, item name, stock quantity, shipping quantity, then the OS warehouse quantity. The
        // output is encoded as Shift_JIS.
        CsvConfig cfg = new CsvConfig(',', '"', '"');
        cfg.setIgnoreEmptyLines(true);
        // CSVファイルを保存
        Csv.save(dtos, out, "Shift_JIS", cfg,
                new ColumnNameMappingBeanListHandler<OsStockDifferenceDto>(OsStockDifferenceDto.class)
                        .addColumn("JANコード", "janCd")
                        .addColumn("商品名", "itemNm")
                        .addColumn("在庫数", "stockQty")
                        .addColumn("出荷予定数", "shippingQty")
                        .addColumn("OS倉庫在庫数", "qty"));
    }

    /**
     * OS在庫反映プロシージャコール
     * 
     * @param paramDto
     *            パラメタ
     */
    public void callOsStockReflectProc(OsStockReflectProcParamDto paramDto) {
        // The five placeholders of ST_OS_STOCK_REFLECT_PROC are bound from paramDto. A database
        // failure reaches the caller as SQLRuntimeException.
        try {
            jdbcManager
                    .callBySql("{call ST_OS_STOCK_REFLECT_PROC(?,?,?,?,?)}", paramDto).execute();
        } catch (SQLRuntimeException e) {
            throw e;
        }
    }

}
