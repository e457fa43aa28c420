// Stand-in for Seasar2's container start-up in a web application (web.xml listener): initialises the
// singleton container from app.dicon when the webapp starts and destroys it when it stops.
package org.seasar.framework.container.servlet;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.seasar.framework.container.factory.SingletonS2ContainerFactory;

public class S2ContainerListener implements ServletContextListener {

    @Override
    public void contextInitialized(ServletContextEvent sce) {
        SingletonS2ContainerFactory.init();
    }

    @Override
    public void contextDestroyed(ServletContextEvent sce) {
        SingletonS2ContainerFactory.destroy();
    }
}
