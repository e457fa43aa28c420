/*
 * Persists the detail lines of one order through S2JDBC, offering lookups by key, by key plus
 * version and by order, two save routines, and SQL-file searches. Each save routine turns a
 * submitted list of detail DTOs into inserts, updates and deletes, and stamps audit columns from
 * the UserDto and a program name. doSave renumbers the order's lines by re-reading them once all
 * writes are done. doSave4Answer instead numbers lines in list order as it writes them.
 */
package jp.co.calnotro.fkecommerce.service;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import jp.co.calnotro.fkecommerce.dto.OrdermDto;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StOrdermD;
import jp.co.calnotro.fkecommerce.entity.StOrdermDNames;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.seasar.extension.jdbc.operation.Operations;
import org.seasar.extension.jdbc.where.SimpleWhere;
import org.seasar.framework.beans.converter.DateConverter;
import org.seasar.framework.beans.util.BeanMap;
import org.seasar.framework.beans.util.Beans;

public class StOrdermDService extends AbstractService<StOrdermD> {
	
	/**
	 * Primary key lookup; getSingleResult yields null when no row matches.
	 */
	public StOrdermD findById(String ordermId){
		return select()
			.id(ordermId)
			.getSingleResult();
	}

	/**
	 * The version number is added to the key condition, so null comes back both when the id is
	 * absent and when the row's version differs from versionNo.
	 */
	public StOrdermD findByIdVersion(String ordermId, Long versionNo){
		return select()
			.id(ordermId)
			.version(versionNo)
			.getSingleResult();
	}

	public List<StOrdermD> findAllOrderById(){
		return select()
			.orderBy(Operations.asc(StOrdermDNames.ordermId()))
			.getResultList();
	}

	/**
	 * Sorted by recordnumber with ordermId as tie-breaker; doSave relies on this order when it
	 * renumbers.
	 */
	public List<StOrdermD> findAllByOrderId(String orderId) {
		return select()
			.where(
				new SimpleWhere()
					.eq(StOrdermDNames.orderId(), orderId)
			)
			.orderBy(
				Operations.asc(StOrdermDNames.recordnumber()),
				Operations.asc(StOrdermDNames.ordermId())
			) 
			.getResultList();
	}

	public int doSave( List<OrdermDto> detailList, String orderId, UserDto userDto, String pgm ) {
		for(OrdermDto dto : detailList ) {
			// A blank or "0" quantity removes the line. A line that already has an ordermId is
			// deleted, while a new line is dropped without touching the table. Text such as "00"
			// does not match and goes down the save path.
			if (( ValidateUtil.isNullOrNochar(dto.orderQty) ) || ( "0".equals(dto.orderQty))) {
				if ( !ValidateUtil.isNullOrNochar(dto.ordermId) ) {
					StOrdermD rec = new  StOrdermD();
					Beans.copy(dto, rec).execute();
					this.delete(rec);
				}
			}else{
				StOrdermD rec = new StOrdermD();
				Beans.copy(dto, rec).execute();
				// The orderId argument overrides whatever the DTO carries, tying every saved line
				// to this order.
				rec.setOrderId(orderId);
				// No ordermId means a new line, which gets a generated id and created-audit
				// columns. Otherwise the existing row is updated with updated-audit columns and
				// the current timestamp.
				if(ValidateUtil.isNullOrNochar(dto.ordermId)) {
					String ordermId = createId();
					rec.setOrdermId(ordermId);
					rec.setCreatedPgm(pgm);
					rec.setCreatedUser(userDto.getUserId());
					rec.setCreatedTerm(userDto.getRemoteAddr());
					this.insert(rec);
				}else{
					rec.setUpdatedPgm(pgm);
					rec.setUpdatedUser(userDto.getUserId());
					rec.setUpdatedTerm(userDto.getRemoteAddr());
					rec.setUpdatedDate(getSysTimeStamp());
					this.update(rec);
				}
			}
		}
		BigDecimal recordNo = BigDecimal.ONE;
		for( StOrdermD rec : findAllByOrderId(orderId) ) {
					rec.setRecordnumber(recordNo);
					rec.setUpdatedPgm(pgm);
					rec.setUpdatedUser(userDto.getUserId());
					rec.setUpdatedTerm(userDto.getRemoteAddr());
					rec.setUpdatedDate(getSysTimeStamp());
					this.update(rec);
					recordNo = recordNo.add(BigDecimal.ONE);
		}
		// Always 0, so callers receive no count of rows written.
		return 0;
	}

	public int doSave4Answer( List<OrdermDto> detailList, String orderId, UserDto userDto, String pgm ) {
		BigDecimal recordNo = BigDecimal.ONE;
		for(OrdermDto dto : detailList ) {
			StOrdermD rec = new StOrdermD();
			// deliveryExpectDate is parsed with the pattern yyyy/MM/dd during the copy, so the DTO
			// text must use that slash form.
			Beans.copy(dto, rec)
			.converter(new DateConverter("yyyy/MM/dd"),"deliveryExpectDate")
			.execute();
			rec.setOrderId(orderId);
			// Only lines with display "1" are written, and recordNo advances only for them, so
			// display flags 1, 0, 1 give recordnumbers 1 and 2. A new line that is not displayed
			// is skipped, and an existing one is deleted. Rows of the order that are absent from
			// detailList are neither touched nor renumbered.
			if(ValidateUtil.isNullOrNochar(dto.ordermId)) {
				if( "1".equals(dto.display) ) {
						String ordermId = createId();
						rec.setRecordnumber(recordNo);
						rec.setOrdermId(ordermId);
						rec.setCreatedPgm(pgm);
						rec.setCreatedUser(userDto.getUserId());
						rec.setCreatedTerm(userDto.getRemoteAddr());
						this.insert(rec);
						recordNo = recordNo.add(BigDecimal.ONE);
				}
			}else{
				if( "1".equals(dto.display) ) {
					rec.setRecordnumber(recordNo);
					rec.setUpdatedPgm(pgm);
					rec.setUpdatedUser(userDto.getUserId());
					rec.setUpdatedTerm(userDto.getRemoteAddr());
					rec.setUpdatedDate(getSysTimeStamp());
					this.update(rec);
					recordNo = recordNo.add(BigDecimal.ONE);
				}else{
					this.delete(rec);
				}

			}
		}
		// Always 0, whatever was inserted, updated or deleted.
		return 0;
	}

	/**
	 * 引数で指定された検索条件をもとに該当する件数を返します。
	 */
	public long getCountByParam( Map<String, Object> paramMap ) {

		// Uses the same SQL file as findAllByParam but without P_LIMIT and P_OFFSET, so it gives
		// the total that paging is based on. The path is built with sqlFilePathPrefix here because
		// jdbcManager is called directly, whereas selectBySqlFile is given the bare file name. In
		// findAllByParam a missing limit or offset becomes 0, and a non-numeric string makes
		// Integer.parseInt throw.
		return jdbcManager.getCountBySqlFile(
				this.sqlFilePathPrefix + "StOrdermDService/findAllByParam.sql"
				,paramMap
		);
	}

	/**
	 * 引数で指定された検索条件をもとに該当するEntityのListを返します。
	 */
	public List<BeanMap> findAllByParam( Map<String, Object> paramMap ) {

		// SQLFileを利用してEntityを取得
		return 
			selectBySqlFile(
				BeanMap.class // 出力形式
				,"StOrdermDService/findAllByParam.sql" // SQLファイル名
				,paramMap // パラメータ
			).limit(
					ValidateUtil.isNull(paramMap.get("P_LIMIT")) ? 
							0 : Integer.parseInt((String)paramMap.get("P_LIMIT"))
			).offset(
					ValidateUtil.isNull(paramMap.get("P_OFFSET")) ? 
							0 : Integer.parseInt((String)paramMap.get("P_OFFSET"))
			).getResultList();
	}

	/**
	 * 入力された商品ＣＤの注文中個数を取得する
	 */
	public List<BeanMap> findSumOrderQtyByParam( Map<String, Object> paramMap ) {
		// No limit or offset is applied, so every row the SQL file yields is returned.
		return
			selectBySqlFile(
				BeanMap.class // 出力形式
				,"StOrdermDService/findSumOrderQtyByParam.sql" // SQLファイル名
				,paramMap // パラメータ
			).getResultList();
	}
	
}
