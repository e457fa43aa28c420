package jp.co.calnotro.fkecommerce.entity;

import org.seasar.extension.jdbc.name.PropertyName;

/**
 * Static factories for the property names of StOrderNoM, for S2JDBC conditions and orderings. Each
 * literal must match the entity's field name exactly, so a field rename must be mirrored here.
 */
public class StOrderNoMNames {

    /**
     * @return the property name for the String
     */
    public static PropertyName<String> orderNoPrefix() {
        // Names the primary key, so a condition on it selects at most one row.
        return new PropertyName<String>("orderNoPrefix");
    }

    /**
     * @return the property name for the java.math.BigDecimal
     */
    public static PropertyName<java.math.BigDecimal> currentOrderNo() {
        // Typed as BigDecimal, matching the entity field, so conditions must be given BigDecimal
        // values.
        return new PropertyName<java.math.BigDecimal>("currentOrderNo");
    }

    /**
     * @return the property name for the Long
     */
    public static PropertyName<Long> versionNo() {
        // Names the optimistic-lock version column, which is incremented on every update.
        return new PropertyName<Long>("versionNo");
    }

    /**
     * @return the property name for the Timestamp
     */
    public static PropertyName<java.sql.Timestamp> createdDate() {
        return new PropertyName<java.sql.Timestamp>("createdDate");
    }

    /**
     * @return the property name for the String
     */
    public static PropertyName<String> createdUser() {
        return new PropertyName<String>("createdUser");
    }

    /**
     * @return the property name for the String
     */
    public static PropertyName<String> createdTerm() {
        return new PropertyName<String>("createdTerm");
    }

    /**
     * @return the property name for the String
     */
    public static PropertyName<String> createdPgm() {
        return new PropertyName<String>("createdPgm");
    }

    /**
     * @return the property name for the Timestamp
     */
    public static PropertyName<java.sql.Timestamp> updatedDate() {
        return new PropertyName<java.sql.Timestamp>("updatedDate");
    }

    /**
     * @return the property name for the String
     */
    public static PropertyName<String> updatedUser() {
        return new PropertyName<String>("updatedUser");
    }

    /**
     * @return the property name for the String
     */
    public static PropertyName<String> updatedTerm() {
        return new PropertyName<String>("updatedTerm");
    }

    /**
     * @return the property name for the String
     */
    public static PropertyName<String> updatedPgm() {
        return new PropertyName<String>("updatedPgm");
    }

    /**
     * Nested form, used when StOrderNoM is reached through another entity's property. It is itself
     * a PropertyName, so it forms one segment of a dotted path.
     */
    public static class _StOrderNoMNames extends
            PropertyName<jp.co.calnotro.fkecommerce.entity.StOrderNoM> {

        /**
         * Sets neither name nor parent. Only the other constructors give a named segment.
         */
        public _StOrderNoMNames() {
        }

        /**
         * @param name
         *            the property name
         */
        public _StOrderNoMNames(final String name) {
            super(name);
        }

        /**
         * @param parent
         *            the parent
         * @param name
         *            the property name
         */
        public _StOrderNoMNames(final PropertyName<?> parent, final String name) {
            // The name is joined to the parent's path with a dot. For example, parent "x" and name
            // "orderNoPrefix" give "x.orderNoPrefix".
            super(parent, name);
        }

        /**
         * @return the property name for the String
         */
        public PropertyName<String> orderNoPrefix() {
            // Passing this as the parent qualifies the result with the path reached so far.
            return new PropertyName<String>(this, "orderNoPrefix");
        }

        /**
         * @return the property name for the java.math.BigDecimal
         */
        public PropertyName<java.math.BigDecimal> currentOrderNo() {
            // Qualified like the other members, so a condition on the nested number refers to the
            // related row, not the top-level entity.
            return new PropertyName<java.math.BigDecimal>(this, "currentOrderNo");
        }

        /**
         * @return the property name for the Long
         */
        public PropertyName<Long> versionNo() {
            return new PropertyName<Long>(this, "versionNo");
        }

        /**
         * @return the property name for the Timestamp
         */
        public PropertyName<java.sql.Timestamp> createdDate() {
            return new PropertyName<java.sql.Timestamp>(this, "createdDate");
        }

        /**
         * @return the property name for the String
         */
        public PropertyName<String> createdUser() {
            return new PropertyName<String>(this, "createdUser");
        }

        /**
         * @return the property name for the String
         */
        public PropertyName<String> createdTerm() {
            return new PropertyName<String>(this, "createdTerm");
        }

        /**
         * @return the property name for the String
         */
        public PropertyName<String> createdPgm() {
            return new PropertyName<String>(this, "createdPgm");
        }

        /**
         * @return the property name for the Timestamp
         */
        public PropertyName<java.sql.Timestamp> updatedDate() {
            return new PropertyName<java.sql.Timestamp>(this, "updatedDate");
        }

        /**
         * @return the property name for the String
         */
        public PropertyName<String> updatedUser() {
            return new PropertyName<String>(this, "updatedUser");
        }

        /**
         * @return the property name for the String
         */
        public PropertyName<String> updatedTerm() {
            return new PropertyName<String>(this, "updatedTerm");
        }

        /**
         * @return the property name for the String
         */
        public PropertyName<String> updatedPgm() {
            return new PropertyName<String>(this, "updatedPgm");
        }

    }
}
