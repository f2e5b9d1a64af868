/*
 * Holds a single typed, non-null image view from one dialog layout, set once by the constructor.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRemindBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  /**
   * ivPic is stored once; the rest goes to ViewDataBinding.
   */
  protected DialogRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
  }
}
