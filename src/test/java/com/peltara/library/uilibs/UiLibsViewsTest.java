/*
 * Builds each custom widget in code, forces its size with layout(), feeds it synthetic
 * MotionEvents and moves the main looper's clock with ShadowLooper to check the result. touch
 * makes a single-pointer event stamped with the current uptime, and layout gives exact sizes so
 * touch coordinates fall on known parts of the view. Each test builds its own views and shares no
 * state with the others.
 */
package com.peltara.library.uilibs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.PagerAdapter;

import com.peltara.library.uilibs.widget.editText.ClearEditText;
import com.peltara.library.uilibs.widget.index.IndexView;
import com.peltara.library.uilibs.widget.refresh.ivy.PeltaRaRefreshLayout;
import com.peltara.library.uilibs.widget.refresh.ivy.widget.PeltaRaHeader;
import com.peltara.library.uilibs.widget.scale.RatioLayout;
import com.peltara.library.uilibs.widget.viewpager.AutoScrollPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Rules the screens rest on: the area-code index bar, the clear icon, banner ratio and auto-scroll,
 * and the Mine header's refresh that holds the page update until it settles.
 */
@RunWith(RobolectricTestRunner.class)
public class UiLibsViewsTest {

    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    private static void layout(View view, int width, int height) {
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void indexBarReportsTheLetterUnderTheFinger() {
        IndexView index = new IndexView(RuntimeEnvironment.getApplication());
        index.setIndexArray(new String[]{"A", "B", "C", "D"});
        // 400 px over four letters gives 100 px per letter: y 150 is B at index 1, y 160 stays on
        // B and adds no event, and y 500 lies past the bottom and ends on D at index 3, which the
        // up event then confirms.
        layout(index, 40, 400);
        List<String> events = new ArrayList<>();
        index.setOnIndexChangedListener(new IndexView.OnIndexChangedListener() {
            @Override
            public void onIndexChanging(String letter, int sectionIndex) {
                events.add("changing " + letter + sectionIndex);
            }

            @Override
            public void onIndexChecked(String letter, int sectionIndex) {
                events.add("checked " + letter + sectionIndex);
            }
        });
        index.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 20, 150));
        index.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 20, 160));
        index.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 20, 500));
        index.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 20, 500));
        assertEquals(List.of("changing B1", "changing D3", "checked D3"), events);
    }

    @Test
    public void tapOnClearIconEmptiesTheField() {
        ClearEditText edit = new ClearEditText(RuntimeEnvironment.getApplication());
        edit.setText("13800000000");
        edit.setClearIconVisible(true);
        layout(edit, 600, 100);
        // The icon's left edge is the width minus the right padding minus the drawable's width; 20
        // px left of it is text, and 5 px right of it is inside the icon.
        int iconLeft = 600 - edit.getPaddingRight() - edit.getCompoundDrawables()[2].getBounds().width();
        edit.onTouchEvent(touch(MotionEvent.ACTION_UP, iconLeft - 20, 50));
        assertEquals("13800000000", edit.getText().toString());
        edit.onTouchEvent(touch(MotionEvent.ACTION_UP, iconLeft + 5, 50));
        assertEquals("", edit.getText().toString());
    }

    @Test
    public void ratioLayoutHeightFollowsItsWidth() {
        Context context = RuntimeEnvironment.getApplication();
        RatioLayout layout = new RatioLayout(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.ratio, "2.5").build());
        // Width is exact and height unspecified, so the height comes from the ratio: 500 / 2.5 =
        // 200.
        layout.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(500, layout.getMeasuredWidth());
        assertEquals(200, layout.getMeasuredHeight());
    }

    @Test
    public void bannerPagerTurnsOnItsTimerUntilStopped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AutoScrollPager pager = new AutoScrollPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // A 5 000 ms interval from item 1: after 5 100 ms the pager is on 2, after 5 000 ms more
        // it wraps to 0 of 3 pages, and once stopped, 10 s pass with no change.
        pager.setScrollInterval(5000);
        activity.setContentView(pager);
        // No smooth scroll, so the start item is set at once and the timer counts from here.
        pager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper(5100, TimeUnit.MILLISECONDS);
        assertEquals(2, pager.getCurrentItem());
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        assertEquals(0, pager.getCurrentItem());
        pager.stop();
        ShadowLooper.idleMainLooper(10000, TimeUnit.MILLISECONDS);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void pulledHeaderRefreshesThenReportsSettling() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PeltaRaRefreshLayout refresh = new PeltaRaRefreshLayout(activity);
        NestedScrollView content = new NestedScrollView(activity);
        refresh.addView(content);
        activity.setContentView(refresh);
        // Caps the header drag at 600 px; the pull below covers 490 px of finger travel.
        refresh.getHeader().setMaxDragLength(600);
        // Runs pending layout so the header exists before getTypedHeader reads it.
        ShadowLooper.idleMainLooper();
        PeltaRaHeader header = refresh.getTypedHeader();
        refresh.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 10));
        // 20 px steps make the layout see a continuous drag rather than one jump.
        for (int y = 30; y <= 500; y += 20) {
            refresh.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, y));
        }
        refresh.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 100, 500));
        assertTrue(header.isRefreshing());
        int[] settledAt = {-1};
        // The listener is set after release and before the looper moves, so it catches the settle
        // that follows the end of the refresh.
        header.setOnSettlingFinishListener(offset -> settledAt[0] = offset);
        // Three seconds let the refresh finish and the header settle back: offset 0 and no
        // translation left on the content.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(header.isRefreshing());
        assertEquals(0, settledAt[0]);
        assertEquals(0f, content.getTranslationY(), 0f);
    }
}
