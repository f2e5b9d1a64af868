/*
 * Abstract binding for a layout with no named views; construction just forwards to
 * ViewDataBinding.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemScreenSearchBinding extends ViewDataBinding {
  protected ItemScreenSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
