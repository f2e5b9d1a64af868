/*
 * Extends the support pull-to-refresh layout so that a registered list view decides when a
 * pull-down may start a refresh, and so that horizontal drags are left to child views. A caller
 * can also make the layout intercept every touch event, which keeps child views from receiving any
 * of them.
 */
package com.peltara.eduai.module.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.peltara.eduai.R;

public class SimpleSwipeRefreshLayout extends SwipeRefreshLayout {

    private View view;
    private float mPrevX;
    private boolean mAcceptEvents = true;
    private int mTouchSlop;
    public SimpleSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 设置颜色方案
        this.setColorSchemeResources(R.color.colorPrimary,R.color.colorPrimary);
        // The touch slop is scaled for screen density, and the horizontal-drag check in
        // onInterceptTouchEvent compares against it.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SimpleSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    /**
     * 传递需要判断能否上滑的View
     *
     * @param viewGroup 下拉刷新所包含的View
     */
    public void setViewGroup(View viewGroup) {
        this.view = viewGroup;
    }

    @Override
    public boolean canChildScrollUp() {
        // If the registered view is an AbsListView, the list counts as scrolled when it has
        // children and either its first visible row is past position 0 or that row's top sits
        // above the padding. For example, with position 0, a top of -5 and paddingTop 0, this
        // returns true, so a pull-down scrolls the list instead of refreshing.
        if(view!=null&&view instanceof AbsListView){
            AbsListView absListView = (AbsListView) view;
            return absListView.getChildCount() > 0
                    && (absListView.getFirstVisiblePosition() > 0 || absListView
                            .getChildAt(0)
                            .getTop() < absListView.getPaddingTop());
        }else{
            return super.canChildScrollUp();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Only the X position where the touch went down is kept, and each later move is
                // measured from it.
                mPrevX = MotionEvent.obtain(event).getX();
                break;
            case MotionEvent.ACTION_MOVE:
                final float eventX = event.getX();
                float xDiff = Math.abs(eventX - mPrevX);

                // With a slop of 8 px, a press at x=100 followed by a move to x=110 gives a
                // distance of 10, so the gesture is not intercepted and a horizontally scrolling
                // child receives it.
                if (xDiff > mTouchSlop) {
                    return false;
                }
        }
        boolean intercepted = super.onInterceptTouchEvent(event);
        // 如果mAcceptEvents为false 则拦截事件，不传递给子View
        return !mAcceptEvents || intercepted;
    }

    public void setAcceptEvents(boolean acceptEvents){
        mAcceptEvents = acceptEvents;
    }
}
