/*
 * Holds the views of the eng_dubbing layout as final fields. These include two nested bindings for
 * included layouts, a ViewStubProxy, a MyPlayerView, an UnTouchRecyclerView, and views named merge
 * such as a progress bar and a percentage text. Static inflate and bind factories work like the
 * other bindings here: overloads without a component forward to their deprecated twins with
 * DataBindingUtil's default component, and these call ViewDataBinding with R.layout.eng_dubbing.
 * The constructor links both nested bindings to this one through setContainedBinding, so this
 * binding acts as their container.
 */
package com.peltara.eduai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.peltara.eduai.R;
import com.peltara.eduai.module.video.MyPlayerView;
import com.peltara.library.uilibs.widget.gradient.IvyGradientLinearLayout;
import com.peltara.library.uilibs.widget.gradient.IvyGradientTextView;
import com.peltara.library.uilibs.widget.gradient.IvyGradientView;
import com.peltara.library.uilibs.widget.progessbar.IvyProgressBar;
import com.peltara.library.uilibs.widget.recyclerview.UnTouchRecyclerView;
import com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView;

public abstract class EngDubbingBinding extends ViewDataBinding {
  /**
   * A binding of an included layout rather than a view; the views inside that include are reached
   * through its own fields.
   */
  @NonNull
  public final EngLayoutFinishBinding EngLayoutFinish;

  @NonNull
  public final EngLayoutNextBinding EngLayoutNext;

  @NonNull
  public final FrameLayout flHighLightTip;

  @NonNull
  public final LinearLayout flLyricScrollTip;

  @NonNull
  public final FrameLayout flTip;

  @NonNull
  public final ImageView ivHighLightMode;

  @NonNull
  public final IvyGradientLinearLayout ivyMyWorkEntrance;

  @NonNull
  public final ImageView mergeButton;

  @NonNull
  public final ImageView mergeImage;

  @NonNull
  public final FrameLayout mergeLayout;

  @NonNull
  public final IvyCustomFontTextView mergePercent;

  @NonNull
  public final IvyProgressBar mergeProgress;

  @NonNull
  public final MyPlayerView playerView;

  @NonNull
  public final UnTouchRecyclerView recyclerView;

  /**
   * Wraps a ViewStub; until the stub is inflated the proxy has no root view or binding to return.
   */
  @NonNull
  public final ViewStubProxy stubOralTip;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final IvyCustomFontTextView tvHighLightGestureTip;

  @NonNull
  public final IvyGradientTextView tvIndexes;

  @NonNull
  public final IvyGradientView vHighLightModeBack;

  @NonNull
  public final View vMask;

  /**
   * Twenty values arrive in alphabetical field order, with the two included bindings first. The
   * caller must keep this order, because same-typed parameters such as the five ImageViews or
   * three FrameLayouts could be swapped without any type error.
   */
  protected EngDubbingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EngLayoutFinishBinding EngLayoutFinish, EngLayoutNextBinding EngLayoutNext,
      FrameLayout flHighLightTip, LinearLayout flLyricScrollTip, FrameLayout flTip,
      ImageView ivHighLightMode, IvyGradientLinearLayout ivyMyWorkEntrance, ImageView mergeButton,
      ImageView mergeImage, FrameLayout mergeLayout, IvyCustomFontTextView mergePercent,
      IvyProgressBar mergeProgress, MyPlayerView playerView, UnTouchRecyclerView recyclerView,
      ViewStubProxy stubOralTip, ImageView titleBarBack,
      IvyCustomFontTextView tvHighLightGestureTip, IvyGradientTextView tvIndexes,
      IvyGradientView vHighLightModeBack, View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EngLayoutFinish = EngLayoutFinish;
    // Registers the included binding with this one as its container right after assigning it, so
    // rebind requests from it are routed through this binding.
    setContainedBinding(this.EngLayoutFinish);
    this.EngLayoutNext = EngLayoutNext;
    // Same container registration for the second included binding.
    setContainedBinding(this.EngLayoutNext);
    this.flHighLightTip = flHighLightTip;
    this.flLyricScrollTip = flLyricScrollTip;
    this.flTip = flTip;
    this.ivHighLightMode = ivHighLightMode;
    this.ivyMyWorkEntrance = ivyMyWorkEntrance;
    this.mergeButton = mergeButton;
    this.mergeImage = mergeImage;
    this.mergeLayout = mergeLayout;
    this.mergePercent = mergePercent;
    this.mergeProgress = mergeProgress;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.stubOralTip = stubOralTip;
    this.titleBarBack = titleBarBack;
    this.tvHighLightGestureTip = tvHighLightGestureTip;
    this.tvIndexes = tvIndexes;
    this.vHighLightModeBack = vHighLightModeBack;
    this.vMask = vMask;
  }

  @NonNull
  public static EngDubbingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EngDubbingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EngDubbingBinding>inflateInternal(inflater, R.layout.eng_dubbing, root, attachToRoot, component);
  }

  @NonNull
  public static EngDubbingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EngDubbingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and has no container layout parameters.
    return ViewDataBinding.<EngDubbingBinding>inflateInternal(inflater, R.layout.eng_dubbing, null, false, component);
  }

  public static EngDubbingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EngDubbingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an eng_dubbing layout, since the binding is looked
    // up by that layout id.
    return (EngDubbingBinding)bind(component, view, R.layout.eng_dubbing);
  }
}
