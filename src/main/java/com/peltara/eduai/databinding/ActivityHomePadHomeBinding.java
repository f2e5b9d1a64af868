/*
 * Declares the pad home screen's views that callers reach through this binding; two implementation
 * classes fill them from different layout variants. Fields marked @Nullable are the ones a variant
 * lacks: the standard implementation passes null for the header picture, header tag, logo, login,
 * no-login and nickname views, and the large one passes null for ivBack. The static inflate and
 * bind methods pass the activity_home_pad_home layout id to the data-binding library, which
 * creates the binding that matches the inflated variant. Both included layouts are registered as
 * contained bindings so their updates run through this one.
 */
package com.peltara.eduai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltara.eduai.R;
import com.peltara.library.uilibs.widget.gradient.IvyGradientLinearLayout;
import com.peltara.library.uilibs.widget.tablayout.IvyTabLayout;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

/**
 * Abstract so that each layout variant supplies its own rebinding logic; this class only holds the
 * views and the factory methods.
 */
public abstract class ActivityHomePadHomeBinding extends ViewDataBinding {
    /**
     * The included empty-state binding is non-null in both implementations, since each reads it
     * from slot 2.
     */
    @NonNull
    public final CommonEmptyBinding homeEmpty;
    @NonNull
    public final CommonFilterEmptyBinding homeFilterEmpty;
    @Nullable
    public final com.peltara.library.uilibs.widget.gradient.IvyGradientView igvHeaderTag;
    @NonNull
    public final ImageView ivActivityTip;
    /**
     * Null in the large implementation, whose id table has no entry for a back button.
     */
    @Nullable
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBackground;
    @Nullable
    public final ImageView ivHeaderPic;
    @Nullable
    public final ImageView ivPadLogo;
    @NonNull
    public final ImageView ivRewardTip;
    @NonNull
    public final LinearLayout llActivity;
    @NonNull
    public final LinearLayout llAllCourse;
    @NonNull
    public final LinearLayout llControlCenter;
    @NonNull
    public final IvyGradientLinearLayout llHomeFilter;
    @Nullable
    public final IvyGradientLinearLayout llLoginState;
    @NonNull
    public final LinearLayout llMyCourse;
    @Nullable
    public final LinearLayout llNoLogin;
    @NonNull
    public final LinearLayout llReward;
    @NonNull
    public final RecyclerView rvHomeLesson;
    /**
     * Present in both variants; each implementation casts it from its own slot, 11 or 16.
     */
    @NonNull
    public final SmartRefreshHorizontal srhHomeLesson;
    @NonNull
    public final IvyTabLayout ttlHomeLesson;
    @Nullable
    public final com.peltara.library.uilibs.widget.gradient.IvyGradientTextView tvBabyNick;
    @NonNull
    public final com.peltara.library.uilibs.widget.gradient.IvyGradientTextView tvHomeFilter;
    @NonNull
    public final View viewHomeFilter;

    /**
     * Arguments are positional and come in the order the implementations pass them, so adding a
     * view means changing this list and both callers' argument lists in the same order.
     */
    protected ActivityHomePadHomeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CommonEmptyBinding homeEmpty,
        CommonFilterEmptyBinding homeFilterEmpty,
        com.peltara.library.uilibs.widget.gradient.IvyGradientView igvHeaderTag,
        ImageView ivActivityTip, ImageView ivBack, ImageView ivBackground, ImageView ivHeaderPic,
        ImageView ivPadLogo, ImageView ivRewardTip, LinearLayout llActivity,
        LinearLayout llAllCourse, LinearLayout llControlCenter, IvyGradientLinearLayout llHomeFilter,
        IvyGradientLinearLayout llLoginState, LinearLayout llMyCourse, LinearLayout llNoLogin,
        LinearLayout llReward, RecyclerView rvHomeLesson, SmartRefreshHorizontal srhHomeLesson,
        IvyTabLayout ttlHomeLesson,
        com.peltara.library.uilibs.widget.gradient.IvyGradientTextView tvBabyNick,
        com.peltara.library.uilibs.widget.gradient.IvyGradientTextView tvHomeFilter,
        View viewHomeFilter) {
        // _localFieldCount sizes the library's table of observed fields; both implementations pass
        // 2, one slot per included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.homeEmpty = homeEmpty;
        // Registering the included binding makes this binding its container, so that binding's
        // rebinds are driven from here rather than scheduled on their own.
        setContainedBinding(this.homeEmpty);
        this.homeFilterEmpty = homeFilterEmpty;
        setContainedBinding(this.homeFilterEmpty);
        this.igvHeaderTag = igvHeaderTag;
        this.ivActivityTip = ivActivityTip;
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
        this.ivHeaderPic = ivHeaderPic;
        this.ivPadLogo = ivPadLogo;
        this.ivRewardTip = ivRewardTip;
        this.llActivity = llActivity;
        this.llAllCourse = llAllCourse;
        this.llControlCenter = llControlCenter;
        this.llHomeFilter = llHomeFilter;
        this.llLoginState = llLoginState;
        this.llMyCourse = llMyCourse;
        this.llNoLogin = llNoLogin;
        this.llReward = llReward;
        this.rvHomeLesson = rvHomeLesson;
        this.srhHomeLesson = srhHomeLesson;
        this.ttlHomeLesson = ttlHomeLesson;
        this.tvBabyNick = tvBabyNick;
        this.tvHomeFilter = tvHomeFilter;
        this.viewHomeFilter = viewHomeFilter;
    }

    @NonNull
    public static ActivityHomePadHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil and takes the deprecated
        // overload's path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHomePadHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_home_pad_home under root, attaching it only when
        // attachToRoot is true, and returns the binding created for the result.
        return ViewDataBinding.<ActivityHomePadHomeBinding>inflateInternal(inflater, R.layout.activity_home_pad_home, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHomePadHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view is never attached and no parent layout params are
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHomePadHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomePadHomeBinding>inflateInternal(inflater, R.layout.activity_home_pad_home, null, false, component);
    }
    /**
     * Binds a view already inflated from activity_home_pad_home instead of inflating a new one.
     */
    public static ActivityHomePadHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomePadHomeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_home_pad_home, since the
        // library builds the binding from that layout id.
        return (ActivityHomePadHomeBinding)bind(component, view, R.layout.activity_home_pad_home);
    }
}
