/*
 * Runs the generated bindings under Robolectric in a plain Activity, checking that DataBindingUtil
 * picks the binding class for the layout variant in force, that bound fields and includes are the
 * views of the inflated tree, that rebinding a bound root returns the same object, and when
 * variable changes reach the views.
 */
package com.peltara.eduai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;

import androidx.databinding.DataBindingUtil;

import com.peltara.eduai.databinding.ActivityAccountManageBinding;
import com.peltara.eduai.databinding.ActivityHomePadHomeBinding;
import com.peltara.eduai.databinding.ActivityHomePadHomeBindingImpl;
import com.peltara.eduai.databinding.ActivityHomePadHomeBindingLargeImpl;
import com.peltara.eduai.entity.user.WeixinUserInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Layouts inflated through DataBindingUtil get their binding from the mapper, with views, includes and variables bound. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * Setup gives inflation a themed context and setContentView a window to attach to.
     */
    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void bindingFindsItsViewsAndIncludesAndStaysOnItsRoot() {
        Activity activity = activity();
        ActivityHomePadHomeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
            R.layout.activity_home_pad_home, null, false);

        // With no qualifiers the default layout wins, so the plain Impl class is expected.
        assertTrue(binding instanceof ActivityHomePadHomeBindingImpl);
        View root = binding.getRoot();
        assertSame(root.findViewById(R.id.rvHomeLesson), binding.rvHomeLesson);
        assertTrue(isInside(binding.homeEmpty.getRoot(), root));
        // Binding a root that already has a binding must return that binding, not a new one; the
        // included layout's root behaves the same.
        assertSame(binding, DataBindingUtil.bind(root));
        assertSame(binding.homeEmpty, DataBindingUtil.bind(binding.homeEmpty.getRoot()));
    }

    @Test
    @Config(qualifiers = "large")
    public void largeScreenLayoutGetsItsLargeBinding() {
        ActivityHomePadHomeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity()),
            R.layout.activity_home_pad_home, null, false);

        assertTrue(binding instanceof ActivityHomePadHomeBindingLargeImpl);
        // ivHeaderPic is checked only here, against the large variant's tree.
        assertSame(binding.getRoot().findViewById(R.id.ivHeaderPic), binding.ivHeaderPic);
    }

    @Test
    public void variablesReachTheViewsOnExecuteOrOnceTheRootIsAttached() {
        Activity activity = activity();
        ActivityAccountManageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
            R.layout.activity_account_manage, null, false);
        WeixinUserInfoBean bean = new WeixinUserInfoBean();
        bean.setPhone_num("13800000000");
        bean.set_bind_weixin("1");
        bean.setMember_wx_nick_name("Ada");

        binding.setDefAreaCode("+86");
        binding.setWeixinUserInfoBean(bean);
        // executePendingBindings applies both variables at once, so texts and visibility can be
        // read right after; flag "1" shows the container.
        binding.executePendingBindings();
        assertEquals("13800000000", binding.tvUserPhoneNum.getText().toString());
        assertEquals("+86", binding.tvToAreaCodePage.getText().toString());
        assertEquals(View.VISIBLE, binding.rlContainerWxAccount.getVisibility());

        bean.set_bind_weixin("0");
        // Setting the same bean again schedules a rebind, but idling while the root is detached
        // does not apply it.
        binding.setWeixinUserInfoBean(bean);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.rlContainerWxAccount.getVisibility()); // detached: waits
        activity.setContentView(binding.getRoot());
        shadowOf(Looper.getMainLooper()).idle();
        // Once setContentView attaches the root, the next idle runs the pending rebind and flag
        // "0" hides the container.
        assertEquals(View.GONE, binding.rlContainerWxAccount.getVisibility());
    }

    private static boolean isInside(View view, View ancestor) {
        // The walk starts at the parent, so a view is not counted as inside itself.
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }
}
