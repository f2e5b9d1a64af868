/*
 * Declares the typed view fields for the landscape level screen layout and the static ways to get
 * an instance: inflate a fresh view tree from R.layout.activity_landscape_line_level, or bind one
 * that is already inflated. Every inflate and bind overload ends in the ViewDataBinding helpers
 * with that layout id. Subclasses fill the four fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.peltara.eduai.R;
import com.peltara.library.uilibs.widget.recyclerview.UnTouchRecyclerView;
import com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView;

/**
 * Marked abstract so callers get the concrete subclass built for the inflated layout, typed as
 * this class.
 */
public abstract class ActivityLandscapeLineLevelBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so callers may keep references for the
   * life of the binding.
   */
  @NonNull
  public final UnTouchRecyclerView rvBackground;

  @NonNull
  public final RecyclerView rvLevels;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final IvyCustomFontTextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the shown subclasses
   * pass 0.
   */
  protected ActivityLandscapeLineLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UnTouchRecyclerView rvBackground, RecyclerView rvLevels,
      ImageView titleBarBack, IvyCustomFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBackground = rvBackground;
    this.rvLevels = rvLevels;
    this.titleBarBack = titleBarBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityLandscapeLineLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and moves on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLandscapeLineLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is used only for layout parameters and the new tree is not
    // added to it.
    return ViewDataBinding.<ActivityLandscapeLineLevelBinding>inflateInternal(inflater, R.layout.activity_landscape_line_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandscapeLineLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the tree is made with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLandscapeLineLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<ActivityLandscapeLineLevelBinding>inflateInternal(inflater, R.layout.activity_landscape_line_level, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as one an Activity or Fragment made itself.
   */
  public static ActivityLandscapeLineLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLandscapeLineLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id given ties the result to this layout's binding.
    return (ActivityLandscapeLineLevelBinding)bind(component, view, R.layout.activity_landscape_line_level);
  }
}
