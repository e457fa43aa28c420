/*
 * Loads warehouse shipping result lines from a Shift_JIS CSV file into the shipping table, tagged
 * with a warehouse code and upload timestamp. Two database procedures, a check and an import, take
 * a parameter DTO, and the error text of row 1 of an upload can be read back. Rows are keyed by
 * warehouse, upload timestamp and recordnumber, which importFromCsv numbers 1..n per file.
 */
package jp.co.calnotro.fkecommerce.service;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;

import jp.co.calnotro.fkecommerce.dto.OsShippingResultProcParamDto;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StOsShippingD;
import jp.co.calnotro.fkecommerce.entity.StOsShippingDNames;
import jp.sf.orangesignal.csv.Csv;
import jp.sf.orangesignal.csv.CsvConfig;
import jp.sf.orangesignal.csv.handlers.ColumnPositionMappingBeanListHandler;

import org.seasar.extension.jdbc.operation.Operations;
import org.seasar.extension.jdbc.where.SimpleWhere;
import org.seasar.framework.exception.SQLRuntimeException;

public class StOsShippingDService extends AbstractService<StOsShippingD> {

	public StOsShippingD findById(String warehouseCd, Timestamp uploadDate, BigDecimal recordnumber){
		return select()
			.id(warehouseCd, uploadDate, recordnumber)
			.getSingleResult();
	}

	public List<StOsShippingD> findAllOrderById(){
		return select()
			.orderBy(
					Operations.asc(StOsShippingDNames.warehouseCd()),
					Operations.asc(StOsShippingDNames.uploadDate()),
					Operations.asc(StOsShippingDNames.recordnumber())
				)
			.getResultList();
	}

	public int importFromCsv( String warehouseCd, Timestamp uploadDate, UserDto userDto, String filePath ) 
									throws IOException, Exception {
	    // Comma separated, with double quote as both quote and escape character; blank lines are
	    // ignored and the first line is skipped as a header.
	    final CsvConfig cfg = new CsvConfig(',', '"', '"');
	    cfg.setIgnoreEmptyLines(true);
	    cfg.setSkipLines(1);
	    
		List<StOsShippingD> rows = null;
		File f = new File(filePath);
	    
		// Ten columns are mapped by position, so files must keep this exact column order; a header
		// with different names is still accepted because it is skipped.
		rows = Csv.load(f, "Shift_JIS", cfg,
	            new ColumnPositionMappingBeanListHandler<StOsShippingD>(StOsShippingD.class)
				.addColumn(0, "creationDatetime")
				.addColumn(1, "seqNo")
				.addColumn(2, "instructionNo")
				.addColumn(3, "instructionDNo")
				.addColumn(4, "shipCd")
				.addColumn(5, "janCd")
				.addColumn(6, "resultsSuu")
				.addColumn(7, "packSuu")
				.addColumn(8, "trackingId")
				.addColumn(9, "syukkaDate")
			);		

		// Each row shares the warehouse and upload timestamp and gets a running recordnumber, so
		// four data lines become 1 to 4. The program name recorded is fixed as "importFromCsv".
		if( !rows.isEmpty() ) {
			BigDecimal recordNo = BigDecimal.ONE;
			for(StOsShippingD rec : rows ) {
				rec.setWarehouseCd(warehouseCd);
				rec.setUploadDate(uploadDate);
				rec.setRecordnumber(recordNo);
				rec.setCreatedPgm("importFromCsv");
				rec.setCreatedUser(userDto.getUserId());
				rec.setCreatedTerm(userDto.getRemoteAddr());
				recordNo = recordNo.add(BigDecimal.ONE);
			}
			
			// createdDate is excluded from the inserted columns. The result is the number of
			// batched statements, which equals the row count.
			int[] countArray = jdbcManager.insertBatch(rows)
				.excludes(
					"createdDate"
				)
				.execute();
			return countArray.length;
		}
		// An empty file inserts nothing and returns 0 without a database call.
		return 0;
	}

	public void callProcChkShipping( OsShippingResultProcParamDto param ) {
		try {
	        // The procedure name is prefixed with a schema held in a field not declared in this
	        // class; param supplies both parameters, and a SQLRuntimeException propagates
	        // unchanged.
	        jdbcManager.callBySql("{call " + amazonSchema + ".AMZN_OS.PROC_CHK_SHIPPING(?,?)}", param).execute();
		}catch( SQLRuntimeException e ){
			throw e;
		}
	}

	public void callProcImpShipping( OsShippingResultProcParamDto param ) {
		try {
	        // Same schema prefix and two parameters as the check call, but runs the import
	        // procedure.
	        jdbcManager.callBySql("{call " + amazonSchema + ".AMZN_OS.PROC_IMP_SHIPPING(?,?)}", param).execute();
		}catch( SQLRuntimeException e ){
			throw e;
		}
	}

	public String getShippingResultErr( OsShippingResultProcParamDto param ) {
		// Reads row 1 of the upload batch by its full key and returns its errText, or null when
		// that row does not exist.
		StOsShippingD result = select()
									.where(new SimpleWhere()
												.eq(StOsShippingDNames.warehouseCd(), param.getWarehouseCd())
												.eq(StOsShippingDNames.uploadDate(), param.getUploadTime())
												.eq(StOsShippingDNames.recordnumber(), 1)
											)
									.getSingleResult();
		if (result != null) {
			return result.getErrText();
		}
		return null;
	}
}
