/*
 * An edit text that adds no behaviour of its own: each of its three constructors passes its
 * arguments unchanged to the AppCompatEditText constructor of the same shape.
 */
package com.peltara.library.uilibs.widget.editText;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The library's edit text.
 */
public class IvyFontEditText extends AppCompatEditText {

    public IvyFontEditText(Context context) {
        super(context);
    }

    public IvyFontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IvyFontEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
