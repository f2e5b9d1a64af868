/*
 * An AppCompatTextView with nothing added: its three constructors hand their arguments unchanged
 * to the matching superclass constructors, so text, styling and XML attributes are all handled by
 * AppCompatTextView itself.
 */
package com.peltara.library.uilibs.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view the library's other text widgets build on.
 */
public class IvyCustomFontTextView extends AppCompatTextView {

    public IvyCustomFontTextView(Context context) {
        super(context);
    }

    public IvyCustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IvyCustomFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
