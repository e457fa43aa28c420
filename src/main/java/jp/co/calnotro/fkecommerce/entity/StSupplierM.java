/*
 * Maps one supplier row for JPA, keyed by a supplier code of at most four characters. The row also
 * holds a required name, a one-character reserve field, audit columns, an optimistic-lock counter
 * and several small numeric settings. The class has no logic beyond storing and returning these
 * values. The stJanMList collection is the inverse side of a relation owned by StJanM through its
 * stSupplierM property, so it is not what writes the link between the rows.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Version;

/**
 * 仕入先コードマスタ
 */
@Entity
public class StSupplierM implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 仕入先コード */
    @Id
    @Column(length = 4, nullable = false, unique = true)
    private String supplierCd;

    /** 仕入先名 */
    @Column(length = 64, nullable = false, unique = false)
    private String supplierNm;

    /** 予備区分 */
    @Column(length = 1, nullable = true, unique = false)
    private String resvKbn;

    /** 楽観的ロックフィールド */
    @Version
    @Column(precision = 18, nullable = true, unique = false)
    private Long versionNo;

    /** 登録日時 */
    @Column(nullable = false, unique = false)
    private Timestamp createdDate;

    /** 登録ユーザー */
    @Column(length = 30, nullable = true, unique = false)
    private String createdUser;

    /** 登録端末 */
    @Column(length = 30, nullable = true, unique = false)
    private String createdTerm;

    /** 登録PGM */
    @Column(length = 30, nullable = true, unique = false)
    private String createdPgm;

    /** 更新日時 */
    @Column(nullable = true, unique = false)
    private Timestamp updatedDate;

    /** 更新ユーザー */
    @Column(length = 30, nullable = true, unique = false)
    private String updatedUser;

    /** 更新端末 */
    @Column(length = 30, nullable = true, unique = false)
    private String updatedTerm;

    /** 更新PGM */
    @Column(length = 30, nullable = true, unique = false)
    private String updatedPgm;

    /** 発注チェック */
    @Column(precision = 1, nullable = true, unique = false)
    private Short orderChk;

    /** 納期計算時間 */
    @Column(precision = 2, nullable = true, unique = false)
    private Short calcDeliverDateHour;

    /** 納期計算分 */
    @Column(precision = 2, nullable = true, unique = false)
    private Short calcDeliverDateMinute;

    /** 開読計算前 */
    @Column(precision = 2, nullable = true, unique = false)
    private Short calcReadTimeBefore;

    /** 開読計算後 */
    @Column(precision = 2, nullable = true, unique = false)
    private Short calcReadTimeAfter;

    /**
     * mappedBy names the owning property on StJanM. The list is null on a new instance because it
     * has no initializer. Adding a StJanM to it alone does not set that row's supplier.
     */
    @OneToMany(mappedBy = "stSupplierM")
    private List<StJanM> stJanMList;

    /**
     * 仕入先コードを取得します。
     * 
     * @return 仕入先コード
     */
    public String getSupplierCd() {
        // Returns the primary key, up to four characters. It is null on a new instance until set.
        return supplierCd;
    }

    /**
     * 仕入先コードを設定します。
     * 
     * @param supplierCd
     *            仕入先コード
     */
    public void setSupplierCd(String supplierCd) {
        // Change this only before the entity is persisted, because JPA forbids altering the
        // identifier of a managed entity.
        this.supplierCd = supplierCd;
    }

    /**
     * 仕入先名を取得します。
     * 
     * @return 仕入先名
     */
    public String getSupplierNm() {
        return supplierNm;
    }

    /**
     * 仕入先名を設定します。
     * 
     * @param supplierNm
     *            仕入先名
     */
    public void setSupplierNm(String supplierNm) {
        // The name column is non-null, so a supplier without a name cannot be inserted. No default
        // is supplied here.
        this.supplierNm = supplierNm;
    }

    /**
     * 予備区分を取得します。
     * 
     * @return 予備区分
     */
    public String getResvKbn() {
        // The column holds one character. Longer strings are neither checked nor cut in this
        // class.
        return resvKbn;
    }

    /**
     * 予備区分を設定します。
     * 
     * @param resvKbn
     *            予備区分
     */
    public void setResvKbn(String resvKbn) {
        this.resvKbn = resvKbn;
    }

    /**
     * 楽観的ロックフィールドを取得します。
     * 
     * @return 楽観的ロックフィールド
     */
    public Long getVersionNo() {
        // Because of @Version, the provider increments this on each update. An update carrying an
        // older number is rejected as an optimistic lock conflict.
        return versionNo;
    }

    /**
     * 楽観的ロックフィールドを設定します。
     * 
     * @param versionNo
     *            楽観的ロックフィールド
     */
    public void setVersionNo(Long versionNo) {
        this.versionNo = versionNo;
    }

    /**
     * 登録日時を取得します。
     * 
     * @return 登録日時
     */
    public Timestamp getCreatedDate() {
        return createdDate;
    }

    /**
     * 登録日時を設定します。
     * 
     * @param createdDate
     *            登録日時
     */
    public void setCreatedDate(Timestamp createdDate) {
        // createdDate is declared non-null and this class does not fill it, so set it before
        // inserting.
        this.createdDate = createdDate;
    }

    /**
     * 登録ユーザーを取得します。
     * 
     * @return 登録ユーザー
     */
    public String getCreatedUser() {
        return createdUser;
    }

    /**
     * 登録ユーザーを設定します。
     * 
     * @param createdUser
     *            登録ユーザー
     */
    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }

    /**
     * 登録端末を取得します。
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
    public void setCreatedTerm(String createdTerm) {
        this.createdTerm = createdTerm;
    }

    /**
     * 登録PGMを取得します。
     * 
     * @return 登録PGM
     */
    public String getCreatedPgm() {
        return createdPgm;
    }

    /**
     * 登録PGMを設定します。
     * 
     * @param createdPgm
     *            登録PGM
     */
    public void setCreatedPgm(String createdPgm) {
        this.createdPgm = createdPgm;
    }

    /**
     * 更新日時を取得します。
     * 
     * @return 更新日時
     */
    public Timestamp getUpdatedDate() {
        return updatedDate;
    }

    /**
     * 更新日時を設定します。
     * 
     * @param updatedDate
     *            更新日時
     */
    public void setUpdatedDate(Timestamp updatedDate) {
        // May stay null, since the column allows null and nothing in this class sets it.
        this.updatedDate = updatedDate;
    }

    /**
     * 更新ユーザーを取得します。
     * 
     * @return 更新ユーザー
     */
    public String getUpdatedUser() {
        return updatedUser;
    }

    /**
     * 更新ユーザーを設定します。
     * 
     * @param updatedUser
     *            更新ユーザー
     */
    public void setUpdatedUser(String updatedUser) {
        this.updatedUser = updatedUser;
    }

    /**
     * 更新端末を取得します。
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
     * 更新PGMを取得します。
     * 
     * @return 更新PGM
     */
    public String getUpdatedPgm() {
        return updatedPgm;
    }

    /**
     * 更新PGMを設定します。
     * 
     * @param updatedPgm
     *            更新PGM
     */
    public void setUpdatedPgm(String updatedPgm) {
        this.updatedPgm = updatedPgm;
    }

    /**
     * 発注チェックを取得します。
     * 
     * @return 発注チェック
     */
    public Short getOrderChk() {
        // This is a Short wrapper for a one-digit column, so values range from -9 to 9, and an
        // unset value reads as null, not 0.
        return orderChk;
    }

    /**
     * 発注チェックを設定します。
     * 
     * @param orderChk
     *            発注チェック
     */
    public void setOrderChk(Short orderChk) {
        this.orderChk = orderChk;
    }

    /**
     * 納期計算時間を取得します。
     * 
     * @return 納期計算時間
     */
    public Short getCalcDeliverDateHour() {
        // Two-digit column, so values up to 99 fit. Nothing here limits the hour to 23.
        return calcDeliverDateHour;
    }

    /**
     * 納期計算時間を設定します。
     * 
     * @param calcDeliverDateHour
     *            納期計算時間
     */
    public void setCalcDeliverDateHour(Short calcDeliverDateHour) {
        this.calcDeliverDateHour = calcDeliverDateHour;
    }

    /**
     * 納期計算分を取得します。
     * 
     * @return 納期計算分
     */
    public Short getCalcDeliverDateMinute() {
        // Stored independently of calcDeliverDateHour, so updating one does not adjust the other.
        // Nothing here limits the value to 59.
        return calcDeliverDateMinute;
    }

    /**
     * 納期計算分を設定します。
     * 
     * @param calcDeliverDateMinute
     *            納期計算分
     */
    public void setCalcDeliverDateMinute(Short calcDeliverDateMinute) {
        this.calcDeliverDateMinute = calcDeliverDateMinute;
    }

    /**
     * 開読計算前を取得します。
     * 
     * @return 開読計算前
     */
    public Short getCalcReadTimeBefore() {
        // This is a two-digit nullable Short. The before and after values are separate columns,
        // and no ordering is enforced between them.
        return calcReadTimeBefore;
    }

    /**
     * 開読計算前を設定します。
     * 
     * @param calcReadTimeBefore
     *            開読計算前
     */
    public void setCalcReadTimeBefore(Short calcReadTimeBefore) {
        this.calcReadTimeBefore = calcReadTimeBefore;
    }

    /**
     * 開読計算後を取得します。
     * 
     * @return 開読計算後
     */
    public Short getCalcReadTimeAfter() {
        return calcReadTimeAfter;
    }

    /**
     * 開読計算後を設定します。
     * 
     * @param calcReadTimeAfter
     *            開読計算後
     */
    public void setCalcReadTimeAfter(Short calcReadTimeAfter) {
        this.calcReadTimeAfter = calcReadTimeAfter;
    }

    /**
     * stJanMList を取得します。
     * 
     * @return stJanMList
     */
    public List<StJanM> getStJanMList() {
        // May be null on a new instance. The returned reference is the stored list itself, not a
        // copy.
        return stJanMList;
    }

    /**
     * stJanMList を設定します。
     * 
     * @param stJanMList
     *            stJanMList
     */
    public void setStJanMList(List<StJanM> stJanMList) {
        this.stJanMList = stJanMList;
    }

}
