/*
 * Supplies typed property names for StBatchOrderW so query code can refer to its fields without
 * bare strings. Each static method builds a new PropertyName from the literal field name, and its
 * type parameter matches the field type, so a comparison value of the wrong type fails to compile.
 * The nested class does the same beneath a parent path, letting this entity be reached as a nested
 * property. Every literal must match the field name in StBatchOrderW exactly; the compiler does
 * not catch a mismatch after a field is renamed.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.seasar.extension.jdbc.name.PropertyName;

/**
 * {@link org.seasar.extension.jdbc.name.PropertyName プロパティ名}の集合
 * 
 * 
 */
public class StBatchOrderWNames {

    /**
     * @return バッチ発注ID
     */
    public static PropertyName<String> batchOrderId() {
        // A new instance is created on every call and nothing is cached, so callers may keep or
        // discard the result.
        return new PropertyName<String>("batchOrderId");
    }

    /**
     * @return 連番号
     */
    public static PropertyName<BigDecimal> seqNo() {
        // Typed as BigDecimal to match the key field, so a condition on seqNo takes a BigDecimal
        // rather than an int.
        return new PropertyName<BigDecimal>("seqNo");
    }

    /**
     * @return JANコード
     */
    public static PropertyName<String> janCd() {
        // The literal must equal the field name janCd, not the column name.
        return new PropertyName<String>("janCd");
    }

    /**
     * @return 品名
     */
    public static PropertyName<String> itemNm() {
        return new PropertyName<String>("itemNm");
    }

    /**
     * @return 発注数量
     */
    public static PropertyName<Integer> orderQty() {
        // Integer mirrors orderQty; changing the field type needs the same change here.
        return new PropertyName<Integer>("orderQty");
    }

    /**
     * @return 仕入先コード
     */
    public static PropertyName<String> supplierCd() {
        return new PropertyName<String>("supplierCd");
    }

    /**
     * @return 仕入単価
     */
    public static PropertyName<BigDecimal> supplyPrice() {
        // BigDecimal mirrors supplyPrice, so a condition on price takes a BigDecimal value.
        return new PropertyName<BigDecimal>("supplyPrice");
    }

    /**
     * @return 発注金額
     */
    public static PropertyName<BigDecimal> supplyAmount() {
        return new PropertyName<BigDecimal>("supplyAmount");
    }

    /**
     * @return バージョンINo
     */
    public static PropertyName<Long> versionNo() {
        // Lets queries refer to the optimistic lock version column by its property name.
        return new PropertyName<Long>("versionNo");
    }

    /**
     * @return 登録日時
     */
    public static PropertyName<Timestamp> createdDate() {
        // Timestamp mirrors createdDate, so date conditions take a Timestamp.
        return new PropertyName<Timestamp>("createdDate");
    }

    /**
     * @return 登録者ユーザID
     */
    public static PropertyName<String> createdUser() {
        return new PropertyName<String>("createdUser");
    }

    /**
     * @return 登録端末
     */
    public static PropertyName<String> createdTerm() {
        return new PropertyName<String>("createdTerm");
    }

    /**
     * @return 登録処理名
     */
    public static PropertyName<String> createdPgm() {
        return new PropertyName<String>("createdPgm");
    }

    /**
     * @return 更新日時
     */
    public static PropertyName<Timestamp> updatedDate() {
        // Nullable in the entity, so a condition on this name may need to cover rows never
        // updated.
        return new PropertyName<Timestamp>("updatedDate");
    }

    /**
     * @return 更新者ユーザID
     */
    public static PropertyName<String> updatedUser() {
        return new PropertyName<String>("updatedUser");
    }

    /**
     * @return 更新端末
     */
    public static PropertyName<String> updatedTerm() {
        return new PropertyName<String>("updatedTerm");
    }

    /**
     * @return 更新処理名
     */
    public static PropertyName<String> updatedPgm() {
        return new PropertyName<String>("updatedPgm");
    }

    /**
     * {@link org.seasar.extension.jdbc.name.PropertyName プロパティ名}の集合
     * 
     * 
     */
    public static class _StBatchOrderWNames extends PropertyName<StBatchOrderW> {

        public _StBatchOrderWNames() {
            super();
        }

        /**
         * @param name
         *            名前
         */
        public _StBatchOrderWNames(final String name) {
            // Builds a root name, so the methods below return names under this one, e.g. an
            // instance named "order" yields paths starting with "order".
            super(name);
        }

        /**
         * @param parent
         *            親
         * @param name
         *            名前
         */
        public _StBatchOrderWNames(final PropertyName<?> parent, final String name) {
            // With a parent, this name sits below the parent's path, which lets the entity appear
            // as a property inside another entity's names class.
            super(parent, name);
        }

        /**
         * @return バッチ発注ID
         */
        public PropertyName<String> batchOrderId() {
            // Passing this as parent ties the result to this instance's path, e.g. an instance
            // named "order" gives "order.batchOrderId".
            return new PropertyName<String>(this, "batchOrderId");
        }

        /**
         * @return 連番号
         */
        public PropertyName<BigDecimal> seqNo() {
            // Same BigDecimal typing as the static seqNo method, but nested under this instance's
            // path.
            return new PropertyName<BigDecimal>(this, "seqNo");
        }

        /**
         * @return JANコード
         */
        public PropertyName<String> janCd() {
            return new PropertyName<String>(this, "janCd");
        }

        /**
         * @return 品名
         */
        public PropertyName<String> itemNm() {
            return new PropertyName<String>(this, "itemNm");
        }

        /**
         * @return 発注数量
         */
        public PropertyName<Integer> orderQty() {
            // Each nested method matches its static counterpart in name and type; both sets must
            // change together when a field changes.
            return new PropertyName<Integer>(this, "orderQty");
        }

        /**
         * @return 仕入先コード
         */
        public PropertyName<String> supplierCd() {
            return new PropertyName<String>(this, "supplierCd");
        }

        /**
         * @return 仕入単価
         */
        public PropertyName<BigDecimal> supplyPrice() {
            return new PropertyName<BigDecimal>(this, "supplyPrice");
        }

        /**
         * @return 発注金額
         */
        public PropertyName<BigDecimal> supplyAmount() {
            return new PropertyName<BigDecimal>(this, "supplyAmount");
        }

        /**
         * @return バージョンINo
         */
        public PropertyName<Long> versionNo() {
            // Nested path to the version property, e.g. "order.versionNo" for an instance named
            // "order".
            return new PropertyName<Long>(this, "versionNo");
        }

        /**
         * @return 登録日時
         */
        public PropertyName<Timestamp> createdDate() {
            // Timestamp typing matches createdDate, as in the static method.
            return new PropertyName<Timestamp>(this, "createdDate");
        }

        /**
         * @return 登録者ユーザID
         */
        public PropertyName<String> createdUser() {
            return new PropertyName<String>(this, "createdUser");
        }

        /**
         * @return 登録端末
         */
        public PropertyName<String> createdTerm() {
            return new PropertyName<String>(this, "createdTerm");
        }

        /**
         * @return 登録処理名
         */
        public PropertyName<String> createdPgm() {
            return new PropertyName<String>(this, "createdPgm");
        }

        /**
         * @return 更新日時
         */
        public PropertyName<Timestamp> updatedDate() {
            return new PropertyName<Timestamp>(this, "updatedDate");
        }

        /**
         * @return 更新者ユーザID
         */
        public PropertyName<String> updatedUser() {
            return new PropertyName<String>(this, "updatedUser");
        }

        /**
         * @return 更新端末
         */
        public PropertyName<String> updatedTerm() {
            return new PropertyName<String>(this, "updatedTerm");
        }

        /**
         * @return 更新処理名
         */
        public PropertyName<String> updatedPgm() {
            // Last property; any field added to StBatchOrderW needs a method here and a static one
            // above.
            return new PropertyName<String>(this, "updatedPgm");
        }
    }
}
