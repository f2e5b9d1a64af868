/*
 * Abstract binding base holding one non-null IvyGradientTextView, assigned by its constructor
 * after the superclass is set up.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peltara.library.uilibs.widget.gradient.IvyGradientTextView;

public abstract class ItemHomeHomeFilterBinding extends ViewDataBinding {
  @NonNull
  public final IvyGradientTextView tvFilter;

  protected ItemHomeHomeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IvyGradientTextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so the view passed in here stays fixed for the binding's life.
    this.tvFilter = tvFilter;
  }
}
