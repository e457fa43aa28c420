package jp.co.calnotro.fkecommerce.entity;

import org.seasar.extension.jdbc.name.PropertyName;

/**
 * Static factories for the property names of StOfficeM, for building S2JDBC conditions and
 * orderings without bare strings. Each call returns a new PropertyName. Each literal must match
 * the entity's field name exactly, so renaming a field means changing its literal here as well.
 */
public class StOfficeMNames {

    /** @return the property name for the String */
    public static PropertyName<String> officeCd() {
        return new PropertyName<String>("officeCd");
    }

    /** @return the property name for the String */
    public static PropertyName<String> officeNm() {
        return new PropertyName<String>("officeNm");
    }

    /** @return the property name for the String */
    public static PropertyName<String> zipCd() {
        return new PropertyName<String>("zipCd");
    }

    /** @return the property name for the String */
    public static PropertyName<String> address1() {
        return new PropertyName<String>("address1");
    }

    /** @return the property name for the String */
    public static PropertyName<String> address2() {
        return new PropertyName<String>("address2");
    }

    /** @return the property name for the String */
    public static PropertyName<String> telNo() {
        return new PropertyName<String>("telNo");
    }

    /** @return the property name for the String */
    public static PropertyName<String> faxNo() {
        return new PropertyName<String>("faxNo");
    }

    /** @return the property name for the Long */
    public static PropertyName<Long> versionNo() {
        // Typed as Long, so a condition built from it takes a Long value, not an int or a String.
        return new PropertyName<Long>("versionNo");
    }

    /** @return the property name for the Timestamp */
    public static PropertyName<java.sql.Timestamp> createdDate() {
        return new PropertyName<java.sql.Timestamp>("createdDate");
    }

    /** @return the property name for the String */
    public static PropertyName<String> createdUser() {
        return new PropertyName<String>("createdUser");
    }

    /** @return the property name for the String */
    public static PropertyName<String> createdTerm() {
        return new PropertyName<String>("createdTerm");
    }

    /** @return the property name for the String */
    public static PropertyName<String> createdPgm() {
        return new PropertyName<String>("createdPgm");
    }

    /** @return the property name for the Timestamp */
    public static PropertyName<java.sql.Timestamp> updatedDate() {
        return new PropertyName<java.sql.Timestamp>("updatedDate");
    }

    /** @return the property name for the String */
    public static PropertyName<String> updatedUser() {
        return new PropertyName<String>("updatedUser");
    }

    /** @return the property name for the String */
    public static PropertyName<String> updatedTerm() {
        return new PropertyName<String>("updatedTerm");
    }

    /** @return the property name for the String */
    public static PropertyName<String> updatedPgm() {
        return new PropertyName<String>("updatedPgm");
    }

    /** @return the nested property name */
    public static StDepartmentMNames._StDepartmentMNames stDepartmentMList() {
        // Returns the related entity's name class rather than a plain PropertyName. Calls made on
        // the result are qualified by "stDepartmentMList".
        return new StDepartmentMNames._StDepartmentMNames("stDepartmentMList");
    }

    /** @return the nested property name */
    public static StSectionMNames._StSectionMNames stSectionMList() {
        return new StSectionMNames._StSectionMNames("stSectionMList");
    }

    /** @return the nested property name */
    public static StStaffMNames._StStaffMNames stStaffMList() {
        return new StStaffMNames._StStaffMNames("stStaffMList");
    }

    /** @return the nested property name */
    public static StWorkflowMNames._StWorkflowMNames stWorkflowMList() {
        return new StWorkflowMNames._StWorkflowMNames("stWorkflowMList");
    }

    /**
     * Nested form, used when StOfficeM is reached through another entity's relation. It is itself
     * a PropertyName, so it acts as one segment of a dotted path.
     */
    public static class _StOfficeMNames extends
            PropertyName<jp.co.calnotro.fkecommerce.entity.StOfficeM> {

        /**
         * Sets neither name nor parent. Only the other two constructors give a named path segment.
         */
        public _StOfficeMNames() {
        }

        /**
         * @param name
         *            the property name
         */
        public _StOfficeMNames(final String name) {
            super(name);
        }

        /**
         * @param parent
         *            the parent
         * @param name
         *            the property name
         */
        public _StOfficeMNames(final PropertyName<?> parent, final String name) {
            // The child's name is joined to the parent's with a dot. For example, parent
            // "stOfficeM" and name "officeCd" give "stOfficeM.officeCd".
            super(parent, name);
        }

        /** @return the property name for the String */
        public PropertyName<String> officeCd() {
            // Passing this as the parent qualifies the result with the whole path reached so far,
            // not just "officeCd".
            return new PropertyName<String>(this, "officeCd");
        }

        /** @return the property name for the String */
        public PropertyName<String> officeNm() {
            return new PropertyName<String>(this, "officeNm");
        }

        /** @return the property name for the String */
        public PropertyName<String> zipCd() {
            return new PropertyName<String>(this, "zipCd");
        }

        /** @return the property name for the String */
        public PropertyName<String> address1() {
            return new PropertyName<String>(this, "address1");
        }

        /** @return the property name for the String */
        public PropertyName<String> address2() {
            return new PropertyName<String>(this, "address2");
        }

        /** @return the property name for the String */
        public PropertyName<String> telNo() {
            return new PropertyName<String>(this, "telNo");
        }

        /** @return the property name for the String */
        public PropertyName<String> faxNo() {
            return new PropertyName<String>(this, "faxNo");
        }

        /** @return the property name for the Long */
        public PropertyName<Long> versionNo() {
            return new PropertyName<Long>(this, "versionNo");
        }

        /** @return the property name for the Timestamp */
        public PropertyName<java.sql.Timestamp> createdDate() {
            return new PropertyName<java.sql.Timestamp>(this, "createdDate");
        }

        /** @return the property name for the String */
        public PropertyName<String> createdUser() {
            return new PropertyName<String>(this, "createdUser");
        }

        /** @return the property name for the String */
        public PropertyName<String> createdTerm() {
            return new PropertyName<String>(this, "createdTerm");
        }

        /** @return the property name for the String */
        public PropertyName<String> createdPgm() {
            return new PropertyName<String>(this, "createdPgm");
        }

        /** @return the property name for the Timestamp */
        public PropertyName<java.sql.Timestamp> updatedDate() {
            return new PropertyName<java.sql.Timestamp>(this, "updatedDate");
        }

        /** @return the property name for the String */
        public PropertyName<String> updatedUser() {
            return new PropertyName<String>(this, "updatedUser");
        }

        /** @return the property name for the String */
        public PropertyName<String> updatedTerm() {
            return new PropertyName<String>(this, "updatedTerm");
        }

        /** @return the property name for the String */
        public PropertyName<String> updatedPgm() {
            return new PropertyName<String>(this, "updatedPgm");
        }

        /** @return the nested property name */
        public StDepartmentMNames._StDepartmentMNames stDepartmentMList() {
            // Passing this keeps the full path when chaining through several relations, so each
            // level adds one segment.
            return new StDepartmentMNames._StDepartmentMNames(this,
                    "stDepartmentMList");
        }

        /** @return the nested property name */
        public StSectionMNames._StSectionMNames stSectionMList() {
            return new StSectionMNames._StSectionMNames(this, "stSectionMList");
        }

        /** @return the nested property name */
        public StStaffMNames._StStaffMNames stStaffMList() {
            return new StStaffMNames._StStaffMNames(this, "stStaffMList");
        }

        /** @return the nested property name */
        public StWorkflowMNames._StWorkflowMNames stWorkflowMList() {
            return new StWorkflowMNames._StWorkflowMNames(this,
                    "stWorkflowMList");
        }
    }
}
