/*
 * Serves the receiving result and receiving plan screens for the logged-in warehouse. results and
 * plan list files in their configured folders, and the two download actions stream a chosen file.
 * results_upload takes a CSV through a fixed pipeline: it saves the file under a time-stamped
 * name, imports it into the receiving table, runs the receiving result procedure and reads back
 * its error text. Only when all of these succeed does it mail a completion notice and add a
 * success message. A failure in import or procedure renames the saved file with an err- prefix and
 * returns to results.jsp with a message.
 */
package jp.co.calnotro.fkecommerce.action.outsource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.annotation.Resource;

import jp.co.calnotro.fkecommerce.annotation.OutsourceAuth;
import jp.co.calnotro.fkecommerce.dto.MailParamDto;
import jp.co.calnotro.fkecommerce.dto.OsReceivingResultProcParamDto;
import jp.co.calnotro.fkecommerce.entity.StEnvM;
import jp.co.calnotro.fkecommerce.entity.StWarehouseM;
import jp.co.calnotro.fkecommerce.form.outsource.ReceivingForm;
import jp.co.calnotro.fkecommerce.service.StOsReceivingDService;
import jp.co.calnotro.fkecommerce.util.DateUtil;
import jp.co.calnotro.fkecommerce.util.FileUtil;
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

public class ReceivingAction extends AbstractAction {

	@ActionForm
	@Resource
	protected ReceivingForm receivingForm;

	@Resource
	protected StOsReceivingDService stOsReceivingDService;

	/**
	 * 入庫実績画面初期処理
	 * 
	 * @return 画面名
	 */
	@OutsourceAuth
	@Execute(validator = false)
	public String results() {

		// システム設定情報：　入庫実績アップロード・ダンロードフォルダ
		String dirPath = resource.getString("os.receiving_results.file_dir");
		getFileList(dirPath, userDto.getWarehouseCd());
		return "results.jsp";
	}

	/**
	 * 入庫実績CSVダウンロード処理
	 * 
	 * @return 画面名
	 */
	@OutsourceAuth
	@Execute(validator = false, urlPattern = "results_download/{fileNameNoExt}")
	public String results_download() {

		try {
			// Follows the same rule as the item download, a base name plus the configured
			// extension, but reads the receiving results keys.
			receivingForm.fileName = receivingForm.fileNameNoExt + "." + resource.getString("os.receiving_results.file_ext");
			File file = resolveInDir(resource.getString("os.receiving_results.file_dir") + userDto.getWarehouseCd() + "/",
					receivingForm.fileName);
			FileInputStream in = new FileInputStream(file);
			ResponseUtil.download(receivingForm.fileName, in);
			return null;
		} catch (IOException e) {
			throw new IORuntimeException(e);
		}
	}

	/**
	 * 入庫実績CSVアップロード処理
	 * 
	 * @return 画面名
	 */
	@OutsourceAuth
	@Execute(validator = false, input = "results.jsp")
	public String results_upload() {

		// Filling the file list first means that any ActionMessagesException below, which sends
		// the request back to results.jsp, still shows the current files.
		results();

		// Without an uploaded file part, the method only lists the folder again.
		if (!ValidateUtil.isNull(receivingForm.file)) {

			// 未選択のチェック
			if (ValidateUtil.isNullOrNochar(receivingForm.file.getFileName())) {
				throw new ActionMessagesException("入庫実績ファイルを選択してください。", false);
			}

			// CSVファイル・アップロード先フォルダ
			File warehouseDir = new File(resource.getString("os.receiving_results.file_dir") + userDto.getWarehouseCd());
			// mkdirs also creates any missing parent folders of the warehouse folder.
			if (!warehouseDir.exists()) {
				// 存在しない場合、新規作成
				warehouseDir.mkdirs();
			}

			// ①入力ファイルをアップロードフォルダに保存
			Timestamp uploadeDate = DateUtil.getCurrentSqlTimestamp();
			// The saved name is the configured prefix, then the upload timestamp in
			// File.date.format, then the extension. The same timestamp is passed to the import and
			// the procedure, so both refer to this upload.
			String saveFileName = resource.getString("os.receiving_results.file_pre")
					+ DateUtil.cnvDate2String(uploadeDate, resource.getString("File.date.format")) + "."
					+ resource.getString("os.receiving_results.file_ext");
			String absolutePath = resource.getString("os.receiving_results.file_dir") + userDto.getWarehouseCd() + "/"
					+ saveFileName;
			UploadUtil.write(absolutePath, receivingForm.file);

			// ②CSVファイルをOS入庫実績テーブルに取り込み
			try {
				// IOException must be caught before its superclass Exception; otherwise its clause
				// would be unreachable and not compile. In either case the saved file gets an err-
				// prefix and the user sees a message.
				stOsReceivingDService.importFromCsv(userDto.getWarehouseCd(), uploadeDate, userDto, absolutePath);
			} catch (IOException e) {
				e.printStackTrace();
				FileUtil.addPrefix(absolutePath, "err-");
				throw new ActionMessagesException("入庫実績ファイルにアクセス出来ません。", false);
			} catch (Exception e) {
				e.printStackTrace();
				FileUtil.addPrefix(absolutePath, "err-");
				throw new ActionMessagesException("入庫実績テーブルにインポート出来ません。", false);
			}

			// ③　入庫実績展開処理　F_OS_RECEIVING_RESULT_PROC
			OsReceivingResultProcParamDto procParamDto = new OsReceivingResultProcParamDto();
			procParamDto.setWarehouseCd(userDto.getWarehouseCd());
			procParamDto.setUploadTime(uploadeDate);
			procParamDto.setPgm("アウトソーシング倉庫　入庫");
			procParamDto.setTerm(userDto.getRemoteAddr());
			procParamDto.setUser(userDto.getUserId());

			// 入庫結果展開処理F_OS_RECEIVING_RESULT_PROC CALL
			stOsReceivingDService.callReceivingResultProc(procParamDto);

			// 入庫処理エラーメッセージ取得
			String errText = stOsReceivingDService.getReceivingResultErr(procParamDto);
			// A non-empty error text from the procedure stops the upload before any mail is sent.
			if (!ValidateUtil.isNullOrNochar(errText)) {
				// 入庫エラー発生時、アップロードCSVファイル名を更新（アップロードファイル）
				FileUtil.addPrefix(absolutePath, "err-");
				throw new ActionMessagesException(errText, false);
			}

			// ④　メール送信先
			StWarehouseM stWarehouseM = stWarehouseMService.findById(userDto.getWarehouseCd());

			// ⑤　完了のメール送信
			StEnvM stEnvM = stEnvMService.findById(BigDecimal.ONE);
			// Mail settings come from the environment record with ID 1, whose addresses give the
			// sender and the recipient.
			SendMail sendMail = new SendMail(stEnvM);
			MailParamDto paramDto = new MailParamDto();
			paramDto.setSenderAddress(stEnvM.getSystemSendMailAddress());
			paramDto.setSenderName(stWarehouseM.getUserNm());
			paramDto.setReplyTo(sendMail.getInternetAddress(stWarehouseM.getMailAddress(), stWarehouseM.getUserNm()));
			paramDto.setSendTo(sendMail.getInternetAddress(stEnvM.getForOsMailAddress(), stEnvM.getCorpName()));
			paramDto.setMailTitle(resource.getString("os.receiving_results.mail.title"));
			paramDto.setBodyFile(resource.getString("os.receiving_results.mail.file"));
			// The login URL in the body is built from the current request by getLoginUrl.
			String[] bodyValues = { stEnvM.getCorpName(), saveFileName, getLoginUrl(), stEnvM.getSystemSendMailAddress(),
					stEnvM.getForOsMailAddress() };
			paramDto.setBodyValues(bodyValues);
			sendMail.mail(paramDto);

			// The success message is stored on the request, so the page rendered by the final
			// results call shows it.
			ActionMessages messages = new ActionMessages();
			messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("入庫実績のアップロードが完了しました。", false));
			ActionMessagesUtil.addMessages(request, messages);
		}
		// Listing again picks up the file saved by this upload.
		return results();
	}

	/**
	 * 入庫予定画面初期処理
	 * 
	 * @return 画面名
	 */
	@OutsourceAuth
	@Execute(validator = false)
	public String plan() {

		// システム設定情報：　入庫予定アップロード・ダンロードフォルダ
		String dirPath = resource.getString("os.receiving_plan.file_dir");
		getFileList(dirPath, userDto.getWarehouseCd());

		return "plan.jsp";
	}

	/**
	 * 入庫予定CSVダウンロード処理
	 * 
	 * @return 画面名
	 */
	@OutsourceAuth
	@Execute(validator = false, urlPattern = "plan_download/{fileNameNoExt}")
	public String plan_download() {

		try {
			// Builds the file name as in the results download, but from the receiving plan keys.
			receivingForm.fileName = receivingForm.fileNameNoExt + "." + resource.getString("os.receiving_plan.file_ext");
			File file = resolveInDir(resource.getString("os.receiving_plan.file_dir") + userDto.getWarehouseCd() + "/",
					receivingForm.fileName);
			FileInputStream in = new FileInputStream(file);
			ResponseUtil.download(receivingForm.fileName, in);
			return null;
		} catch (IOException e) {
			throw new IORuntimeException(e);
		}
	}

	/**
	 * Performs the same check as in ItemAction: the folder and file are made canonical, and the
	 * file's parent must equal the folder, otherwise FileNotFoundException is thrown.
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
