/*
 * Base binding that exposes nine child views (a ConstraintLayout, a FrameLayout, an ImageView and
 * six TextViews) as public final fields. A subclass pulls each from its mapped array and hands it
 * to the constructor, so callers never search the tree.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ModuleFamilyFamilyLessonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFamily;

  @NonNull
  public final FrameLayout flGiftTip;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvGiftTip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters arrive in alphabetical field order and each is stored after super returns; passing
   * views in a different order would silently swap the TextView fields.
   */
  protected ModuleFamilyFamilyLessonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFamily, FrameLayout flGiftTip, ImageView ivCover,
      TextView tvGiftTip, TextView tvPrice, TextView tvState, TextView tvTip, TextView tvTitle,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFamily = clFamily;
    this.flGiftTip = flGiftTip;
    this.ivCover = ivCover;
    this.tvGiftTip = tvGiftTip;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }
}
