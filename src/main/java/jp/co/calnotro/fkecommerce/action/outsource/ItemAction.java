/*
 * Lists and serves the item master files stored under the configured item folder for the logged-in
 * user's warehouse. index fills the inherited file list, and item_download streams one file chosen
 * by its name without extension.
 */
package jp.co.calnotro.fkecommerce.action.outsource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.annotation.Resource;

import jp.co.calnotro.fkecommerce.annotation.OutsourceAuth;
import jp.co.calnotro.fkecommerce.form.outsource.ItemForm;

import org.seasar.framework.exception.IORuntimeException;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.util.ResponseUtil;

public class ItemAction extends AbstractAction {

	@ActionForm
	@Resource
	protected ItemForm itemForm;

	/**
	 * 画面初期処理
	 */
	@Override
	@OutsourceAuth
	@Execute(validator = false)
	public String index() {

		// システム設定情報：　商品マスタアップロード・ダンロードフォルダ
		String dirPath = resource.getString("os.item.file_dir");
		getFileList(dirPath, userDto.getWarehouseCd());

		return "index.jsp";
	}

	/**
	 * 商品マスタダウンロード処理
	 * 
	 * @return 画面名
	 */
	@OutsourceAuth
	@Execute(validator = false, urlPattern = "item_download/{fileNameNoExt}")
	public String item_download() {

		try {
			// The URL segment gives the base name and the configured extension is appended; for
			// example, segment a with extension csv gives a.csv.
			itemForm.fileName = itemForm.fileNameNoExt + "." + resource.getString("os.item.file_ext");
			File file = resolveInDir(resource.getString("os.item.file_dir") + userDto.getWarehouseCd() + "/", itemForm.fileName);
			FileInputStream in = new FileInputStream(file);
			ResponseUtil.download(itemForm.fileName, in);
			// Returning null after the response has been written tells SAStruts not to forward to
			// a view.
			return null;
		} catch (IOException e) {
			throw new IORuntimeException(e);
		}
	}

	/**
	 * Both paths are made canonical and the file's parent must equal the folder. Names such as
	 * ../x.csv or sub/x.csv therefore end in FileNotFoundException, which the caller wraps as
	 * IORuntimeException.
	 */
	private static File resolveInDir(String dirPath, String fileName) throws IOException {
		File dir = new File(dirPath).getCanonicalFile();
		File file = new File(dir, fileName).getCanonicalFile();
		if (!dir.equals(file.getParentFile())) {
			throw new FileNotFoundException(fileName);
		}
		return file;
	}
}
