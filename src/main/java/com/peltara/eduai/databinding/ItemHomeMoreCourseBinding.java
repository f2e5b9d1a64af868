/*
 * Gives public final access to five views of a course item layout, including a RecyclerView. A
 * subclass passes them in, already cast, through the protected constructor. That constructor sets
 * up ViewDataBinding with the component, root and local field count before storing the views.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHomeMoreCourseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flItemCourse;

  @NonNull
  public final ImageView ivCourseLogo;

  @NonNull
  public final LinearLayout llCourseType;

  @NonNull
  public final RecyclerView rvItemCourse;

  @NonNull
  public final TextView tvCourseType;

  protected ItemHomeMoreCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flItemCourse, ImageView ivCourseLogo, LinearLayout llCourseType,
      RecyclerView rvItemCourse, TextView tvCourseType) {
    // ViewDataBinding is initialised before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.flItemCourse = flItemCourse;
    this.ivCourseLogo = ivCourseLogo;
    this.llCourseType = llCourseType;
    this.rvItemCourse = rvItemCourse;
    this.tvCourseType = tvCourseType;
  }
}
