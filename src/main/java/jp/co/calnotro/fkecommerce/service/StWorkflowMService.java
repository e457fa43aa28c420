/*
 * Looks up workflow master rows keyed by staff ID plus workflow number. Most finders load the
 * entity with left outer joins on five relationship properties, so a workflow lacking a related
 * record is still returned, and the list finders sort by the two key columns. getWorkflowNo yields
 * the next number for a staff member. The paged list and its count share one SQL file.
 */
package jp.co.calnotro.fkecommerce.service;

import java.util.List;
import java.util.Map;

import jp.co.calnotro.fkecommerce.entity.StWorkflowM;
import jp.co.calnotro.fkecommerce.entity.StWorkflowMNames;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.seasar.extension.jdbc.operation.Operations;
import org.seasar.extension.jdbc.where.SimpleWhere;
import org.seasar.framework.beans.util.BeanMap;

/**
 * ワークフローマスタサービスクラスです。
 * 
 */
public class StWorkflowMService extends AbstractService<StWorkflowM> {

    /**
     * 指定した主キーのエンティティを返します。
     * 
     * @param staffId
     * @param workflowNo
     * @return 指定した主キーのエンティティ
     */
    public StWorkflowM findById(String staffId, Short workflowNo) {
        return select().id(staffId, workflowNo).getSingleResult();
    }

    /**
     * 指定した主キーおよびバージョン値のエンティティを返します。
     * 
     * @param staffId
     * @param workflowNo
     * @param versionNo
     * @return 指定した主キーおよびバージョン値のエンティティ
     */
    public StWorkflowM findByIdVersion(String staffId, Short workflowNo,
            Long versionNo) {
        return select().id(staffId, workflowNo).version(versionNo)
                .getSingleResult();
    }

    /**
     * 全てのエンティティを主キーの昇順で返します。
     * 
     * @return 全てのエンティティ
     */
    public List<StWorkflowM> findAllOrderById() {
        return select().orderBy(Operations.asc(StWorkflowMNames.staffId()),
                Operations.asc(StWorkflowMNames.workflowNo())).getResultList();
    }
    
    /**
     * 該当スタッフの次のワークフロー番号を返します
     * @param staffId
     * @return 次のワークフロー番号
     */
    public Short getWorkflowNo(String staffId){
        // Takes the highest WORKFLOW_NO for the staff plus one, with NVL turning the no-row case
        // into 0: a staff with numbers 1 to 3 gets 4, and a staff with no rows gets 1. Nothing is
        // reserved, so the caller must insert the row itself.
        return jdbcManager.selectBySql(Short.class, 
                " SELECT NVL(MAX(WORKFLOW_NO), 0) +1 " +
                " FROM ST_WORKFLOW_M " +
                " WHERE STAFF_ID = ? " , staffId)
                .getSingleResult();
      }
    
    /**
     * 全エンティティを取得します
     * @return 全エンティティ
     */
    public List<StWorkflowM> findJoinAllOrderById() {
        // Same ordering as findAllOrderById but with the related entities filled in; the outer
        // joins keep workflows whose related record is absent.
        return select()
            .leftOuterJoin("stOfficeM")
            .leftOuterJoin("stDepartmentM")
            .leftOuterJoin("stAuthorityM")
            .leftOuterJoin("stSectionM")
            .leftOuterJoin("stStaffM")
        .orderBy(Operations.asc(StWorkflowMNames.staffId()),
                Operations.asc(StWorkflowMNames.workflowNo())).getResultList();
    }
    
    /**
     * 一覧データの取得
     * @param paramMap
     * @return
     */
    public List<BeanMap> findJoinAll(Map<String, String> paramMap) {
        // The map holds Strings, so no cast is needed, but a present P_LIMIT or P_OFFSET that is
        // not an integer makes Integer.parseInt throw NumberFormatException; a missing one passes
        // 0.
        return selectBySqlFile(BeanMap.class, "StWorkflowMService/findJoinAll.sql", paramMap)
            .limit(ValidateUtil.isNull(paramMap.get("P_LIMIT")) 
                    ? 0 : Integer.parseInt(paramMap.get("P_LIMIT")))
            .offset(ValidateUtil.isNull(paramMap.get("P_OFFSET")) 
                    ? 0 : Integer.parseInt(paramMap.get("P_OFFSET")))
            .getResultList();
    }
    
    /**
     * 一覧データの数を取得
     * @param paramMap
     * @return
     */
    public long getCountByList(Map<String, String> paramMap) {
        // Runs the same SQL file as findJoinAll through jdbcManager, so the path needs
        // sqlFilePathPrefix here; passing the same map keeps the count on the same filter as the
        // listed rows.
        return jdbcManager.getCountBySqlFile(sqlFilePathPrefix + "StWorkflowMService/findJoinAll.sql", paramMap);
    }
    
    /**
     * スタッフコードからワークフローのリストを取得します
     * @param staffId
     * @param targetWork
     * @return　ワークフローのリスト
     */
    public List<StWorkflowM> findAllByStaffId(String staffId, String targetWork) {
        // Both conditions are combined in one SimpleWhere, so a row must match the staff ID and
        // the target work value.
        return select()
            .leftOuterJoin("stOfficeM")
            .leftOuterJoin("stDepartmentM")
            .leftOuterJoin("stAuthorityM")
            .leftOuterJoin("stSectionM")
            .leftOuterJoin("stStaffM")
            .orderBy(Operations.asc(StWorkflowMNames.staffId()), Operations.asc(StWorkflowMNames.workflowNo()))
            .where(new SimpleWhere().eq(StWorkflowMNames.staffId(), staffId)
                                    .eq(StWorkflowMNames.targetWork(), targetWork))
        .getResultList();
    }
    
    /**
     * スタッフコードとワークフロー番号からワークフローを取得します
     * @param staffId
     * @param workflowNo
     * @return　ワークフロー
     */
    public StWorkflowM findJoinById(String staffId, Short workflowNo) {
        // Same key lookup as findById, with the joined entities loaded for callers that read them
        // from the result.
        return select()
            .leftOuterJoin("stOfficeM")
            .leftOuterJoin("stDepartmentM")
            .leftOuterJoin("stAuthorityM")
            .leftOuterJoin("stSectionM")
            .leftOuterJoin("stStaffM")
        .id(staffId, workflowNo).getSingleResult();
    }
    
    /**
     * ボスのスタッフコードとワークフロー番号からワークフローを取得します
     * @param bossStaffId
     * @param bossWorkflowNo
     * @return　ワークフロー
     */
    public StWorkflowM findJoinByBoss(String bossStaffId, Short bossWorkflowNo) {
        // Matches on the boss columns rather than the key, so it finds the workflow whose boss is
        // the given staff and number; getSingleResult throws if more than one row has that boss.
        return select()
            .leftOuterJoin("stOfficeM")
            .leftOuterJoin("stDepartmentM")
            .leftOuterJoin("stAuthorityM")
            .leftOuterJoin("stSectionM")
            .leftOuterJoin("stStaffM")
            .where(new SimpleWhere().eq(StWorkflowMNames.bossStaffId(), bossStaffId)
                                    .eq(StWorkflowMNames.bossWorkflowNo(), bossWorkflowNo))
        .getSingleResult();
    }
    
    /**
     * スタッフコードとワークフロー番号と事業所コードからワークフローを取得します
     * @param staffId
     * @param workflowNo
     * @param officeCd
     * @return　ワークフロー
     */
    public StWorkflowM findJoinByIdOfficeCd(String staffId, Short workflowNo, String officeCd) {
        // Key lookup with an office code condition added, so a key held under another office
        // yields no result.
        return select()
            .leftOuterJoin("stOfficeM")
            .leftOuterJoin("stDepartmentM")
            .leftOuterJoin("stAuthorityM")
            .leftOuterJoin("stSectionM")
            .leftOuterJoin("stStaffM")
            .where(new SimpleWhere()
                    .eq(StWorkflowMNames.staffId(), staffId)
                    .eq(StWorkflowMNames.workflowNo(), workflowNo)
                    .eq(StWorkflowMNames.officeCd(), officeCd))
        .getSingleResult();
    }

    /**
     * 権限コードと事業所コードからワークフローのリストを取得します（指定スタッフは除く）
     * @param authorityCd
     * @param staffId
     * @param officeCd
     * @return　ワークフローのリスト
     */
    public List<StWorkflowM> findAllByAuthorityCd(String authorityCd, String staffId, String officeCd) {
        // ne drops the given staff ID, so the list holds workflows with this authority code in
        // this office that belong to other staff.
        return select()
            .leftOuterJoin("stOfficeM")
            .leftOuterJoin("stDepartmentM")
            .leftOuterJoin("stAuthorityM")
            .leftOuterJoin("stSectionM")
            .leftOuterJoin("stStaffM")
            .orderBy(Operations.asc(StWorkflowMNames.staffId()), Operations.asc(StWorkflowMNames.workflowNo()))
            .where(new SimpleWhere().eq(StWorkflowMNames.authorityCd(), authorityCd)
                                    .ne(StWorkflowMNames.staffId(), staffId)
                                    .eq(StWorkflowMNames.officeCd(), officeCd))
        .getResultList();
    }
    
}
