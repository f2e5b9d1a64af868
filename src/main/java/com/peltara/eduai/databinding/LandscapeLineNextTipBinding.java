/*
 * Base binding type exposing a FrameLayout and a TextView as final fields, both set once in the
 * constructor from arguments the subclass supplies.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LandscapeLineNextTipBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flNextLevel;

  @NonNull
  public final TextView tvTopicTip;

  /**
   * flNextLevel comes before tvTopicTip; both are annotated non-null.
   */
  protected LandscapeLineNextTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flNextLevel, TextView tvTopicTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNextLevel = flNextLevel;
    this.tvTopicTip = tvTopicTip;
  }
}
