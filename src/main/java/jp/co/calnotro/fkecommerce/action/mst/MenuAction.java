/*
 * Only renders the menu page; it loads no data and keeps no state.
 */
package jp.co.calnotro.fkecommerce.action.mst;

import jp.co.calnotro.fkecommerce.annotation.AdminAuth;
import jp.co.calnotro.fkecommerce.annotation.FujiAuth;

import org.seasar.struts.annotation.Execute;

public class MenuAction {

	@FujiAuth
	@AdminAuth
	@Execute(validator = false)
	public String index() {
		return "index.jsp";
	}

}
