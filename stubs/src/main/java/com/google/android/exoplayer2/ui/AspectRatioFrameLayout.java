// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2, the 2.8/2.9 API the app calls; only 2.19 is served): a frame that sizes itself to the video's aspect ratio by the resize mode.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class AspectRatioFrameLayout extends FrameLayout {
    public static final int RESIZE_MODE_FIT = 0;
    public static final int RESIZE_MODE_FIXED_WIDTH = 1;
    public static final int RESIZE_MODE_FIXED_HEIGHT = 2;
    public static final int RESIZE_MODE_FILL = 3;
    public static final int RESIZE_MODE_ZOOM = 4;

    private float videoAspectRatio;
    private int resizeMode;

    public AspectRatioFrameLayout(Context context) {
        this(context, null);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        resizeMode = LayoutAttrs.intValue(attrs, "resize_mode", RESIZE_MODE_FIT);
    }

    public void setAspectRatio(float widthHeightRatio) {
        if (videoAspectRatio != widthHeightRatio) {
            videoAspectRatio = widthHeightRatio;
            requestLayout();
        }
    }

    public int getResizeMode() {
        return resizeMode;
    }

    public void setResizeMode(int resizeMode) {
        if (this.resizeMode != resizeMode) {
            this.resizeMode = resizeMode;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This stub resizes on any ratio difference; ExoPlayer leaves the measured size alone when
        // the ratios differ by under 1%.
        if (resizeMode == RESIZE_MODE_FILL || videoAspectRatio <= 0) return;
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (width == 0 || height == 0) return;
        float viewAspectRatio = (float) width / height;
        boolean wider = videoAspectRatio > viewAspectRatio;
        switch (resizeMode) {
            case RESIZE_MODE_FIXED_WIDTH:
                height = (int) (width / videoAspectRatio);
                break;
            case RESIZE_MODE_FIXED_HEIGHT:
                width = (int) (height * videoAspectRatio);
                break;
            case RESIZE_MODE_ZOOM:
                if (wider) width = (int) (height * videoAspectRatio);
                else height = (int) (width / videoAspectRatio);
                break;
            default:
                if (wider) height = (int) (width / videoAspectRatio);
                else width = (int) (height * videoAspectRatio);
                break;
        }
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }
}
