/*
 * Gives typed property-name tokens for each persistent field of StWarehouseStockD, repeating that
 * entity's field names and Java types. The static methods name properties from the root. The
 * nested _StWarehouseStockDNames class names the same properties under a parent path, for when a
 * stock row is reached through a relation. Every call returns a new PropertyName and nothing is
 * cached or shared, so call order does not matter. A renamed entity field needs the matching
 * literal changed in both places here.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.sql.Timestamp;
import java.util.Date;

import org.seasar.extension.jdbc.name.PropertyName;

public class StWarehouseStockDNames {

    /**
     * warehouseCd and janCd together make the entity's composite key, so conditions on both tokens
     * are needed to pin down one row.
     */
    public static PropertyName<String> warehouseCd() {
        return new PropertyName<String>("warehouseCd");
    }

    public static PropertyName<String> janCd() {
        return new PropertyName<String>("janCd");
    }

    public static PropertyName<Integer> stockQty() {
        return new PropertyName<Integer>("stockQty");
    }

    /**
     * Date here matches the entity's java.util.Date field, unlike the Timestamp audit columns
     * below, so a condition on inventoryDate takes a Date value.
     */
    public static PropertyName<Date> inventoryDate() {
        return new PropertyName<Date>("inventoryDate");
    }

    public static PropertyName<Date> receiveDate() {
        return new PropertyName<Date>("receiveDate");
    }

    public static PropertyName<Date> shippingDate() {
        return new PropertyName<Date>("shippingDate");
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

    public static PropertyName<Integer> shippingQty() {
        return new PropertyName<Integer>("shippingQty");
    }

    /**
     * Short matches the one-digit inventoryType column, so a comparison value must be a Short,
     * such as (short) 1.
     */
    public static PropertyName<Short> inventoryType() {
        return new PropertyName<Short>("inventoryType");
    }

    public static PropertyName<Integer> inventoryQty() {
        return new PropertyName<Integer>("inventoryQty");
    }

    /**
     * Bound to StWarehouseStockD, so an instance stands for a path that ends at a stock row. With
     * parent p, janCd() here names p.janCd, while the static janCd() above names plain janCd.
     */
    public static class _StWarehouseStockDNames extends PropertyName<StWarehouseStockD> {

        public _StWarehouseStockDNames() {
            super();
        }

        public _StWarehouseStockDNames(String name) {
            super(name);
        }

        /**
         * Taking a parent token lets paths nest more than one level, e.g. a, then this name b,
         * then stockQty gives a.b.stockQty.
         */
        public _StWarehouseStockDNames(PropertyName<?> parent, String name) {
            super(parent, name);
        }

        /**
         * Builds the child with this instance as parent; the same pattern repeats for every method
         * that follows.
         */
        public PropertyName<String> warehouseCd() {
            return new PropertyName<String>(this, "warehouseCd");
        }

        public PropertyName<String> janCd() {
            return new PropertyName<String>(this, "janCd");
        }

        public PropertyName<Integer> stockQty() {
            return new PropertyName<Integer>(this, "stockQty");
        }

        public PropertyName<Date> inventoryDate() {
            return new PropertyName<Date>(this, "inventoryDate");
        }

        public PropertyName<Date> receiveDate() {
            return new PropertyName<Date>(this, "receiveDate");
        }

        public PropertyName<Date> shippingDate() {
            return new PropertyName<Date>(this, "shippingDate");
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

        public PropertyName<Integer> shippingQty() {
            return new PropertyName<Integer>(this, "shippingQty");
        }

        public PropertyName<Short> inventoryType() {
            return new PropertyName<Short>(this, "inventoryType");
        }

        /**
         * Must stay in step with the static inventoryQty() and the entity field. The literal is
         * not checked against the entity at compile time, so a typo only shows when a query using
         * it runs.
         */
        public PropertyName<Integer> inventoryQty() {
            return new PropertyName<Integer>(this, "inventoryQty");
        }
    }
}
