/*
 * Builds typed property-name objects for StStaffM, so query conditions and orderings can refer to
 * its properties through checked method calls instead of literal strings. Each static method
 * returns a fresh Seasar PropertyName whose name is the entity property it stands for and whose
 * type argument matches that field's Java type. The association methods return the Names classes
 * of the related entities, so a path can continue into their properties. The nested _StStaffMNames
 * class serves paths that reach a staff entity through another property. Each of its methods
 * passes this as parent, so the parent's path prefixes the property name.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.sql.Timestamp;

import org.seasar.extension.jdbc.name.PropertyName;

/**
 * スタッフマスタの各プロパティを表すメタクラスです。
 * 
 */
public class StStaffMNames {

    /**
     * スタッフIDを表すメタデータを返します。
     * 
     * @return メタデータ
     */
    public static PropertyName<String> staffId() {
        // A new object is created on every call and nothing is cached, so two calls give distinct
        // but equivalent names. The string must match the field name in StStaffM exactly, because
        // it names the property, not the column.
        return new PropertyName<String>("staffId");
    }

    /**
     * スタッフ名を表すメタデータを返します。
     * 
     * @return メタデータ
     */
    public static PropertyName<String> staffNm() {
        return new PropertyName<String>("staffNm");
    }

    /**
     * パスワードを表すメタデータを返します。
     * 
     * @return メタデータ
     */
    public static PropertyName<String> password() {
        return new PropertyName<String>("password");
    }

    /**
     * メールアドレスを表すメタデータを返します。
     * 
     * @return メタデータ
     */
    public static PropertyName<String> mailAddress() {
        return new PropertyName<String>("mailAddress");
    }

    /**
     * 注文権限を表すメタデータを返します。
     * 
     * @return メタデータ
     */
    public static PropertyName<Short> orderAuth() {
        // Typed as Short to match the orderAuth field, so typed condition methods accept a Short
        // value for it.
        return new PropertyName<Short>("orderAuth");
    }

    /**
     * 承認権限を表すメタデータを返します。
     * 
     * @return メタデータ
     */
    public static PropertyName<Short> approveAuth() {
        return new PropertyName<Short>("approveAuth");
    }

    /**
     * OS権限を表すメタデータを返します。
     * 
     * @return メタデータ
     */
    public static PropertyName<Short> osAuth() {
        return new PropertyName<Short>("osAuth");
    }

    /**
     * 在庫権限を表すメタデータを返します。
     * 
     * @return メタデータ
     */
    public static PropertyName<Short> stockAuth() {
        return new PropertyName<Short>("stockAuth");
    }

    /**
     * 総発注可能金額を表すメタデータを返します。
     * 
     * @return メタデータ
     */
    public static PropertyName<Long> totalOrderable() {
        // The type is Long because totalOrderable is a Long field. If the field type changes, this
        // type argument must change with it, or mismatched values would still compile.
        return new PropertyName<Long>("totalOrderable");
    }

    /**
     * 上司IDを表すメタデータを返します。
     * 
     * @return メタデータ
     */
    public static PropertyName<String> bossStaffId() {
        return new PropertyName<String>("bossStaffId");
    }

    /**
     * 管理者権限を表すメタデータを返します。
     * 
     * @return メタデータ
     */
    public static PropertyName<Short> adminAuth() {
        return new PropertyName<Short>("adminAuth");
    }

    /**
     * 職位コードを表すメタデータを返します。
     * 
     * @return メタデータ
     */
    public static PropertyName<String> postCd() {
        return new PropertyName<String>("postCd");
    }

    /**
     * 事業所コードを表すメタデータを返します。
     * 
     * @return メタデータ
     */
    public static PropertyName<String> officeCd() {
        // Names the plain officeCd string property, which is distinct from stOfficeM(), the name
        // of the association object.
        return new PropertyName<String>("officeCd");
    }

    /**
     * 部門コードを表すメタデータを返します。
     * 
     * @return メタデータ
     */
    public static PropertyName<String> departmentCd() {
        return new PropertyName<String>("departmentCd");
    }

    /**
     * 課コードを表すメタデータを返します。
     * 
     * @return メタデータ
     */
    public static PropertyName<String> sectionCd() {
        return new PropertyName<String>("sectionCd");
    }

    /**
     * 楽観的ロックフィールドを表すメタデータを返します。
     * 
     * @return メタデータ
     */
    public static PropertyName<Long> versionNo() {
        return new PropertyName<Long>("versionNo");
    }

    /**
     * 登録日時を表すメタデータを返します。
     * 
     * @return メタデータ
     */
    public static PropertyName<Timestamp> createdDate() {
        // The Timestamp type argument matches the non-null createdDate field.
        return new PropertyName<Timestamp>("createdDate");
    }

    /**
     * 登録ユーザーを表すメタデータを返します。
     * 
     * @return メタデータ
     */
    public static PropertyName<String> createdUser() {
        return new PropertyName<String>("createdUser");
    }

    /**
     * 登録端末を表すメタデータを返します。
     * 
     * @return メタデータ
     */
    public static PropertyName<String> createdTerm() {
        return new PropertyName<String>("createdTerm");
    }

    /**
     * 登録PGMを表すメタデータを返します。
     * 
     * @return メタデータ
     */
    public static PropertyName<String> createdPgm() {
        return new PropertyName<String>("createdPgm");
    }

    /**
     * 更新日時を表すメタデータを返します。
     * 
     * @return メタデータ
     */
    public static PropertyName<Timestamp> updatedDate() {
        return new PropertyName<Timestamp>("updatedDate");
    }

    /**
     * 更新ユーザーを表すメタデータを返します。
     * 
     * @return メタデータ
     */
    public static PropertyName<String> updatedUser() {
        return new PropertyName<String>("updatedUser");
    }

    /**
     * 更新端末を表すメタデータを返します。
     * 
     * @return メタデータ
     */
    public static PropertyName<String> updatedTerm() {
        return new PropertyName<String>("updatedTerm");
    }

    /**
     * 更新PGMを表すメタデータを返します。
     * 
     * @return メタデータ
     */
    public static PropertyName<String> updatedPgm() {
        return new PropertyName<String>("updatedPgm");
    }

    /**
     * 最終ログイン日時を表すメタデータを返します。
     * 
     * @return メタデータ
     */
    public static PropertyName<Timestamp> lastLoginDate() {
        return new PropertyName<Timestamp>("lastLoginDate");
    }

    /**
     * stDepartmentM を表すメタデータを返します。
     * 
     * @return メタデータ
     */
    public static StDepartmentMNames._StDepartmentMNames stDepartmentM() {
        // Returns the department Names class rather than a plain PropertyName. Chaining one of
        // that class's methods after stDepartmentM() gives a path rooted at the association name
        // stDepartmentM.
        return new StDepartmentMNames._StDepartmentMNames("stDepartmentM");
    }

    /**
     * stOfficeM を表すメタデータを返します。
     * 
     * @return メタデータ
     */
    public static StOfficeMNames._StOfficeMNames stOfficeM() {
        // The office path goes through the single-column office association.
        return new StOfficeMNames._StOfficeMNames("stOfficeM");
    }

    /**
     * stPostM を表すメタデータを返します。
     * 
     * @return メタデータ
     */
    public static StPostMNames._StPostMNames stPostM() {
        return new StPostMNames._StPostMNames("stPostM");
    }

    /**
     * stSectionM を表すメタデータを返します。
     * 
     * @return メタデータ
     */
    public static StSectionMNames._StSectionMNames stSectionM() {
        // Returns the section Names class, reached through the three-column section association.
        return new StSectionMNames._StSectionMNames("stSectionM");
    }

    /**
     * stWorkflowMList を表すメタデータを返します。
     * 
     * @return メタデータ
     */
    public static StWorkflowMNames._StWorkflowMNames stWorkflowMList() {
        // The name given is the list property stWorkflowMList, while the returned class describes
        // StWorkflowM elements, so properties chained after it refer to fields of each workflow
        // row.
        return new StWorkflowMNames._StWorkflowMNames("stWorkflowMList");
    }

    /**
     * スタッフマスタの各プロパティを表すメタデータのクラスです。
     * 
     */
    public static class _StStaffMNames extends PropertyName<StStaffM> {

        /**
         * インスタンスを構築します。
         */
        public _StStaffMNames() {
            // Passes no name to the superclass.
            super();
        }

        /**
         * インスタンスを構築します。
         * 
         * @param name
         *            名前
         */
        public _StStaffMNames(final String name) {
            // Root-level form: the given name is the whole path, with no parent.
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
        public _StStaffMNames(final PropertyName<?> parent, final String name) {
            // Nested form: parent is the path that led to a staff entity, and name is the property
            // on it. The methods below extend that combined path.
            super(parent, name);
        }

        /**
         * スタッフIDを表すメタデータを返します。
         * 
         * @return メタデータ
         */
        public PropertyName<String> staffId() {
            // Passing this as parent makes the result a child of the current path. For example, if
            // this object was built with the name stStaffM and no parent, the returned name stands
            // for stStaffM.staffId.
            return new PropertyName<String>(this, "staffId");
        }

        /**
         * スタッフ名を表すメタデータを返します。
         * 
         * @return メタデータ
         */
        public PropertyName<String> staffNm() {
            return new PropertyName<String>(this, "staffNm");
        }

        /**
         * パスワードを表すメタデータを返します。
         * 
         * @return メタデータ
         */
        public PropertyName<String> password() {
            return new PropertyName<String>(this, "password");
        }

        /**
         * メールアドレスを表すメタデータを返します。
         * 
         * @return メタデータ
         */
        public PropertyName<String> mailAddress() {
            return new PropertyName<String>(this, "mailAddress");
        }

        /**
         * 注文権限を表すメタデータを返します。
         * 
         * @return メタデータ
         */
        public PropertyName<Short> orderAuth() {
            // Follows the same type rule as the static orderAuth(): Short, matching the field.
            return new PropertyName<Short>(this, "orderAuth");
        }

        /**
         * 承認権限を表すメタデータを返します。
         * 
         * @return メタデータ
         */
        public PropertyName<Short> approveAuth() {
            return new PropertyName<Short>(this, "approveAuth");
        }

        /**
         * OS権限を表すメタデータを返します。
         * 
         * @return メタデータ
         */
        public PropertyName<Short> osAuth() {
            return new PropertyName<Short>(this, "osAuth");
        }

        /**
         * 在庫権限を表すメタデータを返します。
         * 
         * @return メタデータ
         */
        public PropertyName<Short> stockAuth() {
            return new PropertyName<Short>(this, "stockAuth");
        }

        /**
         * 総発注可能金額を表すメタデータを返します。
         * 
         * @return メタデータ
         */
        public PropertyName<Long> totalOrderable() {
            return new PropertyName<Long>(this, "totalOrderable");
        }

        /**
         * 上司IDを表すメタデータを返します。
         * 
         * @return メタデータ
         */
        public PropertyName<String> bossStaffId() {
            return new PropertyName<String>(this, "bossStaffId");
        }

        /**
         * 管理者権限を表すメタデータを返します。
         * 
         * @return メタデータ
         */
        public PropertyName<Short> adminAuth() {
            return new PropertyName<Short>(this, "adminAuth");
        }

        /**
         * 職位コードを表すメタデータを返します。
         * 
         * @return メタデータ
         */
        public PropertyName<String> postCd() {
            return new PropertyName<String>(this, "postCd");
        }

        /**
         * 事業所コードを表すメタデータを返します。
         * 
         * @return メタデータ
         */
        public PropertyName<String> officeCd() {
            // Names the officeCd string property under the current path, not the stOfficeM
            // association.
            return new PropertyName<String>(this, "officeCd");
        }

        /**
         * 部門コードを表すメタデータを返します。
         * 
         * @return メタデータ
         */
        public PropertyName<String> departmentCd() {
            return new PropertyName<String>(this, "departmentCd");
        }

        /**
         * 課コードを表すメタデータを返します。
         * 
         * @return メタデータ
         */
        public PropertyName<String> sectionCd() {
            return new PropertyName<String>(this, "sectionCd");
        }

        /**
         * 楽観的ロックフィールドを表すメタデータを返します。
         * 
         * @return メタデータ
         */
        public PropertyName<Long> versionNo() {
            // versionNo is named like any other property; nothing in this class marks its @Version
            // role.
            return new PropertyName<Long>(this, "versionNo");
        }

        /**
         * 登録日時を表すメタデータを返します。
         * 
         * @return メタデータ
         */
        public PropertyName<Timestamp> createdDate() {
            return new PropertyName<Timestamp>(this, "createdDate");
        }

        /**
         * 登録ユーザーを表すメタデータを返します。
         * 
         * @return メタデータ
         */
        public PropertyName<String> createdUser() {
            return new PropertyName<String>(this, "createdUser");
        }

        /**
         * 登録端末を表すメタデータを返します。
         * 
         * @return メタデータ
         */
        public PropertyName<String> createdTerm() {
            return new PropertyName<String>(this, "createdTerm");
        }

        /**
         * 登録PGMを表すメタデータを返します。
         * 
         * @return メタデータ
         */
        public PropertyName<String> createdPgm() {
            return new PropertyName<String>(this, "createdPgm");
        }

        /**
         * 更新日時を表すメタデータを返します。
         * 
         * @return メタデータ
         */
        public PropertyName<Timestamp> updatedDate() {
            return new PropertyName<Timestamp>(this, "updatedDate");
        }

        /**
         * 更新ユーザーを表すメタデータを返します。
         * 
         * @return メタデータ
         */
        public PropertyName<String> updatedUser() {
            return new PropertyName<String>(this, "updatedUser");
        }

        /**
         * 更新端末を表すメタデータを返します。
         * 
         * @return メタデータ
         */
        public PropertyName<String> updatedTerm() {
            return new PropertyName<String>(this, "updatedTerm");
        }

        /**
         * 更新PGMを表すメタデータを返します。
         * 
         * @return メタデータ
         */
        public PropertyName<String> updatedPgm() {
            return new PropertyName<String>(this, "updatedPgm");
        }

        /**
         * 最終ログイン日時を表すメタデータを返します。
         * 
         * @return メタデータ
         */
        public PropertyName<Timestamp> lastLoginDate() {
            // The Timestamp type argument matches lastLoginDate, which may be null in the entity.
            return new PropertyName<Timestamp>(this, "lastLoginDate");
        }

        /**
         * stDepartmentM を表すメタデータを返します。
         * 
         * @return メタデータ
         */
        public StDepartmentMNames._StDepartmentMNames stDepartmentM() {
            // Passing this hangs the department path under the current staff path, so a chain can
            // run from a staff entity reached through another property into its department's
            // properties.
            return new StDepartmentMNames._StDepartmentMNames(this,
                    "stDepartmentM");
        }

        /**
         * stOfficeM を表すメタデータを返します。
         * 
         * @return メタデータ
         */
        public StOfficeMNames._StOfficeMNames stOfficeM() {
            return new StOfficeMNames._StOfficeMNames(this, "stOfficeM");
        }

        /**
         * stPostM を表すメタデータを返します。
         * 
         * @return メタデータ
         */
        public StPostMNames._StPostMNames stPostM() {
            return new StPostMNames._StPostMNames(this, "stPostM");
        }

        /**
         * stSectionM を表すメタデータを返します。
         * 
         * @return メタデータ
         */
        public StSectionMNames._StSectionMNames stSectionM() {
            return new StSectionMNames._StSectionMNames(this, "stSectionM");
        }

        /**
         * stWorkflowMList を表すメタデータを返します。
         * 
         * @return メタデータ
         */
        public StWorkflowMNames._StWorkflowMNames stWorkflowMList() {
            // Like the static stWorkflowMList(), but nested under this path, so names chained
            // after it are qualified by both the staff path and the list property.
            return new StWorkflowMNames._StWorkflowMNames(this,
                    "stWorkflowMList");
        }

    }
}
