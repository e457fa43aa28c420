/*
 * Lets the outsourced-warehouse screens exchange shipping files on disk, kept in one subdirectory
 * per warehouse code under a configured base directory for each of three kinds: instructions,
 * results and slips. Each kind has a listing page and a download that builds the file name from
 * URL segments and checks that the path stays inside the base directory. Instructions and slips
 * also have an upload that saves the file under a timestamped name and emails the warehouse's
 * contact. Every upload first loads its listing, so an error or success message returns to a
 * filled-in page.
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
import jp.co.calnotro.fkecommerce.form.os.ShippingForm;
import jp.co.calnotro.fkecommerce.util.DateUtil;
import jp.co.calnotro.fkecommerce.util.SendMail;
import jp.co.calnotro.fkecommerce.util.ValidateUtil;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.seasar.framework.beans.util.BeanMap;
import org.seasar.framework.exception.IORuntimeException;
import org.seasar.struts.annotation.ActionForm;
import org.seasar.struts.annotation.Execute;
import org.seasar.struts.exception.ActionMessagesException;
import org.seasar.struts.util.ActionMessagesUtil;
import org.seasar.struts.util.ResponseUtil;
import org.seasar.struts.util.UploadUtil;

public class ShippingAction extends AbstractAction {

	/**
	 * Bound per request: the download URL patterns fill warehouseCd and fileNameNoExt, the upload
	 * forms supply warehouseCd and file, and fileName is set here before streaming.
	 */
	@ActionForm
	@Resource
	protected ShippingForm shippingForm;

	/**
	 * Joins baseDir and relativePath by plain concatenation, so baseDir must end with a separator.
	 * The result's canonical path must start with the canonical base plus a separator. For
	 * example, base "/d/" with "W1/a.csv" passes, but "../x/a.csv" resolves to "/x/a.csv" and
	 * throws FileNotFoundException naming the relative path.
	 */
	private File resolveInside(String baseDir, String relativePath) throws IOException {
		File file = new File(baseDir + relativePath);
		String basePath = new File(baseDir).getCanonicalPath();
		// The trailing separator stops a sibling such as "/d2" from matching base "/d".
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		if (!file.getCanonicalPath().startsWith(prefix)) {
			throw new FileNotFoundException(relativePath);
		}
		return file;
	}

	@FujiAuth
	@OsAuth
	@Execute(validator = false)
	public String instruction() {

		getWarehouseList();
		
		String dirPath = resource.getString("os.shipping_instruction.file_dir");
		// The listing is built from the instruction directory only; results and slips pass their
		// own directories.
		getFileList(dirPath);
		
		return "instruction.jsp";
	}

	@FujiAuth
	@OsAuth
	@Execute(validator = false, urlPattern="instruction_download/{warehouseCd}/{fileNameNoExt}")
	public String instruction_download() {
		
		try {
			// The URL carries the name without its extension, so the configured extension is added
			// back: "abc" with extension "csv" becomes "abc.csv", which is also the name offered
			// to the browser.
			shippingForm.fileName = shippingForm.fileNameNoExt + "." + resource.getString("os.shipping_instruction.file_ext");
			// A path outside the directory, or a file that cannot be opened, surfaces as an
			// IORuntimeException.
			String absolutePath = resolveInside(resource.getString("os.shipping_instruction.file_dir"), shippingForm.warehouseCd + "/" + shippingForm.fileName).getPath();
			FileInputStream in = new FileInputStream(absolutePath);
			ResponseUtil.download(shippingForm.fileName, in);
		} catch (IOException e) {
			throw new IORuntimeException(e);
		}
		
		// Null because ResponseUtil.download has already written the response, so no page is
		// forwarded.
		return null;
	}
	
	@FujiAuth
	@OsAuth
	@Execute(validator = false, input = "instruction.jsp")
	public String instruction_upload() {
		
		// The listing is loaded before any check, so when an ActionMessagesException below sends
		// the user back to instruction.jsp, its warehouse and file lists are present.
		instruction();
		
		// With no file part at all, the listing is shown again with no error message.
		if(ValidateUtil.isNull(shippingForm.file)) {		    
			return instruction();
		}

		// A file part with an empty name means nothing was chosen; the message asks the user to
		// select a shipping instruction file.
		if(ValidateUtil.isNullOrNochar(shippingForm.file.getFileName())) {
			throw new ActionMessagesException("出荷指示ファイルを選択してください。", false);
		}

		// The warehouse row must exist, because its mail address and user name are the mail
		// recipient below; an unknown code gives an invalid-warehouse-code message.
		StWarehouseM stWarehouseM = stWarehouseMService.findById(shippingForm.warehouseCd);
		if(stWarehouseM == null) {
			throw new ActionMessagesException("倉庫コードが不正です。", false);
		}

		File warehouseDir;
		try {
			// The warehouse code is user input, so it is checked to stay inside the instruction
			// directory before any directory is created from it.
			warehouseDir = resolveInside(resource.getString("os.shipping_instruction.file_dir"), shippingForm.warehouseCd);
		} catch (IOException e) {
			throw new IORuntimeException(e);
		}
		if(!warehouseDir.exists()){
			warehouseDir.mkdirs();
		}
		
		// Saved name = configured prefix + current date string in File.date.format + "." +
		// extension. With prefix P, date string T and extension E, this gives "PT.E".
		// StockAction.difference later strips a prefix and parses the remainder with that same
		// format.
		String saveFileName = resource.getString("os.shipping_instruction.file_pre")
							+ DateUtil.getCurrentDateString(resource.getString("File.date.format")) + "."
							+ resource.getString("os.shipping_instruction.file_ext");
		
		// Built the same way resolveInside joins paths: base directory, warehouse code, "/", and
		// the generated name.
		String absolutePath = resource.getString("os.shipping_instruction.file_dir") + shippingForm.warehouseCd + "/" + saveFileName;
		UploadUtil.write(absolutePath, shippingForm.file);

		// メール送信
		// Mail addresses and the company name come from the environment row with id 1.
		StEnvM stEnvM = stEnvMService.findById(BigDecimal.ONE); 

		// The environment row supplies the sender, the corporate name and the outsourcing contact
		// address. SendMail is built from that row.
		SendMail sendMail = new SendMail(stEnvM);
		
		MailParamDto paramDto = new MailParamDto();
		paramDto.setSenderAddress(stEnvM.getSystemSendMailAddress());
		paramDto.setSenderName(stEnvM.getCorpName());
		// Replies go to the outsourcing contact address under the corporate name, while the mail
		// itself goes to the warehouse's own address.
		paramDto.setReplyTo(sendMail.getInternetAddress(stEnvM.getForOsMailAddress(), stEnvM.getCorpName()));
		paramDto.setSendTo(sendMail.getInternetAddress(stWarehouseM.getMailAddress(), stWarehouseM.getUserNm()));
		paramDto.setMailTitle(resource.getString("os.shipping_instruction.mail.title"));	// メールタイトル
		paramDto.setBodyFile(resource.getString("os.shipping_instruction.mail.file"));	// メール本文ファイル名
		
		// Passed by position, so reordering these five values changes what the body file receives:
		// warehouse user name, saved file name, login URL, system sender address and contact
		// address.
		String[] bodyValues = {stWarehouseM.getUserNm()
				, saveFileName
				, getOsLoginUrl()
				, stEnvM.getSystemSendMailAddress()
				, stEnvM.getForOsMailAddress()
		};
		paramDto.setBodyValues(bodyValues);
		 
		sendMail.mail(paramDto);

        // The success message is stored on the request so that the listing rendered next displays
        // it.
        ActionMessages messages = new ActionMessages();
        messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("出荷指示のアップロードが完了しました。", false));
        ActionMessagesUtil.addMessages(request, messages);
		
		// Reloading the listing makes the newly saved file appear.
		return instruction();
	}
	
	@FujiAuth
	@OsAuth
	@Execute(validator = false)
	public String results() {
		
		String dirPath = resource.getString("os.shipping_results.file_dir");
		// Only the file list is loaded here; unlike instructions and slips, no warehouse list is
		// fetched.
		getFileList(dirPath);

		return "results.jsp";
	}

	@FujiAuth
	@OsAuth
	@Execute(validator = false, urlPattern="results_download/{warehouseCd}/{fileNameNoExt}")
	public String results_download() {
		
		try {
			// Same name rebuild and containment check as instruction_download, using the results
			// directory and extension.
			shippingForm.fileName = shippingForm.fileNameNoExt + "." + resource.getString("os.shipping_results.file_ext");
			String absolutePath = resolveInside(resource.getString("os.shipping_results.file_dir"), shippingForm.warehouseCd + "/" + shippingForm.fileName).getPath();
			FileInputStream in = new FileInputStream(absolutePath);
			ResponseUtil.download(shippingForm.fileName, in);
		} catch (IOException e) {
			throw new IORuntimeException(e);
		}
		
		return null;
	}
	
	@FujiAuth
	@OsAuth
	@Execute(validator = false)
	public String slip() {

		// Only warehouses whose osFlg is "1" are offered on the slip page, unlike the list used
		// for instructions.
		BeanMap conditions = new BeanMap();
		conditions.put("osFlg", "1");
		warehouseMs = stWarehouseMService.findByCondition(conditions);
		
		String dirPath = resource.getString("os.shipping_slip.file_dir");
		getFileList(dirPath);

		return "slip.jsp";
	}

	@FujiAuth
	@OsAuth
	@Execute(validator = false, urlPattern="slip_download/{warehouseCd}/{fileNameNoExt}")
	public String slip_download() {
		
		try {
			// Same name rebuild and containment check as instruction_download, using the slip
			// directory and extension.
			shippingForm.fileName = shippingForm.fileNameNoExt + "." + resource.getString("os.shipping_slip.file_ext");
			String absolutePath = resolveInside(resource.getString("os.shipping_slip.file_dir"), shippingForm.warehouseCd + "/" + shippingForm.fileName).getPath();
			FileInputStream in = new FileInputStream(absolutePath);
			ResponseUtil.download(shippingForm.fileName, in);
		} catch (IOException e) {
			throw new IORuntimeException(e);
		}
		
		return null;
	}
	
	@FujiAuth
	@OsAuth
	@Execute(validator = false, input = "slip.jsp")
	public String slip_upload() {
		
		// Same flow as instruction_upload, using the slip.jsp input, the os.shipping_slip keys and
		// the slip messages.
		slip();
		
		if(ValidateUtil.isNull(shippingForm.file)) {		    
			return slip();
		}

		if(ValidateUtil.isNullOrNochar(shippingForm.file.getFileName())) {
		    throw new ActionMessagesException("配送伝票ファイルを選択してください。", false);
		}

		StWarehouseM stWarehouseM = stWarehouseMService.findById(shippingForm.warehouseCd);
		if(stWarehouseM == null) {
			throw new ActionMessagesException("倉庫コードが不正です。", false);
		}

		File warehouseDir;
		try {
			// The warehouse code is checked against the slip directory before a directory is
			// created from it.
			warehouseDir = resolveInside(resource.getString("os.shipping_slip.file_dir"), shippingForm.warehouseCd);
		} catch (IOException e) {
			throw new IORuntimeException(e);
		}
		if(!warehouseDir.exists()) {
			warehouseDir.mkdirs();
		}
		
		// Slip names follow the same prefix + date string + extension pattern, using the slip
		// prefix and extension.
		String saveFileName = resource.getString("os.shipping_slip.file_pre")
							+ DateUtil.getCurrentDateString(resource.getString("File.date.format")) + "."
							+ resource.getString("os.shipping_slip.file_ext");
		
		String absolutePath = resource.getString("os.shipping_slip.file_dir") + shippingForm.warehouseCd + "/" + saveFileName;
		UploadUtil.write(absolutePath, shippingForm.file);

		// メール送信
		StEnvM stEnvM = stEnvMService.findById(BigDecimal.ONE); 

		SendMail sendMail = new SendMail(stEnvM);
		
		MailParamDto paramDto = new MailParamDto();
		paramDto.setSenderAddress(stEnvM.getSystemSendMailAddress());
		paramDto.setSenderName(stEnvM.getCorpName());
		paramDto.setReplyTo(sendMail.getInternetAddress(stEnvM.getForOsMailAddress(), stEnvM.getCorpName()));
		paramDto.setSendTo(sendMail.getInternetAddress(stWarehouseM.getMailAddress(), stWarehouseM.getUserNm()));	
		paramDto.setMailTitle(resource.getString("os.shipping_slip.mail.title"));	// メールタイトル
		paramDto.setBodyFile(resource.getString("os.shipping_slip.mail.file"));	// メール本文ファイル名
		
		// The body values have the same order as for instructions, but they fill the slip body
		// file named above.
		String[] bodyValues = {stWarehouseM.getUserNm()
				, saveFileName
				, getOsLoginUrl()
				, stEnvM.getSystemSendMailAddress()
				, stEnvM.getForOsMailAddress()
		};
		paramDto.setBodyValues(bodyValues);
		
		sendMail.mail(paramDto);

        ActionMessages messages = new ActionMessages();
        messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("配送伝票のアップロードが完了しました。", false));
        ActionMessagesUtil.addMessages(request, messages);
		
		// The slip listing is reloaded with the success message attached.
		return slip();
	}
}
