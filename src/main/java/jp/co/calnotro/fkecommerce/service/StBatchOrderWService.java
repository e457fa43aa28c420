/*
 * Turns the rows of one bulk-order batch into orders, and offers lookups over those rows.
 * doBacthOrder asks findSupplierCd for the batch's supplier codes. For each code it inserts an
 * order, passes line DTOs built from findAllBySupplierCd to the line service, and inserts a row
 * linking the batch to that order. The four injected services are used only by doBacthOrder.
 * chkSupplier reports how many rows of a batch still have no supplier code.
 */
package jp.co.calnotro.fkecommerce.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import jp.co.calnotro.fkecommerce.dto.OrdermDto;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StBatchOrderD;
import jp.co.calnotro.fkecommerce.entity.StBatchOrderW;
import jp.co.calnotro.fkecommerce.entity.StBatchOrderWNames;
import jp.co.calnotro.fkecommerce.entity.StOrderhD;
import jp.co.calnotro.fkecommerce.form.order.BatchOrderForm;
import jp.co.calnotro.fkecommerce.util.ConstUtil;
import jp.co.calnotro.fkecommerce.util.DateUtil;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import static org.seasar.extension.jdbc.operation.Operations.asc;
import org.seasar.extension.jdbc.where.SimpleWhere;
import org.seasar.framework.beans.converter.DateConverter;
import org.seasar.framework.beans.util.BeanMap;
import org.seasar.framework.beans.util.Beans;

public class StBatchOrderWService extends AbstractService<StBatchOrderW> {

	/** Service ******************************/
	@Resource
	protected StOrderhDService stOrderhDService;
	
	/**
	 * Supplies the four note strings put on each new order.
	 */
	@Resource
	protected StCsCommentMService stCsCommentMService;
	
	/**
	 * Receives the line DTOs built for each supplier in doBacthOrder.
	 */
	@Resource
	protected StOrdermDService stOrdermDService;
	
	/**
	 * Inserts one StBatchOrderD for each order created.
	 */
	@Resource
	protected StBatchOrderDService stBatchOrderDService;

		/**
     * 主キーで検索します。
     *
     * @param batchOrderId
     * @param seqNo
     * @return 該当するエンティティ
    */
    public StBatchOrderW findById(String batchOrderId, BigDecimal seqNo) {
        // Rows are keyed by batch ID plus sequence number, and S2JDBC's getSingleResult returns
        // null when no row matches.
        return
	    select()
	    .id(batchOrderId, seqNo)
	    .getSingleResult();
    }

    /**
     * 主キーとバージョンで検索します。
     *
     * @param batchOrderId
     * @param seqNo
     * @param versionNo
     * @return 該当するエンティティ
    */
    public StBatchOrderW findByIdVersion(String batchOrderId, BigDecimal seqNo, Long versionNo) {
        // Adds the version number to the key condition, so a row whose version has since changed
        // is not found.
        return
	    select()
	    .id(batchOrderId, seqNo)
	    .version(versionNo)
	    .getSingleResult();
    }

    /**
     * すべてのエンティティを取得します。
     *
     * @return すべてのエンティティ

     */
    public List<StBatchOrderW> findAllOrderById() {
        // Every batch's rows, in batch ID and then sequence order.
        return select()
        .orderBy(asc(StBatchOrderWNames.batchOrderId()),
				asc(StBatchOrderWNames.seqNo()))
        .getResultList();
    }

    /**
     * 一括発注IDで取得します。
     *
     * @param batchOrderId
     * @return listStBatchOrderW
     */
	public List<StBatchOrderW> findAllByBatchOrderId(String batchOrderId) {
		// Rows of one batch in sequence order. S2JDBC's SimpleWhere drops an eq condition whose
		// value is null, so a null batchOrderId returns every batch's rows.
		return select()
		    	.where(new SimpleWhere()
		    				.eq(StBatchOrderWNames.batchOrderId(), batchOrderId))
				.orderBy(asc(StBatchOrderWNames.batchOrderId()),
						asc(StBatchOrderWNames.seqNo()))
		    	.getResultList();
	}

    /**
     * 一括発注IDで仕入先CDが未設定の件数を取得します。
     *
     * @param batchOrderId
     * @return 件数
     */
	public long chkSupplier(String batchOrderId) {
		// isNull with true adds a SUPPLIER_CD IS NULL condition, so 0 means every row of the batch
		// has a supplier code.
		return select()
		    	.where(new SimpleWhere()
		    				.eq(StBatchOrderWNames.batchOrderId(), batchOrderId)
		    				.isNull(StBatchOrderWNames.supplierCd(), true))
		    	.getCount();
	}

	/**
     * 一括発注IDで仕入先CDを取得します。
     *
     * @param batchOrderId
     * @return listBeanMap
     */
	public List<BeanMap> findSupplierCd(String batchOrderId) {
		// batchOrderId is the only parameter of the SQL file, and doBacthOrder reads each result
		// through its "supplierCd" key.
		return this.selectBySqlFile(BeanMap.class,
				"StBatchOrderWService/findSupplierCd.sql",
				batchOrderId)
				.getResultList();
	}

    /**
     * 一括発注IDと仕入先CDで取得します。
     *
     * @param batchOrderId
     * @param supplierCd
     * @return listStBatchOrderW
     */
	public List<StBatchOrderW> findAllBySupplierCd(String batchOrderId, String supplierCd) {
		// The rows of one supplier that doBacthOrder turns into lines, ordered by sequence number
		// so the lines follow batch order.
		return select()
		    	.where(new SimpleWhere()
		    				.eq(StBatchOrderWNames.batchOrderId(), batchOrderId)
		    				.eq(StBatchOrderWNames.supplierCd(), supplierCd))
				.orderBy(asc(StBatchOrderWNames.batchOrderId()),
						asc(StBatchOrderWNames.seqNo()))
		    	.getResultList();
	}

	/**
	 * 一括発注登録より発注を登録します。
	 *
	 * @param batchOrderId
	 * @param batchOrderForm
	 * @param userDto
	 */
    public void doBacthOrder(String batchOrderId, BatchOrderForm batchOrderForm, UserDto userDto) {

		List<BeanMap> lst = findSupplierCd(batchOrderId);
		
		// One order is written per entry of lst, so an empty lst writes nothing.
		for (BeanMap beanMap : lst) {
			
			String supplierCd = (String)beanMap.get("supplierCd");
			// A fresh ID for each supplier ties together the order, its lines and its link row.
			String orderId = stOrderhDService.createId();
			
			StOrderhD stOrderhD = new StOrderhD();
			
			(Beans.copy(batchOrderForm, stOrderhD))
				.converter(new DateConverter("yyyy/MM/dd"), "deliveryLimitDate")
				.execute();
			// The form copy just above fills fields read later, such as customer code and sales
			// method, and parses the deliveryLimitDate string as yyyy/MM/dd. The ID, statuses and
			// supplier set here come after the copy so the copy cannot overwrite them.
			stOrderhD.setOrderId(orderId);
			// Initial status values come from ConstUtil property keys rather than literals.
			stOrderhD.setOrderStatus(ConstUtil.getProperty("OrderStatus.Temp"));
			stOrderhD.setDeliveryAnswerStatus(ConstUtil.getProperty("DeliveryAnswerStatus.No"));
			stOrderhD.setReceivingStatus(ConstUtil.getProperty("ReceivingStatus.No"));
			stOrderhD.setOrderStaffWorkflowNo(userDto.workflowDto.workflowNo);	// 発注担当者WFNO
			stOrderhD.setSupplierCd(supplierCd);

			// Needs the customer code from the form copy and the supplier code just set. The
			// returned map always holds all four keys, with empty strings where no comment exists,
			// so no note is null.
			Map<String, String> commentMap = stCsCommentMService.getCommentDataMap(stOrderhD.getCustomerCd(),stOrderhD.getSupplierCd());
			stOrderhD.setNote1(commentMap.get("comment1"));	// 備考1
			stOrderhD.setNote2(commentMap.get("comment2"));	// 備考2
			stOrderhD.setNote3(commentMap.get("comment3"));	// 備考3
			stOrderhD.setNote4(commentMap.get("comment4"));	// 備考4

			// The order number depends on the customer code and sales method taken from the form
			// copy, so it must follow that copy.
			String orderNo = stOrderhDService.createOrderNo(stOrderhD.getCustomerCd(), stOrderhD.getSalesMethod(), userDto);
			stOrderhD.setOrderNo(orderNo);	// 受注No
			// システム項目編集
			stOrderhD.setCreatedPgm("一括発注登録");							// 登録プログラムID
			stOrderhD.setCreatedUser(userDto.getUserId());				// 登録ログインユーザーID
			stOrderhD.setCreatedTerm(userDto.getRemoteAddr());		// 登録端末ID

			// The order is inserted before its lines are saved under the same orderId.
			stOrderhDService.insert(stOrderhD);

			List<OrdermDto> mlist = new ArrayList<OrdermDto>();

			for (StBatchOrderW ent : findAllBySupplierCd(batchOrderId, supplierCd)) {

				OrdermDto dto = new OrdermDto();

				dto.janCd = ent.getJanCd();										// JANCD
				dto.itemNm = ent.getItemNm();									// 商品名
				// A null quantity, price or amount becomes the string "0" because the DTO holds
				// text; for example, a row with no supply price gives supplyPrice "0".
				dto.orderQty = ValidateUtil.isNull(ent.getOrderQty()) ? "0" : ent.getOrderQty().toString();		// 発注数量
				dto.supplyPrice = ValidateUtil.isNull(ent.getSupplyPrice()) ? "0" : ent.getSupplyPrice().toString();		// 仕入金額
				dto.supplyAmount = ValidateUtil.isNull(ent.getSupplyAmount()) ? "0" : ent.getSupplyAmount().toString();	// 仕入小計

				mlist.add(dto);
			}

			// All lines of this supplier's order are passed in one call, tagged with orderId.
			stOrdermDService.doSave(mlist, orderId, userDto, "一括発注");

			// 一括発注登録
			StBatchOrderD batchOrderD = new StBatchOrderD();

			batchOrderD.setBatchOrderId(batchOrderId);										// 一括発注ID
			// Each link row takes its own current timestamp, so orders from one batch can carry
			// slightly different upload times.
			batchOrderD.setUploadDate(DateUtil.getCurrentSqlTimestamp());	// 取込日時
			batchOrderD.setStaffId(userDto.userId);												// 取込担当者ID
			// batchOrderForm.file must be set, or this line throws NullPointerException.
			batchOrderD.setUploadFileNm(batchOrderForm.file.getFileName());				// アップロードファイル名
			batchOrderD.setOrderId(orderId);																// 発注ID

			batchOrderD.setCreatedPgm("一括発注登録");								// 登録プログラムID
			batchOrderD.setCreatedUser(userDto.getUserId());					// 登録ログインユーザーID
			batchOrderD.setCreatedTerm(userDto.getRemoteAddr());			// 登録端末ID

			// One link row per order records which batch and uploaded file produced it.
			stBatchOrderDService.insert(batchOrderD);
		}

    }
}
