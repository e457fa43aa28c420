/*
 * Lists stock data files kept per warehouse directory, serves them for download, and works on one
 * upload identified by warehouse code and file name. From those, it can download a difference CSV
 * or apply the data to warehouse stock. The upload time is recovered from the file name by
 * removing the configured prefix and parsing the rest with File.date.format. Both difference and
 * reflect show the data listing again afterwards, and messages are carried on the request.
 */
package jp.co.calnotro.fkecommerce.action.os;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import jp.co.calnotro.fkecommerce.annotation.FujiAuth;
import jp.co.calnotro.fkecommerce.annotation.OsAuth;
import jp.co.calnotro.fkecommerce.dto.OsStockDifferenceDto;
import jp.co.calnotro.fkecommerce.dto.OsStockReflectProcParamDto;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StWarehouseM;
import jp.co.calnotro.fkecommerce.form.os.StockForm;
import jp.co.calnotro.fkecommerce.service.StOsStockDService;
import jp.co.calnotro.fkecommerce.util.DateUtil;
import jp.co.calnotro.fkecommerce.util.FileUtil;
import jp.co.calnotro.fkecommerce.util.StringUtil;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.seasar.framework.exception.IORuntimeException;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.util.ActionMessagesUtil;
import org.seasar.struts.util.ResponseUtil;

public class StockAction extends AbstractAction {

	/**
	 * Orders the listing by the string warehouseCd + uploaddatetime in descending order. For
	 * example, "B2" + t sorts before "A1" + t. data() sets both keys for every entry, so neither
	 * concatenation contains "null".
	 */
	class FileListComparator implements Comparator<Map<String, Object>> {
		public int compare(Map<String, Object> o1, Map<String, Object> o2) {
			String warehouseCd1 = (String) o1.get("warehouseCd");
			String uploaddatetime1 = (String) o1.get("uploaddatetime");
			String warehouseCd2 = (String) o2.get("warehouseCd");
			String uploaddatetime2 = (String) o2.get("uploaddatetime");
			
			String sort1 = warehouseCd1 + uploaddatetime1;
			String sort2 = warehouseCd2 + uploaddatetime2;
			
			return sort2.compareTo(sort1);
		}
	}
	
	/**
	 * URL segments and request parameters fill warehouseCd and fileNameNoExt, which download,
	 * difference and reflect all read.
	 */
	@ActionForm
	@Resource
	protected StockForm stockForm;

	@Resource
	protected StOsStockDService stOsStockDService;

	@Resource
	protected HttpServletResponse  response;

	@Resource
	protected UserDto  userDto;

	/**
	 * Same containment check as in ShippingAction: the canonical path of baseDir + relativePath
	 * must lie under the canonical base plus a separator, or FileNotFoundException is thrown.
	 */
	private File resolveInside(String baseDir, String relativePath) throws IOException {
		File file = new File(baseDir + relativePath);
		String basePath = new File(baseDir).getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		if (!file.getCanonicalPath().startsWith(prefix)) {
			throw new FileNotFoundException(relativePath);
		}
		return file;
	}

	@FujiAuth
	@OsAuth
	@Execute(validator = false)
	public String data() {
		
		String dirPath = resource.getString("os.stock_data.file_dir");
		
		// Cleared so that the listing holds only files found in this scan.
		mapItems.clear();
		
		File dir = new File(dirPath);
		// listFiles returns null when the directory is missing or unreadable; that case and
		// unreadable warehouse subdirectories are skipped, giving an empty listing.
		File[] warehouseDirs = dir.listFiles();

		if(!ValidateUtil.isNull(warehouseDirs)){
			for (int i = 0; i < warehouseDirs.length; i++) {
				File warehouseDir = warehouseDirs[i];
				
				if(warehouseDir.isDirectory()) {
					File[] files = warehouseDir.listFiles();
					if(files == null) {
						continue;
					}
			
					for (int j = 0; j < files.length; j++) {
						File file = files[j];
						Map<String, Object> m = new HashMap<String, Object>();
						
						String warehouseCd = warehouseDir.getName();
						
						// The warehouse is looked up once per file. For an unregistered code,
						// warehouseNm is left out while the file is still listed.
						StWarehouseM warehouseM = stWarehouseMService.findById(warehouseCd);
						
						if(warehouseM != null) {
							m.put("warehouseNm", warehouseM.getWarehouseNm());
						}
						
						m.put("warehouseCd", warehouseCd);
						m.put("uploaddatetime", DateUtil.cnvDate2String(new Date(file.lastModified()), datetimeFormat));
						m.put("fileName", file.getName());
						m.put("fileNameNoExt", FileUtil.removeFileExtension(file.getName()));
						
						// エラーか判断
						if(StringUtil.countMatches(file.getName(), "err-") > 0) {
							m.put("error", 1);
						} else {
							m.put("error", 0);
						}
						
						// 過去のデータか判断
						if (DateUtil.cnvDate2String(new Date(file.lastModified()), "yyyyMMdd")
								.compareTo(DateUtil.getCurrentDateString("yyyyMMdd")) == 0) {
							m.put("old", 0); // 本日のデータかどうか
						} else {
							m.put("old", 1); // 過去のデータならば
						}
						
						mapItems.add(m);
					}
				}
			}
		}
		
		// Sorted after the scan, because directory listing order is not defined.
		Collections.sort(mapItems, new FileListComparator());
		
		return "data.jsp";
	}

	@FujiAuth
	@OsAuth
	@Execute(validator = false, urlPattern="data_download/{warehouseCd}/{fileNameNoExt}")
	public String data_download() {
		
		try {
			// Rebuilds the full name from the extension-less segment and the stock data extension,
			// then checks it stays inside the stock directory.
			stockForm.fileName = stockForm.fileNameNoExt + "." + resource.getString("os.stock_data.file_ext");
			String absolutePath = resolveInside(resource.getString("os.stock_data.file_dir"), stockForm.warehouseCd + "/" + stockForm.fileName).getPath();
			FileInputStream in = new FileInputStream(absolutePath);
			ResponseUtil.download(stockForm.fileName, in);
		} catch (IOException e) {
			throw new IORuntimeException(e);
		}
		
		return null;
	}

	@FujiAuth
	@OsAuth
	@Execute(validator = false)
	public String difference() {

		// Removes the stock file prefix so that only the timestamp part written at upload time
		// remains: "PT" becomes T, which is parsed with File.date.format.
		String strUploadTimestamp = StringUtil.stripStart(stockForm.fileNameNoExt, resource.getString("os.stock_data.file_pre"));
		Timestamp uploadDate = DateUtil.cnvString2SqlTimestamp(strUploadTimestamp, resource.getString("File.date.format"));
		
		List<OsStockDifferenceDto> dtos = stOsStockDService.findDifferenceData(stockForm.warehouseCd, uploadDate);
		// With no rows, a no-difference-data message is shown on the listing instead of sending an
		// empty file.
		if(dtos.isEmpty()) {
			ActionMessages messages = new ActionMessages();
			messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("差異データはありません。", false));
			ActionMessagesUtil.addMessages(request, messages);
			return data();
		}
		
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			stOsStockDService.makeDifferenceData(stockForm.warehouseCd, uploadDate, out);
			// The CSV is built fully in memory before sending. The Japanese file name is encoded
			// to Shift_JIS bytes and re-read as ISO-8859-1, so each byte becomes one char and the
			// header carries those bytes.
			ResponseUtil.download(new String("差異データ.csv".getBytes("Shift_JIS"), "ISO-8859-1"), out.toByteArray());
		} catch (IOException e) {
			throw new IORuntimeException(e);
		}
		
		return null;
	}

	@FujiAuth
	@OsAuth
	@Execute(validator = false, input="data")
	public String reflect() {

		// The upload time is derived the same way as in difference, so both actions target the
		// same upload.
		String strUploadTimestamp = StringUtil.stripStart(stockForm.fileNameNoExt, resource.getString("os.stock_data.file_pre"));
		Timestamp uploadDate = DateUtil.cnvString2SqlTimestamp(strUploadTimestamp, resource.getString("File.date.format"));
		
		OsStockReflectProcParamDto procParamDto = new OsStockReflectProcParamDto();
		procParamDto.setWarehouseCd(stockForm.warehouseCd);
		procParamDto.setUploadTime(uploadDate);
		// Records the program label, the client's remote address as terminal and the logged-in
		// user id along with the stock adjustment.
		procParamDto.setPgm("アウトソーシング倉庫　在庫調整");
		procParamDto.setTerm(userDto.getRemoteAddr());
		procParamDto.setUser(userDto.getUserId());

		// The stored procedure carries out the adjustment for this warehouse and upload time.
		stOsStockDService.callOsStockReflectProc(procParamDto);

        ActionMessages messages = new ActionMessages();
        messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("倉庫在庫数の在庫調整が完了しました。", false));
        ActionMessagesUtil.addMessages(request, messages);
		
		// Returns to the rescanned listing, which shows the stock-adjustment-complete message.
		return data();
	}
}
