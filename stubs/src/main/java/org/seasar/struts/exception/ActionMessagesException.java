/*
 * Stand-in for SAStruts' ActionMessagesException (no registry serves SAStruts): an unchecked exception
 * carrying one message for the page.
 */
package org.seasar.struts.exception;

public class ActionMessagesException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String key;

    private final Object[] values;

    private final boolean resource;

    /** A message from the resources: key with its replacement values. */
    public ActionMessagesException(String key, Object... values) {
        super(key);
        this.key = key;
        this.values = values == null ? new Object[0] : values;
        this.resource = true;
    }

    /** With resource false, key is the message text itself. */
    public ActionMessagesException(String key, boolean resource) {
        super(key);
        this.key = key;
        this.values = new Object[0];
        this.resource = resource;
    }

    public String getKey() {
        return key;
    }

    public Object[] getValues() {
        return values;
    }

    public boolean isResource() {
        return resource;
    }
}
