package com.peltara.eduai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltara.eduai.R;
import com.peltara.library.uilibs.widget.recyclerview.RecyclerViewWrap;
import com.peltara.library.uilibs.widget.viewpager.UnScrollableViewPager;

/**
 * Binding for R.layout.activity_home_phone_home. It exposes only the three views that carry an id.
 * Instances are always one of the subclasses, obtained through inflate or bind.
 */
public abstract class ActivityHomePhoneHomeBinding extends ViewDataBinding {
  @NonNull
  public final UnScrollableViewPager pager;

  @NonNull
  public final RecyclerViewWrap rvHomeTabs;

  @NonNull
  public final View vDivider;

  /**
   * _localFieldCount is how many observable fields a subclass tracks. Both subclasses of this type
   * pass 0.
   */
  protected ActivityHomePhoneHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnScrollableViewPager pager, RecyclerViewWrap rvHomeTabs, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.rvHomeTabs = rvHomeTabs;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ActivityHomePhoneHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so callers without a custom DataBindingComponent get
    // the same view tree as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   * The Object type is to preserve API compatiblity.
   *
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent) and pass the DataBindingComponent directly.
   */
  @Deprecated
  @NonNull
  public static ActivityHomePhoneHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated tree is not added
    // to it. The cast holds only because this layout id maps to a subclass of this type.
    return (ActivityHomePhoneHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_phone_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomePhoneHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   * The Object type is to preserve API compatiblity.
   *
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent) and pass the DataBindingComponent directly.
   */
  @Deprecated
  @NonNull
  public static ActivityHomePhoneHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params until it is added to a
    // container.
    return (ActivityHomePhoneHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_phone_home, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_home_phone_home, not a child or
   * another layout.
   */
  public static ActivityHomePhoneHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   * The Object type is to preserve API compatiblity.
   *
   * @deprecated Use DataBindingUtil.bind(View, DataBindingComponent) and pass the
   *     DataBindingComponent directly.
   */
  @Deprecated
  public static ActivityHomePhoneHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHomePhoneHomeBinding)bind(component, view, R.layout.activity_home_phone_home);
  }
}
