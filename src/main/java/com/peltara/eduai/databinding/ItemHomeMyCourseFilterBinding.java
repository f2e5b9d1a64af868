/*
 * Holds a section TextView and a gradient item text view of a course filter layout as public final
 * fields. A subclass passes them in after ViewDataBinding is set up.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peltara.library.uilibs.widget.gradient.IvyGradientTextView;

public abstract class ItemHomeMyCourseFilterBinding extends ViewDataBinding {
  @NonNull
  public final IvyGradientTextView tvFilterItem;

  @NonNull
  public final TextView tvFilterSection;

  protected ItemHomeMyCourseFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IvyGradientTextView tvFilterItem, TextView tvFilterSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFilterItem = tvFilterItem;
    this.tvFilterSection = tvFilterSection;
  }
}
