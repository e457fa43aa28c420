/*
 * Maps one staff row for JPA: staffId is the primary key, versionNo is the optimistic-lock
 * counter, and the other scalar fields hold a name, permission flags, an amount limit,
 * organisation codes and audit columns. Four many-to-one associations load the post, office,
 * department and section rows through join columns. The office, department and section joins all
 * use OFFICE_CD, so those three read the same office value. The workflow list is the inverse side
 * of a relation owned by StWorkflowM through its stStaffM property. Apart from the JPA
 * annotations, the class only stores and returns values; no method validates or converts anything.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Version;

/**
 * スタッフマスタ
 */
@Entity
public class StStaffM implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** スタッフID */
    @Id
    @Column(length = 20, nullable = false, unique = true)
    private String staffId;

    /** スタッフ名 */
    @Column(length = 128, nullable = true, unique = false)
    private String staffNm;

    /** パスワード */
    @Column(length = 24, nullable = true, unique = false)
    private String password;

    /** メールアドレス */
    @Column(length = 256, nullable = true, unique = false)
    private String mailAddress;

    /** 注文権限 */
    @Column(precision = 1, nullable = true, unique = false)
    private Short orderAuth;

    /** 承認権限 */
    @Column(precision = 1, nullable = true, unique = false)
    private Short approveAuth;

    /** OS権限 */
    @Column(precision = 1, nullable = true, unique = false)
    private Short osAuth;

    /** 在庫権限 */
    @Column(precision = 1, nullable = true, unique = false)
    private Short stockAuth;

    /** 総発注可能金額 */
    @Column(precision = 11, nullable = true, unique = false)
    private Long totalOrderable;

    /** 上司ID */
    @Column(length = 20, nullable = true, unique = false)
    private String bossStaffId;

    /** 管理者権限 */
    @Column(precision = 1, nullable = true, unique = false)
    private Short adminAuth;

    /** 職位コード */
    @Column(length = 2, nullable = true, unique = false)
    private String postCd;

    /** 事業所コード */
    @Column(length = 2, nullable = true, unique = false)
    private String officeCd;

    /** 部門コード */
    @Column(length = 3, nullable = true, unique = false)
    private String departmentCd;

    /** 課コード */
    @Column(length = 3, nullable = true, unique = false)
    private String sectionCd;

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

    /** 最終ログイン日時 */
    @Column(nullable = true, unique = false)
    private Timestamp lastLoginDate;

    /**
     * The department is found by the pair OFFICE_CD plus DEPARTMENT_CD, not by DEPARTMENT_CD
     * alone. For example, a staff row with office 01 and department 100 joins only the department
     * row keyed 01 and 100, and the same department code under another office does not match.
     */
    @ManyToOne
    @JoinColumns(value = 
    	{
    		@JoinColumn(name = "OFFICE_CD", referencedColumnName = "OFFICE_CD") ,
    		@JoinColumn(name = "DEPARTMENT_CD", referencedColumnName = "DEPARTMENT_CD") 
    	})
    private StDepartmentM stDepartmentM;

    /**
     * This is a single-column join on OFFICE_CD, the same column the department and section joins
     * use as their first key part.
     */
    @ManyToOne
    @JoinColumn(name = "OFFICE_CD", referencedColumnName = "OFFICE_CD")
    private StOfficeM stOfficeM;

    /**
     * The join uses POST_CD alone. This object and the postCd string are separate Java fields, so
     * setting one in memory leaves the other unchanged.
     */
    @ManyToOne
    @JoinColumn(name = "POST_CD", referencedColumnName = "POST_CD")
    private StPostM stPostM;

    /**
     * The section key is three columns deep: office, department and section codes must all match,
     * so a section code only identifies a row within its office and department.
     */
    @ManyToOne
    @JoinColumns(value = 
    	{
    		@JoinColumn(name = "OFFICE_CD", referencedColumnName = "OFFICE_CD") ,
    		@JoinColumn(name = "DEPARTMENT_CD", referencedColumnName = "DEPARTMENT_CD"),
    		@JoinColumn(name = "SECTION_CD", referencedColumnName = "SECTION_CD")
    	})
    private StSectionM stSectionM;

    /**
     * This is the inverse side: mappedBy names the stStaffM property of StWorkflowM as the owner,
     * so JPA writes the link from that side, and adding or removing elements here alone does not
     * change the database. The field has no initializer, so it is null on a new instance.
     */
    @OneToMany(mappedBy = "stStaffM")
    private List<StWorkflowM> stWorkflowMList;

    /**
     * スタッフIDを取得します。
     * 
     * @return スタッフID
     */
    public String getStaffId() {
        // Returns the primary key, declared as at most 20 characters. It is null on a new instance
        // until set.
        return staffId;
    }

    /**
     * スタッフIDを設定します。
     * 
     * @param staffId
     *            スタッフID
     */
    public void setStaffId(String staffId) {
        // JPA requires that the identifier of a managed entity not be changed, so set this only
        // before the entity is persisted.
        this.staffId = staffId;
    }

    /**
     * スタッフ名を取得します。
     * 
     * @return スタッフ名
     */
    public String getStaffNm() {
        return staffNm;
    }

    /**
     * スタッフ名を設定します。
     * 
     * @param staffNm
     *            スタッフ名
     */
    public void setStaffNm(String staffNm) {
        this.staffNm = staffNm;
    }

    /**
     * パスワードを取得します。
     * 
     * @return パスワード
     */
    public String getPassword() {
        return password;
    }

    /**
     * パスワードを設定します。
     * 
     * @param password
     *            パスワード
     */
    public void setPassword(String password) {
        // The column holds at most 24 characters. The value is stored exactly as passed, with no
        // processing in this class.
        this.password = password;
    }

    /**
     * メールアドレスを取得します。
     * 
     * @return メールアドレス
     */
    public String getMailAddress() {
        return mailAddress;
    }

    /**
     * メールアドレスを設定します。
     * 
     * @param mailAddress
     *            メールアドレス
     */
    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    /**
     * 注文権限を取得します。
     * 
     * @return 注文権限
     */
    public Short getOrderAuth() {
        // The value is a Short wrapper, so an unset flag reads as null rather than 0. Callers must
        // handle null before unboxing or comparing with a primitive.
        return orderAuth;
    }

    /**
     * 注文権限を設定します。
     * 
     * @param orderAuth
     *            注文権限
     */
    public void setOrderAuth(Short orderAuth) {
        this.orderAuth = orderAuth;
    }

    /**
     * 承認権限を取得します。
     * 
     * @return 承認権限
     */
    public Short getApproveAuth() {
        return approveAuth;
    }

    /**
     * 承認権限を設定します。
     * 
     * @param approveAuth
     *            承認権限
     */
    public void setApproveAuth(Short approveAuth) {
        this.approveAuth = approveAuth;
    }

    /**
     * OS権限を取得します。
     * 
     * @return OS権限
     */
    public Short getOsAuth() {
        return osAuth;
    }

    /**
     * OS権限を設定します。
     * 
     * @param osAuth
     *            OS権限
     */
    public void setOsAuth(Short osAuth) {
        this.osAuth = osAuth;
    }

    /**
     * 在庫権限を取得します。
     * 
     * @return 在庫権限
     */
    public Short getStockAuth() {
        return stockAuth;
    }

    /**
     * 在庫権限を設定します。
     * 
     * @param stockAuth
     *            在庫権限
     */
    public void setStockAuth(Short stockAuth) {
        this.stockAuth = stockAuth;
    }

    /**
     * 総発注可能金額を取得します。
     * 
     * @return 総発注可能金額
     */
    public Long getTotalOrderable() {
        // The column has 11 digits, so the largest storable value is 99,999,999,999. Null means no
        // value was set.
        return totalOrderable;
    }

    /**
     * 総発注可能金額を設定します。
     * 
     * @param totalOrderable
     *            総発注可能金額
     */
    public void setTotalOrderable(Long totalOrderable) {
        this.totalOrderable = totalOrderable;
    }

    /**
     * 上司IDを取得します。
     * 
     * @return 上司ID
     */
    public String getBossStaffId() {
        // Holds another staff ID as a plain string of up to 20 characters. No association is
        // mapped for it, so loading that staff row needs a separate lookup.
        return bossStaffId;
    }

    /**
     * 上司IDを設定します。
     * 
     * @param bossStaffId
     *            上司ID
     */
    public void setBossStaffId(String bossStaffId) {
        this.bossStaffId = bossStaffId;
    }

    /**
     * 管理者権限を取得します。
     * 
     * @return 管理者権限
     */
    public Short getAdminAuth() {
        // Like the other permission flags, this is a one-digit nullable Short, so null must be
        // checked before unboxing.
        return adminAuth;
    }

    /**
     * 管理者権限を設定します。
     * 
     * @param adminAuth
     *            管理者権限
     */
    public void setAdminAuth(Short adminAuth) {
        this.adminAuth = adminAuth;
    }

    /**
     * 職位コードを取得します。
     * 
     * @return 職位コード
     */
    public String getPostCd() {
        return postCd;
    }

    /**
     * 職位コードを設定します。
     * 
     * @param postCd
     *            職位コード
     */
    public void setPostCd(String postCd) {
        this.postCd = postCd;
    }

    /**
     * 事業所コードを取得します。
     * 
     * @return 事業所コード
     */
    public String getOfficeCd() {
        // This is a plain copy of the office code. setOfficeCd does not touch stOfficeM,
        // stDepartmentM or stSectionM, which hold their own references.
        return officeCd;
    }

    /**
     * 事業所コードを設定します。
     * 
     * @param officeCd
     *            事業所コード
     */
    public void setOfficeCd(String officeCd) {
        this.officeCd = officeCd;
    }

    /**
     * 部門コードを取得します。
     * 
     * @return 部門コード
     */
    public String getDepartmentCd() {
        return departmentCd;
    }

    /**
     * 部門コードを設定します。
     * 
     * @param departmentCd
     *            部門コード
     */
    public void setDepartmentCd(String departmentCd) {
        this.departmentCd = departmentCd;
    }

    /**
     * 課コードを取得します。
     * 
     * @return 課コード
     */
    public String getSectionCd() {
        return sectionCd;
    }

    /**
     * 課コードを設定します。
     * 
     * @param sectionCd
     *            課コード
     */
    public void setSectionCd(String sectionCd) {
        this.sectionCd = sectionCd;
    }

    /**
     * 楽観的ロックフィールドを取得します。
     * 
     * @return 楽観的ロックフィールド
     */
    public Long getVersionNo() {
        // Because the field carries @Version, the provider increments it on each update and
        // compares the held value. An update from an entity carrying an older number fails with an
        // optimistic lock error.
        return versionNo;
    }

    /**
     * 楽観的ロックフィールドを設定します。
     * 
     * @param versionNo
     *            楽観的ロックフィールド
     */
    public void setVersionNo(Long versionNo) {
        // Overwriting this value changes which version the next update is checked against.
        // Normally only the provider changes it.
        this.versionNo = versionNo;
    }

    /**
     * 登録日時を取得します。
     * 
     * @return 登録日時
     */
    public Timestamp getCreatedDate() {
        // Non-null for any stored row, since the column forbids null.
        return createdDate;
    }

    /**
     * 登録日時を設定します。
     * 
     * @param createdDate
     *            登録日時
     */
    public void setCreatedDate(Timestamp createdDate) {
        // The column is non-null and nothing in this class fills it, so it must be set before
        // insert or the row is rejected.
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
     * 最終ログイン日時を取得します。
     * 
     * @return 最終ログイン日時
     */
    public Timestamp getLastLoginDate() {
        // Null until set, since the column allows null.
        return lastLoginDate;
    }

    /**
     * 最終ログイン日時を設定します。
     * 
     * @param lastLoginDate
     *            最終ログイン日時
     */
    public void setLastLoginDate(Timestamp lastLoginDate) {
        // The value is stored as given; no method in this class updates it.
        this.lastLoginDate = lastLoginDate;
    }

    /**
     * stDepartmentM を取得します。
     * 
     * @return stDepartmentM
     */
    public StDepartmentM getStDepartmentM() {
        return stDepartmentM;
    }

    /**
     * stDepartmentM を設定します。
     * 
     * @param stDepartmentM
     *            stDepartmentM
     */
    public void setStDepartmentM(StDepartmentM stDepartmentM) {
        // Assigning a department object does not update the officeCd or departmentCd strings on
        // this instance, and setting those strings does not replace this object.
        this.stDepartmentM = stDepartmentM;
    }

    /**
     * stOfficeM を取得します。
     * 
     * @return stOfficeM
     */
    public StOfficeM getStOfficeM() {
        return stOfficeM;
    }

    /**
     * stOfficeM を設定します。
     * 
     * @param stOfficeM
     *            stOfficeM
     */
    public void setStOfficeM(StOfficeM stOfficeM) {
        this.stOfficeM = stOfficeM;
    }

    /**
     * stPostM を取得します。
     * 
     * @return stPostM
     */
    public StPostM getStPostM() {
        return stPostM;
    }

    /**
     * stPostM を設定します。
     * 
     * @param stPostM
     *            stPostM
     */
    public void setStPostM(StPostM stPostM) {
        this.stPostM = stPostM;
    }

    /**
     * stSectionM を取得します。
     * 
     * @return stSectionM
     */
    public StSectionM getStSectionM() {
        return stSectionM;
    }

    /**
     * stSectionM を設定します。
     * 
     * @param stSectionM
     *            stSectionM
     */
    public void setStSectionM(StSectionM stSectionM) {
        this.stSectionM = stSectionM;
    }

    /**
     * stWorkflowMList を取得します。
     * 
     * @return stWorkflowMList
     */
    public List<StWorkflowM> getStWorkflowMList() {
        // May return null for a new instance, because the list is never initialized in this class.
        return stWorkflowMList;
    }

    /**
     * stWorkflowMList を設定します。
     * 
     * @param stWorkflowMList
     *            stWorkflowMList
     */
    public void setStWorkflowMList(List<StWorkflowM> stWorkflowMList) {
        // Replaces the whole list reference with the one given, without copying it.
        this.stWorkflowMList = stWorkflowMList;
    }

}
