/*
 * Abstract binding base that keeps non-null references to an image view and an
 * IvyCustomFontTextView, both set once by its constructor for subclasses to supply.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView;

public abstract class ItemGuidePagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final IvyCustomFontTextView tvGuestLogin;

  protected ItemGuidePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, IvyCustomFontTextView tvGuestLogin) {
    // The views are assigned after the superclass constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvGuestLogin = tvGuestLogin;
  }
}
