package com.peltara.eduai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltara.eduai.R;
import com.peltara.library.uilibs.widget.titlebar.IvyTitleBar;

/**
 * Binding for R.layout.activity_image_picker. It exposes the grid and the title bar, the only
 * views with ids.
 */
public abstract class ActivityImagePickerBinding extends ViewDataBinding {
  @NonNull
  public final GridView gvImages;

  @NonNull
  public final IvyTitleBar titleBar;

  /**
   * Views are assigned in the order passed, so subclasses must hand over gvImages before titleBar.
   */
  protected ActivityImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView gvImages, IvyTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvImages = gvImages;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload. The result is the same as the deprecated form called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   * The Object type is to preserve API compatiblity.
   *
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent) and pass the DataBindingComponent directly.
   */
  @Deprecated
  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // If attachToRoot is true, the tree is added to root and root must not be null. If it is
    // false, root only shapes the layout params.
    return (ActivityImagePickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so match_parent and similar sizes on the root take effect only
    // once it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   * The Object type is to preserve API compatiblity.
   *
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent) and pass the DataBindingComponent directly.
   */
  @Deprecated
  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the caller must add getRoot() to a container itself.
    return (ActivityImagePickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_picker, null, false, component);
  }

  /**
   * The view must be the root of activity_image_picker, already inflated.
   */
  public static ActivityImagePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   * The Object type is to preserve API compatiblity.
   *
   * @deprecated Use DataBindingUtil.bind(View, DataBindingComponent) and pass the
   *     DataBindingComponent directly.
   */
  @Deprecated
  public static ActivityImagePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class; the cast assumes it is a subclass of this type.
    return (ActivityImagePickerBinding)bind(component, view, R.layout.activity_image_picker);
  }
}
