/*
 * Supplies typed property-name objects for the StWorkflowM entity, so query code can name its
 * columns and associations through methods instead of raw strings. The top-level static methods
 * each build a root name with no parent. The nested _StWorkflowMNames class offers the same
 * methods but passes itself as parent, so names reached through an association chain become dotted
 * paths. Association methods return the Names class of the related entity, letting a caller keep
 * walking into that entity's properties. No state is shared, and each call builds a fresh object.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.sql.Timestamp;

import org.seasar.extension.jdbc.name.PropertyName;

/**
 * Holds only static factory methods and the nested path class, with no fields, so calls can happen
 * in any order and from any thread.
 */
public class StWorkflowMNames {

    /**
     * staffIdのプロパティ名を返します。
     * 
     * @return staffIdのプロパティ名
     */
    public static PropertyName<String> staffId() {
        // Builds a root name with no parent, so its text is exactly the literal. The literal must
        // match the entity's property name, and renaming that property without changing it here is
        // not caught by the compiler.
        return new PropertyName<String>("staffId");
    }

    /**
     * workflowNoのプロパティ名を返します。
     * 
     * @return workflowNoのプロパティ名
     */
    public static PropertyName<Short> workflowNo() {
        // The type argument records the property's Java type, here Short, as it is for
        // bossWorkflowNo. It is carried only at compile time and does not change the generated
        // name text.
        return new PropertyName<Short>("workflowNo");
    }

    /**
     * targetWorkのプロパティ名を返します。
     * 
     * @return targetWorkのプロパティ名
     */
    public static PropertyName<String> targetWork() {
        return new PropertyName<String>("targetWork");
    }

    /**
     * authorityCdのプロパティ名を返します。
     * 
     * @return authorityCdのプロパティ名
     */
    public static PropertyName<String> authorityCd() {
        return new PropertyName<String>("authorityCd");
    }

    /**
     * officeCdのプロパティ名を返します。
     * 
     * @return officeCdのプロパティ名
     */
    public static PropertyName<String> officeCd() {
        return new PropertyName<String>("officeCd");
    }

    /**
     * departmentCdのプロパティ名を返します。
     * 
     * @return departmentCdのプロパティ名
     */
    public static PropertyName<String> departmentCd() {
        return new PropertyName<String>("departmentCd");
    }

    /**
     * sectionCdのプロパティ名を返します。
     * 
     * @return sectionCdのプロパティ名
     */
    public static PropertyName<String> sectionCd() {
        return new PropertyName<String>("sectionCd");
    }

    /**
     * bossStaffIdのプロパティ名を返します。
     * 
     * @return bossStaffIdのプロパティ名
     */
    public static PropertyName<String> bossStaffId() {
        return new PropertyName<String>("bossStaffId");
    }

    /**
     * bossWorkflowNoのプロパティ名を返します。
     * 
     * @return bossWorkflowNoのプロパティ名
     */
    public static PropertyName<Short> bossWorkflowNo() {
        return new PropertyName<Short>("bossWorkflowNo");
    }

    /**
     * versionNoのプロパティ名を返します。
     * 
     * @return versionNoのプロパティ名
     */
    public static PropertyName<Long> versionNo() {
        return new PropertyName<Long>("versionNo");
    }

    /**
     * createdDateのプロパティ名を返します。
     * 
     * @return createdDateのプロパティ名
     */
    public static PropertyName<Timestamp> createdDate() {
        // Timestamp typing on the created and updated date names passes the column's date-time
        // type on to callers at compile time.
        return new PropertyName<Timestamp>("createdDate");
    }

    /**
     * createdUserのプロパティ名を返します。
     * 
     * @return createdUserのプロパティ名
     */
    public static PropertyName<String> createdUser() {
        return new PropertyName<String>("createdUser");
    }

    /**
     * createdTermのプロパティ名を返します。
     * 
     * @return createdTermのプロパティ名
     */
    public static PropertyName<String> createdTerm() {
        return new PropertyName<String>("createdTerm");
    }

    /**
     * createdPgmのプロパティ名を返します。
     * 
     * @return createdPgmのプロパティ名
     */
    public static PropertyName<String> createdPgm() {
        return new PropertyName<String>("createdPgm");
    }

    /**
     * updatedDateのプロパティ名を返します。
     * 
     * @return updatedDateのプロパティ名
     */
    public static PropertyName<Timestamp> updatedDate() {
        return new PropertyName<Timestamp>("updatedDate");
    }

    /**
     * updatedUserのプロパティ名を返します。
     * 
     * @return updatedUserのプロパティ名
     */
    public static PropertyName<String> updatedUser() {
        return new PropertyName<String>("updatedUser");
    }

    /**
     * updatedTermのプロパティ名を返します。
     * 
     * @return updatedTermのプロパティ名
     */
    public static PropertyName<String> updatedTerm() {
        return new PropertyName<String>("updatedTerm");
    }

    /**
     * updatedPgmのプロパティ名を返します。
     * 
     * @return updatedPgmのプロパティ名
     */
    public static PropertyName<String> updatedPgm() {
        return new PropertyName<String>("updatedPgm");
    }

    /**
     * dispNmのプロパティ名を返します。
     * 
     * @return dispNmのプロパティ名
     */
    public static PropertyName<String> dispNm() {
        return new PropertyName<String>("dispNm");
    }

    /**
     * stAuthorityMのプロパティ名を返します。
     * 
     * @return stAuthorityMのプロパティ名
     */
    public static StAuthorityMNames._StAuthorityMNames stAuthorityM() {
        // Returns the related entity's nested names class rather than a plain PropertyName, so a
        // caller can continue the chain into that entity's properties. Because it is built with no
        // parent, this name is the root of that chain.
        return new StAuthorityMNames._StAuthorityMNames("stAuthorityM");
    }

    /**
     * stDepartmentMのプロパティ名を返します。
     * 
     * @return stDepartmentMのプロパティ名
     */
    public static StDepartmentMNames._StDepartmentMNames stDepartmentM() {
        return new StDepartmentMNames._StDepartmentMNames("stDepartmentM");
    }

    /**
     * stOfficeMのプロパティ名を返します。
     * 
     * @return stOfficeMのプロパティ名
     */
    public static StOfficeMNames._StOfficeMNames stOfficeM() {
        return new StOfficeMNames._StOfficeMNames("stOfficeM");
    }

    /**
     * stSectionMのプロパティ名を返します。
     * 
     * @return stSectionMのプロパティ名
     */
    public static StSectionMNames._StSectionMNames stSectionM() {
        return new StSectionMNames._StSectionMNames("stSectionM");
    }

    /**
     * stStaffMのプロパティ名を返します。
     * 
     * @return stStaffMのプロパティ名
     */
    public static StStaffMNames._StStaffMNames stStaffM() {
        // Distinct from the plain String staffId above: a query can either filter on that value
        // directly or walk into the related staff entity through this name.
        return new StStaffMNames._StStaffMNames("stStaffM");
    }

    /**
     * Path-aware variant of the names. An instance is itself a PropertyName for a
     * StWorkflowM-typed property, and each method builds a child whose parent is this instance.
     * Its method list mirrors the static one, so both must be kept in step when a property is
     * added or renamed, since neither is derived from the other.
     */
    public static class _StWorkflowMNames extends
            PropertyName<jp.co.calnotro.fkecommerce.entity.StWorkflowM> {

        /**
         * インスタンスを構築します。
         */
        public _StWorkflowMNames() {
        }

        /**
         * インスタンスを構築します。
         * 
         * @param name
         *            名前
         */
        public _StWorkflowMNames(final String name) {
            // Creates a name with no parent, just as the top-level static methods do, so it can
            // start a chain.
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
        public _StWorkflowMNames(final PropertyName<?> parent,
                final String name) {
            // Links this name under parent, so children built from it extend that path.
            super(parent, name);
        }

        /**
         * staffIdのプロパティ名を返します。
         * 
         * @return staffIdのプロパティ名
         */
        public PropertyName<String> staffId() {
            // Passing this as parent makes the result relative to the path held here. For example,
            // new _StWorkflowMNames("stWorkflowM").staffId() gives the path stWorkflowM.staffId,
            // while the top-level staffId() gives plain staffId.
            return new PropertyName<String>(this, "staffId");
        }

        /**
         * workflowNoのプロパティ名を返します。
         * 
         * @return workflowNoのプロパティ名
         */
        public PropertyName<Short> workflowNo() {
            return new PropertyName<Short>(this, "workflowNo");
        }

        /**
         * targetWorkのプロパティ名を返します。
         * 
         * @return targetWorkのプロパティ名
         */
        public PropertyName<String> targetWork() {
            return new PropertyName<String>(this, "targetWork");
        }

        /**
         * authorityCdのプロパティ名を返します。
         * 
         * @return authorityCdのプロパティ名
         */
        public PropertyName<String> authorityCd() {
            return new PropertyName<String>(this, "authorityCd");
        }

        /**
         * officeCdのプロパティ名を返します。
         * 
         * @return officeCdのプロパティ名
         */
        public PropertyName<String> officeCd() {
            return new PropertyName<String>(this, "officeCd");
        }

        /**
         * departmentCdのプロパティ名を返します。
         * 
         * @return departmentCdのプロパティ名
         */
        public PropertyName<String> departmentCd() {
            return new PropertyName<String>(this, "departmentCd");
        }

        /**
         * sectionCdのプロパティ名を返します。
         * 
         * @return sectionCdのプロパティ名
         */
        public PropertyName<String> sectionCd() {
            return new PropertyName<String>(this, "sectionCd");
        }

        /**
         * bossStaffIdのプロパティ名を返します。
         * 
         * @return bossStaffIdのプロパティ名
         */
        public PropertyName<String> bossStaffId() {
            return new PropertyName<String>(this, "bossStaffId");
        }

        /**
         * bossWorkflowNoのプロパティ名を返します。
         * 
         * @return bossWorkflowNoのプロパティ名
         */
        public PropertyName<Short> bossWorkflowNo() {
            return new PropertyName<Short>(this, "bossWorkflowNo");
        }

        /**
         * versionNoのプロパティ名を返します。
         * 
         * @return versionNoのプロパティ名
         */
        public PropertyName<Long> versionNo() {
            // Inside the nested class, every value method, versionNo included, differs from its
            // static twin only in passing this as parent.
            return new PropertyName<Long>(this, "versionNo");
        }

        /**
         * createdDateのプロパティ名を返します。
         * 
         * @return createdDateのプロパティ名
         */
        public PropertyName<Timestamp> createdDate() {
            return new PropertyName<Timestamp>(this, "createdDate");
        }

        /**
         * createdUserのプロパティ名を返します。
         * 
         * @return createdUserのプロパティ名
         */
        public PropertyName<String> createdUser() {
            return new PropertyName<String>(this, "createdUser");
        }

        /**
         * createdTermのプロパティ名を返します。
         * 
         * @return createdTermのプロパティ名
         */
        public PropertyName<String> createdTerm() {
            return new PropertyName<String>(this, "createdTerm");
        }

        /**
         * createdPgmのプロパティ名を返します。
         * 
         * @return createdPgmのプロパティ名
         */
        public PropertyName<String> createdPgm() {
            return new PropertyName<String>(this, "createdPgm");
        }

        /**
         * updatedDateのプロパティ名を返します。
         * 
         * @return updatedDateのプロパティ名
         */
        public PropertyName<Timestamp> updatedDate() {
            return new PropertyName<Timestamp>(this, "updatedDate");
        }

        /**
         * updatedUserのプロパティ名を返します。
         * 
         * @return updatedUserのプロパティ名
         */
        public PropertyName<String> updatedUser() {
            return new PropertyName<String>(this, "updatedUser");
        }

        /**
         * updatedTermのプロパティ名を返します。
         * 
         * @return updatedTermのプロパティ名
         */
        public PropertyName<String> updatedTerm() {
            return new PropertyName<String>(this, "updatedTerm");
        }

        /**
         * updatedPgmのプロパティ名を返します。
         * 
         * @return updatedPgmのプロパティ名
         */
        public PropertyName<String> updatedPgm() {
            return new PropertyName<String>(this, "updatedPgm");
        }

        /**
         * dispNmのプロパティ名を返します。
         * 
         * @return dispNmのプロパティ名
         */
        public PropertyName<String> dispNm() {
            return new PropertyName<String>(this, "dispNm");
        }

        /**
         * stAuthorityMのプロパティ名を返します。
         * 
         * @return stAuthorityMのプロパティ名
         */
        public StAuthorityMNames._StAuthorityMNames stAuthorityM() {
            // Continues the current path into the linked entity. The returned object keeps this as
            // parent, so its own property methods yield names two or more levels deep.
            return new StAuthorityMNames._StAuthorityMNames(this,
                    "stAuthorityM");
        }

        /**
         * stDepartmentMのプロパティ名を返します。
         * 
         * @return stDepartmentMのプロパティ名
         */
        public StDepartmentMNames._StDepartmentMNames stDepartmentM() {
            return new StDepartmentMNames._StDepartmentMNames(this,
                    "stDepartmentM");
        }

        /**
         * stOfficeMのプロパティ名を返します。
         * 
         * @return stOfficeMのプロパティ名
         */
        public StOfficeMNames._StOfficeMNames stOfficeM() {
            return new StOfficeMNames._StOfficeMNames(this, "stOfficeM");
        }

        /**
         * stSectionMのプロパティ名を返します。
         * 
         * @return stSectionMのプロパティ名
         */
        public StSectionMNames._StSectionMNames stSectionM() {
            return new StSectionMNames._StSectionMNames(this, "stSectionM");
        }

        /**
         * stStaffMのプロパティ名を返します。
         * 
         * @return stStaffMのプロパティ名
         */
        public StStaffMNames._StStaffMNames stStaffM() {
            // As with the other association methods, the literal must match the association field
            // on the entity, and a mismatch is not caught by the compiler.
            return new StStaffMNames._StStaffMNames(this, "stStaffM");
        }
    }
}
