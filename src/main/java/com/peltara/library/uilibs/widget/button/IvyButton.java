/*
 * A button that adds no behaviour of its own: each of its three constructors passes its arguments
 * unchanged to the AppCompatButton constructor of the same shape.
 */
package com.peltara.library.uilibs.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The library's button.
 */
public class IvyButton extends AppCompatButton {

    public IvyButton(Context context) {
        super(context);
    }

    public IvyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IvyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
