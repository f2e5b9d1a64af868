package com.peltara.library.uilibs.widget.progessbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar that also takes its progress as a fraction of the whole (0..1).
 */
public class IvyProgressBar extends ProgressBar {

    public IvyProgressBar(Context context) {
        this(context, null);
    }

    public IvyProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public IvyProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the progress to the given fraction of max; 0.75 of a max of 100 is 75.
     */
    public void setProgress(float fraction) {
        float f = Math.max(0f, Math.min(1f, fraction));
        setProgress(Math.round(f * getMax()));
    }
}
