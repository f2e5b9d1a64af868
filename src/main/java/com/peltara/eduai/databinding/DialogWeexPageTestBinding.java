/*
 * Exposes ten views of the dialog_weex_page_test layout as final fields: three ClearEditText
 * inputs, two IvyButton buttons, a RadioGroup with two RadioButtons, and two IvyCustomFontTextView
 * text views. Static inflate and bind factories create the binding or attach it to an existing
 * view. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component, which then calls ViewDataBinding.inflateInternal or bind
 * with R.layout.dialog_weex_page_test. Fields are set once in the protected constructor, which
 * DialogWeexPageTestBindingImpl calls with views taken from its mapped bindings array.
 */
package com.peltara.eduai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltara.eduai.R;
import com.peltara.library.uilibs.widget.button.IvyButton;
import com.peltara.library.uilibs.widget.editText.ClearEditText;
import com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView;

public abstract class DialogWeexPageTestBinding extends ViewDataBinding {
  @NonNull
  public final IvyButton ivyAddParam;

  @NonNull
  public final IvyButton ivyJumpBtn;

  @NonNull
  public final RadioButton rbLandscapeBtn;

  @NonNull
  public final RadioButton rbPortraitBtn;

  @NonNull
  public final RadioGroup rgBtn;

  @NonNull
  public final ClearEditText tvEditWeexPagePath;

  @NonNull
  public final IvyCustomFontTextView tvParamsDetail;

  @NonNull
  public final IvyCustomFontTextView tvTip;

  @NonNull
  public final ClearEditText tvWeexParamKey;

  @NonNull
  public final ClearEditText tvWeexParamValue;

  /**
   * Parameters arrive in alphabetical field order, and the caller must pass views in that order.
   * Swapping two of the ClearEditText or RadioButton arguments compiles without error but wires
   * the wrong view to a field.
   */
  protected DialogWeexPageTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IvyButton ivyAddParam, IvyButton ivyJumpBtn, RadioButton rbLandscapeBtn,
      RadioButton rbPortraitBtn, RadioGroup rgBtn, ClearEditText tvEditWeexPagePath,
      IvyCustomFontTextView tvParamsDetail, IvyCustomFontTextView tvTip,
      ClearEditText tvWeexParamKey, ClearEditText tvWeexParamValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivyAddParam = ivyAddParam;
    this.ivyJumpBtn = ivyJumpBtn;
    this.rbLandscapeBtn = rbLandscapeBtn;
    this.rbPortraitBtn = rbPortraitBtn;
    this.rgBtn = rgBtn;
    this.tvEditWeexPagePath = tvEditWeexPagePath;
    this.tvParamsDetail = tvParamsDetail;
    this.tvTip = tvTip;
    this.tvWeexParamKey = tvWeexParamKey;
    this.tvWeexParamValue = tvWeexParamValue;
  }

  @NonNull
  public static DialogWeexPageTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only to build layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogWeexPageTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWeexPageTestBinding>inflateInternal(inflater, R.layout.dialog_weex_page_test, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWeexPageTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogWeexPageTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout parameters and stays detached
    // until added by the caller.
    return ViewDataBinding.<DialogWeexPageTestBinding>inflateInternal(inflater, R.layout.dialog_weex_page_test, null, false, component);
  }

  public static DialogWeexPageTestBinding bind(@NonNull View view) {
    // view must be the root of an inflated dialog_weex_page_test layout, since the lookup is keyed
    // by that layout id and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogWeexPageTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWeexPageTestBinding)bind(component, view, R.layout.dialog_weex_page_test);
  }
}
