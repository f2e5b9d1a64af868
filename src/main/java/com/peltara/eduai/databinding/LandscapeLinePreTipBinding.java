/*
 * Base binding type exposing a FrameLayout, flPreLevel, and a TextView, tvTopicTip, each a final
 * field assigned once in the constructor.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LandscapeLinePreTipBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPreLevel;

  @NonNull
  public final TextView tvTopicTip;

  /**
   * The subclass passes flPreLevel first and tvTopicTip second.
   */
  protected LandscapeLinePreTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPreLevel, TextView tvTopicTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPreLevel = flPreLevel;
    this.tvTopicTip = tvTopicTip;
  }
}
