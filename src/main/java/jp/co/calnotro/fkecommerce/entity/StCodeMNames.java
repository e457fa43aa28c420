/*
 * Supplies typed property names for StCodeM so queries can name its fields without bare strings.
 * Each static method returns a new PropertyName built from the field's literal name, typed to
 * match the field, so a comparison value of the wrong type does not compile. The nested class
 * builds the same names beneath a parent path for nested access. The literals must equal the
 * entity's field names; a renamed field is not caught by the compiler.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.sql.Timestamp;

import org.seasar.extension.jdbc.name.PropertyName;

/**
 * {@link org.seasar.extension.jdbc.name.PropertyName プロパティ名}の集合
 * 
 * 
 */
public class StCodeMNames {

    /**
     * @return クラスコード
     */
    public static PropertyName<String> classCd() {
        // One half of the key; a query selecting one entry needs this together with code.
        return new PropertyName<String>("classCd");
    }

    /**
     * @return コード
     */
    public static PropertyName<String> code() {
        // Matches the code field; on its own it can hit entries in several classes.
        return new PropertyName<String>("code");
    }

    /**
     * @return コード名称
     */
    public static PropertyName<String> name() {
        // Names the entity's name field, the display name of the code.
        return new PropertyName<String>("name");
    }

    /**
     * @return 注記
     */
    public static PropertyName<String> note() {
        // A new PropertyName is built on each call; nothing is cached.
        return new PropertyName<String>("note");
    }

    /**
     * @return バージョンINo
     */
    public static PropertyName<Long> versionNo() {
        // Lets queries refer to the optimistic lock version property.
        return new PropertyName<Long>("versionNo");
    }

    /**
     * @return 登録日時
     */
    public static PropertyName<Timestamp> createdDate() {
        // Timestamp typing matches createdDate, so date conditions take a Timestamp.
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
        // updatedDate is nullable, so a condition on it may need to cover entries never updated.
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
    public static class _StCodeMNames extends PropertyName<StCodeM> {

        public _StCodeMNames() {
            super();
        }

        /**
         * @param name
         *            名前
         */
        public _StCodeMNames(final String name) {
            // Builds a root name, so the methods below return paths that begin with it, e.g.
            // "code" gives "code.classCd".
            super(name);
        }

        /**
         * @param parent
         *            親
         * @param name
         *            名前
         */
        public _StCodeMNames(final PropertyName<?> parent, final String name) {
            // With a parent, this name sits below the parent's path, so StCodeM can be reached as
            // a property of another entity.
            super(parent, name);
        }

        /**
         * @return クラスコード
         */
        public PropertyName<String> classCd() {
            // Passing this as parent makes the result a nested path under this instance's name.
            return new PropertyName<String>(this, "classCd");
        }

        /**
         * @return コード
         */
        public PropertyName<String> code() {
            // Same String typing as the static code method, nested under this instance.
            return new PropertyName<String>(this, "code");
        }

        /**
         * @return コード名称
         */
        public PropertyName<String> name() {
            // Nested counterpart of the static name method; both must change if the field does.
            return new PropertyName<String>(this, "name");
        }

        /**
         * @return 注記
         */
        public PropertyName<String> note() {
            return new PropertyName<String>(this, "note");
        }

        /**
         * @return バージョンINo
         */
        public PropertyName<Long> versionNo() {
            // Nested path to the version property.
            return new PropertyName<Long>(this, "versionNo");
        }

        /**
         * @return 登録日時
         */
        public PropertyName<Timestamp> createdDate() {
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
            // Last property; a field added to StCodeM needs a method here and a static one above.
            return new PropertyName<String>(this, "updatedPgm");
        }
    }
}
