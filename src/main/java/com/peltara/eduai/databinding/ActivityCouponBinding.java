/*
 * Declares typed fields for the coupon screen's views, plus factories that inflate activity_coupon
 * or bind an existing view of it. A concrete subclass supplies the views from the mapped
 * hierarchy.
 */
package com.peltara.eduai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.peltara.eduai.R;
import com.peltara.library.uilibs.widget.tablayout.IvyTabLayout;

public abstract class ActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout myOrderTitleTab;

  @NonNull
  public final ViewPager pager;

  /**
   * The layout's own root RelativeLayout, exposed as a field; it is not the parent container
   * passed to inflate.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final IvyTabLayout tabLayout;

  @NonNull
  public final ImageView titleBarBack;

  /**
   * Stores each view as passed, so subclasses must pass them in this parameter order.
   */
  protected ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout myOrderTitleTab, ViewPager pager, RelativeLayout root, IvyTabLayout tabLayout,
      ImageView titleBarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myOrderTitleTab = myOrderTitleTab;
    this.pager = pager;
    this.root = root;
    this.tabLayout = tabLayout;
    this.titleBarBack = titleBarBack;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_coupon and returns its binding; attachToRoot decides
    // whether the view is added to the passed root.
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view stays detached and the caller must add it somewhere.
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, null, false, component);
  }

  public static ActivityCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_coupon layout, and the result is cast to
    // this type.
    return (ActivityCouponBinding)bind(component, view, R.layout.activity_coupon);
  }
}
