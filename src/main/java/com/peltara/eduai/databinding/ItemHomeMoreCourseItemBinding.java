/*
 * Holds the eight views of a course entry layout as public final fields: one ImageView, one
 * LinearLayout, one FrameLayout and five TextViews. A subclass supplies them through the protected
 * constructor. That constructor first hands the binding component, root and local field count to
 * ViewDataBinding and then assigns each field once.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeMoreCourseItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flGiftTip;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llMoreCourse;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvGiftTip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  protected ItemHomeMoreCourseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flGiftTip, ImageView ivCover, LinearLayout llMoreCourse,
      TextView tvActivity, TextView tvGiftTip, TextView tvPrice, TextView tvState,
      TextView tvTitle) {
    // ViewDataBinding is set up before the fields below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flGiftTip = flGiftTip;
    this.ivCover = ivCover;
    this.llMoreCourse = llMoreCourse;
    this.tvActivity = tvActivity;
    this.tvGiftTip = tvGiftTip;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }
}
