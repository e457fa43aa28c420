/*
 * Supplies typed property-name objects for the fields of the StInformationD entity, so S2JDBC
 * queries can refer to its properties without raw strings. Each static method builds a new
 * root-level PropertyName that holds one field name. The nested _StInformationDNames builds the
 * same names chained under a parent name, so the fields can be reached through an association
 * path. No state is shared: every call allocates a fresh object, so the methods can be called in
 * any order and any number of times.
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
public class StInformationDNames {

    /**
     * id のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<String> id() {
        // Passes no parent, so the result is a top-level name. The literal must match the entity's
        // Java property name exactly, case included, because nothing links the two at compile
        // time. Renaming the field without changing this string leaves a name that no longer
        // matches the entity.
        return new PropertyName<String>("id");
    }

    /**
     * dispDate のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<Date> dispDate() {
        // The Date type argument means typed conditions built from this name take java.util.Date
        // values; java.sql.Date and Timestamp also fit, since both extend it.
        return new PropertyName<Date>("dispDate");
    }

    /**
     * title のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<String> title() {
        return new PropertyName<String>("title");
    }

    /**
     * content のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<String> content() {
        return new PropertyName<String>("content");
    }

    /**
     * messageTarget のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<String> messageTarget() {
        // A new object is made on each call, so holding on to one result and calling again gives
        // two separate but equivalent names.
        return new PropertyName<String>("messageTarget");
    }

    /**
     * globalFlg のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<Short> globalFlg() {
        // The flag is typed Short, not Boolean, so comparisons need Short values such as (short) 1
        // rather than true.
        return new PropertyName<Short>("globalFlg");
    }

    /**
     * sortNo のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<BigDecimal> sortNo() {
        // Typed BigDecimal, so a numeric value compared against sortNo must be supplied as a
        // BigDecimal, not an int or long.
        return new PropertyName<BigDecimal>("sortNo");
    }

    /**
     * enableFlg のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<Short> enableFlg() {
        return new PropertyName<Short>("enableFlg");
    }

    /**
     * versionNo のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<Long> versionNo() {
        // Typed Long, matching a numeric version counter rather than a timestamp.
        return new PropertyName<Long>("versionNo");
    }

    /**
     * createdDate のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<Timestamp> createdDate() {
        // The audit names from here down share their spelling and value types with the audit names
        // in the other names classes, so one condition shape can be reused across entities.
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
     * Builds the same names as the outer class, but relative to this instance. Each method passes
     * this as the parent, so the result is nested under the name this instance was built with. For
     * example, an instance named info yields info.title from title().
     */
    public static class _StInformationDNames extends
            PropertyName<StInformationD> {

        /**
         * インスタンスを構築します。
         */
        public _StInformationDNames() {
        }

        /**
         * インスタンスを構築します。
         * 
         * @param name
            *            名前
         */
        public _StInformationDNames(final String name) {
            // Creates an instance whose own name becomes the first segment of every path it
            // produces; this is the form for an entity reached through one association.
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
        public _StInformationDNames(final PropertyName<?> parent,
                final String name) {
            // Chains this instance under parent, so paths go two or more levels deep, with the
            // parent's segments first.
            super(parent, name);
        }

        /**
         * idのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<String> id() {
            // Unlike the static id(), this passes this as parent, so the resulting path depends on
            // how the instance was constructed.
            return new PropertyName<String>(this, "id");
        }

        /**
         * dispDateのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<Date> dispDate() {
            return new PropertyName<Date>(this, "dispDate");
        }

        /**
         * titleのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<String> title() {
            return new PropertyName<String>(this, "title");
        }

        /**
         * contentのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<String> content() {
            return new PropertyName<String>(this, "content");
        }

        /**
         * messageTargetのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<String> messageTarget() {
            return new PropertyName<String>(this, "messageTarget");
        }

        /**
         * globalFlgのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<Short> globalFlg() {
            // Still typed Short when nested; the value type does not change with the path.
            return new PropertyName<Short>(this, "globalFlg");
        }

        /**
         * sortNoのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<BigDecimal> sortNo() {
            return new PropertyName<BigDecimal>(this, "sortNo");
        }

        /**
         * enableFlgのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<Short> enableFlg() {
            return new PropertyName<Short>(this, "enableFlg");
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
            // Like every method here, this builds a new object on each call and does not change
            // the instance.
            return new PropertyName<String>(this, "updatedPgm");
        }
    }
}
