/*
 * Abstract binding for a layout exposing five child views: a gradient text button, a countdown
 * view, two edit texts and a title text view. Subclasses pull these from their bindings array and
 * hand them to the constructor, which stores each in a public final field.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peltara.library.uilibs.widget.countdown.simple.CountDownView;
import com.peltara.library.uilibs.widget.editText.ClearEditText;
import com.peltara.library.uilibs.widget.editText.IvyFontEditText;
import com.peltara.library.uilibs.widget.gradient.IvyGradientTextView;
import com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView;

public abstract class ActivityPwdModifyBinding extends ViewDataBinding {
  @NonNull
  public final IvyGradientTextView btnNext;

  @NonNull
  public final CountDownView btnSendAgain;

  @NonNull
  public final IvyFontEditText etCode;

  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final IvyCustomFontTextView tvContentTitle;

  /**
   * Parameters come in field order, not in the slot order the subclasses read them from, so the
   * caller must match each cast to the right position.
   */
  protected ActivityPwdModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IvyGradientTextView btnNext, CountDownView btnSendAgain, IvyFontEditText etCode,
      ClearEditText etPassword, IvyCustomFontTextView tvContentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once here; callers are expected to pass non-null views to keep the
    // @NonNull contract.
    this.btnNext = btnNext;
    this.btnSendAgain = btnSendAgain;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.tvContentTitle = tvContentTitle;
  }
}
