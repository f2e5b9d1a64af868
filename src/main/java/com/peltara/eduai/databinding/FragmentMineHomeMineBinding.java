/*
 * Exposes twelve views of the fragment_mine_home_mine layout as final fields, along with static
 * factories that inflate that layout or bind to an existing view. Each factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The concrete
 * binding, FragmentMineHomeMineBindingImpl or FragmentMineHomeMineBindingLargeImpl, maps the tree
 * and passes the views into the protected constructor. The layout's root view is not among these
 * fields.
 */
package com.peltara.eduai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltara.eduai.R;
import com.peltara.library.uilibs.widget.gradient.IvyGradientTextView;
import com.peltara.library.uilibs.widget.recyclerview.UnTouchRecyclerView;
import com.peltara.library.uilibs.widget.refresh.ivy.PeltaRaRefreshLayout;
import com.peltara.library.uilibs.widget.scale.RatioLayout;
import com.peltara.library.uilibs.widget.scrollview.IvyNestedScrollView;
import com.peltara.library.uilibs.widget.viewpager.AutoScrollPager;

public abstract class FragmentMineHomeMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEditName;

  @NonNull
  public final ImageView ivHeaderPic;

  @NonNull
  public final ImageView ivVipLabel;

  @NonNull
  public final PeltaRaRefreshLayout ivyRefreshLayout;

  @NonNull
  public final AutoScrollPager pagerBanner;

  @NonNull
  public final UnTouchRecyclerView rvItemService;

  @NonNull
  public final IvyNestedScrollView scrollView;

  @NonNull
  public final IvyGradientTextView tvBabyName;

  @NonNull
  public final IvyGradientTextView tvMineStudyWeek;

  @NonNull
  public final IvyGradientTextView tvParentName;

  @NonNull
  public final RatioLayout vMineBanner;

  @NonNull
  public final RatioLayout vMineStudyWeek;

  /**
   * Callers must pass views in this order. Three ImageViews, three IvyGradientTextViews and two
   * RatioLayouts share types, so a swap among them goes unnoticed at compile time.
   */
  protected FragmentMineHomeMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEditName, ImageView ivHeaderPic, ImageView ivVipLabel,
      PeltaRaRefreshLayout ivyRefreshLayout, AutoScrollPager pagerBanner,
      UnTouchRecyclerView rvItemService, IvyNestedScrollView scrollView,
      IvyGradientTextView tvBabyName, IvyGradientTextView tvMineStudyWeek,
      IvyGradientTextView tvParentName, RatioLayout vMineBanner, RatioLayout vMineStudyWeek) {
    // The local field count sizes the base class's listener table. Both shown subclasses pass
    // zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEditName = ivEditName;
    this.ivHeaderPic = ivHeaderPic;
    this.ivVipLabel = ivVipLabel;
    this.ivyRefreshLayout = ivyRefreshLayout;
    this.pagerBanner = pagerBanner;
    this.rvItemService = rvItemService;
    this.scrollView = scrollView;
    this.tvBabyName = tvBabyName;
    this.tvMineStudyWeek = tvMineStudyWeek;
    this.tvParentName = tvParentName;
    this.vMineBanner = vMineBanner;
    this.vMineStudyWeek = vMineStudyWeek;
  }

  /**
   * Falls through to the component overload with the default component, which may be null.
   * attachToRoot decides whether the new view is added to root or root only lends layout params.
   */
  @NonNull
  public static FragmentMineHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through data binding and returns whichever binding object is created for the
    // layout.
    return ViewDataBinding.<FragmentMineHomeMineBinding>inflateInternal(inflater, R.layout.fragment_mine_home_mine, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so no container layout params are applied.
   */
  @NonNull
  public static FragmentMineHomeMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached. The caller adds getRoot() to a parent.
    return ViewDataBinding.<FragmentMineHomeMineBinding>inflateInternal(inflater, R.layout.fragment_mine_home_mine, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating again.
   */
  public static FragmentMineHomeMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineHomeMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding made for this layout id extends this class.
    return (FragmentMineHomeMineBinding)bind(component, view, R.layout.fragment_mine_home_mine);
  }
}
