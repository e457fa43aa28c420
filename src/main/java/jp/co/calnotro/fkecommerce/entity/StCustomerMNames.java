/*
 * Provides typed property names for StCustomerM fields, which S2JDBC queries use. The fields
 * covered are the customer code and name, postal code, address lines, phone and fax, the
 * optimistic-lock version, the audit columns, and an order-number prefix and suffix. The static
 * methods return root-level names. The nested _StCustomerMNames returns names prefixed by its own
 * path, and StCustomerDeliveryMNames hands it out when a query moves from a delivery destination
 * to its customer. Each method allocates a new PropertyName and shares no state. The literals are
 * checked against the entity's field names only at runtime.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.sql.Timestamp;

import org.seasar.extension.jdbc.name.PropertyName;

/**
 * Customer情報のメタ情報です。
 *
 */
public class StCustomerMNames {

    /**
     * customerCdのプロパティ名を返します。
     *
     * @return customerCdのプロパティ名
     */
    public static PropertyName<String> customerCd() {
        // A root-level name, printed as just "customerCd" with no prefix.
        return new PropertyName<String>("customerCd");
    }

    /**
     * customerNmのプロパティ名を返します。
     *
     * @return customerNmのプロパティ名
     */
    public static PropertyName<String> customerNm() {
        // Each call builds a new object, so results cannot be compared by reference.
        return new PropertyName<String>("customerNm");
    }

    /**
     * zipCdのプロパティ名を返します。
     *
     * @return zipCdのプロパティ名
     */
    public static PropertyName<String> zipCd() {
        // The literal must match the StCustomerM field name exactly, including case.
        return new PropertyName<String>("zipCd");
    }

    /**
     * address1のプロパティ名を返します。
     *
     * @return address1のプロパティ名
     */
    public static PropertyName<String> address1() {
        return new PropertyName<String>("address1");
    }

    /**
     * address2のプロパティ名を返します。
     *
     * @return address2のプロパティ名
     */
    public static PropertyName<String> address2() {
        // Two separate names cover the two address lines; nothing here joins them.
        return new PropertyName<String>("address2");
    }

    /**
     * telNoのプロパティ名を返します。
     *
     * @return telNoのプロパティ名
     */
    public static PropertyName<String> telNo() {
        return new PropertyName<String>("telNo");
    }

    /**
     * faxNoのプロパティ名を返します。
     *
     * @return faxNoのプロパティ名
     */
    public static PropertyName<String> faxNo() {
        // The String type argument lets typed query methods accept only String values for this
        // name.
        return new PropertyName<String>("faxNo");
    }

    /**
     * versionNoのプロパティ名を返します。
     *
     * @return versionNoのプロパティ名
     */
    public static PropertyName<Long> versionNo() {
        // The Long type argument matches the version field used for optimistic locking.
        return new PropertyName<Long>("versionNo");
    }

    /**
     * createdDateのプロパティ名を返します。
     *
     * @return createdDateのプロパティ名
     */
    public static PropertyName<Timestamp> createdDate() {
        // The Timestamp type argument is java.sql.Timestamp, matching the audit date fields.
        return new PropertyName<Timestamp>("createdDate");
    }

    /**
     * createdUserのプロパティ名を返します。
     *
     * @return createdUserのプロパティ名
     */
    public static PropertyName<String> createdUser() {
        return new PropertyName<String>("createdUser");
    }

    /**
     * createdTermのプロパティ名を返します。
     *
     * @return createdTermのプロパティ名
     */
    public static PropertyName<String> createdTerm() {
        // The audit names follow the same pattern and literals as the other two entities' name
        // classes.
        return new PropertyName<String>("createdTerm");
    }

    /**
     * createdPgmのプロパティ名を返します。
     *
     * @return createdPgmのプロパティ名
     */
    public static PropertyName<String> createdPgm() {
        return new PropertyName<String>("createdPgm");
    }

    /**
     * updatedDateのプロパティ名を返します。
     *
     * @return updatedDateのプロパティ名
     */
    public static PropertyName<Timestamp> updatedDate() {
        return new PropertyName<Timestamp>("updatedDate");
    }

    /**
     * updatedUserのプロパティ名を返します。
     *
     * @return updatedUserのプロパティ名
     */
    public static PropertyName<String> updatedUser() {
        return new PropertyName<String>("updatedUser");
    }

    /**
     * updatedTermのプロパティ名を返します。
     *
     * @return updatedTermのプロパティ名
     */
    public static PropertyName<String> updatedTerm() {
        return new PropertyName<String>("updatedTerm");
    }

    /**
     * updatedPgmのプロパティ名を返します。
     *
     * @return updatedPgmのプロパティ名
     */
    public static PropertyName<String> updatedPgm() {
        // This is the last of the audit-column names; the order-number names follow.
        return new PropertyName<String>("updatedPgm");
    }

    /**
     * orderNoPrefixのプロパティ名を返します。
     *
     * @return orderNoPrefixのプロパティ名
     */
    public static PropertyName<String> orderNoPrefix() {
        // orderNoPrefix and orderNoSuffix are plain String names like the others, and nothing in
        // this class links them.
        return new PropertyName<String>("orderNoPrefix");
    }

    /**
     * orderNoSuffixのプロパティ名を返します。
     *
     * @return orderNoSuffixのプロパティ名
     */
    public static PropertyName<String> orderNoSuffix() {
        // This name is resolved only at runtime, so a typo or a field rename shows up only when a
        // query runs.
        return new PropertyName<String>("orderNoSuffix");
    }

    /**
     * 名前クラスです。
     *
     */
    public static class _StCustomerMNames extends
            PropertyName<jp.co.calnotro.fkecommerce.entity.StCustomerM> {

        /**
         * インスタンスを構築します。
         */
        public _StCustomerMNames() {
        }

        /**
         * インスタンスを構築します。
         *
         * @param name
         *            名前
         */
        public _StCustomerMNames(String name) {
            // The name has no parent. StCustomerDeliveryMNames.stCustomerM() uses this
            // constructor, so its result prints as "stCustomerM".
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
        public _StCustomerMNames(final PropertyName<?> parent,
                final String name) {
            // The parent path is stored. The nested stCustomerM() in StCustomerDeliveryMNames uses
            // this constructor to place the customer under an existing path.
            super(parent, name);
        }

        /**
         * customerCdのプロパティ名を返します。
         *
         * @return customerCdのプロパティ名
         */
        public PropertyName<String> customerCd() {
            // This instance's path is put before the name. Built through
            // StCustomerDeliveryMNames.stCustomerM(), the result prints as
            // "stCustomerM.customerCd".
            return new PropertyName<String>(this, "customerCd");
        }

        /**
         * customerNmのプロパティ名を返します。
         *
         * @return customerNmのプロパティ名
         */
        public PropertyName<String> customerNm() {
            // With the same instance, this gives "stCustomerM.customerNm".
            return new PropertyName<String>(this, "customerNm");
        }

        /**
         * zipCdのプロパティ名を返します。
         *
         * @return zipCdのプロパティ名
         */
        public PropertyName<String> zipCd() {
            return new PropertyName<String>(this, "zipCd");
        }

        /**
         * address1のプロパティ名を返します。
         *
         * @return address1のプロパティ名
         */
        public PropertyName<String> address1() {
            // A new child object is built on each call, and the parent instance is not changed.
            return new PropertyName<String>(this, "address1");
        }

        /**
         * address2のプロパティ名を返します。
         *
         * @return address2のプロパティ名
         */
        public PropertyName<String> address2() {
            return new PropertyName<String>(this, "address2");
        }

        /**
         * telNoのプロパティ名を返します。
         *
         * @return telNoのプロパティ名
         */
        public PropertyName<String> telNo() {
            return new PropertyName<String>(this, "telNo");
        }

        /**
         * faxNoのプロパティ名を返します。
         *
         * @return faxNoのプロパティ名
         */
        public PropertyName<String> faxNo() {
            return new PropertyName<String>(this, "faxNo");
        }

        /**
         * versionNoのプロパティ名を返します。
         *
         * @return versionNoのプロパティ名
         */
        public PropertyName<Long> versionNo() {
            // The Long typing is kept on the nested path.
            return new PropertyName<Long>(this, "versionNo");
        }

        /**
         * createdDateのプロパティ名を返します。
         *
         * @return createdDateのプロパティ名
         */
        public PropertyName<Timestamp> createdDate() {
            return new PropertyName<Timestamp>(this, "createdDate");
        }

        /**
         * createdUserのプロパティ名を返します。
         *
         * @return createdUserのプロパティ名
         */
        public PropertyName<String> createdUser() {
            return new PropertyName<String>(this, "createdUser");
        }

        /**
         * createdTermのプロパティ名を返します。
         *
         * @return createdTermのプロパティ名
         */
        public PropertyName<String> createdTerm() {
            return new PropertyName<String>(this, "createdTerm");
        }

        /**
         * createdPgmのプロパティ名を返します。
         *
         * @return createdPgmのプロパティ名
         */
        public PropertyName<String> createdPgm() {
            return new PropertyName<String>(this, "createdPgm");
        }

        /**
         * updatedDateのプロパティ名を返します。
         *
         * @return updatedDateのプロパティ名
         */
        public PropertyName<Timestamp> updatedDate() {
            // The Timestamp typing matches the static updatedDate() above.
            return new PropertyName<Timestamp>(this, "updatedDate");
        }

        /**
         * updatedUserのプロパティ名を返します。
         *
         * @return updatedUserのプロパティ名
         */
        public PropertyName<String> updatedUser() {
            return new PropertyName<String>(this, "updatedUser");
        }

        /**
         * updatedTermのプロパティ名を返します。
         *
         * @return updatedTermのプロパティ名
         */
        public PropertyName<String> updatedTerm() {
            return new PropertyName<String>(this, "updatedTerm");
        }

        /**
         * updatedPgmのプロパティ名を返します。
         *
         * @return updatedPgmのプロパティ名
         */
        public PropertyName<String> updatedPgm() {
            return new PropertyName<String>(this, "updatedPgm");
        }

        /**
         * orderNoPrefixのプロパティ名を返します。
         *
         * @return orderNoPrefixのプロパティ名
         */
        public PropertyName<String> orderNoPrefix() {
            // Reached from a delivery-destination query, this prints as
            // "stCustomerM.orderNoPrefix".
            return new PropertyName<String>(this, "orderNoPrefix");
        }

        /**
         * orderNoSuffixのプロパティ名を返します。
         *
         * @return orderNoSuffixのプロパティ名
         */
        public PropertyName<String> orderNoSuffix() {
            // This is the last nested name. It must be kept in step with the static
            // orderNoSuffix() and the entity field.
            return new PropertyName<String>(this, "orderNoSuffix");
        }
    }

}
