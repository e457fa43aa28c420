/*
 * Builds typed property-name objects for the StSupplierUserM entity, one per persistent field, for
 * S2JDBC queries. The static methods give names rooted at this entity. The nested
 * _StSupplierUserMNames class gives the same names with a parent, for when the entity is reached
 * through another one. Unlike StSupplierMNames, there is no method leading into an associated
 * entity, so every path built here ends at a plain column property. Each call returns a new object
 * and nothing is shared.
 */
package jp.co.calnotro.fkecommerce.entity;

import org.seasar.extension.jdbc.name.PropertyName;

public class StSupplierUserMNames {

    /**
     * The literal must equal the entity field name exactly; a typo compiles and fails only when
     * the name is resolved against the entity.
     */
    public static PropertyName<String> userId() {
        return new PropertyName<String>("userId");
    }

    public static PropertyName<String> userNm() {
        return new PropertyName<String>("userNm");
    }

    public static PropertyName<String> password() {
        return new PropertyName<String>("password");
    }

    public static PropertyName<String> supplierCd() {
        return new PropertyName<String>("supplierCd");
    }

    public static PropertyName<String> mailAddress() {
        return new PropertyName<String>("mailAddress");
    }

    public static PropertyName<String> sendMailFlg() {
        return new PropertyName<String>("sendMailFlg");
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
     * Extends PropertyName<StSupplierUserM>, so an instance names the entity itself and, through
     * its methods, also names the fields beneath that path.
     */
    public static class _StSupplierUserMNames extends PropertyName<StSupplierUserM> {

        public _StSupplierUserMNames() {
        }

        public _StSupplierUserMNames(final String name) {
            super(name);
        }

        /**
         * Takes the path to the association property as parent when this entity is reached from
         * another entity.
         */
        public _StSupplierUserMNames(final PropertyName<?> parent, final String name) {
            super(parent, name);
        }

        /**
         * Passing this as parent chains the name under this instance's own path instead of the
         * entity root.
         */
        public PropertyName<String> userId() {
            return new PropertyName<String>(this, "userId");
        }

        public PropertyName<String> userNm() {
            return new PropertyName<String>(this, "userNm");
        }

        public PropertyName<String> password() {
            return new PropertyName<String>(this, "password");
        }

        public PropertyName<String> supplierCd() {
            return new PropertyName<String>(this, "supplierCd");
        }

        public PropertyName<String> mailAddress() {
            return new PropertyName<String>(this, "mailAddress");
        }

        public PropertyName<String> sendMailFlg() {
            return new PropertyName<String>(this, "sendMailFlg");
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
    }
}
