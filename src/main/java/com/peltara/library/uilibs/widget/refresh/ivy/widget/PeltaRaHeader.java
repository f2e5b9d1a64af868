package com.peltara.library.uilibs.widget.refresh.ivy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.peltara.library.uilibs.R;

import io.reactivex.functions.Consumer;

/**
 * The pull-to-refresh header of {@link com.peltara.library.uilibs.widget.refresh.ivy.PeltaRaRefreshLayout}:
 * a refresh area (id flRefresh, 68dp, with a spinner) revealed above the content as it is pulled.
 * A pull released past the refresh area makes it refreshing: the content settles at the refresh
 * area, holds there a moment and slides back; when it is back at rest the header stops refreshing
 * and hands the settling-finish listener the final offset (0), once.
 */
public class PeltaRaHeader extends FrameLayout {

    private final FrameLayout flRefresh;
    private int maxDragLength;
    private boolean refreshing;
    private Consumer<Integer> settlingFinishListener;

    public PeltaRaHeader(Context context) {
        this(context, null);
    }

    public PeltaRaHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PeltaRaHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        maxDragLength = Math.round(150 * density);
        flRefresh = new FrameLayout(context);
        flRefresh.setId(R.id.flRefresh);
        ProgressBar spinner = new ProgressBar(context);
        int size = Math.round(28 * density);
        flRefresh.addView(spinner, new LayoutParams(size, size, Gravity.CENTER));
        addView(flRefresh, new LayoutParams(LayoutParams.MATCH_PARENT, Math.round(68 * density)));
    }

    /**
     * Height of the refresh area: a pull released beyond it starts refreshing.
     */
    public int getRefreshHeight() {
        View v = flRefresh;
        return v.getLayoutParams().height > 0 ? v.getLayoutParams().height : v.getHeight();
    }

    public int getMaxDragLength() {
        return maxDragLength;
    }

    /**
     * The farthest the content can be pulled down, in pixels.
     */
    public void setMaxDragLength(int maxDragLength) {
        this.maxDragLength = maxDragLength;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    /**
     * Called once, with the final offset, when the header has settled back after refreshing.
     */
    public void setOnSettlingFinishListener(Consumer<Integer> listener) {
        this.settlingFinishListener = listener;
    }

    /**
     * The layout calls this when the content has come back to rest.
     */
    public void onSettled(int offset) {
        refreshing = false;
        Consumer<Integer> listener = settlingFinishListener;
        settlingFinishListener = null;
        if (listener != null) {
            try {
                listener.accept(offset);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
