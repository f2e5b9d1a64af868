/*
 * Base binding type exposing an image view and four text views, each a final field assigned once
 * in the constructor.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUserMyBoughtCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLessonCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters arrive in a fixed order (ivPic, tvCount, tvDesc, tvLessonCount, tvTitle), and
   * the subclass must follow it when passing its bindings array entries.
   */
  protected ItemUserMyBoughtCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic, TextView tvCount, TextView tvDesc,
      TextView tvLessonCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvLessonCount = tvLessonCount;
    this.tvTitle = tvTitle;
  }
}
