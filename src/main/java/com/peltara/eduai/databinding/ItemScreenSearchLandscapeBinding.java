/*
 * Exposes the title TextView of a row layout to callers. The subclass supplies it, already cast,
 * through the protected constructor along with the root and field count.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemScreenSearchLandscapeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected ItemScreenSearchLandscapeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }
}
