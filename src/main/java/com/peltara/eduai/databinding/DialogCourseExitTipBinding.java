/*
 * Gives typed access to two gradient text buttons and two text views of one dialog layout through
 * final public fields that a concrete subclass fills once from the inflated view tree.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peltara.library.uilibs.widget.gradient.IvyGradientTextView;

public abstract class DialogCourseExitTipBinding extends ViewDataBinding {
  @NonNull
  public final IvyGradientTextView ivyContinueBtn;

  @NonNull
  public final IvyGradientTextView ivyExitBtn;

  @NonNull
  public final TextView tvTipDesc;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Stores each view once; the fields are final, so they stay the same for the life of the
   * binding.
   */
  protected DialogCourseExitTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IvyGradientTextView ivyContinueBtn, IvyGradientTextView ivyExitBtn, TextView tvTipDesc,
      TextView tvTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivyContinueBtn = ivyContinueBtn;
    this.ivyExitBtn = ivyExitBtn;
    this.tvTipDesc = tvTipDesc;
    this.tvTipTitle = tvTipTitle;
  }
}
