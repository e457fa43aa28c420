/*
 * Shows the outsourcing menu with the latest notices for the outsourcing target. The notices are
 * collected as dispDate and title maps in informations for the view.
 */
package jp.co.calnotro.fkecommerce.action.outsource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.annotation.Resource;

import jp.co.calnotro.fkecommerce.annotation.OutsourceAuth;
import jp.co.calnotro.fkecommerce.entity.StInformationD;
import jp.co.calnotro.fkecommerce.service.StInformationDService;

import org.seasar.struts.annotation.Execute;

/**
 * アウトソーシングメニュー画面のアクションクラス
 */
public class MenuAction {

	@Resource
	protected StInformationDService stInformationDService;

	protected ResourceBundle resource = ResourceBundle.getBundle("conf_ja");

	/** お知らせリスト */
	public List<Map<String, Object>> informations = new ArrayList<Map<String, Object>>();

	/**
	 * 画面初期処理
	 * 
	 * @return 画面名 index.jsp
	 */
	@OutsourceAuth
	@Execute(validator = false)
	public String index() {

		// informations is an instance field, so it is emptied before each fill to avoid carrying
		// over old entries.
		informations.clear();

		// アウトソーシング画面のお知らせを取得する
		List<StInformationD> stInformationDs = stInformationDService.find4List(null, resource
				.getString("System.target.outsource"), 6);
		// The target key is read from the bundle on each call; only dispDate and title of each
		// notice reach the view.
		for (StInformationD stInformationD : stInformationDs) {
			Map<String, Object> m = new HashMap<String, Object>();
			m.put("dispDate", stInformationD.getDispDate());
			m.put("title", stInformationD.getTitle());
			informations.add(m);
		}
		return "index.jsp";
	}

}
