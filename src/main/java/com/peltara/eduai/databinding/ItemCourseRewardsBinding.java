/*
 * Abstract binding type that exposes six views of one layout as public final fields: two
 * ImageViews and four TextViews.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCourseRewardsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRewardCover;

  @NonNull
  public final ImageView ivRewardMarker;

  @NonNull
  public final TextView tvReceiveState;

  @NonNull
  public final TextView tvRewardCourseTile;

  @NonNull
  public final TextView tvRewardReceiveInfo;

  @NonNull
  public final TextView tvRewardTitle;

  /**
   * Views must be passed in this parameter order; each is assigned once after super returns. The
   * order is by field name, so a subclass mapping array slots to these arguments has to reorder
   * them, and a mismatch would put a TextView in the wrong field without any type error, since
   * four of them share a type.
   */
  protected ItemCourseRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRewardCover, ImageView ivRewardMarker, TextView tvReceiveState,
      TextView tvRewardCourseTile, TextView tvRewardReceiveInfo, TextView tvRewardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRewardCover = ivRewardCover;
    this.ivRewardMarker = ivRewardMarker;
    this.tvReceiveState = tvReceiveState;
    this.tvRewardCourseTile = tvRewardCourseTile;
    this.tvRewardReceiveInfo = tvRewardReceiveInfo;
    this.tvRewardTitle = tvRewardTitle;
  }
}
