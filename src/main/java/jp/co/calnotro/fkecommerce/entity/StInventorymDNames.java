/*
 * Supplies typed property-name objects for every field of StInventorymD, including the three key
 * fields and warehouseCd, so S2JDBC queries avoid raw strings. Each static method returns a new
 * root-level PropertyName with one field name. The nested _StInventorymDNames builds the same
 * names chained under a parent name, for use when the entity is reached through an association. No
 * state is kept, so calls can be made in any order and repeated freely.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

import org.seasar.extension.jdbc.name.PropertyName;

/**
 * エンティティクラスのプロパティ名の集合です。。
 * 
 */
public class StInventorymDNames {

    /**
     * inventoryDate のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<Date> inventoryDate() {
        // The first of the three key names. A lookup by key needs all three of inventoryDate, term
        // and recordnumber together to pick out one row.
        return new PropertyName<Date>("inventoryDate");
    }

    /**
     * term のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<String> term() {
        // Passes no parent, so the path is just the field name itself.
        return new PropertyName<String>("term");
    }

    /**
     * recordnumber のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<BigDecimal> recordnumber() {
        // Typed BigDecimal, so values compared against it must be BigDecimal; an int literal does
        // not fit the type argument.
        return new PropertyName<BigDecimal>("recordnumber");
    }

    /**
     * janCd のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<String> janCd() {
        // The literal must match the entity's Java property name exactly. A spelling mismatch is
        // not caught at compile time.
        return new PropertyName<String>("janCd");
    }

    /**
     * inventoryQty のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<Integer> inventoryQty() {
        // Typed Integer to match inventoryQty. Conditions on it take Integer values, and null is a
        // valid stored value.
        return new PropertyName<Integer>("inventoryQty");
    }

    /**
     * scanDatetime のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<Timestamp> scanDatetime() {
        // Typed Timestamp rather than Date, matching the entity's scanDatetime field.
        return new PropertyName<Timestamp>("scanDatetime");
    }

    /**
     * loc のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<String> loc() {
        return new PropertyName<String>("loc");
    }

    /**
     * versionNo のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<Long> versionNo() {
        // The version name is typed Long, as in the entity's @Version field.
        return new PropertyName<Long>("versionNo");
    }

    /**
     * createdDate のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<Timestamp> createdDate() {
        return new PropertyName<Timestamp>("createdDate");
    }

    /**
     * createdUser のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<String> createdUser() {
        return new PropertyName<String>("createdUser");
    }

    /**
     * createdTerm のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<String> createdTerm() {
        return new PropertyName<String>("createdTerm");
    }

    /**
     * createdPgm のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<String> createdPgm() {
        return new PropertyName<String>("createdPgm");
    }

    /**
     * updatedDate のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<Timestamp> updatedDate() {
        return new PropertyName<Timestamp>("updatedDate");
    }

    /**
     * updatedUser のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<String> updatedUser() {
        return new PropertyName<String>("updatedUser");
    }

    /**
     * updatedTerm のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<String> updatedTerm() {
        return new PropertyName<String>("updatedTerm");
    }

    /**
     * updatedPgm のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<String> updatedPgm() {
        return new PropertyName<String>("updatedPgm");
    }

    /**
     * warehouseCd のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<String> warehouseCd() {
        // Added after the audit names, in the same position warehouseCd holds in the entity's
        // field list.
        return new PropertyName<String>("warehouseCd");
    }

    /**
     * Produces the same names relative to this instance. Each method passes this as parent, so an
     * instance named inv yields inv.loc from loc().
     */
    public static class _StInventorymDNames extends
            PropertyName<StInventorymD> {

        /**
         * インスタンスを構築します。
         */
        public _StInventorymDNames() {
        }

        /**
         * インスタンスを構築します。
         * 
         * @param name
            *            名前
         */
        public _StInventorymDNames(final String name) {
            // Creates an instance whose name becomes the first path segment for every name it
            // hands out.
            super(name);
        }

        /**
         * インスタンスを構築します。
         * 
         * @param parent
            *            親
         * @param name
            *            名前
         */
        public _StInventorymDNames(final PropertyName<?> parent,
                final String name) {
            // Nests this instance under parent, so the parent's segments come before this name in
            // every path.
            super(parent, name);
        }

        /**
         * inventoryDateのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<Date> inventoryDate() {
            // Nested form of the key name; as with the static one, all three key names are needed
            // to address a single row.
            return new PropertyName<Date>(this, "inventoryDate");
        }

        /**
         * termのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<String> term() {
            return new PropertyName<String>(this, "term");
        }

        /**
         * recordnumberのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<BigDecimal> recordnumber() {
            return new PropertyName<BigDecimal>(this, "recordnumber");
        }

        /**
         * janCdのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<String> janCd() {
            return new PropertyName<String>(this, "janCd");
        }

        /**
         * inventoryQtyのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<Integer> inventoryQty() {
            // Keeps the Integer value type even when the name is nested.
            return new PropertyName<Integer>(this, "inventoryQty");
        }

        /**
         * scanDatetimeのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<Timestamp> scanDatetime() {
            return new PropertyName<Timestamp>(this, "scanDatetime");
        }

        /**
         * locのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<String> loc() {
            return new PropertyName<String>(this, "loc");
        }

        /**
         * versionNoのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<Long> versionNo() {
            return new PropertyName<Long>(this, "versionNo");
        }

        /**
         * createdDateのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<Timestamp> createdDate() {
            return new PropertyName<Timestamp>(this, "createdDate");
        }

        /**
         * createdUserのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<String> createdUser() {
            return new PropertyName<String>(this, "createdUser");
        }

        /**
         * createdTermのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<String> createdTerm() {
            return new PropertyName<String>(this, "createdTerm");
        }

        /**
         * createdPgmのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<String> createdPgm() {
            return new PropertyName<String>(this, "createdPgm");
        }

        /**
         * updatedDateのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<Timestamp> updatedDate() {
            return new PropertyName<Timestamp>(this, "updatedDate");
        }

        /**
         * updatedUserのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<String> updatedUser() {
            return new PropertyName<String>(this, "updatedUser");
        }

        /**
         * updatedTermのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<String> updatedTerm() {
            return new PropertyName<String>(this, "updatedTerm");
        }

        /**
         * updatedPgmのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<String> updatedPgm() {
            return new PropertyName<String>(this, "updatedPgm");
        }

        /**
         * warehouseCdのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<String> warehouseCd() {
            // Like the other methods here, this returns a new object and leaves the instance
            // unchanged.
            return new PropertyName<String>(this, "warehouseCd");
        }
    }
}
