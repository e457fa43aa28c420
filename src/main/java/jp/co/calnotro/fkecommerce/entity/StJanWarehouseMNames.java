/*
 * Supplies typed property names for the JAN-code warehouse entity, so queries can name its fields
 * without raw string literals at each call site. Each static method returns a new PropertyName
 * that holds one field name, typed with that field's Java type. The nested class returns the same
 * names with itself as parent, which qualifies them under the path it was built with. Every string
 * here must stay identical to the field name in StJanWarehouseM when a field is renamed.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.sql.Timestamp;

import org.seasar.extension.jdbc.name.PropertyName;

/** JANコード倉庫マスタのEntityのMETA */
public class StJanWarehouseMNames {

	/**
	 * Builds a new object on every call. The String type argument mirrors janCd, so the name pairs
	 * with String values in typed conditions.
	 */
	public static PropertyName<String> janCd() {
		return new PropertyName<String>("janCd");
	}

	public static PropertyName<String> warehouseCd() {
		return new PropertyName<String>("warehouseCd");
	}

	public static PropertyName<Integer> secureQty() {
		return new PropertyName<Integer>("secureQty");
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
	 * Typed to the entity itself. An instance stands for the entity reached by some property path,
	 * and each of its methods extends that path by one field.
	 */
	public static class _StJanWarehouseMNames extends PropertyName<StJanWarehouseM> {

		public _StJanWarehouseMNames() {
			super();
		}

		public _StJanWarehouseMNames(final String name) {
			super(name);
		}

		/**
		 * Nests this entity's names below another property. For example, with parent p and name x,
		 * janCd() yields a name that runs p, then x, then janCd.
		 */
		public _StJanWarehouseMNames(final PropertyName<?> parent, final String name) {
			super(parent, name);
		}

		/**
		 * Passes this object as parent, so the name is qualified by this instance's path instead
		 * of standing alone as the static janCd() does.
		 */
		public PropertyName<String> janCd() {
			return new PropertyName<String>(this, "janCd");
		}

		public PropertyName<String> warehouseCd() {
			return new PropertyName<String>(this, "warehouseCd");
		}

		public PropertyName<Integer> secureQty() {
			return new PropertyName<Integer>(this, "secureQty");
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

		public PropertyName<String> updatedPgm() {
			// Last audit name. A field added to the entity needs a matching method both here and
			// in the static list above.
			return new PropertyName<String>(this, "updatedPgm");
		}

	}
}
