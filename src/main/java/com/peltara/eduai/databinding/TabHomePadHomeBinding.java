/*
 * Base binding that exposes the layout's IvyGradientTextView as the public final field tvTab,
 * which is assigned once in the constructor after the call to ViewDataBinding.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peltara.library.uilibs.widget.gradient.IvyGradientTextView;

public abstract class TabHomePadHomeBinding extends ViewDataBinding {
  @NonNull
  public final IvyGradientTextView tvTab;

  protected TabHomePadHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IvyGradientTextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }
}
