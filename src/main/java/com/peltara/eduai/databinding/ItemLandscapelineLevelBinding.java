/*
 * Gives typed access to the views of layout item_landscapeline_level: a container frame, a card, a
 * picture, a title and gradient subtitle, a gradient back mask and a current-level marker image.
 * Static inflate methods create the binding from the layout through
 * ViewDataBinding.inflateInternal, and bind methods wrap an already inflated view tree. Each
 * overload without a component argument uses the default component and forwards to the
 * Object-typed deprecated form. A subclass constructor supplies every view to the protected
 * constructor.
 */
package com.peltara.eduai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltara.eduai.R;
import com.peltara.library.uilibs.widget.gradient.IvyGradientFrameLayout;
import com.peltara.library.uilibs.widget.gradient.IvyGradientTextView;
import com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView;

/**
 * Holds the view references only; subclasses locate the views and supply them in constructor
 * order.
 */
public abstract class ItemLandscapelineLevelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final IvyGradientTextView ivyLevelSubTitle;

  @NonNull
  public final IvyCustomFontTextView tvLevelTitle;

  @NonNull
  public final IvyGradientFrameLayout vBackMask;

  @NonNull
  public final ImageView vCurrentLevelMarker;

  @NonNull
  public final CardView vItem;

  /**
   * The parameter order is alphabetical by field, not slot order: the subclass passes bindings[1],
   * [4], [6], [5], [2], [7], [3]. Any reorder must change both sides together.
   */
  protected ItemLandscapelineLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, ImageView ivPic,
      IvyGradientTextView ivyLevelSubTitle, IvyCustomFontTextView tvLevelTitle,
      IvyGradientFrameLayout vBackMask, ImageView vCurrentLevelMarker, CardView vItem) {
    // _localFieldCount sets how many observable fields the superclass tracks; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivPic = ivPic;
    this.ivyLevelSubTitle = ivyLevelSubTitle;
    this.tvLevelTitle = tvLevelTitle;
    this.vBackMask = vBackMask;
    this.vCurrentLevelMarker = vCurrentLevelMarker;
    this.vItem = vItem;
  }

  @NonNull
  public static ItemLandscapelineLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated root is added to root
    // or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_landscapeline_level, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemLandscapelineLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_landscapeline_level and returns its binding typed to this class.
    return ViewDataBinding.<ItemLandscapelineLevelBinding>inflateInternal(inflater, R.layout.item_landscapeline_level, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLandscapelineLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_landscapeline_level, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemLandscapelineLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false give an unattached root with no container layout parameters.
    return ViewDataBinding.<ItemLandscapelineLevelBinding>inflateInternal(inflater, R.layout.item_landscapeline_level, null, false, component);
  }

  /**
   * Wraps a view expected to be the root inflated from item_landscapeline_level.
   */
  public static ItemLandscapelineLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemLandscapelineLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view and this layout id, then casts it.
    return (ItemLandscapelineLevelBinding)bind(component, view, R.layout.item_landscapeline_level);
  }
}
