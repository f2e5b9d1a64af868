package com.peltara.library.uilibs.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that is as tall as all its items when its height is not fixed, so it can sit inside a
 * scrolling parent or wrap its content.
 */
public class RecyclerViewWrap extends RecyclerView {

    public RecyclerViewWrap(Context context) {
        super(context);
    }

    public RecyclerViewWrap(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewWrap(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (MeasureSpec.getMode(heightSpec) != MeasureSpec.EXACTLY) {
            heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
