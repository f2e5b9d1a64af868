/*
 * Holds thirteen view handles of one layout as public final fields, filled once by a subclass
 * constructor from its mapped slots. Both subclasses shown, ItemLandscapeLineOneTopBindingImpl and
 * ItemLandscapeLineOneTopBindingLargeImpl, pass the views in the same parameter order. Callers can
 * therefore hold either through this type. Unlike ItemLandscapeLineOneBottomBinding, it also
 * carries lineOne next to lineTwo.
 */
package com.peltara.eduai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peltara.library.uilibs.widget.gradient.IvyGradientView;
import com.peltara.library.uilibs.widget.image.IvyRoundedImageView;
import com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView;

public abstract class ItemLandscapeLineOneTopBinding extends ViewDataBinding {
  @NonNull
  public final IvyGradientView circleBackground;

  @NonNull
  public final FrameLayout flOne;

  @NonNull
  public final ImageView ivLockOne;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final ImageView ivTopicDrop;

  @NonNull
  public final ImageView ivUnitFinishMarkerOne;

  @NonNull
  public final ImageView ivUnitListenMarkerOne;

  @NonNull
  public final ImageView ivUnitPunchMarkerOne;

  @NonNull
  public final ImageView ivyCurrentUnitTipOne;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final IvyRoundedImageView rivUnitCoverOne;

  @NonNull
  public final IvyCustomFontTextView tvUnitTitleOne;

  /**
   * Subclasses cast slots in this parameter order: circleBackground from slot 5, lineOne from slot
   * 1 and lineTwo from slot 2. lineOne and lineTwo are both plain Views, so swapping them here
   * would compile but exchange the two fields.
   */
  protected ItemLandscapeLineOneTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IvyGradientView circleBackground, FrameLayout flOne,
      ImageView ivLockOne, ImageView ivTopic, ImageView ivTopicDrop,
      ImageView ivUnitFinishMarkerOne, ImageView ivUnitListenMarkerOne,
      ImageView ivUnitPunchMarkerOne, ImageView ivyCurrentUnitTipOne, View lineOne, View lineTwo,
      IvyRoundedImageView rivUnitCoverOne, IvyCustomFontTextView tvUnitTitleOne) {
    // Both subclasses pass 0 local fields, so nothing is observed for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleBackground = circleBackground;
    this.flOne = flOne;
    this.ivLockOne = ivLockOne;
    this.ivTopic = ivTopic;
    this.ivTopicDrop = ivTopicDrop;
    this.ivUnitFinishMarkerOne = ivUnitFinishMarkerOne;
    this.ivUnitListenMarkerOne = ivUnitListenMarkerOne;
    this.ivUnitPunchMarkerOne = ivUnitPunchMarkerOne;
    this.ivyCurrentUnitTipOne = ivyCurrentUnitTipOne;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.rivUnitCoverOne = rivUnitCoverOne;
    this.tvUnitTitleOne = tvUnitTitleOne;
  }
}
