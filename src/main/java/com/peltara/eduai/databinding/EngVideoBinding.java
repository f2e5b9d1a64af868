/*
 * Holds final references to a layout's bound views: a MyPlayerView, an ImageView, text views and
 * two containers, plus the EngLayoutNextBinding of an included layout. The constructor stores each
 * reference and registers the included binding as contained by this one before it sets the
 * remaining fields.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peltara.eduai.module.video.MyPlayerView;
import com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView;

public abstract class EngVideoBinding extends ViewDataBinding {
  @NonNull
  public final EngLayoutNextBinding EngLayoutNext;

  @NonNull
  public final FrameLayout flProgressTip;

  @NonNull
  public final LinearLayout llAnnounce;

  @NonNull
  public final MyPlayerView playerView;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView tvCurTimeTp;

  @NonNull
  public final IvyCustomFontTextView tvLessonTitle;

  @NonNull
  public final TextView tvWholeDurationTip;

  protected EngVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EngLayoutNextBinding EngLayoutNext, FrameLayout flProgressTip, LinearLayout llAnnounce,
      MyPlayerView playerView, ImageView titleBarBack, TextView tvCurTimeTp,
      IvyCustomFontTextView tvLessonTitle, TextView tvWholeDurationTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EngLayoutNext = EngLayoutNext;
    // Sets this binding as the included one's container, so the included binding passes its own
    // rebind requests up to this one.
    setContainedBinding(this.EngLayoutNext);
    this.flProgressTip = flProgressTip;
    this.llAnnounce = llAnnounce;
    this.playerView = playerView;
    this.titleBarBack = titleBarBack;
    this.tvCurTimeTp = tvCurTimeTp;
    this.tvLessonTitle = tvLessonTitle;
    this.tvWholeDurationTip = tvWholeDurationTip;
  }
}
