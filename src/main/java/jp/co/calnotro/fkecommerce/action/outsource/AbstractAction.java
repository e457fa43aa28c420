/*
 * Base for the outsourcing warehouse screens. Subclasses pass a configured base folder and the
 * user's warehouse code to getFileList. It fills the shared mapItems field with one map per file,
 * holding the modification time, name and name without extension, sorted newest first for the
 * view. The same list is cleared and reused on every call, so only the last listing survives.
 * getLoginUrl builds an absolute login link from the current request.
 */
package jp.co.calnotro.fkecommerce.action.outsource;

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

import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.service.StEnvMService;
import jp.co.calnotro.fkecommerce.service.StWarehouseMService;
import jp.co.calnotro.fkecommerce.util.DateUtil;
import jp.co.calnotro.fkecommerce.util.FileUtil;

import org.seasar.struts.annotation.Execute;

public class AbstractAction {

	/**
	 * ファイルリストの日付による降順ソート用クラス
	 * 
	 */
	protected class FileListComparator implements Comparator<Map<String, Object>> {

        /**
         * Compares the formatted time strings as text, second against first, to get descending
         * order. This matches time order only when the configured System.datetime.format puts
         * larger units first with fixed widths. Every map built by getFileList has the key, so
         * neither string is null here.
         */
        @Override
        public int compare(Map<String, Object> o1, Map<String, Object> o2) {
            String uploaddatetime1 = (String) o1.get("uploaddatetime");
            String uploaddatetime2 = (String) o2.get("uploaddatetime");
            // 降順
            return uploaddatetime2.compareTo(uploaddatetime1);
        }

    }

	/** リソースバンドル */
	protected ResourceBundle resource = ResourceBundle.getBundle("conf_ja");

	/** システム日時フォーマット */
	protected String datetimeFormat = resource.getString("System.datetime.format");

	/** ファイルアップロード・ダウンロードリスト */
	public List<Map<String, Object>> mapItems = new ArrayList<Map<String, Object>>();

	@Resource
	protected StWarehouseMService stWarehouseMService;

	@Resource
	protected StEnvMService stEnvMService;

	@Resource
	protected UserDto userDto;

	@Resource
	protected HttpServletRequest request;

	@Resource
	protected Map<String, Object> requestScope;

	/**
	 * 画面初期処理
	 * 
	 * @return 画面名 index.jsp
	 */
	@Execute(validator = false)
	public String index() {
		return "index.jsp";
	}

	/**
	 * ファイルリスト取得
	 * 
	 * @return ファイルリスト
	 */
	public List<Map<String, Object>> getFileList(String dirPath, String warahouseCd) {

		mapItems.clear();

		// dirPath is concatenated directly, so it must end with a separator; for example, base
		// /files/ and code W1 give /files/W1/.
		File warehouseDir = new File(dirPath + warahouseCd + "/");
		// A missing warehouse folder, a path that is not a folder, or one that cannot be read
		// yields an empty list.
		if (warehouseDir.isDirectory()) {
			File[] files = warehouseDir.listFiles();

			// アップロード・ダウンロードファイルリスト作成
			for (int j = 0; files != null && j < files.length; j++) {
				File file = files[j];
				Map<String, Object> m = new HashMap<String, Object>();
				m.put("uploaddatetime", DateUtil.cnvDate2String(new Date(file.lastModified()), datetimeFormat));
				m.put("fileName", file.getName());
				m.put("fileNameNoExt", FileUtil.removeFileExtension(file.getName()));
				mapItems.add(m);
			}
		}

		// ファイルリストを日付順（降順）にソートする。
		Collections.sort(mapItems, new FileListComparator());
		return mapItems;
	}

	/**
	 * ログインUrlを返す。
	 * 
	 * @return ログインUrl
	 */
	protected String getLoginUrl() {

		StringBuffer loginUrl = new StringBuffer();
		loginUrl.append("http://");
		loginUrl.append(request.getServerName()).append(":").append(request.getServerPort());
		loginUrl.append(requestScope.get("javax.servlet.forward.context_path"));
		loginUrl.append("/login");

		return loginUrl.toString();
	}
}
