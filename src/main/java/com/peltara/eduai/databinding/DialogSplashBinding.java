/*
 * Holds typed, non-null references to a countdown skip view and three image views from one dialog
 * layout. Subclasses fill these fields once, through the constructor, and callers read them
 * afterwards.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peltara.library.uilibs.widget.countdown.skip.SkipCountDownView;

public abstract class DialogSplashBinding extends ViewDataBinding {
  @NonNull
  public final SkipCountDownView btnSkip;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivCustomLogo;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The four views go into final fields; the remaining arguments go to ViewDataBinding unchanged.
   */
  protected DialogSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkipCountDownView btnSkip, ImageView ivAd, ImageView ivCustomLogo, ImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.ivAd = ivAd;
    this.ivCustomLogo = ivCustomLogo;
    this.ivLogo = ivLogo;
  }
}
