/*
 * Loads warehouse receiving result lines from a Shift_JIS CSV file into the receiving table. Each
 * batch is tagged with a warehouse code and an upload timestamp. Callers can then run a database
 * procedure over that batch and read back its error text. Rows are keyed by warehouse, upload
 * timestamp and recordnumber; importFromCsv assigns recordnumber 1..n, and getReceivingResultErr
 * reads row 1 of the same key.
 */
package jp.co.calnotro.fkecommerce.service;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;

import jp.co.calnotro.fkecommerce.dto.OsReceivingResultProcParamDto;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StOsReceivingD;
import jp.co.calnotro.fkecommerce.entity.StOsReceivingDNames;
import jp.sf.orangesignal.csv.Csv;
import jp.sf.orangesignal.csv.CsvConfig;
import jp.sf.orangesignal.csv.handlers.ColumnPositionMappingBeanListHandler;

import org.seasar.extension.jdbc.operation.Operations;
import org.seasar.extension.jdbc.where.SimpleWhere;
import org.seasar.framework.exception.SQLRuntimeException;

public class StOsReceivingDService extends AbstractService<StOsReceivingD> {

	public StOsReceivingD findById(String warehouseCd, Timestamp uploadDate, BigDecimal recordnumber){
		return select()
			.id(warehouseCd, uploadDate, recordnumber)
			.getSingleResult();
	}

	public List<StOsReceivingD> findAllOrderById(){
		return select()
			.orderBy(
					Operations.asc(StOsReceivingDNames.warehouseCd()),
					Operations.asc(StOsReceivingDNames.uploadDate()),
					Operations.asc(StOsReceivingDNames.recordnumber())
				)
			.getResultList();
	}
	
	public int importFromCsv( String warehouseCd, Timestamp uploadDate, UserDto userDto, String filePath ) throws IOException, Exception {
	    // Comma separated, with double quote as both quote and escape character; blank lines are
	    // ignored and the first line is skipped as a header.
	    final CsvConfig cfg = new CsvConfig(',', '"', '"');
	    cfg.setIgnoreEmptyLines(true);
	    cfg.setSkipLines(1);
	    
		List<StOsReceivingD> rows = null;
		File f = new File(filePath);
	    
		// Columns are mapped by position, not by header name, so files must keep exactly this
		// five-column order; key and audit fields stay unset until the loop below.
		rows = Csv.load(f, "Shift_JIS", cfg,
	            new ColumnPositionMappingBeanListHandler<StOsReceivingD>(StOsReceivingD.class)
				.addColumn(0, "creationDatetime")
				.addColumn(1, "seqNo")
				.addColumn(2, "janCd")
				.addColumn(3, "qty")
				.addColumn(4, "receiveDate"));		

		// Every row of the upload gets the same warehouse and timestamp plus a running
		// recordnumber, so three data lines become 1, 2, 3 and the composite key stays unique
		// within the batch.
		if( !rows.isEmpty() ) {
			BigDecimal recordNo = BigDecimal.ONE;
			for(StOsReceivingD rec : rows ) {
				rec.setWarehouseCd(warehouseCd);
				rec.setUploadDate(uploadDate);
				rec.setRecordnumber(recordNo);
				rec.setCreatedPgm("importFromCsv");
				rec.setCreatedUser(userDto.getUserId());
				rec.setCreatedTerm(userDto.getRemoteAddr());
				recordNo = recordNo.add(BigDecimal.ONE);
			}
			
			// createdDate is left out of the insert column list. The returned length counts
			// batched statements, which equals the row count rather than the sum of affected rows.
			int[] countArray = jdbcManager.insertBatch(rows)
				.excludes(
					"createdDate"
				)
				.execute();
			return countArray.length;
		}
		// An empty file inserts nothing and makes no database call.
		return 0;
	}

	public void callReceivingResultProc( OsReceivingResultProcParamDto param ) {
		try {
	        // The fields of param supply the procedure's five parameters; a SQLRuntimeException
	        // reaches the caller unchanged.
	        jdbcManager.callBySql("{call ST_OS_RECEIVING.RESULT(?,?,?,?,?)}", param).execute();
		}catch( SQLRuntimeException e ){
			throw e;
		}
	}

	public String getReceivingResultErr( OsReceivingResultProcParamDto param ) {
		// Looks up row 1 of the upload batch by its full key; getSingleResult gives null when that
		// row is missing, and then the method returns null.
		StOsReceivingD result = select()
									.where(new SimpleWhere()
												.eq(StOsReceivingDNames.warehouseCd(), param.getWarehouseCd())
												.eq(StOsReceivingDNames.uploadDate(), param.getUploadTime())
												.eq(StOsReceivingDNames.recordnumber(), 1)
											)
									.getSingleResult();
		if (result != null) {
			return result.getErrText();
		}
		return null;
	}

}
