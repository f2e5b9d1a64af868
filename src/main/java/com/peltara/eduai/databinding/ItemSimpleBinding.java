/*
 * Publishes the item TextView and a plain divider View of a simple row for callers to use. The
 * implementing subclass casts them and passes them in through the constructor.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSimpleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem;

  @NonNull
  public final View vDivider;

  protected ItemSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItem, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
    this.vDivider = vDivider;
  }
}
