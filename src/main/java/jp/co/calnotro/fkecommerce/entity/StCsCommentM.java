/*
 * Maps one row of a comment master table to a JPA entity whose key is a customer code and a
 * supplier code taken together, and which holds up to four comment codes and a set of audit
 * columns. The getters and setters only store and return field values. The length and null limits
 * live in the column annotations, so they are declared for the database and are not checked in
 * Java. The versionNo field carries @Version, so updates made through the persistence layer
 * compare it and advance it for optimistic locking. StCsCommentMNames supplies the property names
 * that queries use to refer to these fields.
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
 * Customerと仕入先の組み合わせごとにコメントコードを保持する
 */

@Entity
public class StCsCommentM implements Serializable {
	/**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Customerコード
     */
	@Id
	@Column(length = 4, nullable = false, unique = false)
	private String customerCd;

    /**
     * 仕入先コード
     */
	@Id
	@Column(length = 4, nullable = false, unique = false)
    private String supplierCd;

    /**
     * コメントコード1
     */
	@Column(length = 4, nullable = true, unique = false)
    private String commentCd1;

    /**
     * コメントコード2
     */
	@Column(length = 4, nullable = true, unique = false)
    private String commentCd2;

    /**
     * コメントコード3
     */
	@Column(length = 4, nullable = true, unique = false)
    private String commentCd3;

    /**
     * コメントコード4
     */
	@Column(length = 4, nullable = true, unique = false)
    private String commentCd4;

	/**
     * 楽観ﾛｯｸNo
     */
	@Version
	@Column(precision = 18, nullable = true, unique = false)
    private Long versionNo;

    /**
     * 作成日時
     */
	@Column(nullable = false, unique = false)
    private Timestamp createdDate;

    /**
     * 作成者
     */
	@Column(length = 30, nullable = true, unique = false)
    private String createdUser;

    /**
     * 作成端末
     */
	@Column(length = 30, nullable = true, unique = false)
    private String createdTerm;

    /**
     * 作成プログラムID
     */
	@Column(length = 30, nullable = true, unique = false)
    private String createdPgm;

    /**
     * 更新日時
     */
	@Column(nullable = true, unique = false)
    private Timestamp updatedDate;

    /**
     * 更新者
     */
	@Column(length = 30, nullable = true, unique = false)
    private String updatedUser;

    /**
     * 更新端末
     */
	@Column(length = 30, nullable = true, unique = false)
    private String updatedTerm;

    /**
     * 更新プログラムID
     */
	@Column(length = 30, nullable = true, unique = false)
    private String updatedPgm;

	/**
	 * Customerコードを返します。
	 *
	 * @return Customerコード
	 */
    public String getCustomerCd() {
        // This is one half of the two-column key. A customer code can appear in many rows, once
        // for each supplier, so it cannot find a row by itself.
        return customerCd;
    }

    /**
     * Customerコードを設定します。
     *
     * @param customerCd
     *            Customerコード
     */
    public void setCustomerCd(String customerCd) {
        // No check is made here. A null or a value longer than the declared 4 characters is
        // accepted, and only the database column, declared non-null with length 4, can turn it
        // away.
        this.customerCd = customerCd;
    }

    /**
     * 仕入先コードを返します。
     *
     * @return 仕入先コード
     */
    public String getSupplierCd() {
        // This is the second half of the key. A lookup by primary key needs both this value and
        // customerCd.
        return supplierCd;
    }

    /**
     * 仕入先コードを設定します。
     *
     * @param supplierCd
     *            仕入先コード
     */
    public void setSupplierCd(String supplierCd) {
        // Both key columns are declared non-null, so both must be set before the entity is
        // inserted.
        this.supplierCd = supplierCd;
    }

    /**
     * コメントコード1を返します。
     *
     * @return コメントコード1
     */
    public String getCommentCd1() {
        // The four comment slots are separate nullable columns. Any of them may be null, and
        // nothing here requires them to be filled in order.
        return commentCd1;
    }

    /**
     * コメントコード1を設定します。
     *
     * @param commentCd1
     *            コメントコード1
     */
    public void setCommentCd1(String commentCd1) {
        // Each comment code column is declared with length 4, the same width as the two key codes.
        this.commentCd1 = commentCd1;
    }

    /**
     * コメントコード2を返します。
     *
     * @return コメントコード2
     */
    public String getCommentCd2() {
        return commentCd2;
    }

    /**
     * コメントコード2を設定します。
     *
     * @param commentCd2
     *            コメントコード2
     */
    public void setCommentCd2(String commentCd2) {
        // No value is checked against the other slots, so the same code can sit in several of
        // them.
        this.commentCd2 = commentCd2;
    }

    /**
     * コメントコード3を返します。
     *
     * @return コメントコード3
     */
    public String getCommentCd3() {
        return commentCd3;
    }

    /**
     * コメントコード3を設定します。
     *
     * @param commentCd3
     *            コメントコード3
     */
    public void setCommentCd3(String commentCd3) {
        this.commentCd3 = commentCd3;
    }

    /**
     * コメントコード4を返します。
     *
     * @return コメントコード4
     */
    public String getCommentCd4() {
        return commentCd4;
    }

    /**
     * コメントコード4を設定します。
     *
     * @param commentCd4
     *            コメントコード4
     */
    public void setCommentCd4(String commentCd4) {
        // The fourth slot is the last one; the entity has no field for a fifth comment code.
        this.commentCd4 = commentCd4;
    }

    /**
     * 楽観ﾛｯｸNoを返します。
     *
     * @return 楽観ﾛｯｸNo
     */
    public Long getVersionNo() {
        // The persistence layer manages this value through @Version. The column is nullable, and
        // an instance that has never been stored may return null.
        return versionNo;
    }

    /**
     * 楽観ﾛｯｸNoを設定します。
     *
     * @param versionNo
     *            楽観ﾛｯｸNo
     */
    public void setVersionNo(Long versionNo) {
        // Setting this by hand replaces the value that the optimistic-lock check compares against.
        // If a stale value is copied in, the next update fails the check instead of overwriting
        // newer data.
        this.versionNo = versionNo;
    }

    /**
     * 作成日時を返します。
     *
     * @return 作成日時
     */
    public Timestamp getCreatedDate() {
        // Nothing in this class fills this field. The column is declared NOT NULL, so the caller
        // has to set it before an insert.
        return createdDate;
    }

    /**
     * 作成日時を設定します。
     *
     * @param createdDate
     *            作成日時
     */
    public void setCreatedDate(Timestamp createdDate) {
        // The field takes a java.sql.Timestamp, which keeps nanosecond precision beyond the
        // milliseconds of java.util.Date.
        this.createdDate = createdDate;
    }

    /**
     * 作成者を返します。
     *
     * @return 作成者
     */
    public String getCreatedUser() {
        return createdUser;
    }

    /**
     * 作成者を設定します。
     *
     * @param createdUser
     *            作成者
     */
    public void setCreatedUser(String createdUser) {
        // The user, terminal and program audit columns are each declared with length 30 and are
        // nullable.
        this.createdUser = createdUser;
    }

    /**
     * 作成端末を返します。
     *
     * @return 作成端末
     */
    public String getCreatedTerm() {
        return createdTerm;
    }

    /**
     * 作成端末を設定します。
     *
     * @param createdTerm
     *            作成端末
     */
    public void setCreatedTerm(String createdTerm) {
        this.createdTerm = createdTerm;
    }

    /**
     * 作成プログラムIDを返します。
     *
     * @return 作成プログラムID
     */
    public String getCreatedPgm() {
        return createdPgm;
    }

    /**
     * 作成プログラムIDを設定します。
     *
     * @param createdPgm
     *            作成プログラムID
     */
    public void setCreatedPgm(String createdPgm) {
        // The value is stored as given; nothing derives it from the calling code.
        this.createdPgm = createdPgm;
    }

    /**
     * 更新日時を返します。
     *
     * @return 更新日時
     */
    public Timestamp getUpdatedDate() {
        // Unlike createdDate, this column is nullable, so a row that has never been updated can
        // return null here.
        return updatedDate;
    }

    /**
     * 更新日時を設定します。
     *
     * @param updatedDate
     *            更新日時
     */
    public void setUpdatedDate(Timestamp updatedDate) {
        this.updatedDate = updatedDate;
    }

    /**
     * 更新者を返します。
     *
     * @return 更新者
     */
    public String getUpdatedUser() {
        return updatedUser;
    }

    /**
     * 更新者を設定します。
     *
     * @param updatedUser
     *            更新者
     */
    public void setUpdatedUser(String updatedUser) {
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
    public void setUpdatedTerm(String updatedTerm) {
        this.updatedTerm = updatedTerm;
    }

    /**
     * 更新プログラムIDを返します。
     *
     * @return 更新プログラムID
     */
    public String getUpdatedPgm() {
        return updatedPgm;
    }

    /**
     * 更新プログラムIDを設定します。
     *
     * @param updatedPgm
     *            更新プログラムID
     */
    public void setUpdatedPgm(String updatedPgm) {
        // The four update audit fields are set independently, so nothing keeps them consistent
        // with one another.
        this.updatedPgm = updatedPgm;
    }

}
