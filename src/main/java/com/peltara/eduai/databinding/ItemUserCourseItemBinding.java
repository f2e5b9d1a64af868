/*
 * Base binding type that exposes one gradient text view, tvItem, and hands the remaining
 * constructor arguments to ViewDataBinding.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peltara.library.uilibs.widget.gradient.IvyGradientTextView;

public abstract class ItemUserCourseItemBinding extends ViewDataBinding {
  @NonNull
  public final IvyGradientTextView tvItem;

  protected ItemUserCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IvyGradientTextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here; the subclass supplies the view from its mapped bindings array.
    this.tvItem = tvItem;
  }
}
