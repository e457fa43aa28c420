/*
 * Handles the order screens for demand-forecast CSV uploads: searching past uploads with paging,
 * saving and importing a new CSV, and building a decision spreadsheet for chosen suppliers and a
 * warehouse. Each request fills the public fields (list, limitList, pagerLink, recordCount,
 * warehouseList, supplerList), which the returned JSP then reads. The search conditions and the
 * upload date arrive through amazonOrderForm. Date formats and the upload folder are read from the
 * conf_ja bundle.
 */
package jp.co.calnotro.fkecommerce.action.order;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import jp.co.calnotro.fkecommerce.annotation.FujiAuth;
import jp.co.calnotro.fkecommerce.annotation.OrderAuth;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StWarehouseM;
import jp.co.calnotro.fkecommerce.form.order.AmazonOrderForm;
import jp.co.calnotro.fkecommerce.service.StADemandForecastDService;
import jp.co.calnotro.fkecommerce.service.StWarehouseMService;
import jp.co.calnotro.fkecommerce.util.DateUtil;
import jp.co.calnotro.fkecommerce.util.FileUtil;
import jp.co.calnotro.fkecommerce.util.PagerUtil;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.seasar.framework.beans.util.BeanMap;
import org.seasar.framework.util.ResourceUtil;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.exception.ActionMessagesException;
import org.seasar.struts.util.ActionMessagesUtil;
import org.seasar.struts.util.ResponseUtil;
import org.seasar.struts.util.UploadUtil;

public class AmazonOrderAction {

	@Resource
	@ActionForm
	public AmazonOrderForm amazonOrderForm;
	
	@Resource
	public StADemandForecastDService stADemandForecastDService;

	@Resource
	protected StWarehouseMService stWarehouseMService;
	
	/**
	 * Gives the keys System.date.format, File.date.format and demand_forrecast.file_dir that the
	 * search and upload code read.
	 */
	protected ResourceBundle resource = ResourceBundle.getBundle("conf_ja");

	@Resource
	protected UserDto userDto;
	
	@Resource
	protected HttpServletRequest request;
	
	public List<BeanMap> list = new ArrayList<BeanMap>();
	   
	public List<Map<String, String>> limitList;
	public String pagerLink;
    public int recordCount;
    
	public List<Map<String, String>> warehouseList;

    public List<BeanMap> supplerList = new ArrayList<BeanMap>();
	
	@FujiAuth
    @OrderAuth
	@Execute(validator = false)
	public String index() {
		initLimitList();
		
		return "index.jsp";
	}
	
	@FujiAuth
    @OrderAuth
	@Execute(validator = true, input = "index")
	public String search() {
		
		initLimitList();
		// A fresh list for each search, so rows from an earlier request never carry over.
		list = new ArrayList<BeanMap>();
		
		Map<String, Object> paramMap = new HashMap<String, Object>();
		if(!ValidateUtil.isNullOrNochar(amazonOrderForm.uploadDateFrom)) {
			paramMap.put("P_UPLOAD_DATE_FROM", DateUtil.cnvString2SqlDate(amazonOrderForm.uploadDateFrom, resource.getString("System.date.format")));
		}else{
			paramMap.put("P_UPLOAD_DATE_FROM", null);
		}
		if(!ValidateUtil.isNullOrNochar(amazonOrderForm.uploadDateTo)) {
			// The end date is moved one day on, so a form date of day N becomes day N+1 in
			// P_UPLOAD_DATE_TO.
			DateUtil temp = new DateUtil(DateUtil.cnvString2SqlDate(amazonOrderForm.uploadDateTo, resource.getString("System.date.format")));
			temp.addDay(1);
			paramMap.put("P_UPLOAD_DATE_TO", DateUtil.cnvUtilDate2SqlDate(temp.getDate()));
		}else{
			paramMap.put("P_UPLOAD_DATE_TO", null);
		}
		if(!ValidateUtil.isNullOrNochar(amazonOrderForm.staffNm)) {
			String staffNm = amazonOrderForm.staffNm;
			// Wraps the name in % on both sides for a contains-style match, so "abc" becomes
			// "%abc%".
			staffNm = "%".concat(staffNm.concat("%"));
			paramMap.put("P_STAFF_NM", staffNm);
		}else{
			paramMap.put("P_STAFF_NM", null);
		}
		if(!ValidateUtil.isNullOrNochar(amazonOrderForm.uploadFileNm)) {
			String uploadFileNm = amazonOrderForm.uploadFileNm;
			uploadFileNm = "%".concat(uploadFileNm.concat("%"));
			paramMap.put("P_UPLOAD_FILE_NM", uploadFileNm);
		}else{
			paramMap.put("P_UPLOAD_FILE_NM", null);
		}
	
		// Pagerとrecord件数取得
        recordCount = (int)stADemandForecastDService.getCountByH(paramMap);
        // With no page number the first page is shown, so the parse below gets "1".
        if(ValidateUtil.isNullOrNochar(amazonOrderForm.pageNo)) {
        	amazonOrderForm.pageNo = "1";
        }
        // The count is taken before the limit and offset are added to paramMap, so it covers every
        // matching row and not only one page.
        pagerLink = PagerUtil.makePagingLink(Integer.parseInt(amazonOrderForm.pageNo),recordCount,amazonOrderForm.limit);		

		paramMap.put("P_LIMIT",String.valueOf(amazonOrderForm.limit));
		paramMap.put("P_OFFSET", String.valueOf(PagerUtil.getOffset(Integer.parseInt(amazonOrderForm.pageNo), amazonOrderForm.limit)));
		
		list.addAll(stADemandForecastDService.findByH(paramMap));
		
		// Resets the page, so a later search that sends no page number starts again from page 1.
		amazonOrderForm.pageNo = "1";

		return "index.jsp";
	}
	
	private void initLimitList() {
		limitList = new ArrayList<Map<String , String>>();
		
		// Builds ten page-size options, 10, 20 and so on up to 100, each with the same value and
		// label.
		for(int i=10; i<=100;i+=10){
			Map<String,String> m = new HashMap<String, String>();
			m.put("value", String.valueOf(i));
			m.put("label", String.valueOf(i));
			limitList.add(m);
		}
	}
	
	@FujiAuth
    @OrderAuth
	@Execute(validator = false)
	public String newupload() {
		amazonOrderForm.initialize();
		return "newupload.jsp";
	}
	
	@FujiAuth
    @OrderAuth
	@Execute(validator = true, input = "newupload.jsp")
	public String upload() {

		if (!ValidateUtil.isNull(amazonOrderForm.file)) {

			// A file part whose file name is empty counts as no file chosen.
			if (ValidateUtil.isNullOrNochar(amazonOrderForm.file.getFileName())) {
				throw new ActionMessagesException("需要予測ファイルを選択してください。", false);
			}

			Timestamp uploadeDate = DateUtil.getCurrentSqlTimestamp();
			// The file is named from the upload timestamp in File.date.format with a .csv suffix.
			// The same timestamp is passed to the import, so the saved file and the imported rows
			// share it.
			String saveFileName = DateUtil.cnvDate2String(uploadeDate,
					resource.getString("File.date.format")) + ".csv";
			String absolutePath = resource.getString("demand_forrecast.file_dir") + saveFileName;
			
			// アップロードファイルの保存
			UploadUtil.write(absolutePath, amazonOrderForm.file);

			// The CSV is written to disk before the import, and the import reads it back by
			// absolutePath.
			int count = 0;

			try {

				// 需要予測テーブル登録
				count = stADemandForecastDService.importFromCsv(
						amazonOrderForm.file.getFileName(), uploadeDate,
						userDto, absolutePath);

			} catch (IOException e) {
				// IOException has to be caught before Exception, because the reverse order would
				// make this catch unreachable in Java. Either way the saved file is passed to
				// FileUtil.addPrefix with "err-" and the user gets an error message.
				e.printStackTrace();
				FileUtil.addPrefix(absolutePath, "err-");
				throw new ActionMessagesException("需要予測ファイルにアクセス出来ません。", false);

			} catch (Exception e) {
				e.printStackTrace();
				FileUtil.addPrefix(absolutePath, "err-");
				throw new ActionMessagesException("需要予測テーブルにインポート出来ません。", false);
			}

			ActionMessages messages = new ActionMessages();
			messages.add(ActionMessages.GLOBAL_MESSAGE,
					new ActionMessage("需要予測のアップロードが完了しました。(" + count + "件)", false));
			ActionMessagesUtil.addMessages(request, messages);
		}

		return "newupload.jsp";
	}
	
	private void initWarehouseList() {
		warehouseList = new ArrayList<Map<String , String>>();
		
		// Warehouses are added in the order findAllOrderById returns them. The code becomes the
		// option value and the name becomes the label.
		for(StWarehouseM stWarehouseM : stWarehouseMService.findAllOrderById()) {
			Map<String,String> m = new HashMap<String, String>();
			m.put("value", stWarehouseM.getWarehouseCd());
			m.put("label", stWarehouseM.getWarehouseNm());
			warehouseList.add(m);
		}
	}

	@FujiAuth
    @OrderAuth
	@Execute(validator = false, urlPattern = "decision/{uploadDateStr}", input = "decision.jsp")
	public String decision() {
		
		// uploadDateStr is filled from the decision/{uploadDateStr} URL and picks the upload whose
		// suppliers are listed.
		supplerList = stADemandForecastDService.findSupplier(amazonOrderForm.uploadDateStr);
		initWarehouseList();
	
		return "decision.jsp";
	}

	@FujiAuth
    @OrderAuth
	@Execute(validator = true, input = "decision.jsp")
	public String decisionDownload() {
		
		// The supplier and warehouse lists are loaded again, so decision.jsp can still show them
		// when this method throws an ActionMessagesException.
		supplerList = stADemandForecastDService.findSupplier(amazonOrderForm.uploadDateStr);
		initWarehouseList();
		
		for (int i = 0; i < amazonOrderForm.supplier.length; i++) {
			System.out.println(amazonOrderForm.supplier[i]);	// チェックボックスの値を表示
		}

		
		try{

			//ダウンロード
			ByteArrayOutputStream out = new ByteArrayOutputStream();

			// テンプレートフォルダの場所を取得
			String templatePath = ResourceUtil.getBuildDir(StADemandForecastDService.class).getCanonicalPath() + "/template/";
			// The template is looked up in a template folder next to the build directory of the
			// service class.
			String templateFile = templatePath + "decision_template.xlsx";

			stADemandForecastDService.doDecisionFile(
					amazonOrderForm.uploadDateStr, amazonOrderForm.warehouseCd,
					amazonOrderForm.supplier, templateFile, out);

			// The Japanese file name is encoded as Shift_JIS bytes and read back as ISO-8859-1, so
			// those bytes pass through the download header unchanged.
			ResponseUtil.download(new String("意思決定ファイル.xlsx".getBytes("Shift_JIS"), "ISO-8859-1"), out.toByteArray());

		} catch(IOException e){
			throw new ActionMessagesException("意思決定が作成出来ません。", false);
		} catch(Exception e){
			throw new ActionMessagesException("意思決定が作成出来ません。" + e, false);
		}

		// Returns null because ResponseUtil.download has already written the spreadsheet to the
		// response, so there is no page to forward to.
		return null;
	}
	
}
