/*
 * Holds the title bar and content FrameLayout of the activity_user_my_order layout as public final
 * fields, which a concrete subclass constructor fills in. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.activity_user_my_order, and bind attaches to a
 * view already inflated from it. When no component is given, DataBindingUtil.getDefaultComponent()
 * is used.
 */
package com.peltara.eduai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltara.eduai.R;
import com.peltara.eduai.module.view.TitleBarView;

@SuppressWarnings("unchecked")
public abstract class ActivityUserMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TitleBarView tbvTitleBar;

  /**
   * Keeps the two views as passed; _localFieldCount is handed to ViewDataBinding as the number of
   * observed fields.
   */
  protected ActivityUserMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, TitleBarView tbvTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.tbvTitleBar = tbvTitleBar;
  }

  @NonNull
  public static ActivityUserMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout resolves to an ActivityUserMyOrderBinding. attachToRoot only
    // matters when root is non-null.
    return (ActivityUserMyOrderBinding)ViewDataBinding.<ActivityUserMyOrderBinding>inflateInternal(inflater, R.layout.activity_user_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so adding the returned root to a container is up to
    // the caller.
    return (ActivityUserMyOrderBinding)ViewDataBinding.<ActivityUserMyOrderBinding>inflateInternal(inflater, R.layout.activity_user_my_order, null, false, component);
  }

  public static ActivityUserMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view inflated from activity_user_my_order.
    return (ActivityUserMyOrderBinding)bind(component, view, R.layout.activity_user_my_order);
  }
}
