/*
 * Supplies typed property-name objects for StBatchOrderD, so S2JDBC query conditions can be built
 * without hard-coded strings. Static methods return names rooted at StBatchOrderD. The nested
 * class builds the same names chained to a parent, for when StBatchOrderD is reached through
 * another entity. Each call makes a new object, nothing is shared, and no method leads on to
 * another entity's names.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.sql.Timestamp;
import java.util.Date;

import org.seasar.extension.jdbc.name.PropertyName;

public class StBatchOrderDNames {

    /**
     * Paired with orderId below, since the entity's key is the two together; a condition on this
     * alone can match several rows.
     */
    public static PropertyName<String> batchOrderId() {
        return new PropertyName<String>("batchOrderId");
    }

    /**
     * Typed java.util.Date to match the entity's field; a Timestamp value also fits, as Timestamp
     * is a Date subclass.
     */
    public static PropertyName<Date> uploadDate() {
        return new PropertyName<Date>("uploadDate");
    }

    public static PropertyName<String> staffId() {
        return new PropertyName<String>("staffId");
    }

    public static PropertyName<String> uploadFileNm() {
        return new PropertyName<String>("uploadFileNm");
    }

    public static PropertyName<String> orderId() {
        return new PropertyName<String>("orderId");
    }

    /**
     * Typed Long, matching the entity's version field, so a condition on a row's version takes a
     * Long value.
     */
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
     * For paths into StBatchOrderD from another entity: with parent p and name "n", uploadDate()
     * gives a name under p.n rather than a bare uploadDate.
     */
    public static class _StBatchOrderDNames extends
            PropertyName<StBatchOrderD> {

        /**
         * インスタンスを構築します。
         */
        public _StBatchOrderDNames() {
        }

        /**
         * インスタンスを構築します。
         * 
         * @param name
         *            名前
         */
        public _StBatchOrderDNames(final String name) {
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
        public _StBatchOrderDNames(final PropertyName<?> parent,
                final String name) {
            // Keeps the parent so each accessor below can pass this as parent and extend the path.
            super(parent, name);
        }

        /**
         * Mirrors the static methods one for one; a property added to the entity needs a method
         * here and above, with the same string.
         */
        public PropertyName<String> batchOrderId() {
            return new PropertyName<String>(this, "batchOrderId");
        }

        public PropertyName<Date> uploadDate() {
            return new PropertyName<Date>(this, "uploadDate");
        }

        public PropertyName<String> staffId() {
            return new PropertyName<String>(this, "staffId");
        }

        public PropertyName<String> uploadFileNm() {
            return new PropertyName<String>(this, "uploadFileNm");
        }

        public PropertyName<String> orderId() {
            return new PropertyName<String>(this, "orderId");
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

    }
}
