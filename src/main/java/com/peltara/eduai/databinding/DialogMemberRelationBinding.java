/*
 * Exposes three custom-font text buttons of a dialog as final public fields that a concrete
 * subclass sets once after resolving them from the inflated layout.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView;

public abstract class DialogMemberRelationBinding extends ViewDataBinding {
  @NonNull
  public final IvyCustomFontTextView btnCancel;

  @NonNull
  public final IvyCustomFontTextView btnDad;

  @NonNull
  public final IvyCustomFontTextView btnMom;

  /**
   * Arguments are in alphabetical field order: btnCancel, btnDad, btnMom.
   */
  protected DialogMemberRelationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IvyCustomFontTextView btnCancel, IvyCustomFontTextView btnDad,
      IvyCustomFontTextView btnMom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDad = btnDad;
    this.btnMom = btnMom;
  }
}
