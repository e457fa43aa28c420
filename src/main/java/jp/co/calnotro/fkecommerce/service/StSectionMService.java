/*
 * Reads section rows from ST_SECTION_M, whose key is office code, department code and section
 * code. Lookups go by full key, by key plus version, or by office and department. The whole table
 * can also be read, with or without the related office and department rows joined. Sorting follows
 * the same three codes.
 */
package jp.co.calnotro.fkecommerce.service;

import java.util.List;

import jp.co.calnotro.fkecommerce.entity.StDepartmentMNames;
import jp.co.calnotro.fkecommerce.entity.StSectionM;
import jp.co.calnotro.fkecommerce.entity.StSectionMNames;

import static org.seasar.extension.jdbc.operation.Operations.asc;
import org.seasar.extension.jdbc.where.SimpleWhere;

/**
 * ST_SECTION_M に対する操作を提供するサービスです。
 * 
 */
public class StSectionMService extends AbstractService<StSectionM> {

  /**
   * 課情報を取得します。
   * @param sectionCd 課コード
   */
  public StSectionM findById(String officeCd,String departmentCd,String sectionCd) {
    // The three codes must be passed in key order: office, then department, then section.
    return select().id(officeCd,departmentCd,sectionCd).getSingleResult();
  }
  
  /**
   * 課情報を取得します。
   * @param sectionCd 課コード
   * @param versionNo バージョン番号
   */
  public StSectionM findByIdVersion(String officeCd,String departmentCd,String sectionCd,Long versionNo) {
    return select().id(officeCd,departmentCd,sectionCd).version(versionNo).getSingleResult();
  }

  /**
   * 全課情報を主キー順で取得します。
   * @return 取得した全課情報
   */
  public List<StSectionM> findAllOrderById() {
    // Sorts by office code, then department code, then section code.
    return select().orderBy(asc(StDepartmentMNames.officeCd()),asc(StDepartmentMNames.departmentCd()),asc(StSectionMNames.sectionCd())).getResultList();
  }
  
  /**
   * 部署コード情報から課情報を取得します。
   * @param departmentCd
   * @return 取得した課情報
   */
  public List<StSectionM> findByDepartmentCd(String officeCd,String departmentCd) {
    // A null office or department code drops that condition, because SimpleWhere skips null
    // values. So a null office code lists the department's sections across every office.
    return select().where(new SimpleWhere()
                            .eq(StDepartmentMNames.officeCd(), officeCd)
                            .eq(StDepartmentMNames.departmentCd(), departmentCd))
                  .orderBy(asc(StDepartmentMNames.officeCd()),asc(StDepartmentMNames.departmentCd()))
                  .getResultList();
  }
  
  /**
   * 事務所情報に紐づく全課情報を主キー順で取得します。
   * 
   * @return 取得した事務所に紐づく全課情報
   */
  public List<StSectionM> findJoinAllOrderById() {
    // The left outer joins keep sections whose office or department row is missing. The joined
    // rows are attached through the relation names stOfficeM and stDepartmentM.
    return select().leftOuterJoin("stOfficeM").leftOuterJoin("stDepartmentM")
                   .orderBy(asc(StDepartmentMNames.officeCd()),asc(StDepartmentMNames.departmentCd()),asc(StSectionMNames.sectionCd())).getResultList();
  }
  
  
}
