package jp.co.calnotro.fkecommerce.entity;

import java.sql.Timestamp;

import org.seasar.extension.jdbc.name.PropertyName;

/**
 * Typed property-name factory for StDepartmentM queries. Each string literal must equal a field
 * name in StDepartmentM exactly. A rename there is not caught at compile time and only fails when
 * the query runs.
 */
public class StDepartmentMNames {

    /**
     * @return an instance of PropertyName for the property "officeCd"
     */
    public static PropertyName<String> officeCd() {
        // Builds a new PropertyName on every call; nothing is cached or shared between callers.
        return new PropertyName<String>("officeCd");
    }

    /**
     * @return an instance of PropertyName for the property "departmentCd"
     */
    public static PropertyName<String> departmentCd() {
        return new PropertyName<String>("departmentCd");
    }

    /**
     * @return an instance of PropertyName for the property "departmentNm"
     */
    public static PropertyName<String> departmentNm() {
        return new PropertyName<String>("departmentNm");
    }

    /**
     * @return an instance of PropertyName for the property "versionNo"
     */
    public static PropertyName<Long> versionNo() {
        // Typed Long to match StDepartmentM.versionNo. The type argument has to follow the field's
        // declared type.
        return new PropertyName<Long>("versionNo");
    }

    /**
     * @return an instance of PropertyName for the property "createdDate"
     */
    public static PropertyName<Timestamp> createdDate() {
        return new PropertyName<Timestamp>("createdDate");
    }

    /**
     * @return an instance of PropertyName for the property "createdUser"
     */
    public static PropertyName<String> createdUser() {
        return new PropertyName<String>("createdUser");
    }

    /**
     * @return an instance of PropertyName for the property "createdTerm"
     */
    public static PropertyName<String> createdTerm() {
        return new PropertyName<String>("createdTerm");
    }

    /**
     * @return an instance of PropertyName for the property "createdPgm"
     */
    public static PropertyName<String> createdPgm() {
        return new PropertyName<String>("createdPgm");
    }

    /**
     * @return an instance of PropertyName for the property "updatedDate"
     */
    public static PropertyName<Timestamp> updatedDate() {
        return new PropertyName<Timestamp>("updatedDate");
    }

    /**
     * @return an instance of PropertyName for the property "updatedUser"
     */
    public static PropertyName<String> updatedUser() {
        return new PropertyName<String>("updatedUser");
    }

    /**
     * @return an instance of PropertyName for the property "updatedTerm"
     */
    public static PropertyName<String> updatedTerm() {
        return new PropertyName<String>("updatedTerm");
    }

    /**
     * @return an instance of PropertyName for the property "updatedPgm"
     */
    public static PropertyName<String> updatedPgm() {
        return new PropertyName<String>("updatedPgm");
    }

    /**
     * @return an instance of PropertyName for the property "stOfficeM"
     */
    public static StOfficeMNames._StOfficeMNames stOfficeM() {
        // Relation entries return the target's Names class instead of a plain PropertyName, so
        // callers can chain on into the related entity's properties.
        return new StOfficeMNames._StOfficeMNames("stOfficeM");
    }

    /**
     * @return an instance of PropertyName for the property "stSectionMList"
     */
    public static StSectionMNames._StSectionMNames stSectionMList() {
        return new StSectionMNames._StSectionMNames("stSectionMList");
    }

    /**
     * @return an instance of PropertyName for the property "stStaffMList"
     */
    public static StStaffMNames._StStaffMNames stStaffMList() {
        return new StStaffMNames._StStaffMNames("stStaffMList");
    }

    /**
     * The literal must equal the list field stWorkflowMList, just as the section and staff entries
     * above must equal theirs.
     */
    public static StWorkflowMNames._StWorkflowMNames stWorkflowMList() {
        return new StWorkflowMNames._StWorkflowMNames("stWorkflowMList");
    }

    /**
     * Nested form, used when StDepartmentM is reached through another entity's relation. Names
     * built from an instance carry that instance's path as their prefix.
     */
    public static class _StDepartmentMNames extends
            PropertyName<StDepartmentM> {

        /**
         * The no-arg form sets no name. Only the other two constructors give the instance a path.
         */
        public _StDepartmentMNames() {
        }

        /**
         * Root-level name with no parent.
         */
        public _StDepartmentMNames(final String name) {
            super(name);
        }

        /**
         * parent keeps every step above this one, so a chain several relations deep still yields
         * the full path.
         */
        public _StDepartmentMNames(final PropertyName<?> parent,
                final String name) {
            super(parent, name);
        }

        /**
         * @return an instance of PropertyName for the property "officeCd"
         */
        public PropertyName<String> officeCd() {
            // Passing this as parent nests the name. On an instance named "stDepartmentM", this
            // yields stDepartmentM.officeCd.
            return new PropertyName<String>(this, "officeCd");
        }

        /**
         * @return an instance of PropertyName for the property "departmentCd"
         */
        public PropertyName<String> departmentCd() {
            return new PropertyName<String>(this, "departmentCd");
        }

        /**
         * @return an instance of PropertyName for the property "departmentNm"
         */
        public PropertyName<String> departmentNm() {
            return new PropertyName<String>(this, "departmentNm");
        }

        /**
         * @return an instance of PropertyName for the property "versionNo"
         */
        public PropertyName<Long> versionNo() {
            return new PropertyName<Long>(this, "versionNo");
        }

        /**
         * @return an instance of PropertyName for the property "createdDate"
         */
        public PropertyName<Timestamp> createdDate() {
            return new PropertyName<Timestamp>(this, "createdDate");
        }

        /**
         * @return an instance of PropertyName for the property "createdUser"
         */
        public PropertyName<String> createdUser() {
            return new PropertyName<String>(this, "createdUser");
        }

        /**
         * @return an instance of PropertyName for the property "createdTerm"
         */
        public PropertyName<String> createdTerm() {
            return new PropertyName<String>(this, "createdTerm");
        }

        /**
         * @return an instance of PropertyName for the property "createdPgm"
         */
        public PropertyName<String> createdPgm() {
            return new PropertyName<String>(this, "createdPgm");
        }

        /**
         * @return an instance of PropertyName for the property "updatedDate"
         */
        public PropertyName<Timestamp> updatedDate() {
            return new PropertyName<Timestamp>(this, "updatedDate");
        }

        /**
         * @return an instance of PropertyName for the property "updatedUser"
         */
        public PropertyName<String> updatedUser() {
            return new PropertyName<String>(this, "updatedUser");
        }

        /**
         * @return an instance of PropertyName for the property "updatedTerm"
         */
        public PropertyName<String> updatedTerm() {
            return new PropertyName<String>(this, "updatedTerm");
        }

        /**
         * @return an instance of PropertyName for the property "updatedPgm"
         */
        public PropertyName<String> updatedPgm() {
            return new PropertyName<String>(this, "updatedPgm");
        }

        /**
         * @return an instance of PropertyName for the property "stOfficeM"
         */
        public StOfficeMNames._StOfficeMNames stOfficeM() {
            // Chains one level deeper. The returned names sit under this instance's path followed
            // by stOfficeM.
            return new StOfficeMNames._StOfficeMNames(this, "stOfficeM");
        }

        /**
         * @return an instance of PropertyName for the property "stSectionMList"
         */
        public StSectionMNames._StSectionMNames stSectionMList() {
            return new StSectionMNames._StSectionMNames(this, "stSectionMList");
        }

        /**
         * @return an instance of PropertyName for the property "stStaffMList"
         */
        public StStaffMNames._StStaffMNames stStaffMList() {
            return new StStaffMNames._StStaffMNames(this, "stStaffMList");
        }

        public StWorkflowMNames._StWorkflowMNames stWorkflowMList() {
            return new StWorkflowMNames._StWorkflowMNames(this, "stWorkflowMList");
        }
    }
}
