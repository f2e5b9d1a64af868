/*
 * Exposes the four views of the dialog_user_protocol layout (btnCancel, btnOK, protocol and title)
 * as final fields, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each overload without a component argument forwards to its deprecated
 * twin with DataBindingUtil's default component. That twin then calls
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.dialog_user_protocol. The
 * fields are assigned once, through the protected constructor that DialogUserProtocolBindingImpl
 * calls with views taken from its mapped array, and never change afterwards.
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
import com.peltara.library.uilibs.widget.gradient.IvyGradientTextView;
import com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView;

public abstract class DialogUserProtocolBinding extends ViewDataBinding {
  @NonNull
  public final IvyCustomFontTextView btnCancel;

  @NonNull
  public final IvyGradientTextView btnOK;

  @NonNull
  public final IvyCustomFontTextView protocol;

  @NonNull
  public final IvyCustomFontTextView title;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields by it;
   * DialogUserProtocolBindingImpl passes 0 because it observes no fields.
   */
  protected DialogUserProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IvyCustomFontTextView btnCancel, IvyGradientTextView btnOK, IvyCustomFontTextView protocol,
      IvyCustomFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.protocol = protocol;
    this.title = title;
  }

  @NonNull
  public static DialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserProtocolBinding>inflateInternal(inflater, R.layout.dialog_user_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return ViewDataBinding.<DialogUserProtocolBinding>inflateInternal(inflater, R.layout.dialog_user_protocol, null, false, component);
  }

  public static DialogUserProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogUserProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_user_protocol layout, because the binding
    // is looked up by that layout id.
    return (DialogUserProtocolBinding)bind(component, view, R.layout.dialog_user_protocol);
  }
}
