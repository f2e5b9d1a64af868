/*
 * Shows a clear icon in the right compound-drawable slot while the field is focused and holds
 * text, and empties the field when a touch lifts over that icon. The constructor picks the icon
 * once and keeps it in clearIcon. updateClearIcon runs after each text change and each focus
 * change, and it puts the icon into the slot or takes it out through setClearIconVisible.
 * onTouchEvent reads a filled right slot as a sign that the icon is showing.
 */
package com.peltara.library.uilibs.widget.editText;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text with a clear icon at its right end: a tap on the icon empties the field. The icon
 * shows while the field has focus and text, or as setClearIconVisible says. The icon is the
 * drawableRight/drawableEnd the layout gives, or a drawn cross.
 */
public class ClearEditText extends AppCompatEditText {

    /**
     * Chosen once in the constructor and never replaced; the right slot holds either this drawable
     * or null.
     */
    private Drawable clearIcon;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The end slot of the relative drawables is checked first, so a drawableEnd from the
        // layout wins over a drawableRight.
        Drawable[] relative = getCompoundDrawablesRelative();
        clearIcon = relative[2] != null ? relative[2] : getCompoundDrawables()[2];
        if (clearIcon == null) {
            // At a density of 3 the cross is 18 * 3 = 54 px square, drawn in the hint colour.
            int size = Math.round(18 * getResources().getDisplayMetrics().density);
            clearIcon = new CrossDrawable(size, getCurrentHintTextColor());
        }
        // setCompoundDrawables uses a drawable's bounds as they are, so a drawable with empty
        // bounds would take no room and not be drawn; it gets its intrinsic size here.
        if (clearIcon.getBounds().isEmpty()) {
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        }
        // The field starts without focus, so the icon starts hidden even when the layout supplied
        // one.
        setClearIconVisible(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This also runs after setText("") in onTouchEvent; the text is then empty, so the
                // icon hides.
                updateClearIcon();
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // super must run first, since updateClearIcon reads hasFocus().
        updateClearIcon();
    }

    private void updateClearIcon() {
        setClearIconVisible(hasFocus() && getText() != null && getText().length() > 0);
    }

    public void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables are kept; only the right slot changes.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearIcon : null, drawables[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift is checked, so the down and move events of the same tap still reach super.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            int right = getWidth() - getPaddingRight();
            // Only x is tested, so a tap at any height in this column counts. Example: width 300,
            // right padding 12, icon 54 wide gives the range 234 to 288.
            int left = right - clearIcon.getBounds().width();
            if (event.getX() >= left && event.getX() <= right) {
                // The event is consumed here, so super does not move the cursor or act on this
                // lift.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * A round grey cross, for a field whose layout gives no clear icon.
     */
    private static class CrossDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        CrossDrawable(int size, int color) {
            this.size = size;
            paint.setColor(color);
            // For a size of 54 the stroke is 6 px wide.
            paint.setStrokeWidth(size / 9f);
            paint.setStyle(Paint.Style.STROKE);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            // Half of the stroke lies outside the radius, so the stroke is subtracted to keep the
            // ring inside the bounds. For a size of 54: r = 27 - 6 = 21.
            float r = Math.min(b.width(), b.height()) / 2f - paint.getStrokeWidth();
            canvas.drawCircle(cx, cy, r, paint);
            // The two diagonals run from the centre to half the radius in each axis: 10.5 px for r
            // = 21.
            float d = r / 2f;
            canvas.drawLine(cx - d, cy - d, cx + d, cy + d, paint);
            canvas.drawLine(cx - d, cy + d, cx + d, cy - d, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
