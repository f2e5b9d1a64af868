/*
 * Base binding type exposing three views as final fields: a LinearLayout, an ImageView and a
 * TextView, each assigned once in the constructor.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView emptyLayoutImage;

  @NonNull
  public final TextView emptyLayoutText;

  protected LayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout, ImageView emptyLayoutImage, TextView emptyLayoutText) {
    super(_bindingComponent, _root, _localFieldCount);
    // In the subclass, emptyLayout receives the root view itself, not a child.
    this.emptyLayout = emptyLayout;
    this.emptyLayoutImage = emptyLayoutImage;
    this.emptyLayoutText = emptyLayoutText;
  }
}
