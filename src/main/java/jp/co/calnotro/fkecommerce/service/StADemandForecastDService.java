/*
 * Loads demand forecast detail rows from a tab-separated upload into StADemandForecastD, numbering
 * each row and stamping it with upload and audit data. Callers can then search the rows, count
 * them or list suppliers through SQL files. To build the decision workbook, the file-name
 * doDecisionFile opens a stream and passes it to the stream overload. That overload builds the
 * query parameters, runs findDecisionList, has createExcelData turn the rows into column arrays
 * and per-row Excel formulas, and writes the template-based workbook through ExcelUtil.
 */
package jp.co.calnotro.fkecommerce.service;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.calnotro.fkecommerce.dto.ExcelDetailDto;
import jp.co.calnotro.fkecommerce.dto.ExcelHeaderDto;
import jp.co.calnotro.fkecommerce.dto.ExcelReportDto;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StADemandForecastD;
import jp.co.calnotro.fkecommerce.entity.StADemandForecastDNames;
import jp.co.calnotro.fkecommerce.util.ConstUtil;
import jp.co.calnotro.fkecommerce.util.DateUtil;
import jp.co.calnotro.fkecommerce.util.ExcelUtil;
import jp.sf.orangesignal.csv.Csv;
import jp.sf.orangesignal.csv.CsvConfig;
import jp.sf.orangesignal.csv.handlers.ColumnPositionMappingBeanListHandler;

import org.apache.poi.ss.usermodel.Workbook;
import org.seasar.extension.jdbc.operation.Operations;
import org.seasar.framework.beans.util.BeanMap;

/**
 * 需要予測（明細）サービス
 * 
 */
public class StADemandForecastDService extends
		AbstractService<StADemandForecastD> {

	/**
	 * The key is the pair of upload date string and record number.
	 */
	public StADemandForecastD findById(String uploadDateStr,
			BigDecimal recordnumber) {
		return select().id(uploadDateStr, recordnumber).getSingleResult();
	}

	public StADemandForecastD findByIdVersion(String uploadDateStr,
			BigDecimal recordnumber, Long versionNo) {
		return select().id(uploadDateStr, recordnumber).version(versionNo)
				.getSingleResult();
	}

	/**
	 * Sorted by the same two key columns, upload date string first.
	 */
	public List<StADemandForecastD> findAllOrderById() {
		return select()
				.orderBy(Operations.asc(StADemandForecastDNames.uploadDateStr()),
						Operations.asc(StADemandForecastDNames.recordnumber()))
				.getResultList();
	}

	/**
	 * 需要予測（明細）を検索します。
	 * 
	 * @param param
	 *          パラメータ
	 * @return 取得結果
	 */
	public List<BeanMap> findByH(Map<String, Object> param) {
		// Named parameters in param are bound into findByH.sql.
		return selectBySqlFile(BeanMap.class,
				"StADemandForecastDService/findByH.sql", param)
				.getResultList();
	}

	/**
	 * 需要予測（明細）の検索件数を取得します。
	 * 
	 * @param param
	 *          パラメータ
	 * @return 取得結果
	 */
	public long getCountByH(Map<String, Object> param) {
		// Reuses findByH.sql, so the count matches what findByH returns. The full prefix is added
		// here because jdbcManager is called directly, not through selectBySqlFile.
		return jdbcManager.getCountBySqlFile(sqlFilePathPrefix
				+ "StADemandForecastDService/findByH.sql", param);
	}

	/**
	 * 仕入先のデータを取得します。
	 * 
	 * @param uploadDateStr
	 *          取込日
	 * @return 結果
	 */
	public List<BeanMap> findSupplier(String uploadDateStr) {
		// The upload date string is the only bind value for the SQL file.
		return selectBySqlFile(BeanMap.class,
				"StADemandForecastDService/findSupplier.sql", uploadDateStr)
				.getResultList();
	}

	/**
	 * CSVファイルを読み込んで登録します。
	 * 
	 * @param uploadFileNm
	 *          アップロードファイル名
	 * @param uploadDate
	 *          アップロードファイル日時
	 * @param userDto
	 *          ユーザ情報
	 * @param filePath
	 *          ファイルパス
	 * @return 登録件数
	 * @throws IOException
	 *           例外
	 * @throws Exception
	 *           例外
	 */
	@SuppressWarnings("unchecked")
	public int importFromCsv(String uploadFileNm, Timestamp uploadDate,
			UserDto userDto, String filePath) throws IOException, Exception {

		// Tab-separated input. Empty lines are ignored, a UTF-8 BOM is handled, the first (header)
		// line is skipped, and empty fields become null.
		CsvConfig cfg = new CsvConfig('\t');
		cfg.setIgnoreEmptyLines(true);
		cfg.setUtf8bomPolicy(true);
		cfg.setSkipLines(1);
		cfg.setNullString("");

		File importFile = new File(filePath);

		// Column positions are zero-based and only the listed ones are mapped; for example, column
		// 10 fills AStockQty and column 29 fills supplementCd.
		List<StADemandForecastD> list = (List<StADemandForecastD>) Csv
				.load(
						importFile,
						"Unicode",
						cfg,
						new ColumnPositionMappingBeanListHandler(
								StADemandForecastD.class)
								.addColumn(0, "asin").addColumn(1, "itemNm")
								.addColumn(4, "janCd").addColumn(10,
										"AStockQty").addColumn(17,
										"remainingQty").addColumn(18,
										"backorderedQty").addColumn(20,
										"forecastQty1").addColumn(21,
										"forecastQty4").addColumn(29,
										"supplementCd"));

		// An empty file returns 0 without touching the database.
		if (!list.isEmpty()) {

			// Record numbers restart at 1 on each call, so a unique key depends on uploadDateStr
			// differing between imports.
			BigDecimal recordnumber = BigDecimal.ONE;
			for (StADemandForecastD entity : list) {

				// Every row of one import gets the same string, made by formatting uploadDate with
				// the File.date.format property.
				entity.setUploadDateStr(DateUtil.cnvDate2String(uploadDate,
						resource.getString("File.date.format")));
				entity.setUploadDate(uploadDate);
				entity.setStaffId(userDto.getUserId());
				entity.setUploadFileNm(uploadFileNm);
				entity.setRecordnumber(recordnumber);
				entity.setCreatedPgm("importFromCsv");
				entity.setCreatedUser(userDto.getUserId());
				entity.setCreatedTerm(userDto.getRemoteAddr());

				recordnumber = recordnumber.add(BigDecimal.ONE);
			}
			// All rows go in one batch insert, and createdDate is left out as in insert.
			int[] countArray = jdbcManager
					.insertBatch(list)
					.excludes("createdDate").execute();
			// Returns the number of entities sent, not a count read back from the database.
			return countArray.length;
		}
		return 0;
	}

	/**
	 * 意思決定.xlsxを作成します。
	 * 
	 * @param uploadDateStr
	 *          アップロード日
	 * @param warehouseCd
	 *          倉庫コード
	 * @param supplier
	 *          仕入先
	 * @param templateFile
	 *          テンプレートファイル
	 * @param outFile
	 *          出力ファイル名
	 * @exception Exception
	 *              例外
	 */
	public void doDecisionFile(String uploadDateStr, String warehouseCd,
			String[] supplier, String templateFile, String outFile)
			throws Exception {

		// The output file is created or truncated before any query runs. The finally block closes
		// it even when building the workbook fails.
		OutputStream out = new FileOutputStream(outFile);

		try {
			doDecisionFile(uploadDateStr, warehouseCd, supplier, templateFile, out);
		} finally {
			out.close();
		}
	}

	/**
	 * 意思決定ファイル(.xlsx)を作成します。
	 * 
	 * @param uploadDateStr
	 *          アップロード日
	 * @param warehouseCd
	 *          倉庫コード
	 * @param supplier
	 *          仕入先
	 * @param templateFile
	 *          テンプレートファイル
	 * @param out
	 *          出力ストリーム
	 * @exception Exception
	 *              例外
	 */
	public void doDecisionFile(String uploadDateStr, String warehouseCd,
			String[] supplier, String templateFile, OutputStream out)
			throws Exception {

		// Only create needs an instance; getWorkBook and write are called statically.
		ExcelUtil excelUtil = new ExcelUtil();

		// ワークブックの初期化
		Workbook wb = ExcelUtil.getWorkBook(templateFile);

		// テンプレート＋データでワークブック作成
		List<ExcelReportDto> dataList = new ArrayList<ExcelReportDto>();

		// パラメータ設定
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("P_UPLOAD_DATE_STR", uploadDateStr);
		// An empty supplier array is passed as null instead of as a zero-length array.
		if (supplier.length > 0) {
			paramMap.put("P_SUPPLIER_CD", supplier);
		} else {
			paramMap.put("P_SUPPLIER_CD", null);
		}
		paramMap.put("P_WAREHOUSE_CD", warehouseCd);
		// The product table name is built from the Amazon.Schema property, as
		// "<schema>.M_SHOUHIN".
		paramMap.put("P_M_SHOUHIN", new StringBuilder().append(
				ConstUtil.getProperty("Amazon.Schema")).append(".M_SHOUHIN")
				.toString());
		paramMap
				.put("P_AMAZON_CUSTOMER_CD", ConstUtil
						.getProperty("Amazon.customerCd"));

		// データ取得
		List<BeanMap> lst = findDecisionList(paramMap);
		// All the rows go into a single report.
		dataList.add(createExcelData(lst));

		ExcelUtil.write(excelUtil.create(wb, dataList), out);
	}

	/**
	 * エクセル用データを生成します。
	 * 
	 * @param lst
	 *          意思決定データ
	 * @return エクセルデータ
	 */
	private ExcelReportDto createExcelData(List<BeanMap> lst) {

		// 生成するデータ
		ExcelReportDto dataContainer = new ExcelReportDto();

		// ヘッダー部分のデータ
		ExcelHeaderDto header = new ExcelHeaderDto();
		header.setReportName("意思決定");
		dataContainer.setHeader(header);

		// 明細部分のデータ
		ExcelDetailDto details = new ExcelDetailDto();
		Map<String, Object[]> dataListMap = details.getDataListMap();

		int index = 0;
		// Each column is a parallel array of lst.size() elements. An empty result gives
		// zero-length arrays and zero detail rows.
		String[] supplierNm = new String[lst.size()];
		String[] aSIN = new String[lst.size()];
		String[] janCd = new String[lst.size()];
		String[] shouhinNm = new String[lst.size()];
		BigDecimal[] aStockQty = new BigDecimal[lst.size()];
		BigDecimal[] remainingQty = new BigDecimal[lst.size()];
		BigDecimal[] backorderedQty = new BigDecimal[lst.size()];
		BigDecimal[] forecastQty1 = new BigDecimal[lst.size()];
		BigDecimal[] forecastQty4 = new BigDecimal[lst.size()];
		String[] supplementCd = new String[lst.size()];
		BigDecimal[] stockQty = new BigDecimal[lst.size()];
		BigDecimal[] orderUnit = new BigDecimal[lst.size()];
		String[] iriSuu = new String[lst.size()];
		BigDecimal[] stShippingQty = new BigDecimal[lst.size()];
		BigDecimal[] stStockresvQty = new BigDecimal[lst.size()];
		BigDecimal[] secureQty = new BigDecimal[lst.size()];
		Double[] warehousePercent = new Double[lst.size()];
		String[] formula_0 = new String[lst.size()];
		String[] formula_1 = new String[lst.size()];
		String[] formula_2 = new String[lst.size()];
		String[] formula_3 = new String[lst.size()];
		String[] formula_4 = new String[lst.size()];
		// 明細の開始行（Excelの行番号）
		int detailStartRow = 2;

		// Rows fill the arrays in query order. The casts need the query to return these Java
		// types; otherwise a ClassCastException is thrown.
		for (BeanMap beanMap : lst) {
			supplierNm[index] =(String) beanMap.get("supplierNm");
			aSIN[index] = (String) beanMap.get("asin");
			janCd[index] = (String) beanMap.get("janCd");
			shouhinNm[index] = (String) beanMap.get("shouhinNm");
			aStockQty[index] = (BigDecimal) beanMap.get("AStockQty");
			remainingQty[index] = (BigDecimal) beanMap.get("remainingQty");
			backorderedQty[index] = (BigDecimal) beanMap.get("backorderedQty");
			forecastQty1[index] = (java.math.BigDecimal) beanMap
					.get("forecastQty1");
			forecastQty4[index] = (java.math.BigDecimal) beanMap
					.get("forecastQty4");
			supplementCd[index] =  (String) beanMap.get("supplementCd");
			stockQty[index] = (java.math.BigDecimal) beanMap.get("stockQty");
			orderUnit[index] = (java.math.BigDecimal) beanMap.get("orderUnit");
			iriSuu[index] =  (String) beanMap.get("iriSuu");
			stShippingQty[index] = (java.math.BigDecimal) beanMap
					.get("stShippingQty");
			stStockresvQty[index] = (java.math.BigDecimal) beanMap
					.get("stStockresvQty");
			secureQty[index] = (java.math.BigDecimal) beanMap.get("secureQty");
			// Every row gets the same fixed value of 0.5.
			warehousePercent[index] = 0.5;
			// For the first detail row (row 2), this gives "$K2-$M2-$N2".
			formula_0[index] = new StringBuilder("$K").append(detailStartRow)
					.append("-$M").append(detailStartRow).append("-$N").append(
							detailStartRow).toString();
			formula_1[index] = new StringBuilder("IF(($I").append(
					detailStartRow).append("/4)=0,0,$O").append(detailStartRow)
					.append("/($I").append(detailStartRow).append("/4))")
					.toString();
			// For row 2, this is ROUND($I2/4*3*$V2-$O2,0), clamped so it never goes below 0.
			formula_2[index] = new StringBuilder(
					"IF(ROUND($I").append(detailStartRow).append("/4*3*$V")
					.append(detailStartRow).append("-$O").append(
							detailStartRow).append(",0)<0,0,ROUND($I").append(
							detailStartRow).append("/4*3*$V").append(
							detailStartRow).append("-$O").append(
							detailStartRow).append(",0))").toString();
			// The same clamped value, wrapped in CEILING(...,Q2) so it rounds up to a multiple of
			// column Q.
			formula_3[index] = new StringBuilder("CEILING(IF(ROUND($I").append(
					detailStartRow).append("/4*3*$V").append(detailStartRow)
					.append("-$O").append(detailStartRow).append(
							",0)<0,0,ROUND($I").append(detailStartRow).append(
							"/4*3*$V").append(detailStartRow).append("-$O")
					.append(detailStartRow).append(",0)),Q").append(
							detailStartRow).append(")").toString();
			formula_4[index] = new StringBuilder("IF(($I").append(
					detailStartRow).append("/4)=0,0,ROUND((O").append(
					detailStartRow).append("+T").append(detailStartRow).append(
							")/(I").append(detailStartRow).append("/4),1))")
					.toString();
			// Keeps the formulas aligned with the sheet: the nth record refers to Excel row n+1.
			detailStartRow++;
			index++;
		}
		// Each key is the name under which ExcelUtil.create receives one column array.
		dataListMap.put("$SUPPLIER_NM[]", supplierNm);
		dataListMap.put("$ASIN[]", aSIN);
		dataListMap.put("$JAN_CD[]", janCd);
		dataListMap.put("$SHOUHIN_NM[]", shouhinNm);
		dataListMap.put("$A_STOCK_QTY[]", aStockQty);
		dataListMap.put("$REMAINING_QTY[]", remainingQty);
		dataListMap.put("$BACKORDERED_QTY[]", backorderedQty);
		dataListMap.put("$FORECAST_QTY_1[]", forecastQty1);
		dataListMap.put("$FORECAST_QTY_4[]", forecastQty4);
		dataListMap.put("$SUPPLEMENT_CD[]", supplementCd);
		dataListMap.put("$STOCK_QTY[]", stockQty);
		dataListMap.put("$ORDER_UNIT[]", orderUnit);
		dataListMap.put("$IRI_SUU[]", iriSuu);
		dataListMap.put("$ST_SHIPPING_QTY[]", stShippingQty);
		dataListMap.put("$ST_STOCKRESV_QTY[]", stStockresvQty);
		dataListMap.put("$SECURE_QTY[]", secureQty);
		dataListMap.put("$WAREHOUSE_PERCENT[]", warehousePercent);
		dataListMap.put("$FORMULA_0[]", formula_0);
		dataListMap.put("$FORMULA_1[]", formula_1);
		dataListMap.put("$FORMULA_2[]", formula_2);
		dataListMap.put("$FORMULA_3[]", formula_3);
		dataListMap.put("$FORMULA_4[]", formula_4);

		// 明細部分データ総数セット
		details.setNumOfDetails(dataListMap.get("$ASIN[]").length);
		dataContainer.setDetails(details);

		return dataContainer;
	}

	/**
	 * 意思決定リストデータを取得します。
	 * 
	 * @param param
	 *          パラメータ
	 * @return 取得結果
	 */
	public List<BeanMap> findDecisionList(Map<String, Object> param) {

		return selectBySqlFile(BeanMap.class,
				"StADemandForecastDService/findDecisionList.sql", param)
				.getResultList();
	}

}
