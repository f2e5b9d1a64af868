/*
 * Declares an abstract binding for a layout with three custom-font text views and exposes them as
 * final public fields that callers use directly. A subclass passes the three views to the
 * constructor, which stores them after ViewDataBinding has been set up with the component, root
 * and field count.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView;

public abstract class DialogBabyGenderBinding extends ViewDataBinding {
  @NonNull
  public final IvyCustomFontTextView btnCancel;

  @NonNull
  public final IvyCustomFontTextView btnFemale;

  @NonNull
  public final IvyCustomFontTextView btnMale;

  protected DialogBabyGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IvyCustomFontTextView btnCancel, IvyCustomFontTextView btnFemale,
      IvyCustomFontTextView btnMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
  }
}
