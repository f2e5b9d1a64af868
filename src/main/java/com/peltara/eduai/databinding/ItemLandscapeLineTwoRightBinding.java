/*
 * Gives typed access to the views of layout item_landscape_line_two_right. The layout has two
 * matching groups of views, suffixed One and Two, plus three line views, two guidelines and the
 * ConstraintLayout container. The static inflate methods build a binding through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view tree that is already inflated.
 * Each overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to its Object-typed deprecated counterpart. Both routes end in a subclass constructor
 * that passes every view to the protected constructor here.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltara.eduai.R;
import com.peltara.library.uilibs.widget.gradient.IvyGradientView;
import com.peltara.library.uilibs.widget.image.IvyRoundedImageView;
import com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView;

/**
 * Abstract because the concrete subclasses find the views; this class only holds the references
 * and the static entry points.
 */
public abstract class ItemLandscapeLineTwoRightBinding extends ViewDataBinding {
  @NonNull
  public final IvyGradientView circleBackgroundOne;

  @NonNull
  public final IvyGradientView circleBackgroundTwo;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flOne;

  @NonNull
  public final FrameLayout flTwo;

  @NonNull
  public final Guideline guideHFirst;

  @NonNull
  public final Guideline guideHSecond;

  @NonNull
  public final ImageView ivLockOne;

  @NonNull
  public final ImageView ivLockTwo;

  @NonNull
  public final ImageView ivTopicDropOne;

  @NonNull
  public final ImageView ivTopicDropTwo;

  @NonNull
  public final ImageView ivTopicOne;

  @NonNull
  public final ImageView ivTopicTwo;

  @NonNull
  public final ImageView ivUnitFinishMarkerOne;

  @NonNull
  public final ImageView ivUnitFinishMarkerTwo;

  @NonNull
  public final ImageView ivUnitListenMarkerOne;

  @NonNull
  public final ImageView ivUnitListenMarkerTwo;

  @NonNull
  public final ImageView ivUnitPunchMarkerOne;

  @NonNull
  public final ImageView ivUnitPunchMarkerTwo;

  @NonNull
  public final ImageView ivyCurrentUnitTipOne;

  @NonNull
  public final ImageView ivyCurrentUnitTipTwo;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineThree;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final IvyRoundedImageView rivUnitCoverOne;

  @NonNull
  public final IvyRoundedImageView rivUnitCoverTwo;

  @NonNull
  public final IvyCustomFontTextView tvUnitTitleOne;

  @NonNull
  public final IvyCustomFontTextView tvUnitTitleTwo;

  /**
   * Subclass constructors must pass the views in exactly this parameter order, which is not layout
   * order: for example lineThree comes before lineTwo. Swapping two arguments of the same type
   * still compiles but assigns the wrong view.
   */
  protected ItemLandscapeLineTwoRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IvyGradientView circleBackgroundOne, IvyGradientView circleBackgroundTwo,
      ConstraintLayout container, FrameLayout flOne, FrameLayout flTwo, Guideline guideHFirst,
      Guideline guideHSecond, ImageView ivLockOne, ImageView ivLockTwo, ImageView ivTopicDropOne,
      ImageView ivTopicDropTwo, ImageView ivTopicOne, ImageView ivTopicTwo,
      ImageView ivUnitFinishMarkerOne, ImageView ivUnitFinishMarkerTwo,
      ImageView ivUnitListenMarkerOne, ImageView ivUnitListenMarkerTwo,
      ImageView ivUnitPunchMarkerOne, ImageView ivUnitPunchMarkerTwo,
      ImageView ivyCurrentUnitTipOne, ImageView ivyCurrentUnitTipTwo, View lineOne, View lineThree,
      View lineTwo, IvyRoundedImageView rivUnitCoverOne, IvyRoundedImageView rivUnitCoverTwo,
      IvyCustomFontTextView tvUnitTitleOne, IvyCustomFontTextView tvUnitTitleTwo) {
    // _localFieldCount tells the superclass how many observable fields to track; the subclasses
    // shown pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleBackgroundOne = circleBackgroundOne;
    this.circleBackgroundTwo = circleBackgroundTwo;
    this.container = container;
    this.flOne = flOne;
    this.flTwo = flTwo;
    this.guideHFirst = guideHFirst;
    this.guideHSecond = guideHSecond;
    this.ivLockOne = ivLockOne;
    this.ivLockTwo = ivLockTwo;
    this.ivTopicDropOne = ivTopicDropOne;
    this.ivTopicDropTwo = ivTopicDropTwo;
    this.ivTopicOne = ivTopicOne;
    this.ivTopicTwo = ivTopicTwo;
    this.ivUnitFinishMarkerOne = ivUnitFinishMarkerOne;
    this.ivUnitFinishMarkerTwo = ivUnitFinishMarkerTwo;
    this.ivUnitListenMarkerOne = ivUnitListenMarkerOne;
    this.ivUnitListenMarkerTwo = ivUnitListenMarkerTwo;
    this.ivUnitPunchMarkerOne = ivUnitPunchMarkerOne;
    this.ivUnitPunchMarkerTwo = ivUnitPunchMarkerTwo;
    this.ivyCurrentUnitTipOne = ivyCurrentUnitTipOne;
    this.ivyCurrentUnitTipTwo = ivyCurrentUnitTipTwo;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.rivUnitCoverOne = rivUnitCoverOne;
    this.rivUnitCoverTwo = rivUnitCoverTwo;
    this.tvUnitTitleOne = tvUnitTitleOne;
    this.tvUnitTitleTwo = tvUnitTitleTwo;
  }

  /**
   * Uses the default component. When attachToRoot is true the inflated root is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemLandscapeLineTwoRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_landscape_line_two_right, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemLandscapeLineTwoRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return the binding already typed to this
    // class for this layout id.
    return ViewDataBinding.<ItemLandscapeLineTwoRightBinding>inflateInternal(inflater, R.layout.item_landscape_line_two_right, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root carries no container layout parameters until it
   * is added to one.
   */
  @NonNull
  public static ItemLandscapeLineTwoRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_landscape_line_two_right, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemLandscapeLineTwoRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here matches the no-parent overload above.
    return ViewDataBinding.<ItemLandscapeLineTwoRightBinding>inflateInternal(inflater, R.layout.item_landscape_line_two_right, null, false, component);
  }

  /**
   * Wraps an existing view tree, which is expected to be the root inflated from
   * item_landscape_line_two_right.
   */
  public static ItemLandscapeLineTwoRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemLandscapeLineTwoRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass helper resolves the binding for this view and layout id; the cast narrows the
    // result to this type.
    return (ItemLandscapeLineTwoRightBinding)bind(component, view, R.layout.item_landscape_line_two_right);
  }
}
