package com.peltara.library.uilibs.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab layout whose selection underline can be switched off: setStyleNormal(false) is for tabs
 * whose custom views show the selection themselves, setStyleNormal(true) brings the underline back.
 */
public class IvyTabLayout extends TabLayout {

    private int indicatorHeight;

    public IvyTabLayout(Context context) {
        this(context, null);
    }

    public IvyTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, com.google.android.material.R.attr.tabStyle);
    }

    public IvyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // -1 is TabLayout's own default: the indicator drawable's height
        TypedArray a = context.obtainStyledAttributes(attrs, com.google.android.material.R.styleable.TabLayout,
                defStyleAttr, com.google.android.material.R.style.Widget_Design_TabLayout);
        indicatorHeight = a.getDimensionPixelSize(com.google.android.material.R.styleable.TabLayout_tabIndicatorHeight, -1);
        a.recycle();
    }

    public void setStyleNormal(boolean normal) {
        super.setSelectedTabIndicatorHeight(normal ? indicatorHeight : 0);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setSelectedTabIndicatorHeight(int height) {
        indicatorHeight = height;
        super.setSelectedTabIndicatorHeight(height);
    }
}
