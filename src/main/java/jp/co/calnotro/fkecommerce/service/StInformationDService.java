/*
 * Reads and reorders ST_INFORMATION_D rows through the S2JDBC select builder inherited from
 * AbstractService. The listing queries filter on the enable, global and target columns and sort by
 * sortNo ascending, then dispDate descending. rankUp, rankDown and rankMove treat sortNo as a
 * sequence that starts at 1 and rises in steps of one. They locate rows with findById,
 * findBySortNo, findBetweenSortNo and getMaxSortNo, and swap or shift neighbours to make room for
 * the moved row. Each changed row gets one shared timestamp plus the caller's user id and remote
 * address before update.
 */
package jp.co.calnotro.fkecommerce.service;

import static org.seasar.extension.jdbc.operation.Operations.asc;
import static org.seasar.extension.jdbc.operation.Operations.desc;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;

import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StInformationD;
import jp.co.calnotro.fkecommerce.entity.StInformationDNames;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.seasar.extension.jdbc.where.SimpleWhere;

/**
 * ST_INFORMATION_Dに関するサービスです。
 * 
 */
public class StInformationDService extends
		AbstractService<StInformationD> {

	/**
	 * 指定されたIDのStInformationDを返します。
	 * 
	 * @param id
	 * @return
	 */
	public StInformationD findById(String id){
		return select().id(id).getSingleResult();
	}

	/**
	 * 指定されたIDとバージョンのStInformationDを返します。
	 * 
	 * @param id
	 * @param versionNo
	 * @return
	 */
	public StInformationD findByIdVersion(String id, Long versionNo){
		return select().id(id).version(versionNo).getSingleResult();
	}

	/**
	 * すべてのStInformationDを表示順で返します。
	 * 
	 * @return
	 * 
	 */
	public List<StInformationD> findAllOrderBySortNo(){
		// Rows that share a sortNo fall back to the newest dispDate first.
		return select().orderBy(asc(StInformationDNames.sortNo()),
				desc(StInformationDNames.dispDate())).getResultList();
	}

	/**
	 * すべてのStInformationDをID順で返します。
	 * 
	 * @return
	 * 
	 */
	public List<StInformationD> findAllOrderById(){
		return select().orderBy(asc(StInformationDNames.id())).getResultList();
	}

	/**
	 * 指定された件数分のStInformationDを表示順に返します。
	 * 
	 * @param messageTarget
	 * @param limit
	 * 
	 */
	public List<StInformationD> find4Global(String messageTarget, int limit){
		
		// enable_flgが有効
		// message_targetが指定値または"99"
		// global_flgがオンに等しい

		Object[] messageTargets = new Object[]{messageTarget, "99"}; 
		
		// A row passes only when globalFlg and enableFlg are both "1" and messageTarget equals the
		// argument or "99". The limit applies after ordering, so limit 5 returns the first five
		// rows by sortNo.
		return select()
				.where(new SimpleWhere().eq(StInformationDNames.globalFlg(), "1")
										.eq(StInformationDNames.enableFlg(), "1")
										.in(StInformationDNames.messageTarget(), messageTargets)
				)
				.orderBy(asc(StInformationDNames.sortNo()),
						desc(StInformationDNames.dispDate())).limit(limit).getResultList();
		

	}

	/**
	 * 指定された件数分のStInformationDを表示順に返します。
	 * 
	 * @param globalFlg
	 * @param messageTarget
	 * @param limit
	 * 
	 */
	public List<StInformationD> find4List(String globalFlg, String messageTarget, int limit){
		
		// enable_flgが有効
		// message_targetが指定値または"99"

		Object[] messageTargets = new Object[]{messageTarget, "99"}; 
		
		// Uses the same filter and order as find4Global, except that the globalFlg value comes
		// from the caller instead of being fixed to "1".
		return select()
				.where(new SimpleWhere().eq(StInformationDNames.globalFlg(), globalFlg)
										.eq(StInformationDNames.enableFlg(), "1")
										.in(StInformationDNames.messageTarget(), messageTargets)
				)
				.orderBy(asc(StInformationDNames.sortNo()),
						desc(StInformationDNames.dispDate())).limit(limit).getResultList();
		

	}

	/**
	 * 指定ページのStInformationDの一覧を返します。
	 * 
	 * @param pageno
	 * @return
	 */
	public List<StInformationD> selectPerPage(String pageno)
	{
		// Page size is fixed at two rows and the offset is (page - 1) * 2. Page "1" starts at row
		// 0 and page "3" at row 4, ordered by id. A non-numeric page makes Integer.parseInt throw
		// NumberFormatException.
		int PER_PAGE = 2; 
		return select()
				.orderBy("id")
				.limit(PER_PAGE)
				.offset((Integer.parseInt(pageno) -1) * PER_PAGE)
				.getResultList();
		
	}

	/**
	 * ランク下げ
	 * 
	 */
	public void rankDown(String id, UserDto userDto) {

		// The timestamp is taken once so the neighbour and the target carry the same updatedDate.
		Timestamp timestamp = getSysTimeStamp();

		StInformationD targetD = findById(id);
		
		// ランク下げられたらおかしいので最大値チェック
		BigDecimal maxSortNo = getMaxSortNo();
		// A row already at the maximum sortNo stays put and nothing is written.
		if (targetD.getSortNo().compareTo(maxSortNo) < 0) {

			BigDecimal downSortNo = targetD.getSortNo().add(BigDecimal.ONE);

			// The row directly below, at sortNo + 1, trades places with the target. With target 3
			// and max 5, the row at 4 becomes 3 and the target becomes 4.
			StInformationD downSortNoD = findBySortNo(downSortNo);

			// If no row holds that number, only the target moves down.
			if (downSortNoD != null) {
				
				downSortNoD.setSortNo(targetD.getSortNo());
				// 更新情報
				downSortNoD.setUpdatedPgm("表示順変更");
				downSortNoD.setUpdatedUser( userDto.getUserId() );
				downSortNoD.setUpdatedTerm( userDto.getRemoteAddr() );
				downSortNoD.setUpdatedDate(timestamp);
				update(downSortNoD);
			}

			// This is computed from the target's sortNo, which has not changed yet, so the
			// neighbour receives the old value and the target the next one.
			targetD.setSortNo(targetD.getSortNo().add(BigDecimal.ONE));
			// 更新情報
			targetD.setUpdatedPgm("表示順変更");
			targetD.setUpdatedUser( userDto.getUserId() );
			targetD.setUpdatedTerm( userDto.getRemoteAddr() );
			targetD.setUpdatedDate(timestamp);
			update(targetD);
		}
	}

	/**
	 * ランクアップ
	 * 
	 */
	public void rankUp(String id, UserDto userDto) {
		
		Timestamp timestamp = getSysTimeStamp();

		StInformationD targetD = findById(id);
		// ランクアップできないのでおかしいので最小値チェック
		if (targetD.getSortNo().compareTo(BigDecimal.ONE) > 0) {

			// Only rows above 1 can rise, and the row at sortNo - 1 trades places with the target.
			// With target 4, the row at 3 becomes 4 and the target becomes 3.
			BigDecimal upSortNo = targetD.getSortNo().subtract(BigDecimal.ONE);

			StInformationD upSortNoD = findBySortNo(upSortNo);

			// When no row sits at that number, the target still moves up one.
			if (upSortNoD != null) {
				upSortNoD.setSortNo(targetD.getSortNo());
				// 更新日時情報
				upSortNoD.setUpdatedPgm("表示順変更");
				upSortNoD.setUpdatedUser( userDto.getUserId() );
				upSortNoD.setUpdatedTerm( userDto.getRemoteAddr() );
				upSortNoD.setUpdatedDate(timestamp);
				update(upSortNoD);
			}

			targetD.setSortNo(targetD.getSortNo().subtract(BigDecimal.ONE));
			// 更新日時情報
			targetD.setUpdatedPgm("表示順変更");
			targetD.setUpdatedUser( userDto.getUserId() );
			targetD.setUpdatedTerm( userDto.getRemoteAddr() );
			targetD.setUpdatedDate(timestamp);
			update(targetD);
		}
		
	}
	
	/**
	 * ランクの任意移動
	 * 
	 */
	public void rankMove(String id, String moveSortNo, UserDto userDto) {
		
		StInformationD targetD = findById(id);

		// A null or blank position becomes "0", which the clamp below lifts to 1. A non-numeric
		// string makes the BigDecimal constructor throw NumberFormatException.
		BigDecimal targetSortNo = new BigDecimal((ValidateUtil.isNullOrNochar(moveSortNo)?"0":moveSortNo));
		
		// The requested position is clamped into the range 1 to max, so 0 becomes 1 and max + 3
		// becomes max.
		BigDecimal maxSortNo = getMaxSortNo();
		// 選択順チェック
		if (targetSortNo.compareTo(BigDecimal.ONE) <= 0) {
			targetSortNo = BigDecimal.ONE;
		} else if (targetSortNo.compareTo(maxSortNo) >= 0) {
			
			targetSortNo = maxSortNo;
		}
		
		Timestamp timestamp = getSysTimeStamp();
		
		// Moving up from 5 to 2, rows 2 to 4 each gain one, which frees slot 2. Moving down from 2
		// to 5, rows 3 to 5 each lose one. Neither range includes the target. When the position is
		// unchanged, neither loop runs and only the target's update fields are refreshed.
		if (targetD.getSortNo().compareTo(targetSortNo) > 0) {
			
			// 上（順が少ない方へ移動する場合、ターゲットと間の順を1つ下げる
			List<StInformationD>  lst = findBetweenSortNo(targetSortNo, targetD.getSortNo().subtract(BigDecimal.ONE));
			
			for (StInformationD stInformationD : lst) {
				
				stInformationD.setSortNo(stInformationD.getSortNo().add(BigDecimal.ONE));

				// 更新日時情報
				stInformationD.setUpdatedPgm("表示順変更");
				stInformationD.setUpdatedUser( userDto.getUserId() );
				stInformationD.setUpdatedTerm( userDto.getRemoteAddr() );
				stInformationD.setUpdatedDate(timestamp);
				update(stInformationD);
			}
			
		} else if (targetD.getSortNo().compareTo(targetSortNo) < 0) {

			// 下（順が多い方へ移動する場合、ターゲットと間の順を1つ上げる）
			List<StInformationD>  lst = findBetweenSortNo(targetD.getSortNo().add(BigDecimal.ONE), targetSortNo);
			
			for (StInformationD stInformationD : lst) {
				stInformationD.setSortNo(stInformationD.getSortNo().subtract(BigDecimal.ONE));

				// 更新日時情報
				stInformationD.setUpdatedPgm("表示順変更");
				stInformationD.setUpdatedUser( userDto.getUserId() );
				stInformationD.setUpdatedTerm( userDto.getRemoteAddr() );
				stInformationD.setUpdatedDate(timestamp);
				update(stInformationD);
			}

		}
		
		// The target is written after the shifted rows, taking the slot they just vacated.
		targetD.setSortNo(targetSortNo);

		// 更新日時情報
		targetD.setUpdatedPgm("表示順変更");
		targetD.setUpdatedUser( userDto.getUserId() );
		targetD.setUpdatedTerm( userDto.getRemoteAddr() );
		targetD.setUpdatedDate(timestamp);
		
		update(targetD);
		
		
	}
	
	/**
	 * 最大表示順の取得
	 * 
	 */
	public BigDecimal getMaxSortNo() {

		// The maximum is computed over every row regardless of enableFlg or globalFlg, and MAX
		// over an empty table is SQL NULL.
		return jdbcManager.selectBySql(BigDecimal.class, " SELECT MAX(SORT_NO) "
				+" FROM  ST_INFORMATION_D  ", new Object[] {}).getSingleResult();

	}
	
	/**
	 * 指定された表示順のデータ（１つ）を返す
	 * 
	 */
	private StInformationD findBySortNo(BigDecimal sortNo){
		// Expects at most one row per sortNo; rankUp and rankDown use it to find the row to trade
		// places with.
		return select().where(new SimpleWhere().eq(StInformationDNames.sortNo(), sortNo)).getSingleResult();
	}
	
	/**
	 * 指定された表示順の間のデータを返す
	 * 
	 */
	public List<StInformationD> findBetweenSortNo(BigDecimal sortNoA, BigDecimal sortNoB){
		// Both bounds are inclusive and the result has no ordering; rankMove relies on this to
		// shift every row between two positions.
		return select()
				.where(new SimpleWhere()
					.ge(StInformationDNames.sortNo(), sortNoA)
					.le(StInformationDNames.sortNo(), sortNoB))
				.getResultList();
	}
	
}
