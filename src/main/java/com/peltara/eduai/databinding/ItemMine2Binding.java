/*
 * Declares the typed view fields for a list row with two images and a title; a subclass fills them
 * from its mapped view tree.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMine2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the views exactly as passed; the subclass supplies them already cast from its mapped
   * array.
   */
  protected ItemMine2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, ImageView ivTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.ivTag = ivTag;
    this.tvTitle = tvTitle;
  }
}
