/*
 * Builds typed property-name objects for the StSupplierM entity's properties, for use with the
 * S2JDBC query API in place of bare string literals. The static methods give names rooted at the
 * entity itself. The nested _StSupplierMNames class gives the same names chained under a parent,
 * so a path through a joined association can be built step by step. stJanMList links the two by
 * handing back the StJanMNames builder, so a path can continue into that entity's properties. Each
 * call returns a new object and no state is shared between calls.
 */
package jp.co.calnotro.fkecommerce.entity;

import org.seasar.extension.jdbc.name.PropertyName;

/**
 * The generic argument of each returned name is the Java type of the matching entity property,
 * which lets typed condition helpers check the compared value's type at compile time.
 */
public class StSupplierMNames {

    /**
     * The string literal is the only link to the entity property, so it must match the field name
     * exactly; a misspelling still compiles and only fails when the name is resolved while the
     * query is built or run.
     */
    public static PropertyName<String> supplierCd() {
        return new PropertyName<String>("supplierCd");
    }

    public static PropertyName<String> supplierNm() {
        return new PropertyName<String>("supplierNm");
    }

    public static PropertyName<String> resvKbn() {
        return new PropertyName<String>("resvKbn");
    }

    public static PropertyName<Long> versionNo() {
        return new PropertyName<Long>("versionNo");
    }

    public static PropertyName<java.sql.Timestamp> createdDate() {
        return new PropertyName<java.sql.Timestamp>("createdDate");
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

    public static PropertyName<java.sql.Timestamp> updatedDate() {
        return new PropertyName<java.sql.Timestamp>("updatedDate");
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
     * Typed as Short, so conditions built from this name take a Short value rather than an int
     * literal.
     */
    public static PropertyName<Short> orderChk() {
        return new PropertyName<Short>("orderChk");
    }

    public static PropertyName<Short> calcDeliverDateHour() {
        return new PropertyName<Short>("calcDeliverDateHour");
    }

    public static PropertyName<Short> calcDeliverDateMinute() {
        return new PropertyName<Short>("calcDeliverDateMinute");
    }

    public static PropertyName<Short> calcReadTimeBefore() {
        return new PropertyName<Short>("calcReadTimeBefore");
    }

    public static PropertyName<Short> calcReadTimeAfter() {
        return new PropertyName<Short>("calcReadTimeAfter");
    }

    /**
     * Returns the StJanMNames nested builder rather than a plain PropertyName, so a caller can go
     * on to name properties of the associated list's element entity by calling methods on the
     * returned builder.
     */
    public static StJanMNames._StJanMNames stJanMList() {
        return new StJanMNames._StJanMNames("stJanMList");
    }

    /**
     * Mirrors the static methods as instance methods whose results take this object as parent, so
     * each name sits one level beneath whatever path this instance stands for. Because it extends
     * PropertyName<StSupplierM>, it can itself be passed wherever a name of this entity type is
     * expected.
     */
    public static class _StSupplierMNames extends PropertyName<StSupplierM> {

        public _StSupplierMNames() {
        }

        public _StSupplierMNames(final String name) {
            super(name);
        }

        /**
         * Used when this entity is reached through another one, with parent being the path to the
         * association property.
         */
        public _StSupplierMNames(final PropertyName<?> parent, final String name) {
            super(parent, name);
        }

        public PropertyName<String> supplierCd() {
            return new PropertyName<String>(this, "supplierCd");
        }

        public PropertyName<String> supplierNm() {
            return new PropertyName<String>(this, "supplierNm");
        }

        public PropertyName<String> resvKbn() {
            return new PropertyName<String>(this, "resvKbn");
        }

        public PropertyName<Long> versionNo() {
            return new PropertyName<Long>(this, "versionNo");
        }

        public PropertyName<java.sql.Timestamp> createdDate() {
            return new PropertyName<java.sql.Timestamp>(this, "createdDate");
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

        public PropertyName<java.sql.Timestamp> updatedDate() {
            return new PropertyName<java.sql.Timestamp>(this, "updatedDate");
        }

        public PropertyName<String> updatedUser() {
            return new PropertyName<String>(this, "updatedUser");
        }

        public PropertyName<String> updatedTerm() {
            return new PropertyName<String>(this, "updatedTerm");
        }

        public PropertyName<String> updatedPgm() {
            return new PropertyName<String>(this, "updatedPgm");
        }

        public PropertyName<Short> orderChk() {
            return new PropertyName<Short>(this, "orderChk");
        }

        public PropertyName<Short> calcDeliverDateHour() {
            return new PropertyName<Short>(this, "calcDeliverDateHour");
        }

        public PropertyName<Short> calcDeliverDateMinute() {
            return new PropertyName<Short>(this, "calcDeliverDateMinute");
        }

        public PropertyName<Short> calcReadTimeBefore() {
            return new PropertyName<Short>(this, "calcReadTimeBefore");
        }

        public PropertyName<Short> calcReadTimeAfter() {
            return new PropertyName<Short>(this, "calcReadTimeAfter");
        }

        /**
         * Chains the associated builder under this instance, so every name built from it carries
         * this instance's path as its prefix.
         */
        public StJanMNames._StJanMNames stJanMList() {
            return new StJanMNames._StJanMNames(this, "stJanMList");
        }
    }
}
