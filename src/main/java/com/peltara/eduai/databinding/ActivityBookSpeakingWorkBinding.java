/*
 * Exposes 31 views of a layout as public final fields, giving typed access without findViewById. A
 * subclass locates each view and passes all of them to the protected constructor, which sets up
 * the base class first and then stores each view. Nothing here binds data or watches for changes.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.peltara.library.uilibs.widget.gradient.IvyGradientLinearLayout;
import com.peltara.library.uilibs.widget.gradient.IvyGradientView;
import com.peltara.library.uilibs.widget.image.IvyRoundedImageView;
import com.peltara.library.uilibs.widget.recyclerview.UnTouchRecyclerView;
import com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView;

/**
 * Being abstract, this class leaves to a subclass how the views are found and what the base
 * class's pending-binding hooks do.
 */
public abstract class ActivityBookSpeakingWorkBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvShareUserPic;

  @NonNull
  public final FrameLayout flCenterContent;

  @NonNull
  public final FrameLayout flShareContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final IvyRoundedImageView ivContentPic;

  @NonNull
  public final ImageView ivController;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrPic;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final IvyRoundedImageView ivUserPic;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWorkBack;

  @NonNull
  public final IvyGradientLinearLayout ivyContent;

  @NonNull
  public final ImageView ivyContentCover;

  @NonNull
  public final LinearLayout llQrContent;

  @NonNull
  public final LinearLayout llShareContent;

  @NonNull
  public final LinearLayout llShareStar;

  @NonNull
  public final UnTouchRecyclerView recyclerBackground;

  @NonNull
  public final IvyRoundedImageView rivShare;

  @NonNull
  public final IvyRoundedImageView rivShareUserPic;

  @NonNull
  public final IvyCustomFontTextView tvContent;

  @NonNull
  public final IvyCustomFontTextView tvQr;

  @NonNull
  public final IvyCustomFontTextView tvShareContent;

  @NonNull
  public final IvyCustomFontTextView tvShareUserName;

  @NonNull
  public final IvyCustomFontTextView tvUpdateTime;

  @NonNull
  public final IvyCustomFontTextView tvUserName;

  @NonNull
  public final IvyGradientView vContentMask;

  @NonNull
  public final IvyGradientView vMask;

  /**
   * Parameters are positional and many share a type (11 plain ImageViews, 6
   * IvyCustomFontTextViews, 4 IvyRoundedImageViews), so swapping two of the same type still
   * compiles but wires the wrong view to a field.
   */
  protected ActivityBookSpeakingWorkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvShareUserPic, FrameLayout flCenterContent,
      FrameLayout flShareContent, ImageView ivBack, ImageView ivCircle,
      IvyRoundedImageView ivContentPic, ImageView ivController, ImageView ivLogo,
      ImageView ivQrPic, ImageView ivStar1, ImageView ivStar2, ImageView ivStar3,
      IvyRoundedImageView ivUserPic, ImageView ivWechat, ImageView ivWorkBack,
      IvyGradientLinearLayout ivyContent, ImageView ivyContentCover, LinearLayout llQrContent,
      LinearLayout llShareContent, LinearLayout llShareStar,
      UnTouchRecyclerView recyclerBackground, IvyRoundedImageView rivShare,
      IvyRoundedImageView rivShareUserPic, IvyCustomFontTextView tvContent,
      IvyCustomFontTextView tvQr, IvyCustomFontTextView tvShareContent,
      IvyCustomFontTextView tvShareUserName, IvyCustomFontTextView tvUpdateTime,
      IvyCustomFontTextView tvUserName, IvyGradientView vContentMask, IvyGradientView vMask) {
    // _localFieldCount tells the base class how many observable slots to reserve; Java requires
    // this call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once here, so adding a view means adding a field, a
    // parameter and an assignment together.
    this.cvShareUserPic = cvShareUserPic;
    this.flCenterContent = flCenterContent;
    this.flShareContent = flShareContent;
    this.ivBack = ivBack;
    this.ivCircle = ivCircle;
    this.ivContentPic = ivContentPic;
    this.ivController = ivController;
    this.ivLogo = ivLogo;
    this.ivQrPic = ivQrPic;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivUserPic = ivUserPic;
    this.ivWechat = ivWechat;
    this.ivWorkBack = ivWorkBack;
    this.ivyContent = ivyContent;
    this.ivyContentCover = ivyContentCover;
    this.llQrContent = llQrContent;
    this.llShareContent = llShareContent;
    this.llShareStar = llShareStar;
    this.recyclerBackground = recyclerBackground;
    this.rivShare = rivShare;
    this.rivShareUserPic = rivShareUserPic;
    this.tvContent = tvContent;
    this.tvQr = tvQr;
    this.tvShareContent = tvShareContent;
    this.tvShareUserName = tvShareUserName;
    this.tvUpdateTime = tvUpdateTime;
    this.tvUserName = tvUserName;
    this.vContentMask = vContentMask;
    this.vMask = vMask;
  }
}
