/*
 * Declares typed fields for the course reward list screen, including the binding of an included
 * empty-tip layout. It also provides factories that inflate activity_course_reward_list or bind an
 * existing view of it.
 */
package com.peltara.eduai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltara.eduai.R;

public abstract class ActivityCourseRewardListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final RecyclerView rvRewards;

  /**
   * Binding of the included empty-state layout rather than a plain view, so its views are reached
   * through this object.
   */
  @NonNull
  public final CommonFilterEmptyBinding vEmptyTip;

  protected ActivityCourseRewardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivBackGround, RecyclerView rvRewards,
      CommonFilterEmptyBinding vEmptyTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBackGround = ivBackGround;
    this.rvRewards = rvRewards;
    this.vEmptyTip = vEmptyTip;
    // Links the included binding to this one, so its rebind requests are forwarded here instead of
    // being scheduled on their own.
    setContainedBinding(this.vEmptyTip);
  }

  @NonNull
  public static ActivityCourseRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the view joins root.
    return ViewDataBinding.<ActivityCourseRewardListBinding>inflateInternal(inflater, R.layout.activity_course_reward_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view stays detached for the caller to add.
    return ViewDataBinding.<ActivityCourseRewardListBinding>inflateInternal(inflater, R.layout.activity_course_reward_list, null, false, component);
  }

  public static ActivityCourseRewardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseRewardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_course_reward_list layout, and the result
    // is cast to this type.
    return (ActivityCourseRewardListBinding)bind(component, view, R.layout.activity_course_reward_list);
  }
}
