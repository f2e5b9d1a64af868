// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): a search target header.
package org.fourthline.cling.model.message.header;

public abstract class UpnpHeader<T> {
    private final T value;

    protected UpnpHeader(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public abstract String getString();
}
