/*
 * Holds final references to the three ImageView children of a finish layout, supplied by a
 * subclass constructor; each field is annotated non-null, so each must be passed in when the
 * binding is built.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EngLayoutFinishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivReplay;

  protected EngLayoutFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNext, ImageView ivPic, ImageView ivReplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.ivPic = ivPic;
    this.ivReplay = ivReplay;
  }
}
