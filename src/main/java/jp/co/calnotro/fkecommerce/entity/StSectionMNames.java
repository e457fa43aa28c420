package jp.co.calnotro.fkecommerce.entity;

import org.seasar.extension.jdbc.name.PropertyName;

/**
 * Static factories for StSectionM's property names. The strings must equal its field names.
 * officeCd, departmentCd and sectionCd together form the key, so a condition meant to match one
 * row needs all three.
 */
public class StSectionMNames {

    /**
     * @return a name of the property.
     */
    public static PropertyName<String> officeCd() {
        return new PropertyName<String>("officeCd");
    }
    
    /**
     * @return a name of the property.
     */
    public static PropertyName<String> departmentCd() {
        return new PropertyName<String>("departmentCd");
    }
    
    /**
     * @return a name of the property.
     */
    public static PropertyName<String> sectionCd() {
        return new PropertyName<String>("sectionCd");
    }
    
    /**
     * @return a name of the property.
     */
    public static PropertyName<String> sectionNm() {
        return new PropertyName<String>("sectionNm");
    }
    
    /**
     * @return a name of the property.
     */
    public static PropertyName<Long> versionNo() {
        // Typed Long to match StSectionM.versionNo. Changing that field's type means changing this
        // type argument in both forms.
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
    public static jp.co.calnotro.fkecommerce.entity.StDepartmentMNames._StDepartmentMNames stDepartmentM() {
        // Navigates into the joined department. Any StDepartmentM property named on the result is
        // prefixed with "stDepartmentM.", and such a condition only applies when the query joins
        // stDepartmentM.
        return new jp.co.calnotro.fkecommerce.entity.StDepartmentMNames._StDepartmentMNames("stDepartmentM");
    }
    
    /**
     * @return a name of the property.
     */
    public static jp.co.calnotro.fkecommerce.entity.StOfficeMNames._StOfficeMNames stOfficeM() {
        // Navigates into the joined office with the prefix "stOfficeM.". The office code is
        // reachable both as officeCd here and through this path, and both read OFFICE_CD.
        return new jp.co.calnotro.fkecommerce.entity.StOfficeMNames._StOfficeMNames("stOfficeM");
    }
    
    /**
     * @return a name of the property.
     */
    public static jp.co.calnotro.fkecommerce.entity.StStaffMNames._StStaffMNames stStaffMList() {
        // Returns the StStaffM names class with the prefix "stStaffMList.". Conditions through it
        // filter on joined staff rows.
        return new jp.co.calnotro.fkecommerce.entity.StStaffMNames._StStaffMNames("stStaffMList");
    }
    
    /**
     * @return a name of the property.
     */
    public static jp.co.calnotro.fkecommerce.entity.StWorkflowMNames._StWorkflowMNames stWorkflowMList() {
        // Returns the StWorkflowM names class with the prefix "stWorkflowMList.". Conditions
        // through it filter on joined workflow rows.
        return new jp.co.calnotro.fkecommerce.entity.StWorkflowMNames._StWorkflowMNames("stWorkflowMList");
    }
    
    /**
     * Nested form, used when StSectionM is reached through another entity's relationship. Every
     * name built here carries this object as parent.
     */
    public static class _StSectionMNames extends PropertyName<jp.co.calnotro.fkecommerce.entity.StSectionM> {
        
        public _StSectionMNames() {
            super();
        }
        
        /**
         * Root form with a name. Names built from it are prefixed with that name.
         */
        public _StSectionMNames(final String name) {
            super(name);
        }
        
        /**
         * Used by navigation methods of other Names classes. The parent is the path so far, and
         * the name is the relationship property leading here.
         */
        public _StSectionMNames(final PropertyName<?> parent, final String name) {
            super(parent, name);
        }
        
        /**
         * @return a name of the property.
         */
        public PropertyName<String> officeCd() {
            return new PropertyName<String>(this, "officeCd");
        }
        
        /**
         * @return a name of the property.
         */
        public PropertyName<String> departmentCd() {
            return new PropertyName<String>(this, "departmentCd");
        }
        
        /**
         * @return a name of the property.
         */
        public PropertyName<String> sectionCd() {
            return new PropertyName<String>(this, "sectionCd");
        }
        
        /**
         * @return a name of the property.
         */
        public PropertyName<String> sectionNm() {
            return new PropertyName<String>(this, "sectionNm");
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
        public jp.co.calnotro.fkecommerce.entity.StDepartmentMNames._StDepartmentMNames stDepartmentM() {
            // Passes this as parent. If this object stands for "stSectionM", the result stands for
            // "stSectionM.stDepartmentM", and department properties named on it go one step
            // deeper.
            return new jp.co.calnotro.fkecommerce.entity.StDepartmentMNames._StDepartmentMNames(this, "stDepartmentM");
        }
        
        /**
         * @return a name of the property.
         */
        public jp.co.calnotro.fkecommerce.entity.StOfficeMNames._StOfficeMNames stOfficeM() {
            // Passes this as parent, giving paths such as "stSectionM.stOfficeM" when this object
            // stands for "stSectionM".
            return new jp.co.calnotro.fkecommerce.entity.StOfficeMNames._StOfficeMNames(this, "stOfficeM");
        }
        
        /**
         * @return a name of the property.
         */
        public jp.co.calnotro.fkecommerce.entity.StStaffMNames._StStaffMNames stStaffMList() {
            // Passes this as parent, so the staff list path is built below this object's own path.
            return new jp.co.calnotro.fkecommerce.entity.StStaffMNames._StStaffMNames(this, "stStaffMList");
        }
        
        /**
         * @return a name of the property.
         */
        public jp.co.calnotro.fkecommerce.entity.StWorkflowMNames._StWorkflowMNames stWorkflowMList() {
            // Passes this as parent, so the workflow list path is built below this object's own
            // path.
            return new jp.co.calnotro.fkecommerce.entity.StWorkflowMNames._StWorkflowMNames(this, "stWorkflowMList");
        }
    }
}
