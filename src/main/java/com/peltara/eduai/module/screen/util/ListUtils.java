/*
 * Null-tolerant emptiness check for any Collection, treating null the same as a collection with no
 * elements.
 */
package com.peltara.eduai.module.screen.util;

import java.util.Collection;

public class ListUtils {
    public static boolean isEmpty(Collection list) {
        return list == null || list.size() == 0;
    }
}
