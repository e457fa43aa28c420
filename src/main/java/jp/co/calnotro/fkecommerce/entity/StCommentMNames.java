/*
 * Supplies typed property names for StCommentM so queries can name its fields without bare
 * strings. Each static method returns a new PropertyName built from the field's literal name,
 * typed like the field, so a comparison value of the wrong type does not compile. The nested class
 * builds the same names beneath a parent path. The literals must equal the entity's field names; a
 * renamed field is not caught by the compiler.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.sql.Timestamp;

import org.seasar.extension.jdbc.name.PropertyName;

/**
 * {@link org.seasar.extension.jdbc.name.PropertyName プロパティ名}の集合
 * 
 * 
 */
public class StCommentMNames {

    /**
     * @return コメントコード
     */
    public static PropertyName<String> commentCd() {
        // Names the single key, so a condition on it selects at most one comment.
        return new PropertyName<String>("commentCd");
    }

    /**
     * @return コメント内容
     */
    public static PropertyName<String> commentText() {
        // Names the text field, not the column; the two need not match.
        return new PropertyName<String>("commentText");
    }

    /**
     * @return 共通フラグ
     */
    public static PropertyName<Short> commonFlg() {
        // Typed as Short, so a condition on the flag takes a Short value rather than an int
        // literal.
        return new PropertyName<Short>("commonFlg");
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
        // A new PropertyName is built on every call; nothing is cached.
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
        // updatedDate is nullable, so a condition on it may need to cover comments never updated.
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
    public static class _StCommentMNames extends PropertyName<StCommentM> {

        public _StCommentMNames() {
            super();
        }

        /**
         * @param name
         *            名前
         */
        public _StCommentMNames(final String name) {
            // Builds a root name, so the methods below return paths beginning with it, e.g.
            // "comment" gives "comment.commentCd".
            super(name);
        }

        /**
         * @param parent
         *            親
         * @param name
         *            名前
         */
        public _StCommentMNames(final PropertyName<?> parent, final String name) {
            // With a parent, this name sits below the parent's path, so StCommentM can be reached
            // as a property of another entity.
            super(parent, name);
        }

        /**
         * @return コメントコード
         */
        public PropertyName<String> commentCd() {
            // Passing this as parent makes the result a nested path under this instance's name.
            return new PropertyName<String>(this, "commentCd");
        }

        /**
         * @return コメント内容
         */
        public PropertyName<String> commentText() {
            return new PropertyName<String>(this, "commentText");
        }

        /**
         * @return 共通フラグ
         */
        public PropertyName<Short> commonFlg() {
            // Same Short typing as the static commonFlg method, nested under this instance.
            return new PropertyName<Short>(this, "commonFlg");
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
            // Last property; a field added to StCommentM needs a method here and a static one
            // above.
            return new PropertyName<String>(this, "updatedPgm");
        }
    }
}
