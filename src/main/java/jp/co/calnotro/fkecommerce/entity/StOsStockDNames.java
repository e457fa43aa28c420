package jp.co.calnotro.fkecommerce.entity;

import org.seasar.extension.jdbc.name.PropertyName;

/**
 * Static factories for the property names of StOsStockD, used to build query conditions without
 * bare string literals. Each string must equal a field name of StOsStockD exactly. The type
 * argument is checked only by the compiler and converts no values.
 */
public class StOsStockDNames {

    /**
     * @return a name of the property.
     */
    public static PropertyName<String> warehouseCd() {
        return new PropertyName<String>("warehouseCd");
    }
    
    /**
     * @return a name of the property.
     */
    public static PropertyName<java.sql.Timestamp> uploadDate() {
        return new PropertyName<java.sql.Timestamp>("uploadDate");
    }
    
    /**
     * @return a name of the property.
     */
    public static PropertyName<java.math.BigDecimal> recordnumber() {
        // Typed BigDecimal, so conditions built from this name take numeric values, unlike the
        // String-typed names beside it.
        return new PropertyName<java.math.BigDecimal>("recordnumber");
    }
    
    /**
     * @return a name of the property.
     */
    public static PropertyName<String> creationDatetime() {
        return new PropertyName<String>("creationDatetime");
    }
    
    /**
     * @return a name of the property.
     */
    public static PropertyName<String> seqNo() {
        // Typed String, so conditions on seqNo compare text; ordering or ranges over it follow
        // character order, not numeric order.
        return new PropertyName<String>("seqNo");
    }
    
    /**
     * @return a name of the property.
     */
    public static PropertyName<String> janCd() {
        return new PropertyName<String>("janCd");
    }
    
    /**
     * @return a name of the property.
     */
    public static PropertyName<String> qty() {
        // Typed String, so a range on qty compares text in the database. For example, "10" sorts
        // before "9".
        return new PropertyName<String>("qty");
    }
    
    /**
     * @return a name of the property.
     */
    public static PropertyName<String> errText() {
        return new PropertyName<String>("errText");
    }
    
    /**
     * @return a name of the property.
     */
    public static PropertyName<java.math.BigDecimal> versionNo() {
        // Typed BigDecimal here, while StPostMNames and StSectionMNames type versionNo as Long.
        // The type argument must follow the StOsStockD field, not the other entities.
        return new PropertyName<java.math.BigDecimal>("versionNo");
    }
    
    /**
     * @return a name of the property.
     */
    public static PropertyName<java.sql.Timestamp> createdDate() {
        return new PropertyName<java.sql.Timestamp>("createdDate");
    }
    
    /**
     * @return a name of the property.
     */
    public static PropertyName<String> createdUser() {
        return new PropertyName<String>("createdUser");
    }
    
    /**
     * @return a name of the property.
     */
    public static PropertyName<String> createdTerm() {
        return new PropertyName<String>("createdTerm");
    }
    
    /**
     * @return a name of the property.
     */
    public static PropertyName<String> createdPgm() {
        return new PropertyName<String>("createdPgm");
    }
    
    /**
     * @return a name of the property.
     */
    public static PropertyName<java.sql.Timestamp> updatedDate() {
        return new PropertyName<java.sql.Timestamp>("updatedDate");
    }
    
    /**
     * @return a name of the property.
     */
    public static PropertyName<String> updatedUser() {
        return new PropertyName<String>("updatedUser");
    }
    
    /**
     * @return a name of the property.
     */
    public static PropertyName<String> updatedTerm() {
        return new PropertyName<String>("updatedTerm");
    }
    
    /**
     * @return a name of the property.
     */
    public static PropertyName<String> updatedPgm() {
        return new PropertyName<String>("updatedPgm");
    }
    
    /**
     * Nested form, used when StOsStockD is reached through a relationship of another entity. Every
     * name it returns carries this object as parent, so the path reads "parent.warehouseCd" rather
     * than "warehouseCd".
     */
    public static class _StOsStockDNames extends PropertyName<jp.co.calnotro.fkecommerce.entity.StOsStockD> {
        
        /**
         * Root without a name. Names built from it have no prefix.
         */
        public _StOsStockDNames() {
            super();
        }
        
        public _StOsStockDNames(final String name) {
            super(name);
        }
        
        /**
         * Used by navigation methods of other Names classes. The parent is the path so far, and
         * the name is the relationship property leading here.
         */
        public _StOsStockDNames(final PropertyName<?> parent, final String name) {
            super(parent, name);
        }
        
        /**
         * @return a name of the property.
         */
        public PropertyName<String> warehouseCd() {
            // Each call builds a new PropertyName and nothing is cached, so a returned name can be
            // kept or passed on without sharing state with later calls.
            return new PropertyName<String>(this, "warehouseCd");
        }
        
        /**
         * @return a name of the property.
         */
        public PropertyName<java.sql.Timestamp> uploadDate() {
            return new PropertyName<java.sql.Timestamp>(this, "uploadDate");
        }
        
        /**
         * @return a name of the property.
         */
        public PropertyName<java.math.BigDecimal> recordnumber() {
            return new PropertyName<java.math.BigDecimal>(this, "recordnumber");
        }
        
        /**
         * @return a name of the property.
         */
        public PropertyName<String> creationDatetime() {
            return new PropertyName<String>(this, "creationDatetime");
        }
        
        /**
         * @return a name of the property.
         */
        public PropertyName<String> seqNo() {
            return new PropertyName<String>(this, "seqNo");
        }
        
        /**
         * @return a name of the property.
         */
        public PropertyName<String> janCd() {
            return new PropertyName<String>(this, "janCd");
        }
        
        /**
         * @return a name of the property.
         */
        public PropertyName<String> qty() {
            return new PropertyName<String>(this, "qty");
        }
        
        /**
         * @return a name of the property.
         */
        public PropertyName<String> errText() {
            return new PropertyName<String>(this, "errText");
        }
        
        /**
         * @return a name of the property.
         */
        public PropertyName<java.math.BigDecimal> versionNo() {
            return new PropertyName<java.math.BigDecimal>(this, "versionNo");
        }
        
        /**
         * @return a name of the property.
         */
        public PropertyName<java.sql.Timestamp> createdDate() {
            return new PropertyName<java.sql.Timestamp>(this, "createdDate");
        }
        
        /**
         * @return a name of the property.
         */
        public PropertyName<String> createdUser() {
            return new PropertyName<String>(this, "createdUser");
        }
        
        /**
         * @return a name of the property.
         */
        public PropertyName<String> createdTerm() {
            return new PropertyName<String>(this, "createdTerm");
        }
        
        /**
         * @return a name of the property.
         */
        public PropertyName<String> createdPgm() {
            return new PropertyName<String>(this, "createdPgm");
        }
        
        /**
         * @return a name of the property.
         */
        public PropertyName<java.sql.Timestamp> updatedDate() {
            return new PropertyName<java.sql.Timestamp>(this, "updatedDate");
        }
        
        /**
         * @return a name of the property.
         */
        public PropertyName<String> updatedUser() {
            return new PropertyName<String>(this, "updatedUser");
        }
        
        /**
         * @return a name of the property.
         */
        public PropertyName<String> updatedTerm() {
            return new PropertyName<String>(this, "updatedTerm");
        }
        
        /**
         * @return a name of the property.
         */
        public PropertyName<String> updatedPgm() {
            return new PropertyName<String>(this, "updatedPgm");
        }
    }
}
