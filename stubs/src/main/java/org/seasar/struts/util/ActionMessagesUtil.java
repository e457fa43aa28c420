// Stand-in for SAStruts' org.seasar.struts.util.ActionMessagesUtil: adds messages/errors to the
// request attributes Struts' tags read (Globals.MESSAGE_KEY / Globals.ERROR_KEY), merging with what
// is already there.
package org.seasar.struts.util;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessages;

public final class ActionMessagesUtil {

    private ActionMessagesUtil() {
    }

    public static void addMessages(HttpServletRequest request, ActionMessages messages) {
        add(request, Globals.MESSAGE_KEY, messages);
    }

    public static void addErrors(HttpServletRequest request, ActionMessages errors) {
        add(request, Globals.ERROR_KEY, errors);
    }

    private static void add(HttpServletRequest request, String key, ActionMessages messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        ActionMessages current = (ActionMessages) request.getAttribute(key);
        if (current == null) {
            current = new ActionMessages();
        }
        current.add(messages);
        request.setAttribute(key, current);
    }
}
