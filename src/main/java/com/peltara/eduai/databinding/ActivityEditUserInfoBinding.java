/*
 * Exposes the twelve views of a layout as public final fields for typed access. A subclass locates
 * the views and passes them to the protected constructor, which initialises the base class and
 * then stores each view once.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peltara.library.uilibs.widget.editText.ClearEditText;
import com.peltara.library.uilibs.widget.gradient.IvyGradientLinearLayout;
import com.peltara.library.uilibs.widget.gradient.IvyGradientTextView;
import com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView;

public abstract class ActivityEditUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBabyAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBoyBackground;

  @NonNull
  public final ImageView ivGirlBackground;

  @NonNull
  public final IvyGradientLinearLayout ivyBabyBirthday;

  @NonNull
  public final ClearEditText ivyBabyNick;

  @NonNull
  public final IvyGradientLinearLayout ivyBoy;

  @NonNull
  public final IvyGradientLinearLayout ivyGirl;

  @NonNull
  public final IvyGradientTextView ivyStore;

  @NonNull
  public final IvyCustomFontTextView tvBabyBirthday;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvGirl;

  /**
   * Parameters follow field-name order rather than layout order, so subclasses must reorder the
   * views they find; the four ImageViews or two TextViews could be swapped without a compile
   * error.
   */
  protected ActivityEditUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBabyAvatar, ImageView ivBack, ImageView ivBoyBackground,
      ImageView ivGirlBackground, IvyGradientLinearLayout ivyBabyBirthday,
      ClearEditText ivyBabyNick, IvyGradientLinearLayout ivyBoy, IvyGradientLinearLayout ivyGirl,
      IvyGradientTextView ivyStore, IvyCustomFontTextView tvBabyBirthday, TextView tvBoy,
      TextView tvGirl) {
    // The base class must be built first; _localFieldCount sets how many observable slots it
    // reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBabyAvatar = ivBabyAvatar;
    this.ivBack = ivBack;
    this.ivBoyBackground = ivBoyBackground;
    this.ivGirlBackground = ivGirlBackground;
    this.ivyBabyBirthday = ivyBabyBirthday;
    this.ivyBabyNick = ivyBabyNick;
    this.ivyBoy = ivyBoy;
    this.ivyGirl = ivyGirl;
    this.ivyStore = ivyStore;
    this.tvBabyBirthday = tvBabyBirthday;
    this.tvBoy = tvBoy;
    this.tvGirl = tvGirl;
  }
}
