package jp.co.calnotro.fkecommerce.entity;

import org.seasar.extension.jdbc.name.PropertyName;

/**
 * Static factories for StPostM's property names. Each string must equal a field name of StPostM,
 * because names are matched as text when a query is built.
 */
public class StPostMNames {

    /**
     * @return a name of the property.
     */
    public static PropertyName<String> postCd() {
        return new PropertyName<String>("postCd");
    }
    
    /**
     * @return a name of the property.
     */
    public static PropertyName<String> postNm() {
        return new PropertyName<String>("postNm");
    }
    
    /**
     * @return a name of the property.
     */
    public static PropertyName<Long> versionNo() {
        // Typed Long to match StPostM.versionNo. Changing that field's type means changing this
        // type argument in both the static and nested forms.
        return new PropertyName<Long>("versionNo");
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
     * @return a name of the property.
     */
    public static jp.co.calnotro.fkecommerce.entity.StStaffMNames._StStaffMNames stStaffMList() {
        // Returns the StStaffM names class, so any StStaffM property named on the result is
        // prefixed with "stStaffMList.". Such a condition only applies when the query joins
        // stStaffMList.
        return new jp.co.calnotro.fkecommerce.entity.StStaffMNames._StStaffMNames("stStaffMList");
    }
    
    /**
     * Nested form, used when StPostM is reached through another entity's relationship. Every name
     * built here carries this object as parent.
     */
    public static class _StPostMNames extends PropertyName<jp.co.calnotro.fkecommerce.entity.StPostM> {
        
        public _StPostMNames() {
            super();
        }
        
        /**
         * Root form with a name. Names built from it are prefixed with that name.
         */
        public _StPostMNames(final String name) {
            super(name);
        }
        
        /**
         * Used by navigation methods of other Names classes. The parent is the path so far, and
         * the name is the relationship property leading here.
         */
        public _StPostMNames(final PropertyName<?> parent, final String name) {
            super(parent, name);
        }
        
        /**
         * @return a name of the property.
         */
        public PropertyName<String> postCd() {
            return new PropertyName<String>(this, "postCd");
        }
        
        /**
         * @return a name of the property.
         */
        public PropertyName<String> postNm() {
            return new PropertyName<String>(this, "postNm");
        }
        
        /**
         * @return a name of the property.
         */
        public PropertyName<Long> versionNo() {
            return new PropertyName<Long>(this, "versionNo");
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
        
        /**
         * @return a name of the property.
         */
        public jp.co.calnotro.fkecommerce.entity.StStaffMNames._StStaffMNames stStaffMList() {
            // Passes this as parent. If this object stands for "stPostM", the result stands for
            // "stPostM.stStaffMList", and StStaffM properties named on it go one step deeper.
            return new jp.co.calnotro.fkecommerce.entity.StStaffMNames._StStaffMNames(this, "stStaffMList");
        }
    }
}
