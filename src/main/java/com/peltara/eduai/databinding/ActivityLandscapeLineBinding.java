/*
 * Declares typed view handles for the activity_landscape_line layout, plus static entry points
 * that inflate that layout or attach to it. Each inflate overload without a component argument
 * fills in DataBindingUtil's default component and ends in ViewDataBinding.inflateInternal with
 * this layout id. The bind overloads do the same for a view that is already inflated. A concrete
 * subclass produced by the binding library looks up the views and hands them to the protected
 * constructor, which only stores them.
 */
package com.peltara.eduai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltara.eduai.R;
import com.peltara.eduai.widget.apng.WAPngImageView;
import com.peltara.library.uilibs.widget.gradient.IvyGradientLinearLayout;
import com.peltara.library.uilibs.widget.gradient.IvyGradientTextView;
import com.peltara.library.uilibs.widget.recyclerview.UnTouchRecyclerView;
import com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView;

/**
 * Abstract, so that only a generated subclass, which knows where each view sits in the inflated
 * tree, can supply the views. Callers reach it through inflate or bind and then use the public
 * fields instead of findViewById.
 */
public abstract class ActivityLandscapeLineBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so it keeps pointing at a view of the one
   * tree this binding was built for; inflating again gives a new binding with new views.
   */
  @NonNull
  public final FrameLayout flAddTeacher;

  @NonNull
  public final FrameLayout flLevelChooser;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final FrameLayout flPurchase;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseTopic;

  @NonNull
  public final WAPngImageView ivDailyPunch;

  @NonNull
  public final ImageView ivFoldTopicTip;

  @NonNull
  public final ImageView ivFoldTopicTipTemp;

  @NonNull
  public final ImageView ivPurchase;

  @NonNull
  public final ImageView ivSysActivityTip;

  @NonNull
  public final ImageView ivSysTeacherTip;

  @NonNull
  public final IvyGradientLinearLayout ivyAddTeacher;

  @NonNull
  public final IvyGradientTextView ivyAddTeacherBtn;

  @NonNull
  public final IvyGradientLinearLayout ivyLevel;

  @NonNull
  public final IvyGradientLinearLayout ivyTimeout;

  @NonNull
  public final IvyGradientTextView ivyTimeoutBtn;

  @NonNull
  public final IvyCustomFontTextView ivyTimeoutTipContent;

  @NonNull
  public final IvyGradientLinearLayout ivyTopicChooser;

  @NonNull
  public final IvyGradientLinearLayout ivyTopicChooserTemp;

  @NonNull
  public final LinearLayout llPurchase;

  @NonNull
  public final LinearLayout llRightTop;

  @NonNull
  public final LinearLayout llSysActivity;

  @NonNull
  public final RelativeLayout rlAddTeacher;

  @NonNull
  public final RelativeLayout rlTimeout;

  @NonNull
  public final FrameLayout rlTopicChooser;

  @NonNull
  public final FrameLayout rlTopicChooserTemp;

  /**
   * Named root, but it holds a ConstraintLayout with that id inside the layout. It is not the
   * parent ViewGroup that the inflate overloads take under the same parameter name.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final UnTouchRecyclerView rvActivities;

  @NonNull
  public final UnTouchRecyclerView rvBackground;

  @NonNull
  public final RecyclerView rvTopics;

  @NonNull
  public final RecyclerView rvTopicsList;

  @Nullable
  public final ScrollView slTopics;

  @NonNull
  public final IvyCustomFontTextView tvAddTeacherTip;

  @NonNull
  public final IvyCustomFontTextView tvCurrentLevelTittle;

  @NonNull
  public final IvyCustomFontTextView tvCurrentTopicTitle;

  @NonNull
  public final IvyCustomFontTextView tvCurrentTopicTitleTemp;

  @NonNull
  public final IvyCustomFontTextView tvPurchase;

  @NonNull
  public final IvyCustomFontTextView tvTimeoutTip;

  @NonNull
  public final View vTopicBackground;

  /**
   * Stores each view in its field in parameter order. Several neighbours share a type, such as
   * ivFoldTopicTip and ivFoldTopicTipTemp, so a subclass that swaps two of them still compiles;
   * the order of the subclass call must match this list exactly.
   */
  protected ActivityLandscapeLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAddTeacher, FrameLayout flLevelChooser, FrameLayout flMore,
      FrameLayout flPurchase, ImageView ivBack, ImageView ivCloseTopic,
      WAPngImageView ivDailyPunch, ImageView ivFoldTopicTip, ImageView ivFoldTopicTipTemp,
      ImageView ivPurchase, ImageView ivSysActivityTip, ImageView ivSysTeacherTip,
      IvyGradientLinearLayout ivyAddTeacher, IvyGradientTextView ivyAddTeacherBtn,
      IvyGradientLinearLayout ivyLevel, IvyGradientLinearLayout ivyTimeout,
      IvyGradientTextView ivyTimeoutBtn, IvyCustomFontTextView ivyTimeoutTipContent,
      IvyGradientLinearLayout ivyTopicChooser, IvyGradientLinearLayout ivyTopicChooserTemp,
      LinearLayout llPurchase, LinearLayout llRightTop, LinearLayout llSysActivity,
      RelativeLayout rlAddTeacher, RelativeLayout rlTimeout, FrameLayout rlTopicChooser,
      FrameLayout rlTopicChooserTemp, ConstraintLayout root, UnTouchRecyclerView rvActivities,
      UnTouchRecyclerView rvBackground, RecyclerView rvTopics, RecyclerView rvTopicsList,
      ScrollView slTopics, IvyCustomFontTextView tvAddTeacherTip,
      IvyCustomFontTextView tvCurrentLevelTittle, IvyCustomFontTextView tvCurrentTopicTitle,
      IvyCustomFontTextView tvCurrentTopicTitleTemp, IvyCustomFontTextView tvPurchase,
      IvyCustomFontTextView tvTimeoutTip, View vTopicBackground) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields by it.
    // The views are assigned only after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAddTeacher = flAddTeacher;
    this.flLevelChooser = flLevelChooser;
    this.flMore = flMore;
    this.flPurchase = flPurchase;
    this.ivBack = ivBack;
    this.ivCloseTopic = ivCloseTopic;
    this.ivDailyPunch = ivDailyPunch;
    this.ivFoldTopicTip = ivFoldTopicTip;
    this.ivFoldTopicTipTemp = ivFoldTopicTipTemp;
    this.ivPurchase = ivPurchase;
    this.ivSysActivityTip = ivSysActivityTip;
    this.ivSysTeacherTip = ivSysTeacherTip;
    this.ivyAddTeacher = ivyAddTeacher;
    this.ivyAddTeacherBtn = ivyAddTeacherBtn;
    this.ivyLevel = ivyLevel;
    this.ivyTimeout = ivyTimeout;
    this.ivyTimeoutBtn = ivyTimeoutBtn;
    this.ivyTimeoutTipContent = ivyTimeoutTipContent;
    this.ivyTopicChooser = ivyTopicChooser;
    this.ivyTopicChooserTemp = ivyTopicChooserTemp;
    this.llPurchase = llPurchase;
    this.llRightTop = llRightTop;
    this.llSysActivity = llSysActivity;
    this.rlAddTeacher = rlAddTeacher;
    this.rlTimeout = rlTimeout;
    this.rlTopicChooser = rlTopicChooser;
    this.rlTopicChooserTemp = rlTopicChooserTemp;
    this.root = root;
    this.rvActivities = rvActivities;
    this.rvBackground = rvBackground;
    this.rvTopics = rvTopics;
    this.rvTopicsList = rvTopicsList;
    this.slTopics = slTopics;
    this.tvAddTeacherTip = tvAddTeacherTip;
    this.tvCurrentLevelTittle = tvCurrentLevelTittle;
    this.tvCurrentTopicTitle = tvCurrentTopicTitle;
    this.tvCurrentTopicTitleTemp = tvCurrentTopicTitleTemp;
    this.tvPurchase = tvPurchase;
    this.tvTimeoutTip = tvTimeoutTip;
    this.vTopicBackground = vTopicBackground;
  }

  @NonNull
  public static ActivityLandscapeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component held by DataBindingUtil, which is null unless
    // one was set, and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   * The Object type is to preserve API compatiblity.
   *
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent) and pass the DataBindingComponent directly.
   */
  @Deprecated
  @NonNull
  public static ActivityLandscapeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root as a child; with false, root only
    // supplies layout parameters. The cast holds because inflateInternal creates the binding class
    // registered for this layout id.
    return (ActivityLandscapeLineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_landscape_line, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandscapeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view's layout_ attributes are not turned into LayoutParams
    // until the caller adds the view somewhere, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   * The Object type is to preserve API compatiblity.
   *
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent) and pass the DataBindingComponent directly.
   */
  @Deprecated
  @NonNull
  public static ActivityLandscapeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return (ActivityLandscapeLineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_landscape_line, null, false, component);
  }

  public static ActivityLandscapeLineBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_landscape_line, for instance by setContentView,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   * The Object type is to preserve API compatiblity.
   *
   * @deprecated Use DataBindingUtil.bind(View, DataBindingComponent) and pass the
   *     DataBindingComponent directly.
   */
  @Deprecated
  public static ActivityLandscapeLineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id to ViewDataBinding.bind so the binding it builds matches this layout.
    // The view given should be the root of that inflated layout.
    return (ActivityLandscapeLineBinding)bind(component, view, R.layout.activity_landscape_line);
  }
}
