/*
 * Help page action whose single execute method renders index.jsp without form validation.
 */
package jp.co.calnotro.fkecommerce.action;

import org.seasar.struts.annotation.Execute;

public class HelpAction {

	@Execute(validator = false)
	public String index() {
		return "index.jsp";
	}

}
