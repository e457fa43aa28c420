/*
 * Top page after sign-in for users with the fuji auth annotation. It loads notices from find4List
 * with no global flag, the configured fuji target and 6, and exposes only their date and title
 * through the public informations list for index.jsp.
 */
package jp.co.calnotro.fkecommerce.action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.annotation.Resource;

import jp.co.calnotro.fkecommerce.annotation.FujiAuth;
import jp.co.calnotro.fkecommerce.dto.UserDto;
import jp.co.calnotro.fkecommerce.entity.StInformationD;
import jp.co.calnotro.fkecommerce.service.StInformationDService;

import org.seasar.struts.annotation.Execute;

public class TopAction {

	// dto
	@Resource
	protected UserDto userDto;

	// service
	@Resource
	protected StInformationDService stInformationDService;

	protected ResourceBundle resource = ResourceBundle.getBundle("conf_ja");

	// attirbute
	public List<Map<String, Object>> informations = new ArrayList<Map<String, Object>>();

	/**
	 * トップ画面表示
	 *
	 * @return
	 */
	@FujiAuth
	@Execute(validator = false)
	public String index() {

		// Cleared so repeated calls on the same instance don't append duplicates.
		informations.clear();

		List<StInformationD> stInformationDs = stInformationDService.find4List(null,
				resource.getString("System.target.fuji"), 6);
		for (StInformationD stInformationD : stInformationDs) {
			Map<String, Object> m = new HashMap<String, Object>();
			m.put("dispDate", stInformationD.getDispDate());
			m.put("title", stInformationD.getTitle());
			informations.add(m);
		}

		return "index.jsp";
	}

}
