// Stand-in for the Cocos2d-x engine's JS bridge (org.cocos2dx.lib, not on any registry): there is
// no JS engine, so evalString records each script in order (see getEvaluated) and reports success.
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {
    private static final List<String> evaluated = new ArrayList<>();

    public static int evalString(String value) {
        synchronized (evaluated) {
            evaluated.add(value);
        }
        return 1;
    }

    /** Stand-in only: the scripts evaluated so far, oldest first. */
    public static List<String> getEvaluated() {
        synchronized (evaluated) {
            return Collections.unmodifiableList(new ArrayList<>(evaluated));
        }
    }
}
