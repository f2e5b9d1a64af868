/*
 * Gives typed, final references to the views of the fragment_family_home_family layout, along with
 * static factories that either inflate that layout or bind to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. The binding object built there, such as FragmentFamilyHomeFamilyBindingImpl, finds the views
 * and passes them into the protected constructor. Each field is set once in that constructor, so
 * callers can read any of them directly once a factory returns.
 */
package com.peltara.eduai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.peltara.eduai.R;
import com.peltara.library.uilibs.widget.gradient.IvyGradientTextView;
import com.peltara.library.uilibs.widget.indicator.PagerIndicator;
import com.peltara.library.uilibs.widget.scale.RatioLayout;
import com.peltara.library.uilibs.widget.viewpager.AutoScrollPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFamilyHomeFamilyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablFamily;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final FrameLayout flBabyAge;

  @NonNull
  public final ImageView ivFloatImage;

  @NonNull
  public final ImageView ivHeaderPic;

  @NonNull
  public final AutoScrollPager pagerBanner;

  @NonNull
  public final RecyclerView rvFamilyLesson;

  @NonNull
  public final SmartRefreshLayout srlFamily;

  /**
   * Filled from slot 1 of the mapped views in FragmentFamilyHomeFamilyBindingImpl, which finds
   * this view by its layout tag rather than through its id table.
   */
  @NonNull
  public final NestedScrollView svCourseEmpty;

  /**
   * Filled from slot 0 of the mapped views, the slot that holds the layout's root view, so this is
   * the same object as getRoot().
   */
  @NonNull
  public final FrameLayout titleBarRoot;

  @NonNull
  public final TabLayout ttlFamily;

  @NonNull
  public final IvyGradientTextView tvBabyAge;

  @NonNull
  public final IvyGradientTextView tvBabyNick;

  @NonNull
  public final IvyGradientTextView tvFloatText;

  @NonNull
  public final IvyGradientTextView tvFloatView;

  @NonNull
  public final IvyGradientTextView tvHomeLogin;

  @NonNull
  public final ConstraintLayout vFloatTextContainer;

  @NonNull
  public final FrameLayout vFloatView;

  @NonNull
  public final RatioLayout vPagerBanner;

  @NonNull
  public final PagerIndicator vPagerIndicator;

  /**
   * Only subclasses call this, passing views in this exact parameter order. Swapping two arguments
   * of the same type, such as two FrameLayouts or two IvyGradientTextViews, still compiles but
   * points a field at the wrong view.
   */
  protected FragmentFamilyHomeFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablFamily, ConstraintLayout clUserInfo, FrameLayout flBabyAge,
      ImageView ivFloatImage, ImageView ivHeaderPic, AutoScrollPager pagerBanner,
      RecyclerView rvFamilyLesson, SmartRefreshLayout srlFamily, NestedScrollView svCourseEmpty,
      FrameLayout titleBarRoot, TabLayout ttlFamily, IvyGradientTextView tvBabyAge,
      IvyGradientTextView tvBabyNick, IvyGradientTextView tvFloatText,
      IvyGradientTextView tvFloatView, IvyGradientTextView tvHomeLogin,
      ConstraintLayout vFloatTextContainer, FrameLayout vFloatView, RatioLayout vPagerBanner,
      PagerIndicator vPagerIndicator) {
    // ViewDataBinding keeps the root and the binding component, and uses _localFieldCount to size
    // its table of observable-field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablFamily = ablFamily;
    this.clUserInfo = clUserInfo;
    this.flBabyAge = flBabyAge;
    this.ivFloatImage = ivFloatImage;
    this.ivHeaderPic = ivHeaderPic;
    this.pagerBanner = pagerBanner;
    this.rvFamilyLesson = rvFamilyLesson;
    this.srlFamily = srlFamily;
    this.svCourseEmpty = svCourseEmpty;
    this.titleBarRoot = titleBarRoot;
    this.ttlFamily = ttlFamily;
    this.tvBabyAge = tvBabyAge;
    this.tvBabyNick = tvBabyNick;
    this.tvFloatText = tvFloatText;
    this.tvFloatView = tvFloatView;
    this.tvHomeLogin = tvHomeLogin;
    this.vFloatTextContainer = vFloatTextContainer;
    this.vFloatView = vFloatView;
    this.vPagerBanner = vPagerBanner;
    this.vPagerIndicator = vPagerIndicator;
  }

  /**
   * Uses the default component held by DataBindingUtil, which may be null. With attachToRoot true
   * the inflated view is added to root; with false, root only supplies layout params.
   */
  @NonNull
  public static FragmentFamilyHomeFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFamilyHomeFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through data binding and returns the binding object created for it. The
    // type argument only fixes the static return type.
    return ViewDataBinding.<FragmentFamilyHomeFamilyBinding>inflateInternal(inflater, R.layout.fragment_family_home_family, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentFamilyHomeFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFamilyHomeFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the result detached. The caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<FragmentFamilyHomeFamilyBinding>inflateInternal(inflater, R.layout.fragment_family_home_family, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating a new one. The view should be the root of a
   * fragment_family_home_family inflation so its tags can be mapped.
   */
  public static FragmentFamilyHomeFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyHomeFamilyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding made for this layout id is of this type.
    return (FragmentFamilyHomeFamilyBinding)bind(component, view, R.layout.fragment_family_home_family);
  }
}
