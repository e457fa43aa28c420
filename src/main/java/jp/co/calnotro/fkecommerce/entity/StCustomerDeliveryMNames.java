/*
 * Provides typed property names for the fields of StCustomerDeliveryM, which S2JDBC queries use to
 * refer to those fields. The static methods return root-level names. The nested
 * _StCustomerDeliveryMNames returns the same names behind its own path. The stCustomerM methods
 * return a StCustomerMNames._StCustomerMNames, so a caller can continue the path into the linked
 * customer's fields. Each call allocates a new object and shares no state. The literals must match
 * the entity's field names, because they are resolved by name at runtime.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.sql.Timestamp;

import org.seasar.extension.jdbc.name.PropertyName;

/**
 * Customer納品先マスタのメタ情報です。
 *
 */
public class StCustomerDeliveryMNames {

    /**
     * customerCdのプロパティ名を返します。
     *
     * @return customerCdのプロパティ名
     */
    public static PropertyName<String> customerCd() {
        // Only the string "customerCd" exists at runtime; the String type argument serves
        // compile-time checks in typed query methods.
        return new PropertyName<String>("customerCd");
    }

    /**
     * deliveryCdのプロパティ名を返します。
     *
     * @return deliveryCdのプロパティ名
     */
    public static PropertyName<String> deliveryCd() {
        // This is the second key column. Queries that target one destination usually name both
        // this and customerCd.
        return new PropertyName<String>("deliveryCd");
    }

    /**
     * deliveryNmのプロパティ名を返します。
     *
     * @return deliveryNmのプロパティ名
     */
    public static PropertyName<String> deliveryNm() {
        // Every call returns a new instance, so == never matches between two calls.
        return new PropertyName<String>("deliveryNm");
    }

    /**
     * zipCdのプロパティ名を返します。
     *
     * @return zipCdのプロパティ名
     */
    public static PropertyName<String> zipCd() {
        // The literal must equal the entity field name zipCd exactly, including case.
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
        return new PropertyName<String>("address2");
    }

    /**
     * telNoのプロパティ名を返します。
     *
     * @return telNoのプロパティ名
     */
    public static PropertyName<String> telNo() {
        // The String type matches the entity's telNo field, which is declared up to 13 characters.
        return new PropertyName<String>("telNo");
    }

    /**
     * faxNoのプロパティ名を返します。
     *
     * @return faxNoのプロパティ名
     */
    public static PropertyName<String> faxNo() {
        return new PropertyName<String>("faxNo");
    }

    /**
     * personのプロパティ名を返します。
     *
     * @return personのプロパティ名
     */
    public static PropertyName<String> person() {
        // The name "person" is resolved only at runtime, so renaming the field breaks only when a
        // query runs.
        return new PropertyName<String>("person");
    }

    /**
     * versionNoのプロパティ名を返します。
     *
     * @return versionNoのプロパティ名
     */
    public static PropertyName<Long> versionNo() {
        // The Long type argument matches versionNo, the optimistic-lock column.
        return new PropertyName<Long>("versionNo");
    }

    /**
     * createdDateのプロパティ名を返します。
     *
     * @return createdDateのプロパティ名
     */
    public static PropertyName<Timestamp> createdDate() {
        // The Timestamp type argument is java.sql.Timestamp, as in the entity.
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
        // This is the last scalar name. A new entity field needs a method here and in the nested
        // class.
        return new PropertyName<String>("updatedPgm");
    }

    /**
     * stCustomerMのプロパティ名を返します。
     *
     * @return stCustomerMのプロパティ名
     */
    public static StCustomerMNames._StCustomerMNames stCustomerM() {
        // Returns a nested name class rather than a plain PropertyName, so the caller can continue
        // into a customer field. For example, stCustomerM().customerNm() gives
        // "stCustomerM.customerNm".
        return new StCustomerMNames._StCustomerMNames("stCustomerM");
    }

    /**
     * 名前クラスです。
     *
     */
    public static class _StCustomerDeliveryMNames extends
            PropertyName<jp.co.calnotro.fkecommerce.entity.StCustomerDeliveryM> {

        /**
         * インスタンスを構築します。
         */
        public _StCustomerDeliveryMNames() {
        }

        /**
         * インスタンスを構築します。
         *
         * @param name
         *            名前
         */
        public _StCustomerDeliveryMNames(String name) {
            // The name has no parent, so its string form is just the given name.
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
        public _StCustomerDeliveryMNames(final PropertyName<?> parent,
                final String name) {
            // The parent path is stored so that every child name is prefixed by it. A parent "x"
            // and a name "d" print as "x.d".
            super(parent, name);
        }

        /**
         * customerCdのプロパティ名を返します。
         *
         * @return customerCdのプロパティ名
         */
        public PropertyName<String> customerCd() {
            // This instance is passed as the parent. If the instance was built with the name "d",
            // the result prints as "d.customerCd".
            return new PropertyName<String>(this, "customerCd");
        }

        /**
         * deliveryCdのプロパティ名を返します。
         *
         * @return deliveryCdのプロパティ名
         */
        public PropertyName<String> deliveryCd() {
            // The same naming as the static deliveryCd(), prefixed with this instance's path.
            return new PropertyName<String>(this, "deliveryCd");
        }

        /**
         * deliveryNmのプロパティ名を返します。
         *
         * @return deliveryNmのプロパティ名
         */
        public PropertyName<String> deliveryNm() {
            return new PropertyName<String>(this, "deliveryNm");
        }

        /**
         * zipCdのプロパティ名を返します。
         *
         * @return zipCdのプロパティ名
         */
        public PropertyName<String> zipCd() {
            // A new child object is built on each call, and the parent instance stays unchanged.
            return new PropertyName<String>(this, "zipCd");
        }

        /**
         * address1のプロパティ名を返します。
         *
         * @return address1のプロパティ名
         */
        public PropertyName<String> address1() {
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
            // The method is an instance method, not static, because it needs this instance as the
            // parent.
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
         * personのプロパティ名を返します。
         *
         * @return personのプロパティ名
         */
        public PropertyName<String> person() {
            return new PropertyName<String>(this, "person");
        }

        /**
         * versionNoのプロパティ名を返します。
         *
         * @return versionNoのプロパティ名
         */
        public PropertyName<Long> versionNo() {
            // The Long typing is kept on nested paths, so value types are still checked.
            return new PropertyName<Long>(this, "versionNo");
        }

        /**
         * createdDateのプロパティ名を返します。
         *
         * @return createdDateのプロパティ名
         */
        public PropertyName<Timestamp> createdDate() {
            // The Timestamp typing matches the static createdDate() above.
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
            // A nullable column, like the entity's updatedDate, but the name object itself has no
            // notion of nullability.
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
            // This is the last nested scalar name. It must be kept in step with the static
            // updatedPgm() and the entity field.
            return new PropertyName<String>(this, "updatedPgm");
        }

        /**
         * stCustomerMのプロパティ名を返します。
         *
         * @return stCustomerMのプロパティ名
         */
        public StCustomerMNames._StCustomerMNames stCustomerM() {
            // The path chains from this instance. A parent named "d" gives "d.stCustomerM", and
            // calling customerCd() on the result gives "d.stCustomerM.customerCd".
            return new StCustomerMNames._StCustomerMNames(this,"stCustomerM");
        }
    }

}
