/*
 * Supplies typed property-name objects for StAuthorityM, so S2JDBC query conditions can be built
 * without hard-coded strings. Static methods return bare names rooted at StAuthorityM. The nested
 * class returns names chained to itself as parent, for when StAuthorityM is reached through
 * another entity. The workflow-list accessors return StWorkflowMNames' nested class instead of a
 * plain name, which lets a caller go on to the workflow entity's properties and get a dotted path.
 * Each call creates a new object and no state is shared.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.sql.Timestamp;

import org.seasar.extension.jdbc.name.PropertyName;

public class StAuthorityMNames {

    public static PropertyName<String> authorityCd() {
        return new PropertyName<String>("authorityCd");
    }

    public static PropertyName<String> authorityNm() {
        return new PropertyName<String>("authorityNm");
    }

    public static PropertyName<Long> maxOrderAmount() {
        return new PropertyName<Long>("maxOrderAmount");
    }

    /**
     * Typed Short to match the entity's field, so a condition value has to be a Short rather than
     * an int literal.
     */
    public static PropertyName<Short> directDeliverOrderAuth() {
        return new PropertyName<Short>("directDeliverOrderAuth");
    }

    public static PropertyName<Short> specificSupplierOrderAuth() {
        return new PropertyName<Short>("specificSupplierOrderAuth");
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
     * Returns the navigable names class instead of a plain PropertyName, so the result can become
     * the parent of workflow property names; the string must equal the entity's list field name.
     */
    public static StWorkflowMNames._StWorkflowMNames stWorkflowMList() {
        return new StWorkflowMNames._StWorkflowMNames("stWorkflowMList");
    }

    /**
     * Used when StAuthorityM is a nested property of another entity. Constructed with that
     * entity's name as parent, each accessor's result is qualified by the full path; for example,
     * a parent path p and name "n" give authorityCd under p.n.
     */
    public static class _StAuthorityMNames extends PropertyName<StAuthorityM> {

        /**
         * インスタンスを構築します。
         */
        public _StAuthorityMNames() {
        }

        /**
         * インスタンスを構築します。
         * 
         * @param name
         *            名前
         */
        public _StAuthorityMNames(final String name) {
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
        public _StAuthorityMNames(final PropertyName<?> parent,
                final String name) {
            // Storing the parent here is what the accessors below rely on when they pass this as
            // the parent of each child.
            super(parent, name);
        }

        public PropertyName<String> authorityCd() {
            return new PropertyName<String>(this, "authorityCd");
        }

        public PropertyName<String> authorityNm() {
            return new PropertyName<String>(this, "authorityNm");
        }

        public PropertyName<Long> maxOrderAmount() {
            return new PropertyName<Long>(this, "maxOrderAmount");
        }

        public PropertyName<Short> directDeliverOrderAuth() {
            return new PropertyName<Short>(this, "directDeliverOrderAuth");
        }

        public PropertyName<Short> specificSupplierOrderAuth() {
            return new PropertyName<Short>(this, "specificSupplierOrderAuth");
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
            return new PropertyName<String>(this, "updatedPgm");
        }

        /**
         * Passing this as parent extends the path one more level, so a chain from another entity
         * through this one into the workflow list keeps every step in the resulting name.
         */
        public StWorkflowMNames._StWorkflowMNames stWorkflowMList() {
            return new StWorkflowMNames._StWorkflowMNames(this,
                    "stWorkflowMList");
        }
    }
}
