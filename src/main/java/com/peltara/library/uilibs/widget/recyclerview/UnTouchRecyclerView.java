package com.peltara.library.uilibs.widget.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that does not take touches itself: it never scrolls by touch, while its items still get
 * their clicks and the parent (a scroll view) scrolls as usual.
 */
public class UnTouchRecyclerView extends RecyclerView {

    public UnTouchRecyclerView(Context context) {
        super(context);
    }

    public UnTouchRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnTouchRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
