// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2, the 2.8/2.9 API the app calls; only 2.19 is served): a plain view that draws the current cues' text at its bottom.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SubtitleView extends View implements TextOutput {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Cue> cues = Collections.emptyList();

    public SubtitleView(Context context) {
        this(context, null);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
    }

    @Override
    public void onCues(List<Cue> cues) {
        setCues(cues);
    }

    public void setCues(List<Cue> cues) {
        this.cues = cues == null ? Collections.<Cue>emptyList() : new ArrayList<>(cues);
        invalidate();
    }

    public List<Cue> getCues() {
        return Collections.unmodifiableList(cues);
    }

    public void setFixedTextSize(int unit, float size) {
        float px = TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics());
        if (px != paint.getTextSize()) {
            paint.setTextSize(px);
            invalidate();
        }
    }

    public float getTextSizePx() {
        return paint.getTextSize();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the cue text is drawn, in white, with lines stacked up from the bottom; the cue
        // positions and styles that ExoPlayer honours are ignored.
        float y = getHeight() - getPaddingBottom() - paint.descent();
        for (int i = cues.size() - 1; i >= 0; i--) {
            CharSequence text = cues.get(i).text;
            if (text == null) continue;
            String[] lines = text.toString().split("\n");
            for (int j = lines.length - 1; j >= 0; j--) {
                canvas.drawText(lines[j], getWidth() / 2f, y, paint);
                y -= paint.getFontSpacing();
            }
        }
    }
}
