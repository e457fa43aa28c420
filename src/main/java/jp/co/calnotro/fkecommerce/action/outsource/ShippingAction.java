/*
 * Serves an outsourced warehouse's shipping screens. Instruction, results and slip files are
 * listed from, and downloaded out of, a directory made by appending the logged-in user's warehouse
 * code to a configured base path. A download takes the base name from the URL, adds the configured
 * extension and opens the file through openWarehouseFile, which rejects names that resolve outside
 * that directory. A results upload is saved under a timestamped name, imported for that warehouse
 * and upload time, and checked by a procedure. If no error text comes back, a second procedure
 * imports it on a new thread while a notice mail goes out.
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
import jp.co.calnotro.fkecommerce.dto.OsShippingResultProcParamDto;
import jp.co.calnotro.fkecommerce.entity.StEnvM;
import jp.co.calnotro.fkecommerce.entity.StWarehouseM;
import jp.co.calnotro.fkecommerce.form.outsource.ShippingForm;
import jp.co.calnotro.fkecommerce.service.StOsShippingDService;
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

/**
 * 出荷Action
 *
 */
public class ShippingAction extends AbstractAction {

	/**
	 * Carries fileNameNoExt from the download URL patterns, the composed fileName and the uploaded
	 * file.
	 */
	@ActionForm
	@Resource
	protected ShippingForm shippingForm;

	/**
	 * Runs the CSV import, the check and import procedures, and the error lookup for shipping
	 * results.
	 */
	@Resource
	protected StOsShippingDService stOsShippingDService;

	/**
	 * 出荷指示 表示
	 * @return 画面URL
	 */
	@OutsourceAuth
	@Execute(validator = false)
	public String instruction(){

		String dirPath = resource.getString("os.shipping_instruction.file_dir");

		getFileList(dirPath, userDto.getWarehouseCd());

		return "instruction.jsp";
	}

	/**
	 * 出荷指示 ダウンロード
	 * @return 画面URL
	 */
	@OutsourceAuth
	@Execute(validator = false, urlPattern = "instruction_download/{fileNameNoExt}")
	public String instruction_download(){

		try {

			// The extension comes from configuration, not the request, so a URL such as
			// instruction_download/abc asks for abc plus that extension.
			shippingForm.fileName = shippingForm.fileNameNoExt + "." + resource.getString("os.shipping_instruction.file_ext");

			// The base path is joined directly with the warehouse code and no separator is added
			// here, the same way the upload path is built.
			FileInputStream in = openWarehouseFile(
					resource.getString("os.shipping_instruction.file_dir") + userDto.getWarehouseCd(),
					shippingForm.fileName);

			ResponseUtil.download(shippingForm.fileName, in);


		} catch (IOException e) {
			throw new IORuntimeException(e);
		}

		// Returning null means no page is forwarded, because the download has already written the
		// response.
		return null;
	}


	/**
	 * 出荷実績 表示
	 * @return 画面URL
	 */
	@OutsourceAuth
	@Execute(validator = false)
	public String results(){

		String dirPath = resource.getString("os.shipping_results.file_dir");

		getFileList(dirPath, userDto.getWarehouseCd());

		return "results.jsp";
	}


	/**
	 * 出荷実績 ダウンロード
	 * @return 画面URL
	 */
	@OutsourceAuth
	@Execute(validator = false, urlPattern = "results_download/{fileNameNoExt}")
	public String results_download(){

		try {
			shippingForm.fileName = shippingForm.fileNameNoExt + "." + resource.getString("os.shipping_results.file_ext");

			FileInputStream in = openWarehouseFile(
					resource.getString("os.shipping_results.file_dir") + userDto.getWarehouseCd(),
					shippingForm.fileName);

			ResponseUtil.download(shippingForm.fileName, in);
		} catch (IOException e) {
			throw new IORuntimeException(e);
		}

		return null;
	}

	/**
	 * 出荷実績 アップロード
	 * @return 画面URL
	 */
	@OutsourceAuth
	@Execute(validator=false, input="results.jsp")
	public String results_upload(){

		// Loads the listing first, so results.jsp still has its data when an
		// ActionMessagesException below sends the request back there.
		results();

		// With no file part at all the method skips to redisplay; a file part with an empty name
		// is rejected below instead.
		if(!ValidateUtil.isNull(shippingForm.file)) {

			if(ValidateUtil.isNullOrNochar(shippingForm.file.getFileName())){
				throw new ActionMessagesException("出荷実績ファイルを選択してください。",false);
			}

			// The directory is created on first upload so that the write below has somewhere to
			// land.
			File warehouseDir = new File(resource.getString("os.shipping_results.file_dir") + userDto.getWarehouseCd());
			if (!warehouseDir.exists()) warehouseDir.mkdirs();

			Timestamp uploadeDate = DateUtil.getCurrentSqlTimestamp();

			// The saved name is the configured prefix, the upload time in the configured date
			// format, a dot and the extension. The same timestamp keys the import, the check and
			// the procedures, which ties the file to its rows.
			String saveFileName = resource.getString("os.shipping_results.file_pre")
									+ DateUtil.cnvDate2String(uploadeDate, resource.getString("File.date.format"))
									+ "." + resource.getString("os.shipping_results.file_ext");

			String absolutePath = resource.getString("os.shipping_results.file_dir") + userDto.getWarehouseCd() + "/"
									+ saveFileName;

			UploadUtil.write(absolutePath, shippingForm.file);

			// トランザクション登録
			try {
				// An IOException is reported as the file being unreadable and any other failure as
				// a table import failure. In both cases the saved file gets the err- prefix before
				// the message returns the user to results.jsp.
				stOsShippingDService.importFromCsv(userDto.getWarehouseCd(), uploadeDate, userDto, absolutePath);
			} catch (IOException e) {
				e.printStackTrace();

				FileUtil.addPrefix(absolutePath, "err-");

				throw new ActionMessagesException("出荷実績ファイルにアクセス出来ません。",false);
			} catch (Exception e) {
				e.printStackTrace();

				FileUtil.addPrefix(absolutePath, "err-");

				throw new ActionMessagesException("出荷実績テーブルにインポート出来ません。",false);
			}


			// データチェック
			OsShippingResultProcParamDto procParamDto = new OsShippingResultProcParamDto();

			procParamDto.setWarehouseCd(userDto.getWarehouseCd());
			procParamDto.setUploadTime(uploadeDate);

			// The check procedure runs synchronously, and its findings are read back with the same
			// warehouse code and upload time.
			stOsShippingDService.callProcChkShipping(procParamDto);

			String errText = stOsShippingDService.getShippingResultErr(procParamDto);

			// Any error text stops the upload here: the file gets the err- prefix and the text is
			// shown as is, so neither the import thread nor the mail starts.
			if(!ValidateUtil.isNullOrNochar(errText)){

				FileUtil.addPrefix(absolutePath, "err-");
				throw new ActionMessagesException(errText,false);
			}

			// データ取込み処理
			// 別スレッドで実行
			Runner runner = new Runner(procParamDto);

			Thread thread = new Thread(runner);

			// The request does not wait for this thread, so the mail and success message below go
			// out before the import procedure finishes, whatever its outcome.
			thread.start();

			// メール送信
			StWarehouseM stWarehouseM = stWarehouseMService.findById(userDto.getWarehouseCd());
			// Settings come from the environment row keyed 1. The mail goes from the system
			// address under the warehouse user's name to the outsourcing address under the
			// corporation name, with replies to the warehouse's address.
			StEnvM stEnvM = stEnvMService.findById(BigDecimal.ONE);

			SendMail sendMail = new SendMail(stEnvM);

			MailParamDto paramDto = new MailParamDto();

			paramDto.setSenderAddress(stEnvM.getSystemSendMailAddress());
			paramDto.setSenderName(stWarehouseM.getUserNm());
			paramDto.setReplyTo(sendMail.getInternetAddress(stWarehouseM.getMailAddress(),
								stWarehouseM.getUserNm()));
			paramDto.setSendTo(sendMail.getInternetAddress(stEnvM.getForOsMailAddress(),
								stEnvM.getCorpName()));

			paramDto.setMailTitle(resource.getString("os.shipping_results.mail.title"));
			paramDto.setBodyFile(resource.getString("os.shipping_results.mail.file"));

			// These values are passed to the mail by position, so their order decides what each
			// slot of the body file receives.
			String[] bodyValues = {stEnvM.getCorpName(), saveFileName, getLoginUrl(),
									stEnvM.getSystemSendMailAddress(), stEnvM.getForOsMailAddress()};

			paramDto.setBodyValues(bodyValues);

			sendMail.mail(paramDto);

			ActionMessages messages = new ActionMessages();
			messages.add(ActionMessages.GLOBAL_MESSAGE,
					 new ActionMessage("出荷実績のアップロードが完了しました。",false));

			ActionMessagesUtil.addMessages(request, messages);

		}

		// Calling results again rebuilds the listing so that the file just saved appears.
		return results();
	}


	/**
	 * 伝票データ 表示
	 * @return 画面URL
	 */
	@OutsourceAuth
	@Execute(validator = false)
	public String slip(){

		String dirPath = resource.getString("os.shipping_slip.file_dir");

		getFileList(dirPath, userDto.getWarehouseCd());

		return "slip.jsp";
	}


	/**
	 * 伝票データ ダウンロード
	 * @return 画面URL
	 */
	@OutsourceAuth
	@Execute(validator = false, urlPattern = "slip_download/{fileNameNoExt}")
	public String slip_download(){

		try {

			shippingForm.fileName = shippingForm.fileNameNoExt + "." + resource.getString("os.shipping_slip.file_ext");

			FileInputStream in = openWarehouseFile(
					resource.getString("os.shipping_slip.file_dir") + userDto.getWarehouseCd(),
					shippingForm.fileName);

			ResponseUtil.download(shippingForm.fileName, in);


		} catch (IOException e) {
			throw new IORuntimeException(e);
		}

		return null;
	}

	/**
	 * Resolves both paths canonically and requires the file to lie under the directory. For a
	 * directory /d/W1, the name ../W2/a.csv becomes /d/W2/a.csv and throws FileNotFoundException,
	 * which callers wrap in IORuntimeException.
	 */
	private FileInputStream openWarehouseFile(String dirPath, String fileName) throws IOException {
		File dir = new File(dirPath).getCanonicalFile();
		File file = new File(dir, fileName).getCanonicalFile();
		// The appended separator stops a sibling such as /d/W10/x from passing the prefix test
		// against /d/W1.
		if (!file.getPath().startsWith(dir.getPath() + File.separator)) {
			throw new FileNotFoundException(fileName);
		}
		return new FileInputStream(file);
	}

	/**
	 * 実行するタスク
	 */
	private class Runner implements Runnable {

		/**
		 * This is the same DTO the check used, so the import procedure targets the same warehouse
		 * and upload time.
		 */
		private OsShippingResultProcParamDto procParamDto = null;

		/**
		 * プロシージャのパラメータを設定する
		 */
		public Runner(OsShippingResultProcParamDto procParamDto){

			this.procParamDto = procParamDto;
		}

		/**
		 * 実行メソッド
		 */
		@Override
		public void run() {

			// データ取り込み処理（プロシージャ実行）
			stOsShippingDService.callProcImpShipping(procParamDto);
		}
	}


}
