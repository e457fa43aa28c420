/*
 * Holds one entry of a comment master as a JPA entity, identified by a single comment code that is
 * also declared unique. Each field maps to a column through its annotation, and every getter and
 * setter only reads or writes its field without checks. The version field carries @Version, so the
 * persistence layer uses it for optimistic locking. Audit fields record when, by whom, from which
 * terminal and by which program the entry was created and last updated.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Version;

/**
 * コメントマスタ
 * 
 * 
 */
@Entity
public class StCommentM implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** コメントコード */
    @Id
    @Column(length = 4, nullable = false, unique = true)
    private String commentCd;

    /** コメント内容 */
    @Column(length = 256, nullable = true, unique = false)
    private String commentText;

    /** 共通フラグ */
    @Column(precision = 1, nullable = true, unique = false)
    private Short commonFlg;

    /** バージョンINo */
    @Version
    @Column(precision = 18, nullable = true, unique = false)
    private Long versionNo;

    /** 登録日時 */
    @Column(nullable = false, unique = false)
    private Timestamp createdDate;

    /** 登録者ユーザID */
    @Column(length = 30, nullable = true, unique = false)
    private String createdUser;

    /** 登録端末 */
    @Column(length = 30, nullable = true, unique = false)
    private String createdTerm;

    /** 登録処理名 */
    @Column(length = 30, nullable = true, unique = false)
    private String createdPgm;

    /** 更新日時 */
    @Column(nullable = true, unique = false)
    private Timestamp updatedDate;

    /** 更新者ユーザID */
    @Column(length = 30, nullable = true, unique = false)
    private String updatedUser;

    /** 更新端末 */
    @Column(length = 30, nullable = true, unique = false)
    private String updatedTerm;

    /** 更新処理名 */
    @Column(length = 30, nullable = true, unique = false)
    private String updatedPgm;

    /**
     * コメントコードを返します。
     *
     * @return コメントコード
     */
    public String getCommentCd() {
        // The sole key, at most 4 characters, non-null and unique, so one code maps to at most one
        // comment.
        return commentCd;
    }

    /**
     * コメントコードを設定します。
     *
     * @param commentCd
     *            コメントコード
     */
    public void setCommentCd(final String commentCd) {
        // Must be set before insert, since no generator is declared and the column rejects null.
        this.commentCd = commentCd;
    }

    /**
     * コメント内容を返します。
     *
     * @return コメント内容
     */
    public String getCommentText() {
        // Comment text of up to 256 characters, nullable, so callers showing it must allow for
        // null.
        return commentText;
    }

    /**
     * コメント内容を設定します。
     *
     * @param commentText
     *            コメント内容
     */
    public void setCommentText(final String commentText) {
        // The 256-character limit is not checked here; an overlong text reaches the persistence
        // layer unchanged.
        this.commentText = commentText;
    }

    /**
     * 共通フラグを返します。
     *
     * @return 共通フラグ
     */
    public Short getCommonFlg() {
        // Returns a Short, so an unset flag comes back as null and unboxing it throws
        // NullPointerException.
        return commonFlg;
    }

    /**
     * 共通フラグを設定します。
     *
     * @param commonFlg
     *            共通フラグ
     */
    public void setCommonFlg(final Short commonFlg) {
        // The column has precision 1, so only one-digit values fit; what each value means is not
        // defined in this class.
        this.commonFlg = commonFlg;
    }

    /**
     * バージョンINoを返します。
     *
     * @return バージョンINo
     */
    public Long getVersionNo() {
        // Null on a freshly constructed object; read by the persistence layer on update to detect
        // a concurrent change.
        return versionNo;
    }

    /**
     * バージョンINoを設定します。
     *
     * @param versionNo
     *            バージョンINo
     */
    public void setVersionNo(final Long versionNo) {
        // Setting an older version onto a loaded entity can make the next update fail as a
        // concurrent change.
        this.versionNo = versionNo;
    }

    /**
     * 登録日時を返します。
     *
     * @return 登録日時
     */
    public Timestamp getCreatedDate() {
        // The only audit column declared non-null, so it must be set before insert.
        return createdDate;
    }

    /**
     * 登録日時を設定します。
     *
     * @param createdDate
     *            登録日時
     */
    public void setCreatedDate(final Timestamp createdDate) {
        // No constructor or callback fills this in; callers supply the timestamp.
        this.createdDate = createdDate;
    }

    /**
     * 登録者ユーザIDを返します。
     *
     * @return 登録者ユーザID
     */
    public String getCreatedUser() {
        // Created user, terminal and program are each limited to 30 characters by their columns
        // only.
        return createdUser;
    }

    /**
     * 登録者ユーザIDを設定します。
     *
     * @param createdUser
     *            登録者ユーザID
     */
    public void setCreatedUser(final String createdUser) {
        this.createdUser = createdUser;
    }

    /**
     * 登録端末を返します。
     *
     * @return 登録端末
     */
    public String getCreatedTerm() {
        return createdTerm;
    }

    /**
     * 登録端末を設定します。
     *
     * @param createdTerm
     *            登録端末
     */
    public void setCreatedTerm(final String createdTerm) {
        this.createdTerm = createdTerm;
    }

    /**
     * 登録処理名を返します。
     *
     * @return 登録処理名
     */
    public String getCreatedPgm() {
        return createdPgm;
    }

    /**
     * 登録処理名を設定します。
     *
     * @param createdPgm
     *            登録処理名
     */
    public void setCreatedPgm(final String createdPgm) {
        this.createdPgm = createdPgm;
    }

    /**
     * 更新日時を返します。
     *
     * @return 更新日時
     */
    public Timestamp getUpdatedDate() {
        // Nullable, so a comment never updated may return null here.
        return updatedDate;
    }

    /**
     * 更新日時を設定します。
     *
     * @param updatedDate
     *            更新日時
     */
    public void setUpdatedDate(final Timestamp updatedDate) {
        // Update audit fields are written only by callers; nothing here stamps them on update.
        this.updatedDate = updatedDate;
    }

    /**
     * 更新者ユーザIDを返します。
     *
     * @return 更新者ユーザID
     */
    public String getUpdatedUser() {
        return updatedUser;
    }

    /**
     * 更新者ユーザIDを設定します。
     *
     * @param updatedUser
     *            更新者ユーザID
     */
    public void setUpdatedUser(final String updatedUser) {
        this.updatedUser = updatedUser;
    }

    /**
     * 更新端末を返します。
     *
     * @return 更新端末
     */
    public String getUpdatedTerm() {
        return updatedTerm;
    }

    /**
     * 更新端末を設定します。
     *
     * @param updatedTerm
     *            更新端末
     */
    public void setUpdatedTerm(final String updatedTerm) {
        this.updatedTerm = updatedTerm;
    }

    /**
     * 更新処理名を返します。
     *
     * @return 更新処理名
     */
    public String getUpdatedPgm() {
        return updatedPgm;
    }

    /**
     * 更新処理名を設定します。
     *
     * @param updatedPgm
     *            更新処理名
     */
    public void setUpdatedPgm(final String updatedPgm) {
        this.updatedPgm = updatedPgm;
    }

}
