/*
 * Gives typed access to six views of a verification dialog through final fields that a subclass
 * fills once from the inflated layout. The views are two image views, a RecyclerView keyboard, a
 * question text view and two more text views.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogLandscapeParentVerifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final RecyclerView rvKeyBoard;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvVerifyLeft;

  @NonNull
  public final TextView tvVerifyRight;

  /**
   * Parameter order is alphabetical by field name, not slot order, and a subclass must pass each
   * view to its matching parameter.
   */
  protected DialogLandscapeParentVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClear, ImageView ivCloseBtn, RecyclerView rvKeyBoard,
      TextView tvQuestion, TextView tvVerifyLeft, TextView tvVerifyRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
    this.ivCloseBtn = ivCloseBtn;
    this.rvKeyBoard = rvKeyBoard;
    this.tvQuestion = tvQuestion;
    this.tvVerifyLeft = tvVerifyLeft;
    this.tvVerifyRight = tvVerifyRight;
  }
}
