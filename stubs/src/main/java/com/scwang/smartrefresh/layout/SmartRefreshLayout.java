// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served in its 1.x packages): a
// small working pull-to-refresh frame. Dragging the content down (sideways for the horizontal
// variant) when it cannot scroll further moves it; released past the trigger distance it stays
// open, the state is Refreshing and the listener is told; finishRefresh closes it again.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private final float triggerDistance;
    private OnRefreshListener refreshListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private RefreshState state = RefreshState.None;
    private float downMain;
    private float downCross;
    private boolean dragging;
    private final Runnable finishAction = this::finishNow;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 70 * context.getResources().getDisplayMetrics().density;
    }

    /** Whether the pull runs along x (the horizontal variant) instead of y. */
    protected boolean isHorizontal() {
        return false;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        removeCallbacks(finishAction);
        if (delayed > 0) {
            postDelayed(finishAction, delayed);
        } else {
            finishNow();
        }
        return this;
    }

    private void finishNow() {
        if (state == RefreshState.Refreshing) {
            state = RefreshState.RefreshFinish;
        }
        moveContent(0);
        state = RefreshState.None;
    }

    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || state != RefreshState.None) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    public boolean isRefreshing() {
        return state == RefreshState.Refreshing;
    }

    private void startRefresh() {
        state = RefreshState.Refreshing;
        moveContent(triggerDistance);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void moveContent(float offset) {
        View content = content();
        if (content == null) return;
        if (isHorizontal()) {
            content.setTranslationX(offset);
        } else {
            content.setTranslationY(offset);
        }
    }

    private boolean contentCanScrollBack() {
        View content = content();
        if (content == null) return false;
        return isHorizontal() ? content.canScrollHorizontally(-1) : content.canScrollVertically(-1);
    }

    private float main(MotionEvent ev) {
        return isHorizontal() ? ev.getX() : ev.getY();
    }

    private float cross(MotionEvent ev) {
        return isHorizontal() ? ev.getY() : ev.getX();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableRefresh || state != RefreshState.None) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downMain = main(ev);
                downCross = cross(ev);
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float d = main(ev) - downMain;
                if (d > touchSlop && d > Math.abs(cross(ev) - downCross) && !contentCanScrollBack()) {
                    dragging = true;
                }
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enableRefresh || (state != RefreshState.None && !dragging)) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downMain = main(ev);
                downCross = cross(ev);
                return true;
            case MotionEvent.ACTION_MOVE: {
                dragging = true;
                float offset = Math.max(0, (main(ev) - downMain) / 2f);
                moveContent(Math.min(offset, triggerDistance * 2));
                state = offset >= triggerDistance ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh;
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (state == RefreshState.ReleaseToRefresh && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startRefresh();
                } else {
                    state = RefreshState.None;
                    moveContent(0);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(finishAction);
    }
}
