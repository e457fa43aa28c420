/*
 * Handles order header records: lookups by key, version or criteria, paged list queries from SQL
 * files, order-number generation, approval checks, approver-chain walking and import of orders
 * from an external ordering schema. createOrderNo builds a number from the customer's prefix and
 * suffix and a per-prefix counter row that it increments or creates. checkApproval tests the
 * current user's workflow limits, while getApprovalPersonList and getBetweenApproveStaff climb the
 * boss links stored in workflow records. doAmazonOrder ties these together: for each external
 * header row it inserts a header, saves its lines through the line-item service, then writes the
 * new order number back to the external table.
 */
package jp.co.calnotro.fkecommerce.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import jp.co.calnotro.fkecommerce.dto.OrdermDto;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StCustomerM;
import jp.co.calnotro.fkecommerce.entity.StOrderNoM;
import jp.co.calnotro.fkecommerce.entity.StOrderhD;
import jp.co.calnotro.fkecommerce.entity.StOrderhDNames;
import jp.co.calnotro.fkecommerce.entity.StSupplierM;
import jp.co.calnotro.fkecommerce.entity.StWorkflowM;
import jp.co.calnotro.fkecommerce.util.ConstUtil;
import jp.co.calnotro.fkecommerce.util.StringUtil;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.seasar.extension.jdbc.SqlFileSelect;
import org.seasar.extension.jdbc.operation.Operations;
import org.seasar.extension.jdbc.where.SimpleWhere;
import org.seasar.framework.beans.util.BeanMap;
import org.seasar.struts.exception.ActionMessagesException;

/**
 * Typed on StOrderhD, so select(), insert(), createId(), selectBySqlFile and jdbcManager used
 * below act on the order header table through the base service.
 */
public class StOrderhDService extends AbstractService<StOrderhD> {
    /**
     * Injected collaborators: supplier and workflow masters feed approval logic, customer and
     * order-number masters feed numbering, and the comment and line-item services are used during
     * import.
     */
    @Resource
    protected StSupplierMService stSupplierMService;
    @Resource
    protected StWorkflowMService stWorkflowMService;
    @Resource
    protected StCustomerMService stCustomerMService;
    @Resource
    protected StOrderNoMService stOrderNoMService;
    @Resource
    protected StCsCommentMService stCsCommentMService;
    @Resource
    protected StOrdermDService stOrdermDService;

    /**
     * 主キーで検索する
     * 
     * @param orderId
     * @return
     */
    public StOrderhD findById(String orderId) {
        // Runs select() with an id condition; for a key with no row this is expected to return
        // null rather than throw.
        return select().id(orderId).getSingleResult();
    }

    /**
     * 主キーとバージョンで検索する
     * 
     * @param orderId
     * @param versionNo
     * @return
     */
    public StOrderhD findByIdVersion(String orderId, Long versionNo) {
        // The version condition means a stale versionNo finds no row, so callers can detect that
        // the record changed since they read it.
        return select().id(orderId).version(versionNo).getSingleResult();
    }

    /**
     * 全件を発注IDの昇順で取得する
     * 
     * @return
     */
    public List<StOrderhD> findAllOrderById() {
        return select().orderBy(Operations.asc(StOrderhDNames.orderId())).getResultList();
    }

    /**
     * 発注番号を採番する
     * 
     * @param pCustomerCd
     * @param pSalesMethod
     * @param pUserDto
     * @return
     */
    public String createOrderNo(String pCustomerCd,
            Short pSalesMethod, UserDto pUserDto) {
        // Collects prefix, sequence and suffix in that order.
        StringBuffer rtn = new StringBuffer();

        //得意先マスタの取得
        StCustomerM customer = stCustomerMService.findById(pCustomerCd);

        // An unknown customer code aborts numbering before any counter row is touched; false marks
        // the text as a literal message rather than a resource key.
        if (ValidateUtil.isNull(customer)) {
            throw new ActionMessagesException(
                    "得意先マスタに未登録のコードです。", false);
        }

        // Prefix and suffix are both required, because the prefix keys the counter row and the
        // suffix ends every number.
        if (ValidateUtil.isNull(customer.getOrderNoPrefix())) {
            throw new ActionMessagesException(
                    "発注番号接頭辞が未登録です。", false);
        }

        if (ValidateUtil.isNull(customer.getOrderNoSuffix())) {
            throw new ActionMessagesException(
                    "発注番号接尾辞が未登録です。", false);
        }

        //取得した得意先マスタの発注番号接頭辞において、最大発注番号の取得
        StOrderNoM orderNoM = stOrderNoMService.findByIdForUpdate(customer.getOrderNoPrefix());

        //取得できない場合、新規作成
        if (ValidateUtil.isNull(orderNoM)) {
            // No counter row exists yet for this prefix, so a new one starts at 1 and is inserted;
            // the first order for a prefix gets sequence 1.
            orderNoM = new StOrderNoM();
            orderNoM.setOrderNoPrefix(customer.getOrderNoPrefix());
            orderNoM.setCurrentOrderNo(BigDecimal.ONE);
            orderNoM.setCreatedPgm("発注番号採番");
            orderNoM.setCreatedUser(pUserDto.getUserId());
            orderNoM.setCreatedTerm(pUserDto.getRemoteAddr());

            stOrderNoMService.insert(orderNoM);

        }
        //取得できた場合、更新
        else {
            // Adds one to the stored counter, e.g. 41 becomes 42, and writes it back with audit
            // fields; two customers sharing a prefix share this counter.
            orderNoM.setCurrentOrderNo(orderNoM.getCurrentOrderNo().add(BigDecimal.ONE));
            orderNoM.setUpdatedPgm("発注番号採番");
            orderNoM.setUpdatedUser(pUserDto.getUserId());
            orderNoM.setUpdatedTerm(pUserDto.getRemoteAddr());
            orderNoM.setUpdatedDate(stOrderNoMService.getSysTimeStamp());

            stOrderNoMService.update(orderNoM);
        }

        //販売方法により接尾辞を決定(通常以外は接尾辞を重ねる)
        String suffix;
        // The Short is compared as text with the SalesMethod.Normal property; for any other method
        // the suffix is written twice, e.g. suffix "A" becomes "AA". A null sales method fails
        // here.
        if (!ConstUtil.getProperty("SalesMethod.Normal").equals(pSalesMethod.toString())) {
            suffix = new StringBuilder(String.valueOf(customer.getOrderNoSuffix()))
            .append(customer.getOrderNoSuffix()).toString();
        } else {
            suffix = customer.getOrderNoSuffix();
        }

        //接頭辞 + 連番(右6桁) + 接尾辞で発注番号を組み立てる
        rtn.append(customer.getOrderNoPrefix());
        // The counter goes through padZero with the Order.No.Digit property as length and then
        // right keeps at most its last six characters, so only six sequence characters can ever
        // appear between prefix and suffix.
        rtn.append(StringUtil.right(StringUtil.padZero(orderNoM.getCurrentOrderNo(), 
                Integer.parseInt(ConstUtil.getProperty("Order.No.Digit"))),6));

        rtn.append(suffix);

        return rtn.toString();
    }

    /**
     * 発注一覧を取得する(カウント用)
     * 
     * @param paramMap
     * @return
     */
    public long getCountByOrderList(Map<String, Object> paramMap) {

        // Counts rows of the same SQL file and parameter map that findAllByOrderList uses, so a
        // page and its total agree; limit and offset are not applied here.
        return jdbcManager
                .getCountBySqlFile(this.sqlFilePathPrefix + "StOrderhDService/findAllByOrderList.sql",
                        paramMap);
    }

    /**
     * 発注一覧を取得する
     * 
     * @param paramMap
     * @return
     */
    public List<BeanMap> findAllByOrderList(Map<String, Object> paramMap) {
        // The path is given relative here, unlike the count query above, which adds
        // sqlFilePathPrefix itself.
        SqlFileSelect sqlFileSelect = selectBySqlFile(BeanMap.class,
                "StOrderhDService/" + "findAllByOrderList.sql", paramMap);
        // P_LIMIT and P_OFFSET must be decimal strings when present; an absent key gives 0, while
        // a non-numeric string throws NumberFormatException and a non-String value fails the cast.
        sqlFileSelect.limit(ValidateUtil.isNull(paramMap.get("P_LIMIT")) ? 0 : Integer
                .parseInt((String) paramMap.get("P_LIMIT")));
        sqlFileSelect.offset(ValidateUtil.isNull(paramMap.get("P_OFFSET")) ? 0 : Integer
                .parseInt((String) paramMap.get("P_OFFSET")));

        return (List<BeanMap>) sqlFileSelect.getResultList();
    }
    
    /**
     * 発注確定 対象一覧を取得する
     * 
     * @param paramMap
     * @return
     */
    public List<BeanMap> findAllByOrderConfirm(Map<String, Object> paramMap) {
        // Unlike the other list queries, no limit or offset is applied, so every matching row is
        // returned.
        SqlFileSelect sqlFileSelect = selectBySqlFile(BeanMap.class,
                "StOrderhDService/" + "findAllByOrderConfirm.sql", paramMap);

        return (List<BeanMap>) sqlFileSelect.getResultList();
    }

    /**
     * 発注確定 対象一覧を取得する
     * 
     * @param paramMap
     * @return
     */
    public List<StOrderhD> findAllByOrderConfirmTarget(Map<String, Object> paramMap) {
        // With S2JDBC's SimpleWhere, an eq whose value is null adds no condition, and isNull adds
        // IS NULL only when the Boolean is true, so each key in paramMap is an optional filter;
        // P_ORDER_CONF_DATE_NONE must be a Boolean or absent.
        SimpleWhere where = new SimpleWhere();
        where.eq(StOrderhDNames.supplierCd(), paramMap.get("P_SUPPLIER_CD"))
        .eq(StOrderhDNames.orderStatus(), paramMap.get("P_ORDER_STATUS"))
        .isNull(StOrderhDNames.orderConfDate(), (Boolean) paramMap.get("P_ORDER_CONF_DATE_NONE"))
        .eq(StOrderhDNames.orderConfDate(), paramMap.get("P_ORDER_CONF_DATE"));

        org.seasar.extension.jdbc.where.SimpleWhere sw = (org.seasar.extension.jdbc.where.SimpleWhere) where;

        // Paging keys follow the same parsing rule as the SQL-file list queries.
        List<StOrderhD> rtnList = select()
                .where(sw)
                .limit(ValidateUtil.isNull(paramMap.get("P_LIMIT")) ? 0 : Integer
                        .parseInt((String) paramMap.get("P_LIMIT"))).offset(ValidateUtil.isNull(paramMap.get("P_OFFSET")) ? 0 : Integer
                        .parseInt((String) paramMap.get("P_OFFSET"))).getResultList();

        return rtnList;
    }

    /**
     * 発注確定 対象件数(カウント用)
     * 
     * @param paramMap
     * @return
     */
    public long getCountByOrderConfirmTarget(Map<String, Object> paramMap) {
        // Builds the same conditions as findAllByOrderConfirmTarget without paging, so the count
        // matches the full result set.
        SimpleWhere where = new SimpleWhere();
        where.eq(StOrderhDNames.supplierCd(), paramMap.get("P_SUPPLIER_CD"))
        .eq(StOrderhDNames.orderStatus(), paramMap.get("P_ORDER_STATUS"))
        .isNull(StOrderhDNames.orderConfDate(), (Boolean) paramMap.get("P_ORDER_CONF_DATE_NONE"))
        .eq(StOrderhDNames.orderConfDate(), paramMap.get("P_ORDER_CONF_DATE"));

        org.seasar.extension.jdbc.where.SimpleWhere sw = (org.seasar.extension.jdbc.where.SimpleWhere) where;

        long count = select()
                .where(sw).getCount();

        return count;
    }

    /**
     * 発注一覧を取得する(JOIN) 
     * 
     * @param paramMap
     * @return
     */
    public List<BeanMap> findJoinAll(Map<String, Object> paramMap) {
        // Uses the same limit and offset parsing as findAllByOrderList.
        SqlFileSelect sqlFileSelect = selectBySqlFile(BeanMap.class,
                "StOrderhDService/" + "findJoinAll.sql", paramMap);
        sqlFileSelect.limit(ValidateUtil.isNull(paramMap.get("P_LIMIT")) ? 0 : Integer
                .parseInt((String) paramMap.get("P_LIMIT")));
        sqlFileSelect.offset(ValidateUtil.isNull(paramMap.get("P_OFFSET")) ? 0 : Integer
                .parseInt((String) paramMap.get("P_OFFSET")));

        return (List<BeanMap>) sqlFileSelect.getResultList();
    }
    
    /**
     * 承認処理が必要だどうかをチェックする
     * 
     * @param userDto
     * @param pSupplierCd
     * @param pTotalAmount
     * @param pDeliveryKbn
     * @param orderStatus
     * @return
     */
    public boolean checkApproval(UserDto userDto, String pSupplierCd, String pTotalAmount, String pDeliveryKbn, String orderStatus) {
        // An order already in the Approve status never needs approval.
        if (ConstUtil.getProperty("OrderStatus.Approve").equals(orderStatus)) {
            return false;
        }
        // A user with no workflow data is never asked for approval.
        if (ValidateUtil.isNull(userDto.workflowDto)) {
            return false;
        }
        // 特定仕入先の発注可否チェック
        StSupplierM supplierM = stSupplierMService.findById(pSupplierCd);
        // A supplier flagged with orderChk 1 needs approval unless the user holds
        // specific-supplier order authority; an unknown supplier skips this check.
        if (supplierM != null) {
            if (supplierM.getOrderChk() == 1
                    && !userDto.workflowDto.specificSupplierOrderAuth) {
                return true;
            }
        }
        // 発注可能金額チェック
        if (ValidateUtil.isNullOrNochar(pTotalAmount)) {
            pTotalAmount = "0"; 
        }
        // Strictly greater than the user's maxOrderAmount needs approval: a total of "150000"
        // against a limit of 100000 returns true, while exactly 100000 does not.
        if (new BigDecimal(pTotalAmount).compareTo(new BigDecimal(userDto.workflowDto.maxOrderAmount.longValue())) > 0) {
            System.out.println("aiu");
            return true;
        }
        // 直送発注可否チェック
        if ("99".equals(pDeliveryKbn) && !userDto.workflowDto.directDeliverOrderAuth) {
            return true;
        }
        // Reached only when every check passes.
        return false;
    }

    /**
     * 指定した発注金額、指定した配送区別、指定の権限の可能者のリストを取得する
     *      
     * @param pSupplierCd
     * @param pTotalAmount
     * @param pDeliveryKbn
     * @param pStaffId
     * @param pWorkflowNo
     * @param pOfficeCd
     * @return
     */
    public List<Map<String, String>> getApprovalPersonList(String pSupplierCd, String pTotalAmount, String pDeliveryKbn, String pStaffId, Short pWorkflowNo, String pOfficeCd) {
        // Starts from the given staff and workflow record itself, not its boss, and climbs until
        // it finds the first person who passes all three authority checks.
        List<Map<String, String>> approvalPersonList = new ArrayList<Map<String, String>>();
        StSupplierM supplierM = stSupplierMService.findById(pSupplierCd);
        String staffId = pStaffId;
        Short workflowNo = pWorkflowNo;
        String officeCd = pOfficeCd;
        StWorkflowM boss = new StWorkflowM();
        // staffId and workflowNo move to the current person's boss before the checks, so each
        // continue advances one level up the chain.
        while (true) {
            // 上位者がいなくなった場合は終了
            if (ValidateUtil.isNullOrNochar(staffId) 
                    && ValidateUtil.isNull(workflowNo)) {
                return approvalPersonList;
            }
            boss = stWorkflowMService.findJoinByIdOfficeCd(staffId, workflowNo, officeCd);
            staffId = boss.getBossStaffId();
            workflowNo = boss.getBossWorkflowNo();
            // 特定仕入先の発注可否チェック
            if (supplierM != null && supplierM.getOrderChk() == 1
                    && boss.getStAuthorityM().getSpecificSupplierOrderAuth() != 1) {
                continue;
            }
            // 発注可能金額チェック
            if (ValidateUtil.isNullOrNochar(pTotalAmount)) {
                pTotalAmount = "0"; 
            }
            // Parsed as a long here, so the total must be an integer string; a total of 300000
            // skips a person whose maxOrderAmount is 200000.
            if (Long.parseLong(pTotalAmount) > boss.getStAuthorityM().getMaxOrderAmount()) {
                continue;
            }
            // 直送発注可否チェック
            if ("99".equals(pDeliveryKbn) && boss.getStAuthorityM().getDirectDeliverOrderAuth() != 1) {
                continue;
            } else {
                break;
            }
        }
        Map<String, String> map = new HashMap<String, String>();
        // The value joins staff id and workflow number with a comma, e.g. "S001,2"; the label is
        // the display name, or the staff name when that is blank.
        map.put("value", new StringBuilder(String.valueOf(boss.getStaffId())).append(",").append(boss.getWorkflowNo()).toString());
        map.put("label", (ValidateUtil.isNullOrNochar(boss.getDispNm())) 
                               ? boss.getStStaffM().getStaffNm() : boss.getDispNm());
        approvalPersonList.add(map);
        
        // Adds the records that findAllByAuthorityCd returns for the qualifying person's authority
        // code, staff id and office, in the same value and label form.
        List<StWorkflowM> sameAuthPersons = 
            stWorkflowMService.findAllByAuthorityCd(boss.getAuthorityCd(), boss.getStaffId(), boss.getOfficeCd());
        for(StWorkflowM stWorkflowM : sameAuthPersons) {
            Map<String, String> map1 = new HashMap<String, String>();
            map1.put("value", new StringBuilder(String.valueOf(stWorkflowM.getStaffId())).append(",").append(stWorkflowM.getWorkflowNo()).toString());
            map1.put("label", (ValidateUtil.isNullOrNochar(stWorkflowM.getDispNm())) 
                                  ? stWorkflowM.getStStaffM().getStaffNm() : stWorkflowM.getDispNm());
            approvalPersonList.add(map1);
        }
        
        // Recurses from the qualifying person's boss using that person's office, so the list holds
        // each higher qualifying approver and their peers, lowest level first.
        approvalPersonList.addAll(getApprovalPersonList(pSupplierCd, pTotalAmount, pDeliveryKbn, boss.getBossStaffId(), boss.getBossWorkflowNo(), boss.getOfficeCd()));
        
        return approvalPersonList;
    }
    
    /**
     * 注文者と指定の権限者の間にいろ上位の権限者を取得する
     *  
     * @param orderStaffId
     * @param orderStaffWorkflowNo
     * @param approveStaffId
     * @param approveStaffWorkflowNo
     * @return
     */
    public List<StWorkflowM> getBetweenApproveStaff(String orderStaffId, String orderStaffWorkflowNo, String approveStaffId, String approveStaffWorkflowNo) {
        List<StWorkflowM> betweenApproveStaffLst = new ArrayList<StWorkflowM>();
        
        // Workflow numbers arrive as text and are converted with new Short, so a non-numeric value
        // throws NumberFormatException.
        StWorkflowM approveWorkflowM = 
            stWorkflowMService.findJoinById(approveStaffId, new Short(approveStaffWorkflowNo));
        StWorkflowM orderWorkflowM = 
            stWorkflowMService.findJoinById(orderStaffId, new Short(orderStaffWorkflowNo));
        // An unknown orderer, or one with no boss, yields an empty list.
        if (orderWorkflowM == null || ValidateUtil.isNullOrNochar(orderWorkflowM.getBossStaffId())) {
            return betweenApproveStaffLst;
        }
        
        String bossStaffId = orderWorkflowM.getBossStaffId();
        Short bossWorkflowNo = orderWorkflowM.getBossWorkflowNo();
        String authorityCd = orderWorkflowM.getAuthorityCd();
        // Climbs from the orderer's boss until it reaches a record with the approver's authority
        // code. Example: orderer A (authority 10) reports to B (20), who reports to C (30); with C
        // as approver, B is added, C is fetched but not added, and authority 30 ends the loop,
        // giving [B].
        while (!authorityCd.equals(approveWorkflowM.getAuthorityCd())) {
            StWorkflowM boss = stWorkflowMService.findJoinById(bossStaffId, bossWorkflowNo);
            // A missing boss record ends the climb early with what has been collected.
            if (boss == null) {
                break;
            }
            bossStaffId = boss.getBossStaffId();
            bossWorkflowNo = boss.getBossWorkflowNo();
            authorityCd = boss.getAuthorityCd();
            // Any intermediate person is kept, including the one whose authority matches, unless
            // it is the approver.
            if (!boss.getStaffId().equals(approveStaffId)) {
                betweenApproveStaffLst.add(boss);
            } 
        }
        
        return betweenApproveStaffLst;
    }
    
    /**
     * Amazon発注を作成する
     * 
     * @param paramMap
     */
    public void doAmazonOrder(Map<String, String> paramMap, UserDto userDto) {
        // The schema-qualified header table name goes into the shared map; the header query and
        // the later write-back both read it.
        paramMap.put("P_T_HACHU", ConstUtil.getProperty("Amazon.Schema") + ".T_HACHU");
        
        List<BeanMap> lst = this.findAmazonOrderH(paramMap);
        for (BeanMap beanMap : lst) {
            // Each external header row becomes one order header with a freshly created id.
            String supplierCd = (String) beanMap.get("supplierCd"); 
            String orderId = this.createId();
            StOrderhD stOrderhD = new StOrderhD();
            stOrderhD.setOrderId(orderId);
            // Customer, sales method and initial statuses come from properties; staff, office and
            // workflow number come from the logged-in user.
            stOrderhD.setCustomerCd(ConstUtil.getProperty("Amazon.customerCd"));
            stOrderhD.setOrderStaffId(userDto.userId);
            stOrderhD.setOfficeCd(userDto.workflowDto.officeCd);
            stOrderhD.setSalesMethod(new Short(ConstUtil.getProperty("SalesMethod.Sale")));
            stOrderhD.setOrderStatus(ConstUtil.getProperty("OrderStatus.Temp"));
            stOrderhD.setDeliveryAnswerStatus(ConstUtil.getProperty("DeliveryAnswerStatus.No"));
            stOrderhD.setReceivingStatus(ConstUtil.getProperty("ReceivingStatus.No"));
            stOrderhD.setOrderStaffWorkflowNo(userDto.workflowDto.workflowNo);
            stOrderhD.setSupplierCd(supplierCd);
            // The row's officeCd column becomes the delivery code, with "97" when it is null.
            stOrderhD.setDeliveryKbn(ValidateUtil.isNull(beanMap.get("officeCd"))
                    ? "97" : (String) beanMap.get("officeCd"));
            stOrderhD.setDeliveryCd((String) beanMap.get("warehouseCd"));
            stOrderhD.setDeliveryNm((String) beanMap.get("deliveryNm"));
            stOrderhD.setZipCd((String) beanMap.get("zipCd"));
            stOrderhD.setAddress1((String) beanMap.get("address1"));
            stOrderhD.setAddress2((String) beanMap.get("address2"));
            stOrderhD.setTelNo((String) beanMap.get("telNo"));
            stOrderhD.setFaxNo((String) beanMap.get("faxNo"));
            stOrderhD.setPerson((String) beanMap.get("person"));
            
            // Notes 1 to 4 come from the comment master for this customer and supplier pair.
            Map<String, String> commentMap = stCsCommentMService.getCommentDataMap(stOrderhD.getCustomerCd(), supplierCd);
            stOrderhD.setNote1(commentMap.get("comment1"));
            stOrderhD.setNote2(commentMap.get("comment2"));
            stOrderhD.setNote3(commentMap.get("comment3"));
            stOrderhD.setNote4(commentMap.get("comment4"));            
            
            // Each imported header consumes one number from the customer's counter.
            String orderNo = this.createOrderNo(stOrderhD.getCustomerCd(), stOrderhD.getSalesMethod(), userDto);
            stOrderhD.setOrderNo(orderNo);
            
            //Amazon発注
            stOrderhD.setCreatedPgm("A発注");
            stOrderhD.setCreatedUser(userDto.getUserId());
            stOrderhD.setCreatedTerm(userDto.getRemoteAddr());
            // The header is inserted before its lines are saved under the same order id.
            this.insert(stOrderhD);
            
            //保存
            List<OrdermDto> mlist = new ArrayList<OrdermDto>();
            // The line query gets the item table name and the maker name from this header row;
            // paramMap is reused, so these keys are overwritten on every pass.
            paramMap.put("P_M_SHOUHIN", ConstUtil.getProperty("Amazon.Schema") + ".M_SHOUHIN");
            paramMap.put("P_MAKER_NM", (String) beanMap.get("makerNm"));
            List<BeanMap> mBeanMapList = this.findAmazonOrderM(paramMap);
            for (BeanMap mBeanMap : mBeanMapList) {
                OrdermDto dto = new OrdermDto();
                dto.janCd = (String) mBeanMap.get("janCd");
                dto.itemNm = (String) mBeanMap.get("itemNm");
                // Quantity, price and amount columns are expected as BigDecimal and are turned
                // into strings for the line DTO.
                dto.orderQty = ((BigDecimal) mBeanMap.get("orderQty")).toString();
                dto.supplyPrice = ((BigDecimal) mBeanMap.get("supplyPrice")).toString();
                dto.supplyAmount = ((BigDecimal) mBeanMap.get("supplyAmount")).toString();
                mlist.add(dto);
            }
            // 商品を保存する
            stOrdermDService.doSave(mlist, orderId, userDto, "A発注");
            
            // Stores the new number so the write-back updates the external rows for this maker;
            // P_CREATED_DATE and P_CREATED_USER must already be in the caller's map.
            paramMap.put("P_ORDER_NO", orderNo);
            
            // 発注番号をAmazon側に戻す
            this.updateAmazonOrderNo(paramMap);
        }
        
    }
    
    /**
     * 発注ヘッダーを取得する
     * 
     * @param paramMap
     * @return
     */
    public List<BeanMap> findAmazonOrderH(Map<String, String> paramMap) {
        // Passes the map straight to the SQL file; P_T_HACHU must already be set.
        return selectBySqlFile(BeanMap.class, "StOrderhDService/findAmazonOrderH.sql" , paramMap).getResultList();
    }   

    /**
     * 発注明細を取得する
     * 
     * @param paramMap
     * @return
     */
    public List<BeanMap> findAmazonOrderM(Map<String, String> paramMap) {
        // Needs P_M_SHOUHIN and P_MAKER_NM in the map, as set by doAmazonOrder.
        return selectBySqlFile(BeanMap.class, "StOrderhDService/findAmazonOrderM.sql" , paramMap).getResultList();
    }    

    /**
     * Amazon側の発注NOを更新
     * 
     * @param paramMap
     * @return
     */
    public int updateAmazonOrderNo(Map<String, String> paramMap) {
        
        // Copies map keys into bean fields, because the batch SQL binds parameters by field name.
        StOrderhDService.UpdateAmazonOrderNoParam param = new StOrderhDService.UpdateAmazonOrderNoParam();
        param.createdDate = paramMap.get("P_CREATED_DATE");
        param.createdUser = paramMap.get("P_CREATED_USER");
        param.makerNm = paramMap.get("P_MAKER_NM");
        param.orderNo = paramMap.get("P_ORDER_NO");
        param.table = paramMap.get("P_T_HACHU");
        // Runs a batch of exactly one entry, so the returned length is the number of batch
        // entries, not the number of rows updated.
        int[] countArray = jdbcManager.updateBatchBySqlFile(
                (this.sqlFilePathPrefix + "StOrderhDService/updateAmazonOrderNo.sql"),
                new StOrderhDService.UpdateAmazonOrderNoParam[] { param }).execute();
        return countArray.length;
    }
    
    /**
     * Parameter bean for the write-back SQL; table holds the schema-qualified table name taken
     * from P_T_HACHU.
     */
    public class UpdateAmazonOrderNoParam {
        public String createdDate;
        public String createdUser;
        public String makerNm;
        public String orderNo;
        public String table;
    }      
}
