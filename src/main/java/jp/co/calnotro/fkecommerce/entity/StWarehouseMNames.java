/*
 * Supplies typed property-name tokens for the StWarehouseM entity, so query code can name its
 * properties through methods instead of scattered string literals. The static methods each return
 * a top-level PropertyName for one property. The nested _StWarehouseMNames class returns the same
 * names chained under a parent, for when the entity is reached through a relation. Each call
 * builds a new object and no state is shared, so tokens can be made freely and in any order. The
 * literal in each method must match the entity's field name exactly, because that string is what
 * the query layer resolves.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.sql.Timestamp;

import org.seasar.extension.jdbc.name.PropertyName;

/**
 * Declares no fields, so every static method here is a stateless factory that can be called from
 * any thread without setup.
 */
public class StWarehouseMNames {

    /**
     * The type argument records the Java type of the property, so a builder method taking
     * PropertyName<T> and a T rejects, at compile time, a value of the wrong type for warehouseCd.
     * Only the literal ties this token to the entity field.
     */
    public static PropertyName<String> warehouseCd() {
        return new PropertyName<String>("warehouseCd");
    }

    public static PropertyName<String> warehouseNm() {
        return new PropertyName<String>("warehouseNm");
    }

    /**
     * Typed Long, so a condition on versionNo needs a Long value, e.g. 3L; a plain int literal
     * does not match the generic type.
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

    public static PropertyName<String> moveFlg() {
        return new PropertyName<String>("moveFlg");
    }

    public static PropertyName<String> shippingFlg() {
        return new PropertyName<String>("shippingFlg");
    }

    public static PropertyName<String> osFlg() {
        return new PropertyName<String>("osFlg");
    }

    public static PropertyName<String> stockLocCd() {
        return new PropertyName<String>("stockLocCd");
    }

    public static PropertyName<String> loginId() {
        return new PropertyName<String>("loginId");
    }

    public static PropertyName<String> password() {
        return new PropertyName<String>("password");
    }

    public static PropertyName<String> mailAddress() {
        return new PropertyName<String>("mailAddress");
    }

    /**
     * Integer here, while the three tokens just below use Short. Passing the wrong wrapper type to
     * a typed condition fails to compile instead of failing at run time.
     */
    public static PropertyName<Integer> initSecureQty() {
        return new PropertyName<Integer>("initSecureQty");
    }

    public static PropertyName<Short> amazonResv1() {
        return new PropertyName<Short>("amazonResv1");
    }

    public static PropertyName<Short> amazonResv2() {
        return new PropertyName<Short>("amazonResv2");
    }

    public static PropertyName<Short> amazonResv9() {
        return new PropertyName<Short>("amazonResv9");
    }

    public static PropertyName<String> userNm() {
        return new PropertyName<String>("userNm");
    }

    public static PropertyName<String> officeCd() {
        return new PropertyName<String>("officeCd");
    }

    public static PropertyName<String> zipCd() {
        return new PropertyName<String>("zipCd");
    }

    public static PropertyName<String> address1() {
        return new PropertyName<String>("address1");
    }

    public static PropertyName<String> address2() {
        return new PropertyName<String>("address2");
    }

    public static PropertyName<String> telNo() {
        return new PropertyName<String>("telNo");
    }

    public static PropertyName<String> faxNo() {
        return new PropertyName<String>("faxNo");
    }

    public static PropertyName<String> person() {
        return new PropertyName<String>("person");
    }

    /**
     * Extends PropertyName bound to StWarehouseM itself, so an instance stands for a path that
     * ends at a warehouse entity. Each method below returns a child token built with this instance
     * as parent; with a parent named x, warehouseCd() here names x.warehouseCd, while the static
     * warehouseCd() names plain warehouseCd.
     */
    public static class _StWarehouseMNames extends PropertyName<StWarehouseM> {

        /**
         * The three constructors mirror those of PropertyName: no name, a bare name, or a name
         * under another path. Each passes its arguments straight to super without checks.
         */
        public _StWarehouseMNames() {
            super();
        }

        public _StWarehouseMNames(String name) {
            super(name);
        }

        /**
         * Lets the warehouse itself sit under another entity's path, so chains can run more than
         * one level deep. For example, parent a, this name b and child warehouseNm give
         * a.b.warehouseNm.
         */
        public _StWarehouseMNames(PropertyName<?> parent, String name) {
            super(parent, name);
        }

        /**
         * Passing this rather than a string is what makes the child carry the full path from the
         * root down to warehouseCd.
         */
        public PropertyName<String> warehouseCd() {
            return new PropertyName<String>(this, "warehouseCd");
        }

        public PropertyName<String> warehouseNm() {
            return new PropertyName<String>(this, "warehouseNm");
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

        public PropertyName<String> moveFlg() {
            return new PropertyName<String>(this, "moveFlg");
        }

        public PropertyName<String> shippingFlg() {
            return new PropertyName<String>(this, "shippingFlg");
        }

        public PropertyName<String> osFlg() {
            return new PropertyName<String>(this, "osFlg");
        }

        public PropertyName<String> stockLocCd() {
            return new PropertyName<String>(this, "stockLocCd");
        }

        public PropertyName<String> loginId() {
            return new PropertyName<String>(this, "loginId");
        }

        public PropertyName<String> password() {
            return new PropertyName<String>(this, "password");
        }

        public PropertyName<String> mailAddress() {
            return new PropertyName<String>(this, "mailAddress");
        }

        public PropertyName<Integer> initSecureQty() {
            return new PropertyName<Integer>(this, "initSecureQty");
        }

        public PropertyName<Short> amazonResv1() {
            return new PropertyName<Short>(this, "amazonResv1");
        }

        public PropertyName<Short> amazonResv2() {
            return new PropertyName<Short>(this, "amazonResv2");
        }

        /**
         * Like every child method here, repeats the literal and the Short type of its static twin,
         * so both forms name the same property.
         */
        public PropertyName<Short> amazonResv9() {
            return new PropertyName<Short>(this, "amazonResv9");
        }

        public PropertyName<String> userNm() {
            return new PropertyName<String>(this, "userNm");
        }

        public PropertyName<String> officeCd() {
            return new PropertyName<String>(this, "officeCd");
        }

        public PropertyName<String> zipCd() {
            return new PropertyName<String>(this, "zipCd");
        }

        public PropertyName<String> address1() {
            return new PropertyName<String>(this, "address1");
        }

        public PropertyName<String> address2() {
            return new PropertyName<String>(this, "address2");
        }

        public PropertyName<String> telNo() {
            return new PropertyName<String>(this, "telNo");
        }

        public PropertyName<String> faxNo() {
            return new PropertyName<String>(this, "faxNo");
        }

        /**
         * Any property added to the entity needs a matching method both here and in the static
         * list above, with the same literal and type, or the two ways of naming it drift apart.
         * The compiler does not check the literal against the entity.
         */
        public PropertyName<String> person() {
            return new PropertyName<String>(this, "person");
        }
    }
}
