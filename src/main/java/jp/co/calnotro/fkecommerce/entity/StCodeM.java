/*
 * Holds one entry of a code master as a JPA entity: a class code groups entries and a code names
 * one entry within its class, so the pair forms the key. Each field maps to a column through its
 * annotation, and every getter and setter only reads or writes its field, with no checks. The
 * version field carries @Version, so the persistence layer uses it for optimistic locking. Audit
 * fields record when, by whom, from which terminal and by which program the entry was created and
 * last updated.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Version;

/**
 * コードマスタ
 * 
 * 
 */
@Entity
public class StCodeM implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** クラスコード */
    @Id
    @Column(length = 3, nullable = false, unique = false)
    private String classCd;

    /** コード */
    @Id
    @Column(length = 10, nullable = false, unique = false)
    private String code;

    /** コード名称 */
    @Column(length = 64, nullable = true, unique = false)
    private String name;

    /** 注記 */
    @Column(length = 128, nullable = true, unique = false)
    private String note;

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
     * クラスコードを返します。
     *
     * @return クラスコード
     */
    public String getClassCd() {
        // At most 3 characters; because the key is the pair, code "A" under class "001" and under
        // class "002" are two separate rows.
        return classCd;
    }

    /**
     * クラスコードを設定します。
     *
     * @param classCd
     *            クラスコード
     */
    public void setClassCd(final String classCd) {
        // Both key columns are non-null and nothing generates them, so this and code must be set
        // before insert.
        this.classCd = classCd;
    }

    /**
     * コードを返します。
     *
     * @return コード
     */
    public String getCode() {
        // Not unique on its own, so a lookup by code alone can match rows of several classes; pair
        // it with classCd.
        return code;
    }

    /**
     * コードを設定します。
     *
     * @param code
     *            コード
     */
    public void setCode(final String code) {
        // Up to 10 characters; no length check happens here.
        this.code = code;
    }

    /**
     * コード名称を返します。
     *
     * @return コード名称
     */
    public String getName() {
        // Display name of up to 64 characters that may be null, so code showing it must allow for
        // null.
        return name;
    }

    /**
     * コード名称を設定します。
     *
     * @param name
     *            コード名称
     */
    public void setName(final String name) {
        this.name = name;
    }

    /**
     * 注記を返します。
     *
     * @return 注記
     */
    public String getNote() {
        // Free note of up to 128 characters, nullable.
        return note;
    }

    /**
     * 注記を設定します。
     *
     * @param note
     *            注記
     */
    public void setNote(final String note) {
        this.note = note;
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
        // No constructor or callback fills this in; callers must supply the timestamp.
        this.createdDate = createdDate;
    }

    /**
     * 登録者ユーザIDを返します。
     *
     * @return 登録者ユーザID
     */
    public String getCreatedUser() {
        // Created user, terminal and program are each limited to 30 characters by their columns,
        // not by these setters.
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
        // Nullable, so an entry never updated can return null here.
        return updatedDate;
    }

    /**
     * 更新日時を設定します。
     *
     * @param updatedDate
     *            更新日時
     */
    public void setUpdatedDate(final Timestamp updatedDate) {
        // Update audit fields are written only by callers; nothing in this class stamps them on
        // update.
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
