/*
 * Abstract binding exposing four views of one layout as final non-null fields: an ImageView, a
 * RecyclerView, an IvyTabLayout and a TextView.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltara.library.uilibs.widget.tablayout.IvyTabLayout;

public abstract class ActivityHomeMoreCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvMoreCourse;

  @NonNull
  public final IvyTabLayout ttlMoreCourse;

  @NonNull
  public final TextView viewCourseEmpty;

  /**
   * Parameters come in alphabetical field order, not in the order the views appear in the layout.
   * Subclasses must reorder their slots to match, as the cast arguments in the implementations do.
   */
  protected ActivityHomeMoreCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView rvMoreCourse,
      IvyTabLayout ttlMoreCourse, TextView viewCourseEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvMoreCourse = rvMoreCourse;
    this.ttlMoreCourse = ttlMoreCourse;
    this.viewCourseEmpty = viewCourseEmpty;
  }
}
