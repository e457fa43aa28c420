package jp.co.calnotro.fkecommerce.entity;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

import org.seasar.extension.jdbc.name.PropertyName;

/**
 * テーブルに対応する{@link PropertyName}の集合で、{@link StOrdermD}のためのクラスです。
 * 
 */
public class StOrdermDNames {

    /**
     * ordermId に対する {@link PropertyName} を返します。
     * 
     * @return ordermId に対する {@link PropertyName}
     */
    public static PropertyName<String> ordermId() {
        // The literal must equal the StOrdermD field name ordermId. A mismatch compiles and fails
        // only when a query runs.
        return new PropertyName<String>("ordermId");
    }

    /**
     * janCd に対する {@link PropertyName} を返します。
     * 
     * @return janCd に対する {@link PropertyName}
     */
    public static PropertyName<String> janCd() {
        return new PropertyName<String>("janCd");
    }

    /**
     * itemNm に対する {@link PropertyName} を返します。
     * 
     * @return itemNm に対する {@link PropertyName}
     */
    public static PropertyName<String> itemNm() {
        return new PropertyName<String>("itemNm");
    }

    /**
     * orderQty に対する {@link PropertyName} を返します。
     * 
     * @return orderQty に対する {@link PropertyName}
     */
    public static PropertyName<Integer> orderQty() {
        // Integer matches StOrdermD.orderQty. The column holds at most 9 digits.
        return new PropertyName<Integer>("orderQty");
    }

    /**
     * supplyPrice に対する {@link PropertyName} を返します。
     * 
     * @return supplyPrice に対する {@link PropertyName}
     */
    public static PropertyName<BigDecimal> supplyPrice() {
        // BigDecimal matches supplyPrice, whose column is precision 9, scale 2.
        return new PropertyName<BigDecimal>("supplyPrice");
    }

    /**
     * supplyAmount に対する {@link PropertyName} を返します。
     * 
     * @return supplyAmount に対する {@link PropertyName}
     */
    public static PropertyName<BigDecimal> supplyAmount() {
        // BigDecimal matches supplyAmount, whose column is precision 11, scale 2.
        return new PropertyName<BigDecimal>("supplyAmount");
    }

    /**
     * orderId に対する {@link PropertyName} を返します。
     * 
     * @return orderId に対する {@link PropertyName}
     */
    public static PropertyName<String> orderId() {
        // StOrderhDNames also has an orderId property. In this static form both produce the bare
        // name "orderId".
        return new PropertyName<String>("orderId");
    }

    /**
     * parentId に対する {@link PropertyName} を返します。
     * 
     * @return parentId に対する {@link PropertyName}
     */
    public static PropertyName<String> parentId() {
        return new PropertyName<String>("parentId");
    }

    /**
     * answerQty に対する {@link PropertyName} を返します。
     * 
     * @return answerQty に対する {@link PropertyName}
     */
    public static PropertyName<Integer> answerQty() {
        return new PropertyName<Integer>("answerQty");
    }

    /**
     * deliveryExpectDate に対する {@link PropertyName} を返します。
     * 
     * @return deliveryExpectDate に対する {@link PropertyName}
     */
    public static PropertyName<Date> deliveryExpectDate() {
        // Date matches the java.util.Date field, even though the column is mapped as TIMESTAMP.
        return new PropertyName<Date>("deliveryExpectDate");
    }

    /**
     * receiveQty に対する {@link PropertyName} を返します。
     * 
     * @return receiveQty に対する {@link PropertyName}
     */
    public static PropertyName<Integer> receiveQty() {
        return new PropertyName<Integer>("receiveQty");
    }

    /**
     * receiveDate に対する {@link PropertyName} を返します。
     * 
     * @return receiveDate に対する {@link PropertyName}
     */
    public static PropertyName<Date> receiveDate() {
        // Date, as for deliveryExpectDate. The field is mapped as TIMESTAMP too.
        return new PropertyName<Date>("receiveDate");
    }

    /**
     * invoiceNo に対する {@link PropertyName} を返します。
     * 
     * @return invoiceNo に対する {@link PropertyName}
     */
    public static PropertyName<String> invoiceNo() {
        return new PropertyName<String>("invoiceNo");
    }

    /**
     * recordnumber に対する {@link PropertyName} を返します。
     * 
     * @return recordnumber に対する {@link PropertyName}
     */
    public static PropertyName<BigDecimal> recordnumber() {
        // BigDecimal matches recordnumber, whose column declares no precision.
        return new PropertyName<BigDecimal>("recordnumber");
    }

    /**
     * versionNo に対する {@link PropertyName} を返します。
     * 
     * @return versionNo に対する {@link PropertyName}
     */
    public static PropertyName<Long> versionNo() {
        // Long matches the @Version field versionNo in StOrdermD.
        return new PropertyName<Long>("versionNo");
    }

    /**
     * createdDate に対する {@link PropertyName} を返します。
     * 
     * @return createdDate に対する {@link PropertyName}
     */
    public static PropertyName<Timestamp> createdDate() {
        // Timestamp matches createdDate, the one audit column declared not null.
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
     * deliveryAccuracyFlg に対する {@link PropertyName} を返します。
     * 
     * @return deliveryAccuracyFlg に対する {@link PropertyName}
     */
    public static PropertyName<Short> deliveryAccuracyFlg() {
        // Short matches deliveryAccuracyFlg, a one-digit column.
        return new PropertyName<Short>("deliveryAccuracyFlg");
    }

    /**
     * {@link StOrdermD}のためのPropertyNameです。
     * 
     */
    public static class _StOrdermDNames extends PropertyName<StOrdermD> {

        /**
         * インスタンスを構築します。
         */
        public _StOrdermDNames() {
            super();
        }

        /**
         * インスタンスを構築します。
         * 
         * @param name
         *            名前
         */
        public _StOrdermDNames(final String name) {
            // The given name prefixes each child name. For example, new
            // _StOrdermDNames("orderm").janCd() names "orderm.janCd".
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
        public _StOrdermDNames(final PropertyName<?> parent, final String name) {
            // With a parent, the prefix is the parent's path followed by this name. For example,
            // "x" and "y" give "x.y.janCd".
            super(parent, name);
        }

        /**
         * ordermId に対する {@link PropertyName} を返します。
         * 
         * @return ordermId に対する {@link PropertyName}
         */
        public PropertyName<String> ordermId() {
            // Passes this as the parent, so the result is qualified by this instance's path,
            // unlike the static ordermId().
            return new PropertyName<String>(this, "ordermId");
        }

        /**
         * janCd に対する {@link PropertyName} を返します。
         * 
         * @return janCd に対する {@link PropertyName}
         */
        public PropertyName<String> janCd() {
            return new PropertyName<String>(this, "janCd");
        }

        /**
         * itemNm に対する {@link PropertyName} を返します。
         * 
         * @return itemNm に対する {@link PropertyName}
         */
        public PropertyName<String> itemNm() {
            return new PropertyName<String>(this, "itemNm");
        }

        /**
         * orderQty に対する {@link PropertyName} を返します。
         * 
         * @return orderQty に対する {@link PropertyName}
         */
        public PropertyName<Integer> orderQty() {
            return new PropertyName<Integer>(this, "orderQty");
        }

        /**
         * supplyPrice に対する {@link PropertyName} を返します。
         * 
         * @return supplyPrice に対する {@link PropertyName}
         */
        public PropertyName<BigDecimal> supplyPrice() {
            return new PropertyName<BigDecimal>(this, "supplyPrice");
        }

        /**
         * supplyAmount に対する {@link PropertyName} を返します。
         * 
         * @return supplyAmount に対する {@link PropertyName}
         */
        public PropertyName<BigDecimal> supplyAmount() {
            return new PropertyName<BigDecimal>(this, "supplyAmount");
        }

        /**
         * orderId に対する {@link PropertyName} を返します。
         * 
         * @return orderId に対する {@link PropertyName}
         */
        public PropertyName<String> orderId() {
            // With a prefix, this orderId stays apart from StOrderhD's orderId when both entities
            // appear in one query.
            return new PropertyName<String>(this, "orderId");
        }

        /**
         * parentId に対する {@link PropertyName} を返します。
         * 
         * @return parentId に対する {@link PropertyName}
         */
        public PropertyName<String> parentId() {
            return new PropertyName<String>(this, "parentId");
        }

        /**
         * answerQty に対する {@link PropertyName} を返します。
         * 
         * @return answerQty に対する {@link PropertyName}
         */
        public PropertyName<Integer> answerQty() {
            return new PropertyName<Integer>(this, "answerQty");
        }

        /**
         * deliveryExpectDate に対する {@link PropertyName} を返します。
         * 
         * @return deliveryExpectDate に対する {@link PropertyName}
         */
        public PropertyName<Date> deliveryExpectDate() {
            return new PropertyName<Date>(this, "deliveryExpectDate");
        }

        /**
         * receiveQty に対する {@link PropertyName} を返します。
         * 
         * @return receiveQty に対する {@link PropertyName}
         */
        public PropertyName<Integer> receiveQty() {
            return new PropertyName<Integer>(this, "receiveQty");
        }

        /**
         * receiveDate に対する {@link PropertyName} を返します。
         * 
         * @return receiveDate に対する {@link PropertyName}
         */
        public PropertyName<Date> receiveDate() {
            return new PropertyName<Date>(this, "receiveDate");
        }

        /**
         * invoiceNo に対する {@link PropertyName} を返します。
         * 
         * @return invoiceNo に対する {@link PropertyName}
         */
        public PropertyName<String> invoiceNo() {
            return new PropertyName<String>(this, "invoiceNo");
        }

        /**
         * recordnumber に対する {@link PropertyName} を返します。
         * 
         * @return recordnumber に対する {@link PropertyName}
         */
        public PropertyName<BigDecimal> recordnumber() {
            return new PropertyName<BigDecimal>(this, "recordnumber");
        }

        /**
         * versionNo に対する {@link PropertyName} を返します。
         * 
         * @return versionNo に対する {@link PropertyName}
         */
        public PropertyName<Long> versionNo() {
            // Same literal and Long type as the static versionNo(). Edit both when the field
            // changes.
            return new PropertyName<Long>(this, "versionNo");
        }

        /**
         * createdDate に対する {@link PropertyName} を返します。
         * 
         * @return createdDate に対する {@link PropertyName}
         */
        public PropertyName<Timestamp> createdDate() {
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
         * deliveryAccuracyFlg に対する {@link PropertyName} を返します。
         * 
         * @return deliveryAccuracyFlg に対する {@link PropertyName}
         */
        public PropertyName<Short> deliveryAccuracyFlg() {
            // A property added to StOrdermD needs a method here and one in the static list above.
            return new PropertyName<Short>(this, "deliveryAccuracyFlg");
        }
    }
}
