/*
 * Gives typed, final references to the 28 views of the item_landscape_line_two_left layout, so
 * callers can reach them without looking each one up by id. The static inflate methods build a new
 * view tree from that layout resource and return its binding, while bind attaches a binding to a
 * tree that already exists. The object returned is a concrete subclass, which fills every field
 * from the view tree. Most views come in matching pairs suffixed One and Two, alongside one
 * container, two guidelines and three line views.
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
 * Abstract, so a subclass decides how the views are found; the fields are set once in the
 * constructor and never reassigned, so a binding keeps pointing at the tree it was created for.
 */
public abstract class ItemLandscapeLineTwoLeftBinding extends ViewDataBinding {
  /**
   * The One and Two fields below mirror each other: each view kind in the first set has a
   * counterpart of the same type in the second.
   */
  @NonNull
  public final IvyGradientView circleBackgroundOne;

  @NonNull
  public final IvyGradientView circleBackgroundTwo;

  /**
   * Root of the layout; the subclasses fill it from slot 0 of their mapped view array.
   */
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

  /**
   * Declared as plain View. The constructor takes these in the order lineOne, lineThree, lineTwo,
   * so match positions rather than names when changing the parameter list.
   */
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
   * Parameters are sorted by field name, and a subclass must pass every view in exactly that
   * order. Many of them share the type ImageView, so a swap would still compile but point fields
   * at the wrong views.
   */
  protected ItemLandscapeLineTwoLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IvyGradientView circleBackgroundOne, IvyGradientView circleBackgroundTwo,
      ConstraintLayout container, FrameLayout flOne, FrameLayout flTwo, Guideline guideHFirst,
      Guideline guideHSecond, ImageView ivLockOne, ImageView ivLockTwo, ImageView ivTopicDropOne,
      ImageView ivTopicDropTwo, ImageView ivTopicOne, ImageView ivTopicTwo,
      ImageView ivUnitFinishMarkerOne, ImageView ivUnitFinishMarkerTwo,
      ImageView ivUnitListenMarkerOne, ImageView ivUnitListenMarkerTwo,
      ImageView ivUnitPunchMarkerOne, ImageView ivUnitPunchMarkerTwo, ImageView ivyCurrentUnitTipOne,
      ImageView ivyCurrentUnitTipTwo, View lineOne, View lineThree, View lineTwo,
      IvyRoundedImageView rivUnitCoverOne, IvyRoundedImageView rivUnitCoverTwo,
      IvyCustomFontTextView tvUnitTitleOne, IvyCustomFontTextView tvUnitTitleTwo) {
    // _localFieldCount tells the base class how many observable fields to track; both subclasses
    // pass 0.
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
   * Supplies the default component from DataBindingUtil and defers to the four-argument form; with
   * attachToRoot true the new tree is added under root.
   */
  @NonNull
  public static ItemLandscapeLineTwoLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemLandscapeLineTwoLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only casts the result, so this returns whichever binding object the
    // library creates for this layout id.
    return ViewDataBinding.<ItemLandscapeLineTwoLeftBinding>inflateInternal(inflater, R.layout.item_landscape_line_two_left, root, attachToRoot, component);
  }

  /**
   * Form with no parent: it defers to the two-argument overload, which inflates the tree detached.
   */
  @NonNull
  public static ItemLandscapeLineTwoLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemLandscapeLineTwoLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and the
    // caller must add it to a container itself.
    return ViewDataBinding.<ItemLandscapeLineTwoLeftBinding>inflateInternal(inflater, R.layout.item_landscape_line_two_left, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static ItemLandscapeLineTwoLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLandscapeLineTwoLeftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds or creates the binding for view by layout id; the cast assumes the
    // result belongs to this layout's binding type.
    return (ItemLandscapeLineTwoLeftBinding)bind(component, view, R.layout.item_landscape_line_two_left);
  }
}
