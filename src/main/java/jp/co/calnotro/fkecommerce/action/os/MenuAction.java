/*
 * Shows the OS menu page; its single action carries both auth annotations and just returns
 * index.jsp.
 */
package jp.co.calnotro.fkecommerce.action.os;

import jp.co.calnotro.fkecommerce.annotation.FujiAuth;
import jp.co.calnotro.fkecommerce.annotation.OsAuth;

import org.seasar.struts.annotation.Execute;

/**
 * OSメニュー画面Action<br><br>
 *
 *
 */
public class MenuAction {

	/**
	 * 画面表示<br><br>
	 * @return
	 */
	@FujiAuth
	@OsAuth
	@Execute(validator=false)
	public String index() {
		return "index.jsp";
	}

}
