/*
 * Supplies typed property names for the stocktake detail entity, so query code can refer to its
 * fields without repeating string literals. The static methods each return a new unqualified
 * PropertyName whose type argument mirrors the field type: Date for inventoryDate, BigDecimal for
 * seqNo and recordnumber, Integer for the quantity and Long for the version. The nested class
 * returns the same set of names chained under itself, for paths that reach this entity through a
 * parent property. The strings must stay identical to the entity's field names.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

import org.seasar.extension.jdbc.name.PropertyName;

/** ロケーション棚卸しDのEntityのMETA */
public class StLocInventorymDNames {

	/**
	 * Typed as java.util.Date to match the entity field, not Timestamp, although that field keeps
	 * time of day.
	 */
	public static PropertyName<Date> inventoryDate() {
		return new PropertyName<Date>("inventoryDate");
	}

	public static PropertyName<String> warehouseCd() {
		return new PropertyName<String>("warehouseCd");
	}

	/**
	 * The BigDecimal type argument follows seqNo. Values compared through this name should be
	 * BigDecimal, not Integer or Long.
	 */
	public static PropertyName<BigDecimal> seqNo() {
		return new PropertyName<BigDecimal>("seqNo");
	}

	public static PropertyName<String> term() {
		return new PropertyName<String>("term");
	}

	/**
	 * The lowercase "recordnumber" matches the entity field exactly, and it is not in the
	 * camel-case form used by the other names.
	 */
	public static PropertyName<BigDecimal> recordnumber() {
		return new PropertyName<BigDecimal>("recordnumber");
	}

	public static PropertyName<String> janCd() {
		return new PropertyName<String>("janCd");
	}

	public static PropertyName<Integer> inventoryQty() {
		return new PropertyName<Integer>("inventoryQty");
	}

	public static PropertyName<Timestamp> scanDatetime() {
		return new PropertyName<Timestamp>("scanDatetime");
	}

	public static PropertyName<String> loc() {
		return new PropertyName<String>("loc");
	}

	public static PropertyName<Long> versionNo() {
		return new PropertyName<Long>("versionNo");
	}

	public static PropertyName<Timestamp> createdDate() {
		return new PropertyName<Timestamp>("createdDate");
	}

	public static PropertyName<String> createdUser() {
		return new PropertyName<String>("createdUser");
	}

	public static PropertyName<String> createdTerm() {
		return new PropertyName<String>("createdTerm");
	}

	public static PropertyName<String> createdPgm() {
		return new PropertyName<String>("createdPgm");
	}

	public static PropertyName<Timestamp> updatedDate() {
		return new PropertyName<Timestamp>("updatedDate");
	}

	public static PropertyName<String> updatedUser() {
		return new PropertyName<String>("updatedUser");
	}

	public static PropertyName<String> updatedTerm() {
		return new PropertyName<String>("updatedTerm");
	}

	public static PropertyName<String> updatedPgm() {
		return new PropertyName<String>("updatedPgm");
	}

	/**
	 * Typed to the stocktake detail entity. An instance stands for that entity at some property
	 * path, and each method adds one field to that path.
	 */
	public static class _StLocInventorymDNames extends PropertyName<StLocInventorymD> {

		public _StLocInventorymDNames() {
			super();
		}

		public _StLocInventorymDNames(final String name) {
			super(name);
		}

		/**
		 * Parent-and-name form. The names this instance returns are nested below parent, then
		 * name.
		 */
		public _StLocInventorymDNames(final PropertyName<?> parent, final String name) {
			super(parent, name);
		}

		/**
		 * Passes this object as parent, so the returned name is qualified by this instance's path.
		 * The static inventoryDate() returns the bare field name.
		 */
		public PropertyName<Date> inventoryDate() {
			return new PropertyName<Date>(this, "inventoryDate");
		}

		public PropertyName<String> warehouseCd() {
			return new PropertyName<String>(this, "warehouseCd");
		}

		public PropertyName<BigDecimal> seqNo() {
			return new PropertyName<BigDecimal>(this, "seqNo");
		}

		public PropertyName<String> term() {
			return new PropertyName<String>(this, "term");
		}

		public PropertyName<BigDecimal> recordnumber() {
			return new PropertyName<BigDecimal>(this, "recordnumber");
		}

		public PropertyName<String> janCd() {
			return new PropertyName<String>(this, "janCd");
		}

		public PropertyName<Integer> inventoryQty() {
			return new PropertyName<Integer>(this, "inventoryQty");
		}

		public PropertyName<Timestamp> scanDatetime() {
			return new PropertyName<Timestamp>(this, "scanDatetime");
		}

		public PropertyName<String> loc() {
			return new PropertyName<String>(this, "loc");
		}

		public PropertyName<Long> versionNo() {
			return new PropertyName<Long>(this, "versionNo");
		}

		public PropertyName<Timestamp> createdDate() {
			return new PropertyName<Timestamp>(this, "createdDate");
		}

		public PropertyName<String> createdUser() {
			return new PropertyName<String>(this, "createdUser");
		}

		public PropertyName<String> createdTerm() {
			return new PropertyName<String>(this, "createdTerm");
		}

		public PropertyName<String> createdPgm() {
			return new PropertyName<String>(this, "createdPgm");
		}

		public PropertyName<Timestamp> updatedDate() {
			return new PropertyName<Timestamp>(this, "updatedDate");
		}

		public PropertyName<String> updatedUser() {
			return new PropertyName<String>(this, "updatedUser");
		}

		public PropertyName<String> updatedTerm() {
			return new PropertyName<String>(this, "updatedTerm");
		}

		/**
		 * Last audit name. A field added to the entity needs a method both here and in the static
		 * list above.
		 */
		public PropertyName<String> updatedPgm() {
			return new PropertyName<String>(this, "updatedPgm");
		}

	}
}
