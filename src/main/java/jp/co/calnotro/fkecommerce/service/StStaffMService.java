/*
 * Serves the staff master ST_STAFF_M with key lookups, login checks, a paged search with a
 * matching count, and a login-time update. Passwords are stored encoded. The login and decode
 * queries decode the PASSWORD column in the database with ST_CRYPTO.DECODE_DATA and trim the
 * result before comparing or returning it. The search and count methods take the same condition
 * keys, so the count gives the total that the paged search divides into pages.
 */
package jp.co.calnotro.fkecommerce.service;

import java.util.List;
import java.util.Map;

import jp.co.calnotro.fkecommerce.entity.StStaffM;
import jp.co.calnotro.fkecommerce.entity.StStaffMNames;

import static org.seasar.extension.jdbc.operation.Operations.asc;
import org.seasar.extension.jdbc.where.SimpleWhere;

/**
 * ST_STAFF_M に対する操作を提供するサービスです。
 * 
 */
public class StStaffMService extends AbstractService<StStaffM> {

	/**
	 * 社員情報を取得します。
	 * 
	 * @param staffId
	 *            社員ID
	 */
	public StStaffM findById(String staffId) {
		return select().id(staffId).getSingleResult();
	}

	/**
	 * 社員情報を取得します。
	 * 
	 * @param staffId
	 *            社員ID
	 * @param versionNo
	 *            バージョン番号
	 */
	public StStaffM findByIdVersion(String staffId, Long versionNo) {
		return select().id(staffId).version(versionNo).getSingleResult();
	}

	/**
	 * 全社員情報を主キー順で取得します。
	 * 
	 * @return 取得した全社員情報
	 */
	public List<StStaffM> findAllOrderById() {
		return select().orderBy(asc(StStaffMNames.staffId())).getResultList();
	}

	/**
	 * ログイン時に使用します
	 * 
	 */
	public StStaffM findByLogin(String staffId, String password) {
		// Matches on staff ID and on the decoded, trimmed password, with the plain password bound
		// as a parameter. Returns null when either one does not match.
		StringBuffer sBuf = new StringBuffer();
		sBuf.append(" SELECT * ");
		sBuf.append(" FROM ");
		sBuf.append(" ST_STAFF_M ");
		sBuf.append("  WHERE STAFF_ID = ? ");
		sBuf.append("   AND TRIM(ST_CRYPTO.DECODE_DATA(PASSWORD,'YOUR_CRYPTO_KEY'))=?");
		sBuf.append(" ");
		return jdbcManager.selectBySql(StStaffM.class, sBuf.toString(),
				staffId, password).getSingleResult();

	}

	/**
	 * ログイン時に使用します
	 * 
	 */
	public int updateLogin(StStaffM entity) {
		// Writes every column except the creation audit fields and the password, so a login-time
		// update cannot overwrite who created the row or the stored password. Returns the number
		// of rows updated.
		return jdbcManager.update(entity)
				.excludes("createdDate", "createdUser", "createdTerm",
						"createdPgm", "password").execute();
	}

	/**
	 * デコードパスワード取得
	 * 
	 * @param staffId
	 *            社員ID
	 * @return デコードしたパスワード
	 */
	public String getDecodePassword(String staffId) {
		// Returns the trimmed decoded password of one staff member, or null when the ID is
		// unknown.
		StringBuffer sBuf = new StringBuffer();
		sBuf.append(" SELECT TRIM(ST_CRYPTO.DECODE_DATA(PASSWORD,'YOUR_CRYPTO_KEY')) ");
		sBuf.append(" FROM ");
		sBuf.append(" ST_STAFF_M ");
		sBuf.append("  WHERE STAFF_ID = ? ");
		sBuf.append(" ");
		return jdbcManager.selectBySql(String.class, sBuf.toString(), staffId)
				.getSingleResult();
	}

	/**
	 * 社員情報に紐づく全社員情報を主キー順で取得します。
	 * 
	 * @return 取得した全社員情報
	 */
	public List<StStaffM> findJoinAllOrderById() {
		// The four left outer joins keep staff whose post, office, department or section row is
		// absent.
		return select().leftOuterJoin("stPostM").leftOuterJoin("stOfficeM")
				.leftOuterJoin("stDepartmentM").leftOuterJoin("stSectionM")
				.orderBy(asc(StStaffMNames.staffId())).getResultList();
	}

	/**
	 * 社員情報に紐づく社員情報を主キー順で取得します。
	 * 
	 * @param paramMap
	 *            検索条件
	 * @return 検索用に取得した社員マスタの社員情報
	 */
	public List<StStaffM> findAllByStaffSearch(Map<String, String> paramMap) {
		// SimpleWhere skips each condition whose map value is null, so a map holding only the
		// paging keys lists all staff. The name value is used as the LIKE pattern as given, so any
		// wildcards must already be in it. P_LIMIT and P_OFFSET are required: a missing or
		// non-numeric value makes Integer.parseInt throw NumberFormatException. For example, limit
		// 20 with offset 40 returns the third page of 20.
		return select().leftOuterJoin("stPostM").leftOuterJoin("stOfficeM")
				.leftOuterJoin("stDepartmentM").leftOuterJoin("stSectionM")
				.where(new SimpleWhere()
						.like(StStaffMNames.staffNm(), paramMap.get("P_STAFF_NM"))
						.eq(StStaffMNames.orderAuth(), paramMap.get("P_ORDER_AUTH"))
						.eq(StStaffMNames.osAuth(), paramMap.get("P_OS_AUTH"))
						.eq(StStaffMNames.stockAuth(), paramMap.get("P_STOCK_AUTH"))
						.eq(StStaffMNames.adminAuth(), paramMap.get("P_ADMIN_AUTH")))
				.orderBy(asc(StStaffMNames.staffId()))
				.limit(Integer.parseInt(paramMap.get("P_LIMIT")))
				.offset(Integer.parseInt(paramMap.get("P_OFFSET")))
				.getResultList();
	}
	
	/**
	 * 社員情報に紐づく社員情報の件数を取得します。
	 * 
	 * @param paramMap
	 *            検索条件
	 * @return 検索用に取得した社員マスタの件数
	 */
	public long getCountByStaffSearch(Map<String, String> paramMap) {
		// Applies the same conditions as findAllByStaffSearch but without joins, limit or offset,
		// so it counts every match across all pages.
		return select()
				.where(new SimpleWhere()
						.like(StStaffMNames.staffNm(), paramMap.get("P_STAFF_NM"))
						.eq(StStaffMNames.orderAuth(), paramMap.get("P_ORDER_AUTH"))
						.eq(StStaffMNames.osAuth(), paramMap.get("P_OS_AUTH"))
						.eq(StStaffMNames.stockAuth(), paramMap.get("P_STOCK_AUTH"))
						.eq(StStaffMNames.adminAuth(), paramMap.get("P_ADMIN_AUTH")))
				.getCount();
	}
	
}
