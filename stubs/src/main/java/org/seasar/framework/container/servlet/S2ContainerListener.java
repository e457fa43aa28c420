// Stand-in for Seasar2's container start-up in a web application (web.xml listener): initialises the
// singleton container from app.dicon when the webapp starts and destroys it when it stops.
package org.seasar.framework.container.servlet;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.seasar.framework.container.factory.SingletonS2ContainerFactory;

public class S2ContainerListener implements ServletContextListener {

    @Override
    public void contextInitialized(ServletContextEvent sce) {
        String path = sce.getServletContext().getInitParameter("configPath");
        if (path != null && path.length() > 0) {
            SingletonS2ContainerFactory.setConfigPath(path);
        }
        ClassLoader old = Thread.currentThread().getContextClassLoader();
        SingletonS2ContainerFactory.init();
        // JSP EL reads public fields of forms/DTOs (no getters) through this resolver
        javax.servlet.jsp.JspFactory jsp = javax.servlet.jsp.JspFactory.getDefaultFactory();
        if (jsp != null) {
            jsp.getJspApplicationContext(sce.getServletContext())
                    .addELResolver(new org.seasar.struts.el.PublicFieldELResolver());
        }
        Thread.currentThread().setContextClassLoader(old);
    }

    @Override
    public void contextDestroyed(ServletContextEvent sce) {
        SingletonS2ContainerFactory.destroy();
    }
}
