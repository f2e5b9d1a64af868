/*
 * Base binding that holds the layout's TextView as the public final field tvTab, which the
 * constructor sets once after forwarding the other arguments.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TabFamilyHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTab;

  protected TabFamilyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }
}
