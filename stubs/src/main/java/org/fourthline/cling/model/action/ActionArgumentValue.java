// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): one named argument of an action call.
package org.fourthline.cling.model.action;

public class ActionArgumentValue {
    private final String name;
    private final Object value;

    public ActionArgumentValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value == null ? "" : value.toString();
    }
}
