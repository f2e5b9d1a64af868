// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): an action's failure, with its UPnP error code.
package org.fourthline.cling.model.action;

public class ActionException extends Exception {
    private final int errorCode;

    public ActionException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
