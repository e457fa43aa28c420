/*
 * Base class for the OS screens that lists warehouses and scans a directory tree into file entries
 * for the page. Settings come from the "conf_ja" bundle. getFileList treats each subfolder as a
 * warehouse code, turns every file inside it into a map, and sorts the maps into the shared
 * mapItems field. That field is cleared on each call, so the view sees only the last directory
 * scanned. Subclasses call getWarehouseList and getFileList before returning a JSP, so that
 * warehouseMs and mapItems are filled for the view. validate checks the Struts transaction token.
 */
package jp.co.calnotro.fkecommerce.action.os;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import jp.co.calnotro.fkecommerce.entity.StWarehouseM;
import jp.co.calnotro.fkecommerce.service.StEnvMService;
import jp.co.calnotro.fkecommerce.service.StWarehouseMService;
import jp.co.calnotro.fkecommerce.util.DateUtil;
import jp.co.calnotro.fkecommerce.util.FileUtil;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.TokenProcessor;
import org.seasar.framework.beans.util.BeanMap;
import org.seasar.struts.annotation.Execute;

/**
 * OSプロジェクト用の抽象Action
 *
 */
public class AbstractAction {

	/**
	 * ファイル一覧Mapの比較クラス
	 * 倉庫コードと更新日時の降順
	 *
	 */
	public class FileListComparator implements Comparator<Map<String, Object>> {

		/**
		 * Joins each code with its timestamp string and compares o2 against o1, which reverses the
		 * order. For codes "A" and "B", every "B" entry sorts before every "A" entry. Time order
		 * within a code holds only if the configured datetime format sorts correctly as text.
		 */
		@Override
		public int compare(Map<String, Object> o1, Map<String, Object> o2) {
			// Values are cast to String, so every map here must hold strings under these keys, as
			// getFileList builds them.
			String warehouseCd1 = (String) o1.get("warehouseCd");
			String uploaddatetime1 = (String) o1.get("uploaddatetime");
			String warehouseCd2 = (String) o2.get("warehouseCd");
			String uploaddatetime2 = (String) o2.get("uploaddatetime");

			// 倉庫コード + 更新日時の降順
			return (warehouseCd2 + uploaddatetime2).compareTo(warehouseCd1 + uploaddatetime1);
		}

	}

	/** メッセージリソース */
	protected ResourceBundle resource = ResourceBundle.getBundle("conf_ja");

	/** 日付時刻のフォーマット */
	protected String datetimeFormat = resource.getString("System.datetime.format");

	/** ファイル一覧 */
	public List<Map<String, Object>> mapItems = new ArrayList<Map<String, Object>>();

	/** 倉庫一覧 */
	public List<StWarehouseM> warehouseMs;

	/** 倉庫マスタのServiceクラス */
	@Resource
	protected StWarehouseMService stWarehouseMService;

	/** システムマスタのServiceクラス */
	@Resource
	protected StEnvMService stEnvMService;

	/** HTTPリクエスト */
	@Resource
	protected HttpServletRequest request;

	/** リクエスト範囲の属性マップ */
	@Resource
	protected Map<String, Object> requestScope;

	/**
	 * 画面表示<br>
	 * バリデーションを利用しない場合はこのメソッド内で必要な処理を行う<br><br>
	 * @return
	 */
	@Execute(validator=false)
	public String index() {
		// Default view with no data loading; subclasses override it to fill the lists first.
		return "index.jsp";
	}

	/**
	 * 倉庫一覧を取得する
	 * @return
	 */
	public List<StWarehouseM> getWarehouseList() {
		// The OS flag value "1" picks the warehouses shown on OS screens.
		BeanMap conditions = new BeanMap();
		conditions.put("osFlg", "1");	//OSフラグ：1
		// The result is kept in warehouseMs for the JSP as well as returned.
		warehouseMs = stWarehouseMService.findByCondition(conditions);
		return warehouseMs;
	}

	/**
	 * ファイル一覧を取得する
	 * @param dirPath
	 * @return
	 */
	public List<Map<String, Object>> getFileList(String dirPath) {
		// mapItems is reused across calls, so clearing it stops entries from an earlier scan from
		// staying in the list.
		mapItems.clear();
		// ファイル一覧取得
		File dir = new File(dirPath);
		// listFiles returns null when dirPath is not a readable directory; the list then stays
		// empty and an empty sorted list is returned.
		File[] warehouseDirs = dir.listFiles();
		if(ValidateUtil.isNull(warehouseDirs) == false) {
			for (int i = 0; i < warehouseDirs.length; i++) {
				File ware_f = warehouseDirs[i];
				// Only subfolders count, and each folder name is taken as a warehouse code; plain
				// files at the top level are skipped.
				if(ware_f.isDirectory() == true) {
					File[] files = ware_f.listFiles();
					if(files == null) {
						continue;
					}
					for (int j = 0; j < files.length; j++) {
						File f = files[j];
						Map<String, Object> fileMap = new HashMap<String, Object>();
						String warehouseCd = ware_f.getName();
						// The lookup runs once per file, not once per folder; an unknown code
						// leaves "warehouseNm" out of the map.
						StWarehouseM warehouseM = stWarehouseMService.findById(warehouseCd);
						if(warehouseM != null) {
							fileMap.put("warehouseNm", warehouseM.getWarehouseNm());
						}
						fileMap.put("warehouseCd", warehouseCd);
						// The last-modified time is formatted with datetimeFormat, and this string
						// is also the sort key used by FileListComparator.
						fileMap.put("uploaddatetime", DateUtil.cnvDate2String(new Date(f.lastModified()), datetimeFormat));
						fileMap.put("fileName", f.getName());
						// Download URLs carry this extension-less name, and the actions add the
						// configured extension back.
						fileMap.put("fileNameNoExt", FileUtil.removeFileExtension(f.getName()));
						mapItems.add(fileMap);
					}
				}

			}
		}
		// 倉庫コードと登録日時の降順に
		Comparator<Map<String, Object>> comparator;
		comparator = new FileListComparator();
		Collections.sort(mapItems, comparator);
		return mapItems;
	}

	/**
	 * OSログインページのURLを取得する
	 * @return
	 */
	protected String getOsLoginUrl() {
		// The URL always uses http and always includes the port. The context path comes from the
		// attribute the servlet container sets on a forwarded request.
		StringBuffer loginUrl = new StringBuffer();
		loginUrl.append("http://");
		loginUrl.append(request.getServerName()).append(":").append(request.getServerPort());
		loginUrl.append(requestScope.get("javax.servlet.forward.context_path"));
		loginUrl.append("/outsource/login");
		return loginUrl.toString();
	}

	/**
	 * バリテーションチェック<br>
	 * tokenが有効かチェック<br>
	 * 子Action側でvalidateメソッドを上書きして独バリデーションチェックを追加する<br><br>
	 * @return
	 */
	public ActionMessages validate() {
		ActionMessages errors = new ActionMessages();
		// Passing true resets the session token after the check, so a second submit of the same
		// form fails with "errors.token".
		if(TokenProcessor.getInstance().isTokenValid(request, true) == false) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.token", true));
		}
		return errors;
	}

}
