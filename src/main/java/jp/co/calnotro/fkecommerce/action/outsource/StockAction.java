/*
 * Serves an outsourced warehouse's stock data screen. Files are listed from, and downloaded out
 * of, a directory made by appending the logged-in user's warehouse code to a configured base path,
 * and openWarehouseFile rejects names that resolve outside it. An upload is saved under a
 * timestamped name, imported for the warehouse and upload time, checked, and on success announced
 * by mail. All of this runs on the request thread.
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
import jp.co.calnotro.fkecommerce.entity.StEnvM;
import jp.co.calnotro.fkecommerce.entity.StWarehouseM;
import jp.co.calnotro.fkecommerce.form.outsource.StockForm;
import jp.co.calnotro.fkecommerce.service.StOsStockDService;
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
 * 在庫Action
 *
 */
public class StockAction extends AbstractAction {

	/**
	 * Carries fileNameNoExt from the download URL, the composed fileName and the uploaded file.
	 */
	@ActionForm
	@Resource
	protected StockForm stockForm;

	@Resource
	protected StOsStockDService stOsStockDService;

	/**
	 * 在庫データ 表示
	 * @return 画面URL
	 */
	@OutsourceAuth
	@Execute(validator = false)
	public String data(){

		String dirPath = resource.getString("os.stock_data.file_dir");

		getFileList(dirPath, userDto.getWarehouseCd());

		return "data.jsp";
	}


	/**
	 * 在庫データ ダウンロード
	 * @return 画面URL
	 */
	@OutsourceAuth
	@Execute(validator = false, urlPattern = "data_download/{fileNameNoExt}")
	public String data_download(){

		try {
			// Only files with the configured extension can be requested; a URL of
			// data_download/abc asks for abc plus that extension.
			stockForm.fileName = stockForm.fileNameNoExt + "." + resource.getString("os.stock_data.file_ext");

			FileInputStream in = openWarehouseFile(
					resource.getString("os.stock_data.file_dir") + userDto.getWarehouseCd(),
					stockForm.fileName);

			ResponseUtil.download(stockForm.fileName, in);
		} catch (IOException e) {
			throw new IORuntimeException(e);
		}

		// Null means no forward, because the download has already written the response.
		return null;
	}

	/**
	 * 在庫データ アップロード
	 * @return 画面URL
	 */
	@OutsourceAuth
	@Execute(validator=false, input="data.jsp")
	public String data_upload(){

		// Loads the listing first so that data.jsp has it when an exception below returns the
		// request there.
		data();

		if(!ValidateUtil.isNull(stockForm.file)) {

			// A file part with an empty name is an error, while no file part at all just
			// redisplays the screen.
			if(ValidateUtil.isNullOrNochar(stockForm.file.getFileName())){
				throw new ActionMessagesException("在庫データファイルを選択してください。",false);
			}


			File warehouseDir = new File(resource.getString("os.stock_data.file_dir") + userDto.getWarehouseCd());
			if (!warehouseDir.exists()) warehouseDir.mkdirs();

			Timestamp uploadeDate = DateUtil.getCurrentSqlTimestamp();

			// The name is the prefix, the upload time in the configured format, a dot and the
			// extension. The same timestamp keys the import, the check and the error lookup.
			String saveFileName = resource.getString("os.stock_data.file_pre")
									+ DateUtil.cnvDate2String(uploadeDate, resource.getString("File.date.format"))
									+ "." + resource.getString("os.stock_data.file_ext");

			String absolutePath = resource.getString("os.stock_data.file_dir") + userDto.getWarehouseCd() + "/"
									+ saveFileName;

			UploadUtil.write(absolutePath, stockForm.file);

			// トランザクション登録
			try {
				// An IOException means the saved file could not be read and anything else means a
				// failed import. Either way the file gets the err- prefix and the message sends
				// the user back to data.jsp.
				stOsStockDService.importFromCsv(userDto.getWarehouseCd(), uploadeDate, userDto, absolutePath);
			} catch (IOException e) {
				e.printStackTrace();

				FileUtil.addPrefix(absolutePath, "err-");

				throw new ActionMessagesException("在庫データファイルにアクセス出来ません。",false);
			} catch (Exception e) {
				e.printStackTrace();

				FileUtil.addPrefix(absolutePath, "err-");

				throw new ActionMessagesException("在庫データにインポート出来ません。",false);
			}

			// データチェック
			stOsStockDService.chkStockErr(userDto.getWarehouseCd(), uploadeDate, userDto);

			// The check runs first, then its errors are read back by warehouse code and upload
			// time. Any text marks the file with err- and is shown as is, and no mail is sent.
			String errText = stOsStockDService.getStockErr(userDto.getWarehouseCd(), uploadeDate);

			if(!ValidateUtil.isNullOrNochar(errText)){

				FileUtil.addPrefix(absolutePath, "err-");
				throw new ActionMessagesException(errText,false);
			}

			// メール送信
			StWarehouseM stWarehouseM = stWarehouseMService.findById(userDto.getWarehouseCd());
			// Settings come from the environment row keyed 1. The notice goes from the system
			// address to the outsourcing address, with replies going to the warehouse's address.
			StEnvM stEnvM = stEnvMService.findById(BigDecimal.ONE);

			SendMail sendMail = new SendMail(stEnvM);

			MailParamDto paramDto = new MailParamDto();

			paramDto.setSenderAddress(stEnvM.getSystemSendMailAddress());
			paramDto.setSenderName(stWarehouseM.getUserNm());
			paramDto.setReplyTo(sendMail.getInternetAddress(stWarehouseM.getMailAddress(),
								stWarehouseM.getUserNm()));
			paramDto.setSendTo(sendMail.getInternetAddress(stEnvM.getForOsMailAddress(),
								stEnvM.getCorpName()));

			paramDto.setMailTitle(resource.getString("os.stock_data.mail.title"));
			paramDto.setBodyFile(resource.getString("os.stock_data.mail.file"));

			String[] bodyValues = {stEnvM.getCorpName(), saveFileName, getLoginUrl(),
									stEnvM.getSystemSendMailAddress(), stEnvM.getForOsMailAddress()};

			paramDto.setBodyValues(bodyValues);

			sendMail.mail(paramDto);

			ActionMessages messages = new ActionMessages();
			messages.add(ActionMessages.GLOBAL_MESSAGE,
					 new ActionMessage("在庫データのアップロードが完了しました。",false));

			ActionMessagesUtil.addMessages(request, messages);

		}

		// Rebuilds the listing so that the newly saved file is shown along with the completion
		// message.
		return data();
	}

	/**
	 * The file's canonical path must start with the directory's canonical path plus a separator.
	 * For /d/W1, both ../W2/a.csv and a sibling under /d/W10 fail and throw FileNotFoundException,
	 * which the caller wraps in IORuntimeException.
	 */
	private FileInputStream openWarehouseFile(String dirPath, String fileName) throws IOException {
		File dir = new File(dirPath).getCanonicalFile();
		File file = new File(dir, fileName).getCanonicalFile();
		if (!file.getPath().startsWith(dir.getPath() + File.separator)) {
			throw new FileNotFoundException(fileName);
		}
		return new FileInputStream(file);
	}



}
