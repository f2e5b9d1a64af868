/*
 * Holds final references to twelve views of one layout, among them a refresh layout, an
 * auto-scrolling pager, a RecyclerView and two RatioLayouts from the shared uilibs widgets. A
 * concrete subclass finds the views and passes them to the protected constructor, which stores
 * each one as given; no other state is kept here.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peltara.library.uilibs.widget.gradient.IvyGradientTextView;
import com.peltara.library.uilibs.widget.recyclerview.UnTouchRecyclerView;
import com.peltara.library.uilibs.widget.refresh.ivy.PeltaRaRefreshLayout;
import com.peltara.library.uilibs.widget.scale.RatioLayout;
import com.peltara.library.uilibs.widget.viewpager.AutoScrollPager;

public abstract class ActivityMinePadMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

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
   * Arguments are matched to fields by position, in this alphabetical order.
   * ActivityMinePadMineBindingImpl and ActivityMinePadMineBindingLargeImpl both pass views in this
   * order, so a new view means editing this list and both calls.
   */
  protected ActivityMinePadMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivEditName, ImageView ivHeaderPic, ImageView ivVipLabel,
      PeltaRaRefreshLayout ivyRefreshLayout, AutoScrollPager pagerBanner,
      UnTouchRecyclerView rvItemService, IvyGradientTextView tvBabyName,
      IvyGradientTextView tvMineStudyWeek, IvyGradientTextView tvParentName,
      RatioLayout vMineBanner, RatioLayout vMineStudyWeek) {
    // _localFieldCount sets the size of the base class's table of observed fields; both subclasses
    // pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivEditName = ivEditName;
    this.ivHeaderPic = ivHeaderPic;
    this.ivVipLabel = ivVipLabel;
    this.ivyRefreshLayout = ivyRefreshLayout;
    this.pagerBanner = pagerBanner;
    this.rvItemService = rvItemService;
    this.tvBabyName = tvBabyName;
    this.tvMineStudyWeek = tvMineStudyWeek;
    this.tvParentName = tvParentName;
    this.vMineBanner = vMineBanner;
    this.vMineStudyWeek = vMineStudyWeek;
  }
}
