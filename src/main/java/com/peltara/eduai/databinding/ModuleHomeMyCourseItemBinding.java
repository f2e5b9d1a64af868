/*
 * Declares the views of a course item that callers reach directly: a cover image, title and
 * subtitle text, a progress bar and two progress images. Subclasses find these views and pass them
 * in once through the constructor, and the fields stay final afterward.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peltara.library.uilibs.widget.progessbar.IvyProgressBar;

public abstract class ModuleHomeMyCourseItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivProgressDrawable;

  @NonNull
  public final ImageView ivProgressFinish;

  @NonNull
  public final IvyProgressBar pbProgress;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  protected ModuleHomeMyCourseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, ImageView ivProgressDrawable,
      ImageView ivProgressFinish, IvyProgressBar pbProgress, TextView tvSubTitle,
      TextView tvTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks; both subclasses
    // here pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivProgressDrawable = ivProgressDrawable;
    this.ivProgressFinish = ivProgressFinish;
    this.pbProgress = pbProgress;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }
}
