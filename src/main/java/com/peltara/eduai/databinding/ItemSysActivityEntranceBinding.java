/*
 * Exposes the entrance ImageView of a row layout. Two implementations in this package subclass it,
 * each passing the cast view through the protected constructor.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSysActivityEntranceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEntrance;

  protected ItemSysActivityEntranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEntrance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEntrance = ivEntrance;
  }
}
