/*
 * Supplies typed property-name objects for the fields of StJanM, plus a navigable name for its
 * stSupplierM association, so S2JDBC queries refer to them without raw strings. Each static method
 * returns a new root-level name, and stSupplierM() returns a StSupplierMNames._StSupplierMNames
 * rooted at "stSupplierM". The nested _StJanMNames builds the same names chained under a parent,
 * which lets StJanM itself be reached through an association from another entity. No state is kept
 * between calls.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.seasar.extension.jdbc.name.PropertyName;

/**
 * エンティティクラスのプロパティ名の集合です。。
 * 
 */
public class StJanMNames {

    /**
     * janCd のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<String> janCd() {
        // Names the single key property. Passing no parent makes it a top-level path.
        return new PropertyName<String>("janCd");
    }

    /**
     * itemNm のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<String> itemNm() {
        // The literal must match the entity's Java property name exactly, because a mismatch is
        // not caught at compile time.
        return new PropertyName<String>("itemNm");
    }

    /**
     * supplierCd のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<String> supplierCd() {
        // This names the plain code field, not the association. Conditions on the supplier code go
        // through here, while association paths go through stSupplierM().
        return new PropertyName<String>("supplierCd");
    }

    /**
     * supplyPrice のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<BigDecimal> supplyPrice() {
        // Typed BigDecimal, so condition values must be BigDecimal; an int or double literal does
        // not fit.
        return new PropertyName<BigDecimal>("supplyPrice");
    }

    /**
     * stockPrice のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<BigDecimal> stockPrice() {
        return new PropertyName<BigDecimal>("stockPrice");
    }

    /**
     * versionNo のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<Long> versionNo() {
        // Typed Long to match the entity's @Version field.
        return new PropertyName<Long>("versionNo");
    }

    /**
     * createdDate のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<Timestamp> createdDate() {
        return new PropertyName<Timestamp>("createdDate");
    }

    /**
     * createdUser のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<String> createdUser() {
        return new PropertyName<String>("createdUser");
    }

    /**
     * createdTerm のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<String> createdTerm() {
        return new PropertyName<String>("createdTerm");
    }

    /**
     * createdPgm のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<String> createdPgm() {
        return new PropertyName<String>("createdPgm");
    }

    /**
     * updatedDate のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<Timestamp> updatedDate() {
        return new PropertyName<Timestamp>("updatedDate");
    }

    /**
     * updatedUser のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<String> updatedUser() {
        return new PropertyName<String>("updatedUser");
    }

    /**
     * updatedTerm のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<String> updatedTerm() {
        return new PropertyName<String>("updatedTerm");
    }

    /**
     * updatedPgm のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<String> updatedPgm() {
        return new PropertyName<String>("updatedPgm");
    }

    /**
     * secureQty のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<Integer> secureQty() {
        // Typed Integer, matching secureQty, where null is a valid stored value.
        return new PropertyName<Integer>("secureQty");
    }

    /**
     * resvKbn のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<String> resvKbn() {
        // The one-character code fields are typed String, so values compared against them must be
        // Strings, not chars.
        return new PropertyName<String>("resvKbn");
    }

    /**
     * combinationFlg のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<String> combinationFlg() {
        return new PropertyName<String>("combinationFlg");
    }

    /**
     * delFlg のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static PropertyName<String> delFlg() {
        // Typed String, unlike the Short flag names found in other names classes.
        return new PropertyName<String>("delFlg");
    }

    /**
     * stSupplierM のプロパティ名を返します。
     * 
     * @return プロパティ名
     */
    public static StSupplierMNames._StSupplierMNames stSupplierM() {
        // Returns the supplier entity's names type instead of a plain PropertyName, rooted at the
        // association name "stSupplierM". Names built from it therefore sit under that association
        // path.
        return new StSupplierMNames._StSupplierMNames("stSupplierM");
    }

    /**
     * Produces the same names relative to this instance. Each method passes this as parent, so an
     * instance named jan yields jan.itemNm from itemNm().
     */
    public static class _StJanMNames extends PropertyName<StJanM> {

        /**
         * インスタンスを構築します。
         */
        public _StJanMNames() {
        }

        /**
         * インスタンスを構築します。
         * 
         * @param name
            *            名前
         */
        public _StJanMNames(final String name) {
            // Creates an instance whose name becomes the first path segment of every name it hands
            // out.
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
        public _StJanMNames(final PropertyName<?> parent, final String name) {
            // Nests this instance under parent, so paths from another entity can go through
            // StJanM, with the parent's segments first.
            super(parent, name);
        }

        /**
         * janCdのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<String> janCd() {
            // Nested form of the key name; the resulting path depends on how this instance was
            // constructed.
            return new PropertyName<String>(this, "janCd");
        }

        /**
         * itemNmのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<String> itemNm() {
            return new PropertyName<String>(this, "itemNm");
        }

        /**
         * supplierCdのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<String> supplierCd() {
            return new PropertyName<String>(this, "supplierCd");
        }

        /**
         * supplyPriceのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<BigDecimal> supplyPrice() {
            // Keeps the BigDecimal value type when nested.
            return new PropertyName<BigDecimal>(this, "supplyPrice");
        }

        /**
         * stockPriceのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<BigDecimal> stockPrice() {
            return new PropertyName<BigDecimal>(this, "stockPrice");
        }

        /**
         * versionNoのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<Long> versionNo() {
            return new PropertyName<Long>(this, "versionNo");
        }

        /**
         * createdDateのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<Timestamp> createdDate() {
            return new PropertyName<Timestamp>(this, "createdDate");
        }

        /**
         * createdUserのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<String> createdUser() {
            return new PropertyName<String>(this, "createdUser");
        }

        /**
         * createdTermのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<String> createdTerm() {
            return new PropertyName<String>(this, "createdTerm");
        }

        /**
         * createdPgmのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<String> createdPgm() {
            return new PropertyName<String>(this, "createdPgm");
        }

        /**
         * updatedDateのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<Timestamp> updatedDate() {
            return new PropertyName<Timestamp>(this, "updatedDate");
        }

        /**
         * updatedUserのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<String> updatedUser() {
            return new PropertyName<String>(this, "updatedUser");
        }

        /**
         * updatedTermのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<String> updatedTerm() {
            return new PropertyName<String>(this, "updatedTerm");
        }

        /**
         * updatedPgmのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<String> updatedPgm() {
            return new PropertyName<String>(this, "updatedPgm");
        }

        /**
         * secureQtyのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<Integer> secureQty() {
            // Keeps the Integer value type when nested.
            return new PropertyName<Integer>(this, "secureQty");
        }

        /**
         * resvKbnのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<String> resvKbn() {
            return new PropertyName<String>(this, "resvKbn");
        }

        /**
         * combinationFlgのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<String> combinationFlg() {
            return new PropertyName<String>(this, "combinationFlg");
        }

        /**
         * delFlgのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public PropertyName<String> delFlg() {
            // Builds a new object on each call and does not change the instance.
            return new PropertyName<String>(this, "delFlg");
        }

        /**
         * stSupplierMのプロパティ名を返します。
         * 
         * @return プロパティ名
         */
        public StSupplierMNames._StSupplierMNames stSupplierM() {
            // Chains the supplier names under this instance, so an instance named jan roots them
            // at jan.stSupplierM, two levels deep.
            return new StSupplierMNames._StSupplierMNames(this, "stSupplierM");
        }
    }
}
