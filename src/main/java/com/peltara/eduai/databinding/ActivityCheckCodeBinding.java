/*
 * Declares public fields for the check code screen's views, plus static factories that inflate the
 * activity_check_code layout or bind an existing view of it. Concrete subclasses fill the fields
 * from the mapped view hierarchy.
 */
package com.peltara.eduai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltara.eduai.R;
import com.peltara.library.uilibs.widget.countdown.simple.CountDownView;
import com.peltara.library.uilibs.widget.editText.IvyFontEditText;
import com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView;

public abstract class ActivityCheckCodeBinding extends ViewDataBinding {
  @NonNull
  public final CountDownView btnSendAgain;

  @NonNull
  public final IvyFontEditText etCode0;

  @NonNull
  public final IvyFontEditText etCode1;

  @NonNull
  public final IvyFontEditText etCode2;

  @NonNull
  public final IvyFontEditText etCode3;

  @NonNull
  public final IvyCustomFontTextView tvContentTitle;

  @NonNull
  public final IvyCustomFontTextView tvDesc;

  /**
   * Nullable because one layout variant has no notice view and its binding passes null here, so
   * check it before use.
   */
  @Nullable
  public final IvyCustomFontTextView tvNotice;

  /**
   * Called only by subclasses once the hierarchy is mapped; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ActivityCheckCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountDownView btnSendAgain, IvyFontEditText etCode0, IvyFontEditText etCode1,
      IvyFontEditText etCode2, IvyFontEditText etCode3, IvyCustomFontTextView tvContentTitle,
      IvyCustomFontTextView tvDesc, IvyCustomFontTextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendAgain = btnSendAgain;
    this.etCode0 = etCode0;
    this.etCode1 = etCode1;
    this.etCode2 = etCode2;
    this.etCode3 = etCode3;
    this.tvContentTitle = tvContentTitle;
    this.tvDesc = tvDesc;
    this.tvNotice = tvNotice;
  }

  @NonNull
  public static ActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding subclass for the inflated
    // variant; when attachToRoot is true the view is added to root.
    return ViewDataBinding.<ActivityCheckCodeBinding>inflateInternal(inflater, R.layout.activity_check_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is left detached for the caller to add.
    return ViewDataBinding.<ActivityCheckCodeBinding>inflateInternal(inflater, R.layout.activity_check_code, null, false, component);
  }

  public static ActivityCheckCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_check_code layout, and the returned
    // binding is cast to this type.
    return (ActivityCheckCodeBinding)bind(component, view, R.layout.activity_check_code);
  }
}
