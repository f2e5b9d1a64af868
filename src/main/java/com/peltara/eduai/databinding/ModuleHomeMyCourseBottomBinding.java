/*
 * Base binding exposing one child LinearLayout as a public final field, set once from the
 * constructor argument after ViewDataBinding has stored the component, root and observed-field
 * count.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ModuleHomeMyCourseBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMyCourseMore;

  protected ModuleHomeMyCourseBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMyCourseMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMyCourseMore = llMyCourseMore;
  }
}
