/*
 * Serves ST_JAN_M lookups by the janCd key, plus search queries kept in SQL files under
 * StJanMService/. The same parameter map drives both the item list and its row count.
 */
package jp.co.calnotro.fkecommerce.service;

import static org.seasar.extension.jdbc.operation.Operations.asc;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.calnotro.fkecommerce.entity.StJanM;
import jp.co.calnotro.fkecommerce.entity.StJanMNames;
import jp.co.calnotro.fkecommerce.util.ConstUtil;

import org.seasar.framework.beans.util.BeanMap;

/**
 * ST_JAN_Mに関するサービスです。
 * 
 */
public class StJanMService extends AbstractService<StJanM> {

	/**
	 * 指定されたIDのStJanMを返します。
	 * 
	 * @param janCd
	 * @return
	 */
	public StJanM findById(String janCd){
		return select().id(janCd).getSingleResult();
	}

	/**
	 * 指定されたIDとバージョンのStJanMを返します。
	 * 
	 * @param janCd
	 * @param versionNo
	 * @return
	 */
	public StJanM findByIdVersion(String janCd, Long versionNo){
		return select().id(janCd).version(versionNo).getSingleResult();
	}

	/**
	 * すべてのStJanMをID順で返します。
	 * 
	 * @return
	 * 
	 */
	public List<StJanM> findAllOrderById(){
		return select().orderBy(asc(StJanMNames.janCd())).getResultList();
	}

	/**
	 * 商品検索条件に一致するStJanMを返します。
	 * 
	 * @param paramMap
	 * @return
	 * 
	 */
	public List<StJanM> findAllByItemSearch(Map<String, String> paramMap){
		// The paramMap entries are bound to the SQL file's parameters. getCountByItemSearch takes
		// the same map, so a list and its total come from one set of conditions.
		return selectBySqlFile(StJanM.class, 
					"StJanMService/findAllByItemSearch.sql",paramMap).getResultList();
	}
	
	/**
	 * SQLによるST_JAN_Mのデータ件数を取得します
	 * 
	 * @param paramMap
	 * @return long
	 */
	public long getCountByItemSearch(Map<String, String> paramMap) {
		
		// The single count is cast to Long and unboxed into the long return value.
		return (Long) this.selectBySqlFile(Long.class,
				"StJanMService/getCountByItemSearch.sql", paramMap).getSingleResult();
		
	}
	
	/**
	 * Amazon商品情報の取得
	 * 
	 * @param janCd
	 * @return
	 */
	public BeanMap findAmazon(String janCd){
		Map<String, String> paramMap = new HashMap<String, String>();
		// The table name is built from a schema read through ConstUtil plus ".M_SHOUHIN" and
		// passed as P_M_SHOUHIN, which lets the SQL file address a table in another schema.
		paramMap.put("P_M_SHOUHIN", ConstUtil.getProperty("Amazon.Schema") + ".M_SHOUHIN");
		paramMap.put("P_JAN_CD", janCd);
		// Returns the matching row as a BeanMap of column values rather than as an entity.
		return  selectBySqlFile(BeanMap.class,
				"StJanMService/findAmazon.sql", paramMap).getSingleResult();
	}
}
