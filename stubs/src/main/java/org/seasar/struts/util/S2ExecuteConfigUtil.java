// Stand-in for SAStruts' org.seasar.struts.util.S2ExecuteConfigUtil: the execute method chosen for
// the current request (read by util/AuthRequestProcessor.processRoles).
package org.seasar.struts.util;

import org.seasar.struts.config.S2ExecuteConfig;

public final class S2ExecuteConfigUtil {

    private static final ThreadLocal<S2ExecuteConfig> CURRENT = new ThreadLocal<S2ExecuteConfig>();

    private S2ExecuteConfigUtil() {
    }

    public static S2ExecuteConfig getExecuteConfig() {
        return CURRENT.get();
    }

    public static void setExecuteConfig(S2ExecuteConfig config) {
        if (config == null) {
            CURRENT.remove();
        } else {
            CURRENT.set(config);
        }
    }
}
