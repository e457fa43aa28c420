/*
 * Base for the entity services, built on S2AbstractService. It reads the "conf_ja" resource bundle
 * when an instance is created. It makes IDs from the database clock plus a rolling counter. Its
 * insert and update wrappers leave the creation audit columns out of the SQL they write.
 * setEntityClass sets the entity type and a fixed SQL file prefix, and the selectBySqlFile lookups
 * in subclasses depend on that prefix.
 */
package jp.co.calnotro.fkecommerce.service;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.ResourceBundle;

import org.seasar.extension.jdbc.service.S2AbstractService;
import org.seasar.framework.util.StringUtil;

/**
 * サービスの抽象クラスです。
 * 
 * @param <ENTITY>
 *          EntityのBeanクラス
 */
public abstract class AbstractService<ENTITY> extends S2AbstractService<ENTITY> {

	/**
	 * Loaded for each instance as it is built, so a missing "conf_ja" bundle makes construction
	 * fail with MissingResourceException.
	 */
	protected ResourceBundle resource = ResourceBundle
			.getBundle("conf_ja");

	/**
	 * Read at construction; if the key is missing, no service instance can be created.
	 */
	protected String amazonSchema = resource.getString("Amazon.Schema");

	/**
	 * Counter state behind createId; the synchronized method is the only code that changes it.
	 */
	private int number = 0;
	private DateFormat dateformat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
	private DecimalFormat decimalformat = new DecimalFormat(
			"000");

	/**
	 * IDを生成します。
	 * 
	 * @return ID
	 */
	public synchronized String createId() {
		// The suffix cycles 001 to 999 and never shows 000. For example, a stored 999 resets to 0
		// and the pre-increment gives "001".
		if (number == 999) {
			number = 0;
		}
		// A 17-digit timestamp from the database clock followed by the 3-digit counter gives a
		// 20-character ID, such as the timestamp digits plus "005".
		return new StringBuilder(dateformat.format(getSysTimeStamp())).append(
				decimalformat.format(++number)).toString();
	}

	/**
	 * システム日付を取得します。
	 * 
	 * @return システム日付
	 */
	public Timestamp getSysTimeStamp() {
		// Each call makes one round trip to read the database's own clock from dual.
		return jdbcManager.selectBySql(Timestamp.class,
				"select systimestamp from dual", new Object[] {})
				.getSingleResult();
	}

	public int insert(ENTITY entity) {
		// createdDate is left out of the INSERT column list.
		return jdbcManager.insert(entity).excludes("createdDate").execute();
	}

	public int update(ENTITY entity) {
		// The created* audit columns are left out, so an update never overwrites how a row was
		// first created.
		return jdbcManager
				.update(entity)
				.excludes("createdDate", "createdUser", "createdTerm",
						"createdPgm").execute();
	}

	public int deleteBatch(List<ENTITY> entityList) {
		// No version check is made, so rows are deleted whatever their version number.
		int[] count = jdbcManager.deleteBatch(entityList).ignoreVersion()
				.suppresOptimisticLockException().execute();
		// Returns the number of entities in the batch, not the number of rows actually deleted.
		return count.length;
	}

	public int updateBatch(List<ENTITY> entityList) {
		int[] count = jdbcManager
				.updateBatch(entityList)
				.excludes("createdDate", "createdUser", "createdTerm",
						"createdPgm").execute();
		// Returns the batch size, as deleteBatch does.
		return count.length;
	}

	/**
	 * エンティティクラスを設定します。
	 * 
	 * @param entityClass
	 *          エンティティクラス
	 */
	protected void setEntityClass(Class<ENTITY> entityClass) {
		this.entityClass = entityClass;
		// The SQL file prefix is always the fixed path "jp/co/calnotro/fkecommerce/service/sql/",
		// whichever subclass is used.
		this.sqlFilePathPrefix = StringUtil.replace(
				"jp.co.calnotro.fkecommerce.service", ".", "/")
				+ "/sql/";
	}

}
