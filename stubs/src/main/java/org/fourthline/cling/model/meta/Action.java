// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): an action of a service, by name.
package org.fourthline.cling.model.meta;

public class Action<S extends Service> {
    private final String name;
    private final S service;

    public Action(String name, S service) {
        this.name = name;
        this.service = service;
    }

    public String getName() {
        return name;
    }

    public S getService() {
        return service;
    }
}
