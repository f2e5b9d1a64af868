// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): one call of an action: its inputs, then its outputs or its failure.
package org.fourthline.cling.model.action;

import org.fourthline.cling.model.meta.Action;
import org.fourthline.cling.model.meta.Service;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ActionInvocation<S extends Service> {
    private final Action<S> action;
    private final Map<String, ActionArgumentValue> input = new LinkedHashMap<>();
    private final Map<String, ActionArgumentValue> output = new LinkedHashMap<>();
    private ActionException failure;

    public ActionInvocation(Action<S> action) {
        this.action = action;
    }

    public Action<S> getAction() {
        return action;
    }

    /**
     * Any name is taken here, while Cling rejects a name the action does not declare as an input
     * argument.
     */
    public void setInput(String name, Object value) {
        input.put(name, new ActionArgumentValue(name, value));
    }

    public ActionArgumentValue getInput(String name) {
        return input.get(name);
    }

    public Map<String, ActionArgumentValue> getInputMap() {
        return Collections.unmodifiableMap(input);
    }

    public void setOutput(String name, Object value) {
        output.put(name, new ActionArgumentValue(name, value));
    }

    public ActionArgumentValue getOutput(String name) {
        return output.get(name);
    }

    public Map<String, ActionArgumentValue> getOutputMap() {
        return Collections.unmodifiableMap(output);
    }

    public ActionException getFailure() {
        return failure;
    }

    public void setFailure(ActionException failure) {
        this.failure = failure;
    }

    @Override
    public String toString() {
        return "(" + getClass().getSimpleName() + ") " + action.getName();
    }
}
