/*
 * Holds typed, non-null references to six child views of one dialog layout: a button, two radio
 * buttons, the radio group that holds them and two clearable edit texts. Subclasses fill these
 * fields once, through the constructor, and callers read them afterwards.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peltara.library.uilibs.widget.button.IvyButton;
import com.peltara.library.uilibs.widget.editText.ClearEditText;

public abstract class DialogMiniProgramTestBinding extends ViewDataBinding {
  @NonNull
  public final IvyButton ivyJumpBtn;

  @NonNull
  public final RadioButton rbReleaseBtn;

  @NonNull
  public final RadioButton rbTestBtn;

  @NonNull
  public final RadioGroup rgBtn;

  @NonNull
  public final ClearEditText tvEditMiniProgramPath;

  @NonNull
  public final ClearEditText tvEditUserName;

  /**
   * Each view is assigned once to a final field; the remaining arguments go to ViewDataBinding
   * unchanged.
   */
  protected DialogMiniProgramTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IvyButton ivyJumpBtn, RadioButton rbReleaseBtn, RadioButton rbTestBtn,
      RadioGroup rgBtn, ClearEditText tvEditMiniProgramPath, ClearEditText tvEditUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivyJumpBtn = ivyJumpBtn;
    this.rbReleaseBtn = rbReleaseBtn;
    this.rbTestBtn = rbTestBtn;
    this.rgBtn = rgBtn;
    this.tvEditMiniProgramPath = tvEditMiniProgramPath;
    this.tvEditUserName = tvEditUserName;
  }
}
