/*
 * Abstract binding for the book pager layout, holding typed references to its views, including a
 * nested EngLayoutFinishBinding for an included layout. It declares no bindable variables, so it
 * only gives code direct, typed access to views without lookups. The static inflate and bind
 * methods create instances for R.layout.activity_book_pager, and the shorter overloads fill in the
 * default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.peltara.eduai.R;
import com.peltara.eduai.widget.apng.WAPngImageView;
import com.peltara.library.uilibs.widget.gradient.IvyGradientLinearLayout;
import com.peltara.library.uilibs.widget.gradient.IvyGradientTextView;
import com.peltara.library.uilibs.widget.gradient.IvyGradientView;
import com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView;

public abstract class ActivityBookPagerBinding extends ViewDataBinding {
  /**
   * Nested binding for an included layout; the constructor links it to this binding so its rebinds
   * go through the outer one.
   */
  @NonNull
  public final EngLayoutFinishBinding EngLayoutFinish;

  @NonNull
  public final FrameLayout flBookContent;

  @NonNull
  public final FrameLayout flBottomTip;

  @NonNull
  public final FrameLayout flHandTip;

  @NonNull
  public final FrameLayout flHighLightTip;

  @NonNull
  public final FrameLayout flTip;

  @NonNull
  public final ImageView ivAnnounceCover;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBookMode;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHighLightMode;

  @NonNull
  public final IvyGradientTextView ivyIndicator;

  @NonNull
  public final IvyGradientLinearLayout ivyNext;

  @NonNull
  public final LinearLayout llAnnounce;

  /**
   * Typed as FrameLayout, as is llBookCover, so the view passed for it must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout llBookContainer;

  @NonNull
  public final FrameLayout llBookCover;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final IvyCustomFontTextView tvBottomTip;

  @NonNull
  public final IvyCustomFontTextView tvCoverTitle;

  @NonNull
  public final IvyCustomFontTextView tvGestureTip;

  @NonNull
  public final IvyCustomFontTextView tvHighLightGestureTip;

  @NonNull
  public final IvyCustomFontTextView tvLessonTitle;

  @NonNull
  public final IvyGradientView vCoverBottomMask;

  @NonNull
  public final IvyGradientView vHighLightModeBack;

  @NonNull
  public final View vMask;

  @NonNull
  public final IvyGradientView vModeBack;

  @NonNull
  public final WAPngImageView wpGesture;

  /**
   * Receives every view already resolved, including the nested binding, and stores them in final
   * fields; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityBookPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EngLayoutFinishBinding EngLayoutFinish, FrameLayout flBookContent, FrameLayout flBottomTip,
      FrameLayout flHandTip, FrameLayout flHighLightTip, FrameLayout flTip,
      ImageView ivAnnounceCover, ImageView ivBack, ImageView ivBookMode, ImageView ivCover,
      ImageView ivHighLightMode, IvyGradientTextView ivyIndicator, IvyGradientLinearLayout ivyNext,
      LinearLayout llAnnounce, FrameLayout llBookContainer, FrameLayout llBookCover,
      LinearLayout llHeader, RecyclerView rvBook, IvyCustomFontTextView tvBottomTip,
      IvyCustomFontTextView tvCoverTitle, IvyCustomFontTextView tvGestureTip,
      IvyCustomFontTextView tvHighLightGestureTip, IvyCustomFontTextView tvLessonTitle,
      IvyGradientView vCoverBottomMask, IvyGradientView vHighLightModeBack, View vMask,
      IvyGradientView vModeBack, WAPngImageView wpGesture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EngLayoutFinish = EngLayoutFinish;
    // Registers the nested binding as contained in this one, so its rebind requests are handed to
    // this outer binding; it follows the assignment because it uses the stored field.
    setContainedBinding(this.EngLayoutFinish);
    this.flBookContent = flBookContent;
    this.flBottomTip = flBottomTip;
    this.flHandTip = flHandTip;
    this.flHighLightTip = flHighLightTip;
    this.flTip = flTip;
    this.ivAnnounceCover = ivAnnounceCover;
    this.ivBack = ivBack;
    this.ivBookMode = ivBookMode;
    this.ivCover = ivCover;
    this.ivHighLightMode = ivHighLightMode;
    this.ivyIndicator = ivyIndicator;
    this.ivyNext = ivyNext;
    this.llAnnounce = llAnnounce;
    this.llBookContainer = llBookContainer;
    this.llBookCover = llBookCover;
    this.llHeader = llHeader;
    this.rvBook = rvBook;
    this.tvBottomTip = tvBottomTip;
    this.tvCoverTitle = tvCoverTitle;
    this.tvGestureTip = tvGestureTip;
    this.tvHighLightGestureTip = tvHighLightGestureTip;
    this.tvLessonTitle = tvLessonTitle;
    this.vCoverBottomMask = vCoverBottomMask;
    this.vHighLightModeBack = vHighLightModeBack;
    this.vMask = vMask;
    this.vModeBack = vModeBack;
    this.wpGesture = wpGesture;
  }

  @NonNull
  public static ActivityBookPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_book_pager, attaches it to root only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<ActivityBookPagerBinding>inflateInternal(inflater, R.layout.activity_book_pager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBookPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag give a view tree that the caller must add to a parent.
    return ViewDataBinding.<ActivityBookPagerBinding>inflateInternal(inflater, R.layout.activity_book_pager, null, false, component);
  }

  public static ActivityBookPagerBinding bind(@NonNull View view) {
    // Wraps an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_book_pager.
    return (ActivityBookPagerBinding)bind(component, view, R.layout.activity_book_pager);
  }
}
