/*
 * Holds final references to the views of one layout, so callers reach each widget through a field
 * instead of an id lookup. A concrete subclass finds the views and passes them to the protected
 * constructor. The constructor stores them and then registers the included EngLayoutFinish binding
 * as contained by this one. No state beyond these references is kept here; observed fields and
 * rebind logic belong to the base ViewDataBinding and the subclass. The widget types come from the
 * platform, RecyclerView and the shared uilibs gradient and font widgets.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltara.library.uilibs.widget.gradient.IvyGradientLinearLayout;
import com.peltara.library.uilibs.widget.gradient.IvyGradientTextView;
import com.peltara.library.uilibs.widget.gradient.IvyGradientView;
import com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView;

public abstract class ActivityLandscapeSpeakingBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this is the binding of an included layout, not a view. Its widgets
   * are reached through its own fields, and it is linked to this binding in the constructor.
   */
  @NonNull
  public final EngLayoutFinishBinding EngLayoutFinish;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final FrameLayout flFinishState;

  @NonNull
  public final FrameLayout flHighLightTip;

  @NonNull
  public final FrameLayout flRecordScoreTip;

  @NonNull
  public final FrameLayout flSpeakingContent;

  @NonNull
  public final FrameLayout flSpeakingGuide;

  @NonNull
  public final FrameLayout flTip;

  @NonNull
  public final FrameLayout flTipContent;

  @NonNull
  public final ImageView ivAnnounceCover;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCompleteTip;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFinishTipPic;

  @NonNull
  public final ImageView ivHighLightMode;

  @NonNull
  public final ImageView ivSpeakingGuide;

  @NonNull
  public final IvyGradientTextView ivyCoverSpeak;

  @NonNull
  public final IvyGradientTextView ivyCoverWork;

  @NonNull
  public final IvyGradientLinearLayout ivyMyWorkEntrance;

  @NonNull
  public final IvyGradientLinearLayout ivyNext;

  @NonNull
  public final IvyGradientTextView ivySpeakingIndicator;

  @NonNull
  public final IvyGradientTextView ivyStudy;

  @NonNull
  public final LinearLayout llAnnounce;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * Only the RecyclerView reference is kept here; no adapter or layout manager is set in this
   * class, so the screen code must attach them before any rows show.
   */
  @NonNull
  public final RecyclerView rvSpeaking;

  @NonNull
  public final IvyCustomFontTextView tvHighLightGestureTip;

  @NonNull
  public final IvyCustomFontTextView tvLessonTitle;

  @NonNull
  public final IvyGradientView vCoverBottomMask;

  /**
   * Typed as plain View, as vMask is, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View vHighLightMask;

  @NonNull
  public final IvyGradientView vHighLightModeBack;

  @NonNull
  public final View vMask;

  /**
   * Arguments are matched to fields by position, so a subclass must pass them in exactly this
   * order. Adding, removing or reordering a view means changing this list and every subclass call
   * together.
   */
  protected ActivityLandscapeSpeakingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EngLayoutFinishBinding EngLayoutFinish, FrameLayout flCover,
      FrameLayout flFinishState, FrameLayout flHighLightTip, FrameLayout flRecordScoreTip,
      FrameLayout flSpeakingContent, FrameLayout flSpeakingGuide, FrameLayout flTip,
      FrameLayout flTipContent, ImageView ivAnnounceCover, ImageView ivBack,
      ImageView ivCompleteTip, ImageView ivCover, ImageView ivFinishTipPic,
      ImageView ivHighLightMode, ImageView ivSpeakingGuide, IvyGradientTextView ivyCoverSpeak,
      IvyGradientTextView ivyCoverWork, IvyGradientLinearLayout ivyMyWorkEntrance,
      IvyGradientLinearLayout ivyNext, IvyGradientTextView ivySpeakingIndicator,
      IvyGradientTextView ivyStudy, LinearLayout llAnnounce, LinearLayout llBtn,
      LinearLayout llHeader, RecyclerView rvSpeaking, IvyCustomFontTextView tvHighLightGestureTip,
      IvyCustomFontTextView tvLessonTitle, IvyGradientView vCoverBottomMask, View vHighLightMask,
      IvyGradientView vHighLightModeBack, View vMask) {
    // _localFieldCount sets the size of the base class's table of watched observable fields; a
    // subclass with nothing observable passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.EngLayoutFinish = EngLayoutFinish;
    // Marks the included binding as contained by this one, so its rebind requests are routed here
    // instead of being scheduled on their own. This call reads the field, so it must come after
    // the assignment above.
    setContainedBinding(this.EngLayoutFinish);
    this.flCover = flCover;
    this.flFinishState = flFinishState;
    this.flHighLightTip = flHighLightTip;
    this.flRecordScoreTip = flRecordScoreTip;
    this.flSpeakingContent = flSpeakingContent;
    this.flSpeakingGuide = flSpeakingGuide;
    this.flTip = flTip;
    this.flTipContent = flTipContent;
    this.ivAnnounceCover = ivAnnounceCover;
    this.ivBack = ivBack;
    this.ivCompleteTip = ivCompleteTip;
    this.ivCover = ivCover;
    this.ivFinishTipPic = ivFinishTipPic;
    this.ivHighLightMode = ivHighLightMode;
    this.ivSpeakingGuide = ivSpeakingGuide;
    this.ivyCoverSpeak = ivyCoverSpeak;
    this.ivyCoverWork = ivyCoverWork;
    this.ivyMyWorkEntrance = ivyMyWorkEntrance;
    this.ivyNext = ivyNext;
    this.ivySpeakingIndicator = ivySpeakingIndicator;
    this.ivyStudy = ivyStudy;
    this.llAnnounce = llAnnounce;
    this.llBtn = llBtn;
    this.llHeader = llHeader;
    this.rvSpeaking = rvSpeaking;
    this.tvHighLightGestureTip = tvHighLightGestureTip;
    this.tvLessonTitle = tvLessonTitle;
    this.vCoverBottomMask = vCoverBottomMask;
    this.vHighLightMask = vHighLightMask;
    this.vHighLightModeBack = vHighLightModeBack;
    this.vMask = vMask;
  }
}
