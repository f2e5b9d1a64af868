/*
 * Abstract binding for a layout with three ImageViews, a LinearLayout, a ProgressBar, two
 * RecyclerViews, an IvyTabLayout, a nullable View and two nested bindings for included layouts.
 * The constructor stores each field once. For the two nested bindings it also calls
 * setContainedBinding, which links them to this binding as their container. Subclasses pass every
 * view already cast from their mapped array.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltara.library.uilibs.widget.tablayout.IvyTabLayout;

public abstract class ActivityHomeMyCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llMyCourse;

  @NonNull
  public final CommonEmptyBinding myCourseEmpty;

  @NonNull
  public final CommonFilterEmptyBinding myCourseFilterEmpty;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvMyCourse;

  @NonNull
  public final RecyclerView rvMyCourseFilter;

  @NonNull
  public final IvyTabLayout ttlMyCourse;

  /**
   * Nullable, unlike the other fields: a subclass may pass null for it, so callers must check it
   * before use.
   */
  @Nullable
  public final View viewTag;

  protected ActivityHomeMyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBackground, ImageView ivLogo, LinearLayout llMyCourse,
      CommonEmptyBinding myCourseEmpty, CommonFilterEmptyBinding myCourseFilterEmpty,
      ProgressBar pbProgress, RecyclerView rvMyCourse, RecyclerView rvMyCourseFilter,
      IvyTabLayout ttlMyCourse, View viewTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivLogo = ivLogo;
    this.llMyCourse = llMyCourse;
    this.myCourseEmpty = myCourseEmpty;
    // Makes this binding the container of the nested one, so rebind requests from the included
    // layout are routed through this binding.
    setContainedBinding(this.myCourseEmpty);
    this.myCourseFilterEmpty = myCourseFilterEmpty;
    // Same registration for the second included layout. It must follow the field assignment,
    // because the call receives the field's value.
    setContainedBinding(this.myCourseFilterEmpty);
    this.pbProgress = pbProgress;
    this.rvMyCourse = rvMyCourse;
    this.rvMyCourseFilter = rvMyCourseFilter;
    this.ttlMyCourse = ttlMyCourse;
    this.viewTag = viewTag;
  }
}
