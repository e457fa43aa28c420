// Stand-in for the SAStruts start-up step that lets JSP EL read public fields (web.xml listener):
// adds PublicFieldELResolver to the JSP application context when the webapp starts.
package org.seasar.struts.el;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.jsp.JspFactory;

public class PublicFieldELResolverListener implements ServletContextListener {

    @Override
    public void contextInitialized(ServletContextEvent sce) {
        JspFactory.getDefaultFactory().getJspApplicationContext(sce.getServletContext())
                .addELResolver(new PublicFieldELResolver());
    }

    @Override
    public void contextDestroyed(ServletContextEvent sce) {
    }
}
