/*
 * Abstract binding for a layout exposing one ImageView, which subclasses pass in and the
 * constructor stores in a public final field.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CommonFilterEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommonFilterEmpty;

  protected CommonFilterEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCommonFilterEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommonFilterEmpty = ivCommonFilterEmpty;
  }
}
