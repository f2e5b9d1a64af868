/*
 * Exposes three views of a course-filter dialog as final public fields set once by a concrete
 * subclass: an outer FrameLayout, a ConstraintLayout content area and a RecyclerView.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogHomeMyCourseFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFilterContent;

  @NonNull
  public final FrameLayout flFilter;

  @NonNull
  public final RecyclerView rvFilter;

  /**
   * Parameters arrive in alphabetical field order, and a subclass must pass each view in the
   * matching position.
   */
  protected DialogHomeMyCourseFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFilterContent, FrameLayout flFilter,
      RecyclerView rvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilterContent = clFilterContent;
    this.flFilter = flFilter;
    this.rvFilter = rvFilter;
  }
}
