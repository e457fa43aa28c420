/*
 * Looks up comment master rows by comment code, and clears the common flag on every other comment
 * with a direct UPDATE.
 */
package jp.co.calnotro.fkecommerce.service;

import java.util.List;

import jp.co.calnotro.fkecommerce.entity.StCommentM;
import jp.co.calnotro.fkecommerce.entity.StCommentMNames;

import static org.seasar.extension.jdbc.operation.Operations.asc;

public class StCommentMService extends AbstractService<StCommentM> {

		/**
     * 主キーで検索します。
     *
     * @param commentCd
     * @return 該当するエンティティ
    */
    public StCommentM findById(String commentCd) {
        return
	    select()
	    .id(commentCd)
	    .getSingleResult();
    }

    /**
     * 主キーとバージョンで検索します。
     *
     * @param commentCd
     * @param versionNo
     * @return 該当するエンティティ
    */
    public StCommentM findByIdVersion(String commentCd, Long versionNo) {
        return
	    select()
	    .id(commentCd)
	    .version(versionNo)
	    .getSingleResult();
    }

    /**
     * すべてのエンティティを取得します。
     *
     * @return すべてのエンティティ
     * 
     */
    public List<StCommentM> findAllOrderById() {
        // Every comment in comment code order.
        return select()
        .orderBy(asc(StCommentMNames.commentCd()))
        .getResultList();
    }

	/**
	 * 指定コメントCD以外の共通フラグを解除します。
	 *
	 * @param commentCd
	 * @return 更新件数
	 */
	public int resetCommonFlg(String commentCd) {
		// Sets COMMON_FLG to 0 on each row whose COMMENT_CD differs from commentCd and leaves that
		// row itself unchanged. Under SQL comparison rules, a null commentCd matches no row.
		int count = jdbcManager
				.updateBySql("UPDATE ST_COMMENT_M "
						+ "SET COMMON_FLG = 0 "
						+ " WHERE COMMENT_CD <> ? ",
						String.class)
						.params(commentCd)
						.execute();
		// For example, with five comments and one matching commentCd, the count is 4.
		return count;
	}
}
