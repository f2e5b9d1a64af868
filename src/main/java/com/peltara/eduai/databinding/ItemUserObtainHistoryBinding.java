/*
 * Base binding type exposing one image view and four text views as final fields, each assigned
 * once in the constructor.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUserObtainHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvObtainType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidTime;

  /**
   * Argument order is ivCover, tvCreateTime, tvObtainType, tvTitle, tvValidTime; because the four
   * text views share a type, a caller that mixes them up still compiles.
   */
  protected ItemUserObtainHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, TextView tvCreateTime, TextView tvObtainType,
      TextView tvTitle, TextView tvValidTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvCreateTime = tvCreateTime;
    this.tvObtainType = tvObtainType;
    this.tvTitle = tvTitle;
    this.tvValidTime = tvValidTime;
  }
}
