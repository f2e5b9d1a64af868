/*
 * Holds the thirteen views of a lesson item layout as public final fields, so callers reach each
 * view through a field. A subclass supplies them, already cast, through the protected constructor.
 * That constructor hands the binding component, root and local field count to ViewDataBinding
 * before filling the fields, and none of the fields can be reassigned afterwards.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peltara.library.uilibs.widget.gradient.IvyGradientTextView;
import com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView;

public abstract class ItemHomeHomeLessonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHomeLesson;

  @NonNull
  public final FrameLayout flLessonLock;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivStateLike;

  @NonNull
  public final IvyCustomFontTextView tvAddTeacher;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLessonDate;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the library's gradient text view rather than a plain TextView, so the object passed
   * in must be an IvyGradientTextView or a subclass of it.
   */
  @NonNull
  public final IvyGradientTextView tvType;

  @NonNull
  public final View viewLeftLine;

  @NonNull
  public final View viewRightLine;

  protected ItemHomeHomeLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHomeLesson, FrameLayout flLessonLock, ImageView ivCover, ImageView ivFinish,
      ImageView ivStateLike, IvyCustomFontTextView tvAddTeacher, TextView tvDes,
      TextView tvLessonDate, TextView tvState, TextView tvTitle, IvyGradientTextView tvType,
      View viewLeftLine, View viewRightLine) {
    // The superclass is set up first; each final field below is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.flHomeLesson = flHomeLesson;
    this.flLessonLock = flLessonLock;
    this.ivCover = ivCover;
    this.ivFinish = ivFinish;
    this.ivStateLike = ivStateLike;
    this.tvAddTeacher = tvAddTeacher;
    this.tvDes = tvDes;
    this.tvLessonDate = tvLessonDate;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewLeftLine = viewLeftLine;
    this.viewRightLine = viewRightLine;
  }
}
