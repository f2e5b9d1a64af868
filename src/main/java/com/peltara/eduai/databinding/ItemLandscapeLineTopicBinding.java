/*
 * Holds six view handles of one layout as public final fields, assigned once in the constructor
 * from values that a subclass casts out of its slot array. The two subclasses shown pass the views
 * in the same order, so callers can use either through this type.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peltara.library.uilibs.widget.gradient.IvyGradientFrameLayout;

public abstract class ItemLandscapeLineTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCurrentTopicTip;

  @NonNull
  public final ImageView ivTopicCover;

  @NonNull
  public final IvyGradientFrameLayout ivyFlTopicContent;

  @NonNull
  public final ImageView ivyTopicMarker;

  @NonNull
  public final ImageView ivyUpdateTip;

  @NonNull
  public final TextView tvTopicTitle;

  /**
   * ivyFlTopicContent comes from slot 1 and ivCurrentTopicTip from slot 6 in both subclasses. The
   * four ImageView parameters share a type, so swapping them would compile but mix up the fields.
   */
  protected ItemLandscapeLineTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCurrentTopicTip, ImageView ivTopicCover,
      IvyGradientFrameLayout ivyFlTopicContent, ImageView ivyTopicMarker, ImageView ivyUpdateTip,
      TextView tvTopicTitle) {
    // 0 local fields means no observable objects are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCurrentTopicTip = ivCurrentTopicTip;
    this.ivTopicCover = ivTopicCover;
    this.ivyFlTopicContent = ivyFlTopicContent;
    this.ivyTopicMarker = ivyTopicMarker;
    this.ivyUpdateTip = ivyUpdateTip;
    this.tvTopicTitle = tvTopicTitle;
  }
}
