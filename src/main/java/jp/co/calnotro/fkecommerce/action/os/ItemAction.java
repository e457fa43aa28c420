/*
 * Runs the item-master screen: lists warehouses and uploaded item files, serves a file download,
 * and takes uploads into a per-warehouse folder. An upload then mails that warehouse's contact.
 * item_upload calls index() first, so the lists are filled even when a validation exception
 * returns the user to index.jsp. It then writes the file under a date-stamped name and builds the
 * mail from system master row 1. Last, it saves a completion message and calls index() again so
 * the new file is listed.
 */
package jp.co.calnotro.fkecommerce.action.os;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigDecimal;

import javax.annotation.Resource;

import jp.co.calnotro.fkecommerce.annotation.FujiAuth;
import jp.co.calnotro.fkecommerce.annotation.OsAuth;
import jp.co.calnotro.fkecommerce.dto.MailParamDto;
import jp.co.calnotro.fkecommerce.entity.StEnvM;
import jp.co.calnotro.fkecommerce.entity.StWarehouseM;
import jp.co.calnotro.fkecommerce.form.os.ItemForm;
import jp.co.calnotro.fkecommerce.util.DateUtil;
import jp.co.calnotro.fkecommerce.util.SendMail;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.seasar.framework.exception.IORuntimeException;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.exception.ActionMessagesException;
import org.seasar.struts.util.ActionMessagesUtil;
import org.seasar.struts.util.ResponseUtil;
import org.seasar.struts.util.UploadUtil;

/**
 * 商品マスタAction<br><br>
 *
 */
public class ItemAction extends AbstractAction {

	/** 商品マスタFormクラス */
	@ActionForm
	@Resource
	protected ItemForm itemForm;

	/**
	 * 画面表示<br>
	 * 商品マスタに表示<br><br>
	 */
	@Override
	@FujiAuth
	@OsAuth
	@Execute(validator=false)
	public String index() {
		// 倉庫一覧を取得
		getWarehouseList();

		// 商品マスタファイル一覧を取得
		String dirPath = resource.getString("os.item.file_dir");
		// The return value is ignored; the call is made to fill mapItems for index.jsp.
		getFileList(dirPath);

		return "index.jsp";
	}

	/**
	 * 商品マスタファイルダウンロード
	 * @return
	 */
	@FujiAuth
	@OsAuth
	@Execute(validator=false, urlPattern="item_download/{warehouseCd}/{fileNameNoExt}")
	public String item_download() {
		try {
			// The name is rebuilt from the URL part and the configured extension, so "abc" with
			// extension "csv" becomes "abc.csv".
			itemForm.fileName = itemForm.fileNameNoExt + "." + resource.getString("os.item.file_ext");
			// Plain string joining is used here, so the configured directory must end with a
			// separator.
			String absolutePath = resource.getString("os.item.file_dir") + itemForm.warehouseCd + "/" + itemForm.fileName;
			// A name with "/" or "\" or equal to ".." is reported as FileNotFoundException, which
			// the catch below wraps; a null value passes this check.
			if(isPathSegment(itemForm.warehouseCd) == false || isPathSegment(itemForm.fileName) == false) {
				throw new FileNotFoundException(absolutePath);
			}
			// The stream goes straight to ResponseUtil.download, and returning null tells SAStruts
			// that the response is already written.
			FileInputStream in = new FileInputStream(absolutePath);
			ResponseUtil.download(itemForm.fileName, in);
		} catch (IOException e) {
			// The checked IOException is wrapped as unchecked so the method keeps its plain String
			// signature.
			throw new IORuntimeException(e);
		}
		return null;
	}

	/**
	 * 商品マスタファイルアップロード
	 * @return
	 */
	@FujiAuth
	@OsAuth
	@Execute(validator=false, input="index.jsp")
	public String item_upload() {
		// 倉庫一覧とアップロード済みファイル一覧を取得
		index();

		// 商品マスタファイルが選択された場合
		if(ValidateUtil.isNull(itemForm.file) == false) {
			// A file part with an empty name means no file was chosen. The false flag makes the
			// text the message itself rather than a resource key.
			if(ValidateUtil.isNullOrNochar(itemForm.file.getFileName())) {
				throw new ActionMessagesException("商品マスタファイルを選択してください。", false);
			}
			// The code must have no path separators, must not be empty, and must exist in the
			// warehouse master before it is used to build a folder path.
			if(isPathSegment(itemForm.warehouseCd) == false || ValidateUtil.isNullOrNochar(itemForm.warehouseCd)
					|| stWarehouseMService.findById(itemForm.warehouseCd) == null) {
				throw new ActionMessagesException("倉庫コードが不正です。", false);
			}

			// アップロードフォルダを確認、無ければ作成
			File uploadFolder = new File(resource.getString("os.item.file_dir") + itemForm.warehouseCd);
			if(uploadFolder.exists() == false) {
				// Creates the warehouse folder and any missing parents on the first upload for
				// that code.
				uploadFolder.mkdirs();
			}

			// ファイル種類 + 今日の日付 + 拡張子
			String saveFileName = resource.getString("os.item.file_pre") +
								  DateUtil.getCurrentDateString(resource.getString("File.date.format")) + "." +
								  resource.getString("os.item.file_ext");
			// The name depends only on prefix, today's date in File.date.format, and extension, so
			// two uploads on the same date for one warehouse resolve to the same path.
			String absolutePath = resource.getString("os.item.file_dir") + itemForm.warehouseCd + "/" + saveFileName;
			UploadUtil.write(absolutePath, itemForm.file);

			// 倉庫マスタ・システムマスタ情報を取得
			StWarehouseM stWarehouseM = stWarehouseMService.findById(itemForm.warehouseCd);
			// System master row 1 supplies the sender, the reply-to and the contact addresses.
			StEnvM stEnvM = stEnvMService.findById(BigDecimal.ONE);
			SendMail sendMail = new SendMail(stEnvM);

			// パラメータDto生成
			MailParamDto paramDto = new MailParamDto();
			// メール送信元アドレス
			paramDto.setSenderAddress(stEnvM.getSystemSendMailAddress());
			// メール送信元名称
			paramDto.setSenderName(stEnvM.getCorpName());
			// メール返信元メールアドレス
			paramDto.setReplyTo(sendMail.getInternetAddress(stEnvM.getForOsMailAddress(), stEnvM.getCorpName()));
			// メール送信先メールアドレス
			paramDto.setSendTo(sendMail.getInternetAddress(stWarehouseM.getMailAddress(), stWarehouseM.getUserNm()));
			// メールタイトル
			paramDto.setMailTitle(resource.getString("os.item.mail.title"));
			// メール本文テンプレートファイル
			paramDto.setBodyFile(resource.getString("os.item.mail.file"));
			// メール本文テンプレート可変項目
			String[] bodyValues = new String[] {
					stWarehouseM.getUserNm(),					// OS担当者名
					saveFileName,								// アップロードファイル名
					getOsLoginUrl(),							// OSログインページのURL
					stEnvM.getSystemSendMailAddress(),			// 弊社問い合わせ先
					stEnvM.getForOsMailAddress()
			};
			// The values are positional, so their order is what the body template receives.
			paramDto.setBodyValues(bodyValues);

			// メールを送信
			sendMail.mail(paramDto);

			// Stored on the request so index.jsp can show the success message after the reload
			// below.
			ActionMessages messages = new ActionMessages();
			messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("商品マスタのアップロードが完了しました。",false));
			ActionMessagesUtil.addMessages(request, messages);
		}
		// Reloads both lists after the write so the new file appears; index() clears mapItems
		// before scanning again.
		return index();
	}

	/**
	 * パス区切りや親フォルダ参照を含まない名前かチェックする
	 * @param name
	 * @return
	 */
	private static boolean isPathSegment(String name) {
		// Example: "W01" passes, "../x" fails because it contains "/", ".." fails, and null
		// passes.
		return name == null || (name.indexOf('/') < 0 && name.indexOf('\\') < 0 && name.equals("..") == false);
	}

}
