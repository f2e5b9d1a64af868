// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2, the 2.8/2.9 API the app calls; only 2.19 is served): reads the library's layout attributes by name (the app declares them, since the library's
// resources are not there) and finds the library's view ids among the app's ids.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

final class LayoutAttrs {
    private LayoutAttrs() {
    }

    static int resourceId(AttributeSet attrs, String name, int defaultValue) {
        if (attrs == null) return defaultValue;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeResourceValue(i, defaultValue);
            }
        }
        return defaultValue;
    }

    static int intValue(AttributeSet attrs, String name, int defaultValue) {
        if (attrs == null) return defaultValue;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeIntValue(i, defaultValue);
            }
        }
        return defaultValue;
    }

    static boolean booleanValue(AttributeSet attrs, String name, boolean defaultValue) {
        if (attrs == null) return defaultValue;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeBooleanValue(i, defaultValue);
            }
        }
        return defaultValue;
    }

    /** The app's id of this name, or 0. */
    static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
