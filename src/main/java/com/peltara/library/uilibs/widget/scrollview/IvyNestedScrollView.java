/*
 * A NestedScrollView with no behavior of its own: each of its three constructors passes its
 * arguments unchanged to the matching NestedScrollView constructor, so it is created and inflated
 * exactly like the base class.
 */
package com.peltara.library.uilibs.widget.scrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The library's nested scroll view.
 */
public class IvyNestedScrollView extends NestedScrollView {

    public IvyNestedScrollView(Context context) {
        super(context);
    }

    public IvyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IvyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
