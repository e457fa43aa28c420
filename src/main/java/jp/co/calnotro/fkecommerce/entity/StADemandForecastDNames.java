/*
 * Supplies typed property-name objects for the demand-forecast entity's properties, so S2JDBC
 * queries can be built without hard-coded strings. The static methods each return a new
 * PropertyName whose name is the bare property, for conditions on the root entity. The nested
 * class builds the same names but passes itself as parent, so its names are qualified by the path
 * under which the entity was reached. Each call builds a fresh object and no state is shared. The
 * string in each method has to match the entity's property name exactly, and the generic type
 * gives the Java type a comparison value is expected to have.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

import org.seasar.extension.jdbc.name.PropertyName;

public class StADemandForecastDNames {

    /**
     * Returns a root-level name with no parent, so it only resolves when the query's base entity
     * is the demand-forecast entity itself.
     */
    public static PropertyName<String> uploadDateStr() {
        return new PropertyName<String>("uploadDateStr");
    }

    /**
     * Typed BigDecimal, as are the other quantity names here, so conditions built from it take
     * decimal values rather than int or long.
     */
    public static PropertyName<BigDecimal> recordnumber() {
        return new PropertyName<BigDecimal>("recordnumber");
    }

    /**
     * Typed java.util.Date; uploadDateStr above is a separate String property, so a condition on
     * one does not apply to the other.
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

    public static PropertyName<String> asin() {
        return new PropertyName<String>("asin");
    }

    public static PropertyName<String> itemNm() {
        return new PropertyName<String>("itemNm");
    }

    public static PropertyName<String> janCd() {
        return new PropertyName<String>("janCd");
    }

    /**
     * The capitalized name is kept as written; it must equal the entity's property name character
     * for character, or the query cannot resolve it.
     */
    public static PropertyName<BigDecimal> AStockQty() {
        return new PropertyName<BigDecimal>("AStockQty");
    }

    public static PropertyName<BigDecimal> remainingQty() {
        return new PropertyName<BigDecimal>("remainingQty");
    }

    public static PropertyName<BigDecimal> backorderedQty() {
        return new PropertyName<BigDecimal>("backorderedQty");
    }

    public static PropertyName<BigDecimal> forecastQty1() {
        return new PropertyName<BigDecimal>("forecastQty1");
    }

    public static PropertyName<BigDecimal> forecastQty4() {
        return new PropertyName<BigDecimal>("forecastQty4");
    }

    public static PropertyName<String> supplementCd() {
        return new PropertyName<String>("supplementCd");
    }

    /**
     * Typed Long, unlike the BigDecimal quantities, so the value passed to a condition on it must
     * be a Long.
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
     * Name object for this entity when it is reached as a nested property of another entity; the
     * type argument ties the path to StADemandForecastD. For example, new
     * _StADemandForecastDNames(parent, "x").asin() yields a name for asin qualified by the
     * parent's path and "x".
     */
    public static class _StADemandForecastDNames extends PropertyName<StADemandForecastD> {

        /**
         * インスタンスを構築します。
         */
        public _StADemandForecastDNames() {
        }

        /**
         * インスタンスを構築します。
         * 
         * @param name
         *            名前
         */
        public _StADemandForecastDNames(final String name) {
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
        public _StADemandForecastDNames(final PropertyName<?> parent,
                final String name) {
            // Keeping the parent is what lets each accessor below pass this as the parent of the
            // child name, so the chain of names forms the full dotted path.
            super(parent, name);
        }

        /**
         * Same property set as the static methods above, in the same order, but each child is
         * attached to this instance; a property added to the entity needs a method in both places.
         */
        public PropertyName<String> uploadDateStr() {
            return new PropertyName<String>(this, "uploadDateStr");
        }

        public PropertyName<BigDecimal> recordnumber() {
            return new PropertyName<BigDecimal>(this, "recordnumber");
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

        public PropertyName<String> asin() {
            return new PropertyName<String>(this, "asin");
        }

        public PropertyName<String> itemNm() {
            return new PropertyName<String>(this, "itemNm");
        }

        public PropertyName<String> janCd() {
            return new PropertyName<String>(this, "janCd");
        }

        public PropertyName<BigDecimal> AStockQty() {
            return new PropertyName<BigDecimal>(this, "AStockQty");
        }

        public PropertyName<BigDecimal> remainingQty() {
            return new PropertyName<BigDecimal>(this, "remainingQty");
        }

        public PropertyName<BigDecimal> backorderedQty() {
            return new PropertyName<BigDecimal>(this, "backorderedQty");
        }

        public PropertyName<BigDecimal> forecastQty1() {
            return new PropertyName<BigDecimal>(this, "forecastQty1");
        }

        public PropertyName<BigDecimal> forecastQty4() {
            return new PropertyName<BigDecimal>(this, "forecastQty4");
        }

        public PropertyName<String> supplementCd() {
            return new PropertyName<String>(this, "supplementCd");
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
