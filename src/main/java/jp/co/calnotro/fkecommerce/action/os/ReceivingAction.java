/*
 * Runs the receiving screens. The results page lists files from the results directory, and the
 * plan page lists warehouses and plan files. Each file kind has a download endpoint that rebuilds
 * the file name from the URL and its configured extension. plan_upload follows the same order as
 * the item upload. It calls plan() so the lists exist if a validation exception returns to
 * plan.jsp, checks the warehouse, writes a date-stamped file, mails the warehouse contact, and
 * calls plan() again. results carries only FujiAuth, while the other actions also carry OsAuth.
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
import jp.co.calnotro.fkecommerce.form.os.ReceivingForm;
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
 * 入庫予定Action<br><br>
 *
 *
 *
 */
public class ReceivingAction extends AbstractAction {

	/** 入庫予定Formクラス */
	@ActionForm
	@Resource
	protected ReceivingForm receivingForm;

	/**
	 * 入庫実績表示<br><br>
	 * @return リダイレクト先のキー
	 */
	@FujiAuth
	@Execute(validator=false)
	public String results() {
		// 入庫実績ファイル一覧を取得
		String dirPath = resource.getString("os.receiving_results.file_dir");
		// Fills mapItems only; warehouseMs is not loaded for results.jsp.
		getFileList(dirPath);
		return "results.jsp";
	}

	/**
	 * OS実績ファイルダウンロード
	 * @return
	 */
	@FujiAuth
	@OsAuth
	@Execute(validator=false, urlPattern="results_download/{warehouseCd}/{fileNameNoExt}")
	public String results_download() {
		try {
			// Example: fileNameNoExt "abc" with extension "csv" gives "abc.csv"; the directory
			// value must end with a separator because the path is joined as plain text.
			receivingForm.fileName = receivingForm.fileNameNoExt + "." + resource.getString("os.receiving_results.file_ext");
			String absolutePath = resource.getString("os.receiving_results.file_dir") + receivingForm.warehouseCd + "/" + receivingForm.fileName;
			// A name with "/" or "\" or equal to ".." becomes a FileNotFoundException, which the
			// catch wraps; a null value passes.
			if(isPathSegment(receivingForm.warehouseCd) == false || isPathSegment(receivingForm.fileName) == false) {
				throw new FileNotFoundException(absolutePath);
			}
			FileInputStream in = new FileInputStream(absolutePath);
			// The download writes the response directly, hence the null return that tells SAStruts
			// not to forward.
			ResponseUtil.download(receivingForm.fileName, in);
		} catch (IOException e) {
			// Wrapped as unchecked so the action keeps its String signature.
			throw new IORuntimeException(e);
		}
		return null;
	}

	/**
	 * 画面表示<br>
	 * 入庫予定画面を表示<br>
	 * @return リダイレクト先のキー
	 */
	@FujiAuth
	@OsAuth
	@Execute(validator=false)
	public String plan() {
		// 倉庫マスタ一覧を取得
		getWarehouseList();

		// 入庫予定ファイル一覧を取得
		String dirPath = resource.getString("os.receiving_plan.file_dir");
		// Called by plan_upload both before and after the write, so mapItems is rebuilt each time
		// from the current folder contents.
		getFileList(dirPath);

		return "plan.jsp";
	}

	/**
	 * 入庫予定ダウンロード
	 * @return
	 */
	@FujiAuth
	@OsAuth
	@Execute(validator=false, urlPattern="plan_download/{warehouseCd}/{fileNameNoExt}")
	public String plan_download() {
		try {
			// Uses the plan directory and extension keys; otherwise the same steps as
			// results_download.
			receivingForm.fileName = receivingForm.fileNameNoExt + "." + resource.getString("os.receiving_plan.file_ext");
			String absolutePath = resource.getString("os.receiving_plan.file_dir") + receivingForm.warehouseCd + "/" + receivingForm.fileName;
			// Rejects separators and ".." before the file is opened; null passes this check.
			if(isPathSegment(receivingForm.warehouseCd) == false || isPathSegment(receivingForm.fileName) == false) {
				throw new FileNotFoundException(absolutePath);
			}
			FileInputStream in = new FileInputStream(absolutePath);
			// Streams the plan file as the response body.
			ResponseUtil.download(receivingForm.fileName, in);
		} catch (IOException e) {
			// Any read failure leaves as an unchecked IORuntimeException.
			throw new IORuntimeException(e);
		}
		return null;
	}

	/**
	 * 入庫予定アップロード
	 * @return
	 */
	@FujiAuth
	@OsAuth
	@Execute(validator=false, input="plan.jsp")
	public String plan_upload() {
		// 倉庫一覧とアップロード済みファイル一覧を取得
		plan();

		// 入庫予定ファイルが選択された場合
		if(ValidateUtil.isNull(receivingForm.file) == false) {
			// An empty file name means the form was sent without a file; the false flag marks the
			// text as a literal message.
			if(ValidateUtil.isNullOrNochar(receivingForm.file.getFileName())) {
				throw new ActionMessagesException("入庫予定ファイルを選択してください。", false);
			}
			// The separator check runs before the empty check, and both must pass before the code
			// is used in a path.
			if(isPathSegment(receivingForm.warehouseCd) == false || ValidateUtil.isNullOrNochar(receivingForm.warehouseCd)) {
				throw new ActionMessagesException("倉庫コードが不正です。", false);
			}
			// 倉庫マスタ情報を取得
			StWarehouseM stWarehouseM = stWarehouseMService.findById(receivingForm.warehouseCd);
			// An unknown code is rejected with the same message as a malformed one, before any
			// folder is created; the record found here is reused as the mail recipient.
			if(stWarehouseM == null) {
				throw new ActionMessagesException("倉庫コードが不正です。", false);
			}

			// アップロードフォルダを確認、無ければ作成
			File uploadFolder = new File(resource.getString("os.receiving_plan.file_dir") + receivingForm.warehouseCd);
			if(uploadFolder.exists() == false) {
				// Creates the per-warehouse folder and its parents on the first upload.
				uploadFolder.mkdirs();
			}

			// ファイル種類 + 今日の日付 + 拡張子
			String saveFileName = resource.getString("os.receiving_plan.file_pre") +
								  DateUtil.getCurrentDateString(resource.getString("File.date.format")) + "." +
								  resource.getString("os.receiving_plan.file_ext");
			// The file name is prefix + date + extension, so same-day uploads for one warehouse
			// resolve to the same path.
			String absolutePath = resource.getString("os.receiving_plan.file_dir") + receivingForm.warehouseCd + "/" + saveFileName;
			UploadUtil.write(absolutePath, receivingForm.file);

			// システムマスタ情報を取得
			// The system master row with id 1 supplies sender, reply-to and contact addresses.
			StEnvM stEnvM = stEnvMService.findById(BigDecimal.ONE);
			// SendMail is built from the system master row, and the address objects for the mail
			// are made through this instance.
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
			paramDto.setMailTitle(resource.getString("os.receiving_plan.mail.title"));
			// メール本文テンプレートファイル
			paramDto.setBodyFile(resource.getString("os.receiving_plan.mail.file"));
			// メール本文テンプレート可変項目
			String[] bodyValues = new String[] {
					stWarehouseM.getUserNm(),					// OS担当者名
					saveFileName,								// アップロードファイル名
					getOsLoginUrl(),							// OSログインページのURL
					stEnvM.getSystemSendMailAddress(),			// 弊社問い合わせ先
					stEnvM.getForOsMailAddress()
			};
			// The values are positional, and their order is what the plan mail template receives.
			paramDto.setBodyValues(bodyValues);

			// メールを送信
			sendMail.mail(paramDto);

			// The completion message is saved on the request for plan.jsp.
			ActionMessages messages = new ActionMessages();
			messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("入庫予定のアップロードが完了しました。",false));
			ActionMessagesUtil.addMessages(request, messages);
		}
		// Rebuilds the warehouse and file lists so the newly written file is shown.
		return plan();
	}

	/**
	 * パス区切りや親フォルダ参照を含まない名前かチェックする
	 * @param name
	 * @return
	 */
	private static boolean isPathSegment(String name) {
		// Example: "W01" passes, "a/b" and "a\b" fail, ".." fails, and null passes.
		return name == null || (name.indexOf('/') < 0 && name.indexOf('\\') < 0 && name.equals("..") == false);
	}

}
