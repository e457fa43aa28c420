/*
 * Provides typed property-name objects for the fields of StCsCommentM, which S2JDBC queries use to
 * name those fields instead of hand-typed strings at each call. The static methods return names at
 * the root of a query. The nested _StCsCommentMNames returns the same names behind a parent path,
 * for use when this entity is reached through another entity's association. Each call builds a new
 * PropertyName, so no state is shared between calls. The string literals must match the entity's
 * field names exactly, because they are resolved by name at runtime and the compiler does not
 * check them.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.sql.Timestamp;

import org.seasar.extension.jdbc.name.PropertyName;

/**
 * コメントマスタのメタ情報です。
 *
 */
public class StCsCommentMNames {

    /**
     * customerCdのプロパティ名を返します。
     *
     * @return customerCdのプロパティ名
     */
    public static PropertyName<String> customerCd() {
        // The type argument records the field's Java type, so query methods that take a
        // PropertyName<T> can require a matching value type. Because of erasure, only the string
        // "customerCd" is carried at runtime.
        return new PropertyName<String>("customerCd");
    }

    /**
     * supplierCdのプロパティ名を返します。
     *
     * @return supplierCdのプロパティ名
     */
    public static PropertyName<String> supplierCd() {
        // Each call returns a new instance, so two calls never give the same reference. Compare
        // results by their string form, not with ==.
        return new PropertyName<String>("supplierCd");
    }

    /**
     * commentCd1のプロパティ名を返します。
     *
     * @return commentCd1のプロパティ名
     */
    public static PropertyName<String> commentCd1() {
        // The four comment slots are four separate literals, and no slot index is computed.
        return new PropertyName<String>("commentCd1");
    }

    /**
     * commentCd2のプロパティ名を返します。
     *
     * @return commentCd2のプロパティ名
     */
    public static PropertyName<String> commentCd2() {
        // The name must stay identical to the entity field commentCd2, or resolving it at runtime
        // fails.
        return new PropertyName<String>("commentCd2");
    }

    /**
     * commentCd3のプロパティ名を返します。
     *
     * @return commentCd3のプロパティ名
     */
    public static PropertyName<String> commentCd3() {
        return new PropertyName<String>("commentCd3");
    }

    /**
     * commentCd4のプロパティ名を返します。
     *
     * @return commentCd4のプロパティ名
     */
    public static PropertyName<String> commentCd4() {
        // The type is String, matching the comment code fields, each declared with length 4.
        return new PropertyName<String>("commentCd4");
    }

    /**
     * versionNoのプロパティ名を返します。
     *
     * @return versionNoのプロパティ名
     */
    public static PropertyName<Long> versionNo() {
        // The Long type argument matches the entity's versionNo field, which is the
        // optimistic-lock column.
        return new PropertyName<Long>("versionNo");
    }

    /**
     * createdDateのプロパティ名を返します。
     *
     * @return createdDateのプロパティ名
     */
    public static PropertyName<Timestamp> createdDate() {
        // The Timestamp type argument matches the java.sql.Timestamp field in the entity, not
        // java.util.Date.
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
        // The name is a plain string literal, so renaming the entity field without changing this
        // literal breaks only when a query runs.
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
        // This is the last of the root-level names. A field added to StCsCommentM needs a matching
        // method here and in the nested class below, or queries cannot name it through this class.
        return new PropertyName<String>("updatedPgm");
    }

    /**
     * 名前クラスです。
     *
     */
    public static class _StCsCommentMNames extends
            PropertyName<jp.co.calnotro.fkecommerce.entity.StCsCommentM> {

        /**
         * インスタンスを構築します。
         */
        public _StCsCommentMNames() {
        }

        /**
         * インスタンスを構築します。
         *
         * @param name
         *            名前
         */
        public _StCsCommentMNames(String name) {
            // The name has no parent, so its string form is just the given name.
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
        public _StCsCommentMNames(final PropertyName<?> parent, final String name) {
            // The parent path is stored, and names built from this instance are prefixed by it.
            // For example, a parent "a" and a name "b" print as "a.b".
            super(parent, name);
        }

        /**
         * customerCdのプロパティ名を返します。
         *
         * @return customerCdのプロパティ名
         */
        public PropertyName<String> customerCd() {
            // This instance is passed as the parent, so the result is this instance's own path
            // followed by ".customerCd". An instance built with the name "comment" gives
            // "comment.customerCd".
            return new PropertyName<String>(this, "customerCd");
        }

        /**
         * supplierCdのプロパティ名を返します。
         *
         * @return supplierCdのプロパティ名
         */
        public PropertyName<String> supplierCd() {
            // With no parent, an instance named "c" yields "c.supplierCd".
            return new PropertyName<String>(this, "supplierCd");
        }

        /**
         * commentCd1のプロパティ名を返します。
         *
         * @return commentCd1のプロパティ名
         */
        public PropertyName<String> commentCd1() {
            return new PropertyName<String>(this, "commentCd1");
        }

        /**
         * commentCd2のプロパティ名を返します。
         *
         * @return commentCd2のプロパティ名
         */
        public PropertyName<String> commentCd2() {
            // This method mirrors the static commentCd2() but prefixes the path; the static form
            // stays unprefixed.
            return new PropertyName<String>(this, "commentCd2");
        }

        /**
         * commentCd3のプロパティ名を返します。
         *
         * @return commentCd3のプロパティ名
         */
        public PropertyName<String> commentCd3() {
            return new PropertyName<String>(this, "commentCd3");
        }

        /**
         * commentCd4のプロパティ名を返します。
         *
         * @return commentCd4のプロパティ名
         */
        public PropertyName<String> commentCd4() {
            return new PropertyName<String>(this, "commentCd4");
        }

        /**
         * versionNoのプロパティ名を返します。
         *
         * @return versionNoのプロパティ名
         */
        public PropertyName<Long> versionNo() {
            // The Long type argument is kept here too, so typed query methods still check the
            // version value's type on a nested path.
            return new PropertyName<Long>(this, "versionNo");
        }

        /**
         * createdDateのプロパティ名を返します。
         *
         * @return createdDateのプロパティ名
         */
        public PropertyName<Timestamp> createdDate() {
            // The same Timestamp typing as the static createdDate(), behind this instance's path.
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
            // A new child PropertyName is built on every call; the parent instance itself is not
            // changed.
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
            // The method is an instance method rather than static, because it needs this instance
            // as the parent.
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
            // This is the last nested name. It must be kept in step with the static updatedPgm()
            // above and with the entity field.
            return new PropertyName<String>(this, "updatedPgm");
        }
    }

}
