/*
 * Abstract binding for a layout exposing an ImageView and a gradient text view; subclasses pass
 * both views in and the constructor keeps them in public final fields.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peltara.library.uilibs.widget.gradient.IvyGradientTextView;

public abstract class CommonEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommonEmpty;

  @NonNull
  public final IvyGradientTextView tvSelectCourse;

  /**
   * Parameter order fixes which slot goes to which field, so subclasses must pass the image first
   * and the text view second.
   */
  protected CommonEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCommonEmpty, IvyGradientTextView tvSelectCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommonEmpty = ivCommonEmpty;
    this.tvSelectCourse = tvSelectCourse;
  }
}
