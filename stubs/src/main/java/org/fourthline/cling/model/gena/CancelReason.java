// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): why a subscription ended.
package org.fourthline.cling.model.gena;

public enum CancelReason {
    RENEWAL_FAILED, DEVICE_WAS_REMOVED, UNSUBSCRIBE_FAILED, EXPIRED
}
