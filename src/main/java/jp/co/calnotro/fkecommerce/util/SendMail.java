/*
 * Sends one plain-text mail, with optional attachments, from the settings in a MailParamDto, using
 * the SMTP host, port and login held in the environment master given to the constructor. mail
 * first builds the body through getBody and MessageFormat, then sets up a JavaMail session, builds
 * a multipart message and sends it. Failures are only logged and never thrown, so callers cannot
 * tell from the call whether a mail went out. getInternetAddress and getInternetAddressOne turn an
 * address and a display name into the InternetAddress forms that the DTO's recipient fields can
 * hold.
 */
package jp.co.calnotro.fkecommerce.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

import jp.co.calnotro.fkecommerce.dto.MailParamDto;
import jp.co.calnotro.fkecommerce.entity.StEnvM;

import org.seasar.framework.log.Logger;

/**
 * メール送信クラス
 *
 */
public class SendMail {

	private static Logger logger_ = Logger.getLogger(SendMail.class);

	/** 環境マスタBeanクラス */
	private StEnvM stEnvM;

	/**
	 * コンストラクタ
	 *
	 * @param stEnvM 環境マスタ
	 */
	public SendMail(StEnvM stEnvM) {
		this.stEnvM = stEnvM;
	}

	/**
	 * メール送信処理
	 *
	 * @param mailParamDto パラメータBean
	 */
	public void mail(MailParamDto mailParamDto) {

		// 本文ファイルからメール本文の設定値を取得
		String body = getBody(mailParamDto);
		// getBody returns null both when no body file is named and when the file cannot be read,
		// so the file name is checked again to make only the read failure stop the send.
		if (body == null && !ValidateUtil.isNullOrNochar(mailParamDto.getBodyFile())) {
			// 本文ファイルが読めない場合は送信しない
			return;
		}
		// The body stays an empty string when no body file is given or no body values are set;
		// the mail is still sent with that empty text. A body file that cannot be read stops the send.
		String mailBody = "";
		if (!ValidateUtil.isNullOrNochar(body)
				&& !ValidateUtil.isNull(mailParamDto.getBodyValues())) {
			// メール本文のパラメータ部分を置換
			MessageFormat form = new MessageFormat(body);
			// Placeholders such as {0} in the file text are filled from the body values by index;
			// for example "Dear {0}" with values ["Tanaka"] becomes "Dear Tanaka".
			mailBody = form.format(mailParamDto.getBodyValues());
		}

		// 環境設定が登録されているか確認
		if (this.stEnvM != null) {
			try {
				// システムプロパティに通信情報を設定
				Properties props = System.getProperties();

				// These go into the JVM-wide system properties object, so the values stay set for
				// later sends and for any other code in the same process.
				props.put("mail.smtp.host", this.stEnvM.getSmtpHost());
				props.put("mail.smtp.port", this.stEnvM.getSmtpPort());

				// 認証情報が設定されているか
				Authenticator auth = null;
				// Login is used only when a mail user is set; MyAuth then reads the user and
				// password from the environment master when the session asks for them.
				if (ValidateUtil.isNull(this.stEnvM.getMailUser())) {
					auth = null;
				}
				else {
					auth = new MyAuth();
					props.put("mail.smtp.auth","true");
				}

				// 送信セッションの作成
				Session session = Session.getInstance(props, auth);

				// メッセージの作成
				MimeMessage mimeMessage = new MimeMessage(session);

				InternetAddress sendAddress = new InternetAddress();
				sendAddress.setAddress(mailParamDto.getSenderAddress());
				// The display name is encoded as ISO-2022-JP; an unsupported encoding ends in the
				// generic catch below and nothing is sent.
				sendAddress.setPersonal(mailParamDto.getSenderName(), "ISO-2022-JP");

				// 送信者メールアドレス
				mimeMessage.setFrom(sendAddress);
				// 返信先アドレス
				mimeMessage.setReplyTo(mailParamDto.getReplyTo());
				// 送信先アドレスをセット
				mimeMessage.setRecipients(Message.RecipientType.TO, mailParamDto.getSendTo());

				// CC
				if (!ValidateUtil.isNull(mailParamDto.getSendCc())) {
					// CC and BCC are optional and are set only when their arrays are not null,
					// while TO is always set.
					mimeMessage.setRecipients(Message.RecipientType.CC, mailParamDto.getSendCc());
				}

				// BCC
				if (!ValidateUtil.isNull(mailParamDto.getSendBcc())) {
					mimeMessage.setRecipients(Message.RecipientType.BCC, mailParamDto.getSendBcc());
				}

				// メール件名
				mimeMessage.setSubject(mailParamDto.getMailTitle(), "ISO-2022-JP");
				mimeMessage.setHeader("Content-Type","text/plain");

				// メール本文
				MimeBodyPart textPart = new MimeBodyPart();
				// The text is always the first body part, even when it is empty, so attachments
				// follow it in the multipart.
				textPart.setText(mailBody, "ISO-2022-JP");
				Multipart multiPart = new MimeMultipart();
				multiPart.addBodyPart(textPart);

				// 添付ファイル
				if (!ValidateUtil.isNull(mailParamDto.getAttachedFileNm())) {
					for (int i = 0; i < mailParamDto.getAttachedFileNm().length; i++) {
						String attachedFileNm = mailParamDto.getAttachedFileNm()[i];

						MimeBodyPart attachedFilePart = new MimeBodyPart();
						// The file is not opened here; its bytes are read only when the message is
						// written out during the send.
						FileDataSource fds = new FileDataSource(attachedFileNm);
						attachedFilePart.setDataHandler(new DataHandler(fds));
						// getName keeps just the last part of the path, for example
						// "/tmp/report.csv" gives "report.csv", and encodeWord encodes it only if
						// it has non-ASCII characters.
						attachedFilePart.setFileName(MimeUtility.encodeWord(fds.getName()));
						multiPart.addBodyPart(attachedFilePart);
					}
				}

				mimeMessage.setContent(multiPart);

				mimeMessage.setSentDate(new Date());

				// メール送信
				Transport.send(mimeMessage);
			} catch (AddressException aex) {
				// getRef gives the address text that could not be parsed, so the log shows which
				// address failed.
				logger_.error(MessageFormat.format(
						"失敗：メール送信エラー -->[{0}]"
						, aex.getRef()));
			} catch (Exception e) {
				// エラーログ出力
				logger_.error("失敗：メール送信時に予期しないエラーが発生しました。");
				e.printStackTrace();
			}
		} else {
			// Without an environment master no session can be made, so nothing is sent and only
			// this error is logged.
			logger_.error("失敗：環境設定が未登録です。");
		}
	}

	/**
	 * メール本文取得
	 */
	private String getBody(MailParamDto mailParamDto) {
		// メール本文ファイルが指定されているかを確認
		if (!ValidateUtil.isNullOrNochar(mailParamDto.getBodyFile())) {
			try {
				StringBuffer sb = new StringBuffer();
				// The file is decoded as Shift_JIS. Every line, including the last, is ended with
				// CRLF whatever separator the file used. Any read failure returns null, which
				// stops the mail from being sent.
				BufferedReader in = new BufferedReader(new InputStreamReader(
						new FileInputStream(new File(
								mailParamDto.getBodyFile()))
								, "Shift_JIS"));
				try {
					String s = "";
					while ((s = in.readLine()) != null) {
						sb.append(s).append("\r\n");
					}
					return sb.toString();
				} finally {
					// Closing in finally releases the file whether the loop returns normally or
					// throws.
					in.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
				logger_.error(e.getMessage());
				return null;
			}
		} else {
			// No body file named; mail treats this null as an empty body rather than a failure.
			return null;
		}
	}

	/**
	 * 認証情報取得のためInnerクラス
	 */
	private class MyAuth extends Authenticator {
	    protected PasswordAuthentication getPasswordAuthentication() {
	        return new PasswordAuthentication(
	        					stEnvM.getMailUser(), stEnvM.getMailPass());
	    }
	}

	/**
	 * InternetAddress[]　へ変換
	 *
	 * @param address メールアドレス
	 * @param name 担当者名
	 * @return InternetAddress[] 変換したInternetAddressの配列
	 */
	public InternetAddress[] getInternetAddress(String address, String name){
		// A one-element array suits the DTO fields and setRecipients, which take arrays;
		// setAddress stores the string without checking its syntax.
		InternetAddress[] adrs = new InternetAddress[1];
		InternetAddress adr = new InternetAddress();
		try {
			adr.setAddress(address);
			// The display name is set only when it is non-empty, so a null or "" name gives a bare
			// address.
			if (name != null && !"".equals(name)) {
				adr.setPersonal(name , "ISO-2022-JP");
			}
		} catch (Exception e) {
			e.printStackTrace();
			// An encoding failure returns null instead of the array, so callers must handle null.
			return null;
		}
		adrs[0] = adr;
		return adrs;
	}

	/**
	 * InternetAddress　へ変換
	 *
	 * @param address メールアドレス
	 * @param name 担当者名
	 * @return InternetAddress 変換したInternetAddress
	 */
	public InternetAddress getInternetAddressOne(String address, String name){
		InternetAddress adr = new InternetAddress();
		try {
			adr.setAddress(address);
			if (name != null && !"".equals(name)) {
				adr.setPersonal(name , "ISO-2022-JP");
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Like getInternetAddress, this returns null on an encoding failure rather than a
			// partly filled address.
			return null;
		}
		return adr;
	}

}
