package jp.co.calnotro.fkecommerce.entity;

import java.sql.Timestamp;
import java.util.Date;

import org.seasar.extension.jdbc.name.PropertyName;

/**
 * テーブルに対応する{@link PropertyName}の集合で、{@link StOrderhD}のためのクラスです。
 * 
 */
public class StOrderhDNames {

    /**
     * orderId に対する {@link PropertyName} を返します。
     * 
     * @return orderId に対する {@link PropertyName}
     */
    public static PropertyName<String> orderId() {
        // Each call builds a new PropertyName with no parent, so its name is exactly the literal
        // "orderId". The compiler does not check this string. It must match the property name
        // declared on StOrderhD, or a query built from it fails only when it runs.
        return new PropertyName<String>("orderId");
    }

    /**
     * orderDate に対する {@link PropertyName} を返します。
     * 
     * @return orderDate に対する {@link PropertyName}
     */
    public static PropertyName<Date> orderDate() {
        // The type argument is not checked against the entity. When the orderDate field changes
        // type, change Date here too. It is Date here, while the audit times further down are
        // Timestamp.
        return new PropertyName<Date>("orderDate");
    }

    /**
     * deliveryLimitDate に対する {@link PropertyName} を返します。
     * 
     * @return deliveryLimitDate に対する {@link PropertyName}
     */
    public static PropertyName<Date> deliveryLimitDate() {
        // deliveryLimitDate is typed Date, but orderConfDate below is Timestamp. Keep each type
        // argument equal to the entity field's type when either side is edited.
        return new PropertyName<Date>("deliveryLimitDate");
    }

    /**
     * orderNo に対する {@link PropertyName} を返します。
     * 
     * @return orderNo に対する {@link PropertyName}
     */
    public static PropertyName<String> orderNo() {
        // orderNo and orderId are separate properties with separate literals. Renaming one on the
        // entity does not rename the other.
        return new PropertyName<String>("orderNo");
    }

    /**
     * supplierCd に対する {@link PropertyName} を返します。
     * 
     * @return supplierCd に対する {@link PropertyName}
     */
    public static PropertyName<String> supplierCd() {
        return new PropertyName<String>("supplierCd");
    }

    /**
     * customerCd に対する {@link PropertyName} を返します。
     * 
     * @return customerCd に対する {@link PropertyName}
     */
    public static PropertyName<String> customerCd() {
        return new PropertyName<String>("customerCd");
    }

    /**
     * supplierUserId に対する {@link PropertyName} を返します。
     * 
     * @return supplierUserId に対する {@link PropertyName}
     */
    public static PropertyName<String> supplierUserId() {
        return new PropertyName<String>("supplierUserId");
    }

    /**
     * salesMethod に対する {@link PropertyName} を返します。
     * 
     * @return salesMethod に対する {@link PropertyName}
     */
    public static PropertyName<Short> salesMethod() {
        // salesMethod is typed Short, like the two workflow numbers and the two delivery-limit
        // values below. When the entity field is widened, the boxed type here must change with it.
        return new PropertyName<Short>("salesMethod");
    }

    /**
     * orderStaffId に対する {@link PropertyName} を返します。
     * 
     * @return orderStaffId に対する {@link PropertyName}
     */
    public static PropertyName<String> orderStaffId() {
        return new PropertyName<String>("orderStaffId");
    }

    /**
     * approveStaffId に対する {@link PropertyName} を返します。
     * 
     * @return approveStaffId に対する {@link PropertyName}
     */
    public static PropertyName<String> approveStaffId() {
        return new PropertyName<String>("approveStaffId");
    }

    /**
     * orderStaffWorkflowNo に対する {@link PropertyName} を返します。
     * 
     * @return orderStaffWorkflowNo に対する {@link PropertyName}
     */
    public static PropertyName<Short> orderStaffWorkflowNo() {
        // orderStaffWorkflowNo and approveStaffWorkflowNo are near-identical names that differ
        // only in their first word. A typo in either literal still compiles but points at the
        // wrong property.
        return new PropertyName<Short>("orderStaffWorkflowNo");
    }

    /**
     * approveStaffWorkflowNo に対する {@link PropertyName} を返します。
     * 
     * @return approveStaffWorkflowNo に対する {@link PropertyName}
     */
    public static PropertyName<Short> approveStaffWorkflowNo() {
        return new PropertyName<Short>("approveStaffWorkflowNo");
    }

    /**
     * officeCd に対する {@link PropertyName} を返します。
     * 
     * @return officeCd に対する {@link PropertyName}
     */
    public static PropertyName<String> officeCd() {
        return new PropertyName<String>("officeCd");
    }

    /**
     * deliveryKbn に対する {@link PropertyName} を返します。
     * 
     * @return deliveryKbn に対する {@link PropertyName}
     */
    public static PropertyName<String> deliveryKbn() {
        // deliveryKbn is a String, not a numeric code like salesMethod. Values compared through
        // this name are therefore text.
        return new PropertyName<String>("deliveryKbn");
    }

    /**
     * deliveryCd に対する {@link PropertyName} を返します。
     * 
     * @return deliveryCd に対する {@link PropertyName}
     */
    public static PropertyName<String> deliveryCd() {
        return new PropertyName<String>("deliveryCd");
    }

    /**
     * deliveryNm に対する {@link PropertyName} を返します。
     * 
     * @return deliveryNm に対する {@link PropertyName}
     */
    public static PropertyName<String> deliveryNm() {
        return new PropertyName<String>("deliveryNm");
    }

    /**
     * deliveryNm2 に対する {@link PropertyName} を返します。
     * 
     * @return deliveryNm2 に対する {@link PropertyName}
     */
    public static PropertyName<String> deliveryNm2() {
        return new PropertyName<String>("deliveryNm2");
    }

    /**
     * zipCd に対する {@link PropertyName} を返します。
     * 
     * @return zipCd に対する {@link PropertyName}
     */
    public static PropertyName<String> zipCd() {
        return new PropertyName<String>("zipCd");
    }

    /**
     * address1 に対する {@link PropertyName} を返します。
     * 
     * @return address1 に対する {@link PropertyName}
     */
    public static PropertyName<String> address1() {
        return new PropertyName<String>("address1");
    }

    /**
     * address2 に対する {@link PropertyName} を返します。
     * 
     * @return address2 に対する {@link PropertyName}
     */
    public static PropertyName<String> address2() {
        return new PropertyName<String>("address2");
    }

    /**
     * telNo に対する {@link PropertyName} を返します。
     * 
     * @return telNo に対する {@link PropertyName}
     */
    public static PropertyName<String> telNo() {
        return new PropertyName<String>("telNo");
    }

    /**
     * faxNo に対する {@link PropertyName} を返します。
     * 
     * @return faxNo に対する {@link PropertyName}
     */
    public static PropertyName<String> faxNo() {
        return new PropertyName<String>("faxNo");
    }

    /**
     * person に対する {@link PropertyName} を返します。
     * 
     * @return person に対する {@link PropertyName}
     */
    public static PropertyName<String> person() {
        return new PropertyName<String>("person");
    }

    /**
     * orderStatus に対する {@link PropertyName} を返します。
     * 
     * @return orderStatus に対する {@link PropertyName}
     */
    public static PropertyName<String> orderStatus() {
        // The three status properties (orderStatus, deliveryAnswerStatus, receivingStatus) are all
        // String-typed. Values compared through them are text, not numbers.
        return new PropertyName<String>("orderStatus");
    }

    /**
     * deliveryAnswerStatus に対する {@link PropertyName} を返します。
     * 
     * @return deliveryAnswerStatus に対する {@link PropertyName}
     */
    public static PropertyName<String> deliveryAnswerStatus() {
        return new PropertyName<String>("deliveryAnswerStatus");
    }

    /**
     * receivingStatus に対する {@link PropertyName} を返します。
     * 
     * @return receivingStatus に対する {@link PropertyName}
     */
    public static PropertyName<String> receivingStatus() {
        return new PropertyName<String>("receivingStatus");
    }

    /**
     * note1 に対する {@link PropertyName} を返します。
     * 
     * @return note1 に対する {@link PropertyName}
     */
    public static PropertyName<String> note1() {
        return new PropertyName<String>("note1");
    }

    /**
     * note2 に対する {@link PropertyName} を返します。
     * 
     * @return note2 に対する {@link PropertyName}
     */
    public static PropertyName<String> note2() {
        return new PropertyName<String>("note2");
    }

    /**
     * note3 に対する {@link PropertyName} を返します。
     * 
     * @return note3 に対する {@link PropertyName}
     */
    public static PropertyName<String> note3() {
        return new PropertyName<String>("note3");
    }

    /**
     * note4 に対する {@link PropertyName} を返します。
     * 
     * @return note4 に対する {@link PropertyName}
     */
    public static PropertyName<String> note4() {
        return new PropertyName<String>("note4");
    }

    /**
     * unapproveReason に対する {@link PropertyName} を返します。
     * 
     * @return unapproveReason に対する {@link PropertyName}
     */
    public static PropertyName<String> unapproveReason() {
        // unapproveReason is kept as its own literal. Like every name here, it must track the
        // StOrderhD field spelling exactly.
        return new PropertyName<String>("unapproveReason");
    }

    /**
     * versionNo に対する {@link PropertyName} を返します。
     * 
     * @return versionNo に対する {@link PropertyName}
     */
    public static PropertyName<Long> versionNo() {
        // The literal must stay "versionNo" and the type Long, to match the entity's version
        // property. StOrdermD shows that this property carries @Version.
        return new PropertyName<Long>("versionNo");
    }

    /**
     * createdDate に対する {@link PropertyName} を返します。
     * 
     * @return createdDate に対する {@link PropertyName}
     */
    public static PropertyName<Timestamp> createdDate() {
        // The eight audit names from createdDate to updatedPgm use the same literals and types as
        // in StOrdermDNames. Code written against these strings therefore applies to both
        // entities.
        return new PropertyName<Timestamp>("createdDate");
    }

    /**
     * createdUser に対する {@link PropertyName} を返します。
     * 
     * @return createdUser に対する {@link PropertyName}
     */
    public static PropertyName<String> createdUser() {
        return new PropertyName<String>("createdUser");
    }

    /**
     * createdTerm に対する {@link PropertyName} を返します。
     * 
     * @return createdTerm に対する {@link PropertyName}
     */
    public static PropertyName<String> createdTerm() {
        return new PropertyName<String>("createdTerm");
    }

    /**
     * createdPgm に対する {@link PropertyName} を返します。
     * 
     * @return createdPgm に対する {@link PropertyName}
     */
    public static PropertyName<String> createdPgm() {
        return new PropertyName<String>("createdPgm");
    }

    /**
     * updatedDate に対する {@link PropertyName} を返します。
     * 
     * @return updatedDate に対する {@link PropertyName}
     */
    public static PropertyName<Timestamp> updatedDate() {
        // updatedDate is Timestamp like createdDate. Keep the two in step if the audit fields
        // change type.
        return new PropertyName<Timestamp>("updatedDate");
    }

    /**
     * updatedUser に対する {@link PropertyName} を返します。
     * 
     * @return updatedUser に対する {@link PropertyName}
     */
    public static PropertyName<String> updatedUser() {
        return new PropertyName<String>("updatedUser");
    }

    /**
     * updatedTerm に対する {@link PropertyName} を返します。
     * 
     * @return updatedTerm に対する {@link PropertyName}
     */
    public static PropertyName<String> updatedTerm() {
        return new PropertyName<String>("updatedTerm");
    }

    /**
     * updatedPgm に対する {@link PropertyName} を返します。
     * 
     * @return updatedPgm に対する {@link PropertyName}
     */
    public static PropertyName<String> updatedPgm() {
        return new PropertyName<String>("updatedPgm");
    }

    /**
     * orderConfDate に対する {@link PropertyName} を返します。
     * 
     * @return orderConfDate に対する {@link PropertyName}
     */
    public static PropertyName<Timestamp> orderConfDate() {
        // orderConfDate is the only non-audit property here typed Timestamp rather than Date. Do
        // not align it with orderDate unless the entity field changes too.
        return new PropertyName<Timestamp>("orderConfDate");
    }

    /**
     * deliveryLimitTimeZone に対する {@link PropertyName} を返します。
     * 
     * @return deliveryLimitTimeZone に対する {@link PropertyName}
     */
    public static PropertyName<Short> deliveryLimitTimeZone() {
        // deliveryLimitTimeZone is Short, not a time type. Values compared through it are small
        // numbers.
        return new PropertyName<Short>("deliveryLimitTimeZone");
    }

    /**
     * deliveryLimitFlg に対する {@link PropertyName} を返します。
     * 
     * @return deliveryLimitFlg に対する {@link PropertyName}
     */
    public static PropertyName<Short> deliveryLimitFlg() {
        // deliveryLimitFlg is Short, and its literal differs from deliveryLimitDate and
        // deliveryLimitTimeZone only in the suffix.
        return new PropertyName<Short>("deliveryLimitFlg");
    }

    /**
     * {@link StOrderhD}のためのPropertyNameです。
     * 
     */
    public static class _StOrderhDNames extends PropertyName<StOrderhD> {

        /**
         * インスタンスを構築します。
         */
        public _StOrderhDNames() {
            // No name and no parent are passed up. Child names built from this instance then
            // depend on how PropertyName treats an absent name.
            super();
        }

        /**
         * インスタンスを構築します。
         * 
         * @param name
         *            名前
         */
        public _StOrderhDNames(final String name) {
            // The given name becomes the prefix of every child name built below. For example, new
            // _StOrderhDNames("orderh").orderId() names "orderh.orderId".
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
        public _StOrderhDNames(final PropertyName<?> parent, final String name) {
            // With a parent, the prefix is the parent's full path followed by this name. For
            // example, parent "a" and name "b" make orderId() name "a.b.orderId".
            super(parent, name);
        }

        /**
         * orderId に対する {@link PropertyName} を返します。
         * 
         * @return orderId に対する {@link PropertyName}
         */
        public PropertyName<String> orderId() {
            // Unlike the static orderId(), this passes this as the parent. The result is qualified
            // by this instance's path instead of being the bare property name.
            return new PropertyName<String>(this, "orderId");
        }

        /**
         * orderDate に対する {@link PropertyName} を返します。
         * 
         * @return orderDate に対する {@link PropertyName}
         */
        public PropertyName<Date> orderDate() {
            // Same literal and type as the static orderDate(). Both must change together when the
            // entity property is renamed.
            return new PropertyName<Date>(this, "orderDate");
        }

        /**
         * deliveryLimitDate に対する {@link PropertyName} を返します。
         * 
         * @return deliveryLimitDate に対する {@link PropertyName}
         */
        public PropertyName<Date> deliveryLimitDate() {
            return new PropertyName<Date>(this, "deliveryLimitDate");
        }

        /**
         * orderNo に対する {@link PropertyName} を返します。
         * 
         * @return orderNo に対する {@link PropertyName}
         */
        public PropertyName<String> orderNo() {
            return new PropertyName<String>(this, "orderNo");
        }

        /**
         * supplierCd に対する {@link PropertyName} を返します。
         * 
         * @return supplierCd に対する {@link PropertyName}
         */
        public PropertyName<String> supplierCd() {
            return new PropertyName<String>(this, "supplierCd");
        }

        /**
         * customerCd に対する {@link PropertyName} を返します。
         * 
         * @return customerCd に対する {@link PropertyName}
         */
        public PropertyName<String> customerCd() {
            return new PropertyName<String>(this, "customerCd");
        }

        /**
         * supplierUserId に対する {@link PropertyName} を返します。
         * 
         * @return supplierUserId に対する {@link PropertyName}
         */
        public PropertyName<String> supplierUserId() {
            return new PropertyName<String>(this, "supplierUserId");
        }

        /**
         * salesMethod に対する {@link PropertyName} を返します。
         * 
         * @return salesMethod に対する {@link PropertyName}
         */
        public PropertyName<Short> salesMethod() {
            return new PropertyName<Short>(this, "salesMethod");
        }

        /**
         * orderStaffId に対する {@link PropertyName} を返します。
         * 
         * @return orderStaffId に対する {@link PropertyName}
         */
        public PropertyName<String> orderStaffId() {
            return new PropertyName<String>(this, "orderStaffId");
        }

        /**
         * approveStaffId に対する {@link PropertyName} を返します。
         * 
         * @return approveStaffId に対する {@link PropertyName}
         */
        public PropertyName<String> approveStaffId() {
            return new PropertyName<String>(this, "approveStaffId");
        }

        /**
         * orderStaffWorkflowNo に対する {@link PropertyName} を返します。
         * 
         * @return orderStaffWorkflowNo に対する {@link PropertyName}
         */
        public PropertyName<Short> orderStaffWorkflowNo() {
            return new PropertyName<Short>(this, "orderStaffWorkflowNo");
        }

        /**
         * approveStaffWorkflowNo に対する {@link PropertyName} を返します。
         * 
         * @return approveStaffWorkflowNo に対する {@link PropertyName}
         */
        public PropertyName<Short> approveStaffWorkflowNo() {
            return new PropertyName<Short>(this, "approveStaffWorkflowNo");
        }

        /**
         * officeCd に対する {@link PropertyName} を返します。
         * 
         * @return officeCd に対する {@link PropertyName}
         */
        public PropertyName<String> officeCd() {
            return new PropertyName<String>(this, "officeCd");
        }

        /**
         * deliveryKbn に対する {@link PropertyName} を返します。
         * 
         * @return deliveryKbn に対する {@link PropertyName}
         */
        public PropertyName<String> deliveryKbn() {
            return new PropertyName<String>(this, "deliveryKbn");
        }

        /**
         * deliveryCd に対する {@link PropertyName} を返します。
         * 
         * @return deliveryCd に対する {@link PropertyName}
         */
        public PropertyName<String> deliveryCd() {
            return new PropertyName<String>(this, "deliveryCd");
        }

        /**
         * deliveryNm に対する {@link PropertyName} を返します。
         * 
         * @return deliveryNm に対する {@link PropertyName}
         */
        public PropertyName<String> deliveryNm() {
            return new PropertyName<String>(this, "deliveryNm");
        }

        /**
         * deliveryNm2 に対する {@link PropertyName} を返します。
         * 
         * @return deliveryNm2 に対する {@link PropertyName}
         */
        public PropertyName<String> deliveryNm2() {
            return new PropertyName<String>(this, "deliveryNm2");
        }

        /**
         * zipCd に対する {@link PropertyName} を返します。
         * 
         * @return zipCd に対する {@link PropertyName}
         */
        public PropertyName<String> zipCd() {
            return new PropertyName<String>(this, "zipCd");
        }

        /**
         * address1 に対する {@link PropertyName} を返します。
         * 
         * @return address1 に対する {@link PropertyName}
         */
        public PropertyName<String> address1() {
            return new PropertyName<String>(this, "address1");
        }

        /**
         * address2 に対する {@link PropertyName} を返します。
         * 
         * @return address2 に対する {@link PropertyName}
         */
        public PropertyName<String> address2() {
            return new PropertyName<String>(this, "address2");
        }

        /**
         * telNo に対する {@link PropertyName} を返します。
         * 
         * @return telNo に対する {@link PropertyName}
         */
        public PropertyName<String> telNo() {
            return new PropertyName<String>(this, "telNo");
        }

        /**
         * faxNo に対する {@link PropertyName} を返します。
         * 
         * @return faxNo に対する {@link PropertyName}
         */
        public PropertyName<String> faxNo() {
            return new PropertyName<String>(this, "faxNo");
        }

        /**
         * person に対する {@link PropertyName} を返します。
         * 
         * @return person に対する {@link PropertyName}
         */
        public PropertyName<String> person() {
            return new PropertyName<String>(this, "person");
        }

        /**
         * orderStatus に対する {@link PropertyName} を返します。
         * 
         * @return orderStatus に対する {@link PropertyName}
         */
        public PropertyName<String> orderStatus() {
            return new PropertyName<String>(this, "orderStatus");
        }

        /**
         * deliveryAnswerStatus に対する {@link PropertyName} を返します。
         * 
         * @return deliveryAnswerStatus に対する {@link PropertyName}
         */
        public PropertyName<String> deliveryAnswerStatus() {
            return new PropertyName<String>(this, "deliveryAnswerStatus");
        }

        /**
         * receivingStatus に対する {@link PropertyName} を返します。
         * 
         * @return receivingStatus に対する {@link PropertyName}
         */
        public PropertyName<String> receivingStatus() {
            return new PropertyName<String>(this, "receivingStatus");
        }

        /**
         * note1 に対する {@link PropertyName} を返します。
         * 
         * @return note1 に対する {@link PropertyName}
         */
        public PropertyName<String> note1() {
            return new PropertyName<String>(this, "note1");
        }

        /**
         * note2 に対する {@link PropertyName} を返します。
         * 
         * @return note2 に対する {@link PropertyName}
         */
        public PropertyName<String> note2() {
            return new PropertyName<String>(this, "note2");
        }

        /**
         * note3 に対する {@link PropertyName} を返します。
         * 
         * @return note3 に対する {@link PropertyName}
         */
        public PropertyName<String> note3() {
            return new PropertyName<String>(this, "note3");
        }

        /**
         * note4 に対する {@link PropertyName} を返します。
         * 
         * @return note4 に対する {@link PropertyName}
         */
        public PropertyName<String> note4() {
            return new PropertyName<String>(this, "note4");
        }

        /**
         * unapproveReason に対する {@link PropertyName} を返します。
         * 
         * @return unapproveReason に対する {@link PropertyName}
         */
        public PropertyName<String> unapproveReason() {
            return new PropertyName<String>(this, "unapproveReason");
        }

        /**
         * versionNo に対する {@link PropertyName} を返します。
         * 
         * @return versionNo に対する {@link PropertyName}
         */
        public PropertyName<Long> versionNo() {
            // Same literal and Long type as the static versionNo(). Only the parent prefix
            // differs.
            return new PropertyName<Long>(this, "versionNo");
        }

        /**
         * createdDate に対する {@link PropertyName} を返します。
         * 
         * @return createdDate に対する {@link PropertyName}
         */
        public PropertyName<Timestamp> createdDate() {
            // The audit names in this nested class repeat the static ones with a parent prefix.
            // Edit both copies together.
            return new PropertyName<Timestamp>(this, "createdDate");
        }

        /**
         * createdUser に対する {@link PropertyName} を返します。
         * 
         * @return createdUser に対する {@link PropertyName}
         */
        public PropertyName<String> createdUser() {
            return new PropertyName<String>(this, "createdUser");
        }

        /**
         * createdTerm に対する {@link PropertyName} を返します。
         * 
         * @return createdTerm に対する {@link PropertyName}
         */
        public PropertyName<String> createdTerm() {
            return new PropertyName<String>(this, "createdTerm");
        }

        /**
         * createdPgm に対する {@link PropertyName} を返します。
         * 
         * @return createdPgm に対する {@link PropertyName}
         */
        public PropertyName<String> createdPgm() {
            return new PropertyName<String>(this, "createdPgm");
        }

        /**
         * updatedDate に対する {@link PropertyName} を返します。
         * 
         * @return updatedDate に対する {@link PropertyName}
         */
        public PropertyName<Timestamp> updatedDate() {
            return new PropertyName<Timestamp>(this, "updatedDate");
        }

        /**
         * updatedUser に対する {@link PropertyName} を返します。
         * 
         * @return updatedUser に対する {@link PropertyName}
         */
        public PropertyName<String> updatedUser() {
            return new PropertyName<String>(this, "updatedUser");
        }

        /**
         * updatedTerm に対する {@link PropertyName} を返します。
         * 
         * @return updatedTerm に対する {@link PropertyName}
         */
        public PropertyName<String> updatedTerm() {
            return new PropertyName<String>(this, "updatedTerm");
        }

        /**
         * updatedPgm に対する {@link PropertyName} を返します。
         * 
         * @return updatedPgm に対する {@link PropertyName}
         */
        public PropertyName<String> updatedPgm() {
            return new PropertyName<String>(this, "updatedPgm");
        }

        /**
         * orderConfDate に対する {@link PropertyName} を返します。
         * 
         * @return orderConfDate に対する {@link PropertyName}
         */
        public PropertyName<Timestamp> orderConfDate() {
            // orderConfDate stays Timestamp here too, matching the static method.
            return new PropertyName<Timestamp>(this, "orderConfDate");
        }

        /**
         * deliveryLimitTimeZone に対する {@link PropertyName} を返します。
         * 
         * @return deliveryLimitTimeZone に対する {@link PropertyName}
         */
        public PropertyName<Short> deliveryLimitTimeZone() {
            return new PropertyName<Short>(this, "deliveryLimitTimeZone");
        }

        /**
         * deliveryLimitFlg に対する {@link PropertyName} を返します。
         * 
         * @return deliveryLimitFlg に対する {@link PropertyName}
         */
        public PropertyName<Short> deliveryLimitFlg() {
            // This is the last property in both lists. A property added to StOrderhD needs a
            // method in the static list and in this nested class.
            return new PropertyName<Short>(this, "deliveryLimitFlg");
        }
    }
}
