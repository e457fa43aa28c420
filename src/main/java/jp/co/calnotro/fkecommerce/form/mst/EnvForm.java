/*
 * Collects mail server, corporate name and system sender settings for one environment record;
 * because no field carries @Required, any setting may be submitted blank.
 */
package jp.co.calnotro.fkecommerce.form.mst;

import jp.co.calnotro.fkecommerce.annotation.Password;

import org.seasar.struts.annotation.EmailType;
import org.seasar.struts.annotation.Maxbytelength;
import org.seasar.struts.annotation.Maxlength;
import org.seasar.struts.annotation.Minlength;

public class EnvForm {
	//メール設定
	@Maxbytelength(maxbytelength=128)
	public String smtpHost;
	/**
	 * Limited to three bytes, so a port such as "587" fits.
	 */
	@Maxbytelength(maxbytelength=3)
	public String smtpPort;
	@Maxbytelength(maxbytelength=256)
	public String mailUser;
	/**
	 * Minlength and Maxlength count characters rather than bytes, so 6 to 24 characters are
	 * accepted, in addition to the project's own Password check.
	 */
	@Password
	@Minlength(minlength=6)
	@Maxlength(maxlength=24)
	public String mailPass;
	/**
	 * Both address fields must pass the email format check whenever a value is given.
	 */
	@EmailType
	public String forOsMailAddress;
	//SAC設定
	@Maxbytelength(maxbytelength=32)
	public String corpName;
	@Maxbytelength(maxbytelength=32)
	public String corpAbbrname;

	//システム設定
	@EmailType
	public String systemSendMailAddress;
	public String versionNo;
	}
