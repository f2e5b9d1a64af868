/*
 * Exposes twelve views of the activity_wx_demo layout as public final fields for a concrete
 * subclass to fill in: nine IvyButtons, an EditText, an IvyCustomFontTextView and the
 * NestedScrollView container. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.activity_wx_demo. The bind overloads wrap a view
 * already inflated from that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.peltara.eduai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltara.eduai.R;
import com.peltara.library.uilibs.widget.button.IvyButton;
import com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView;

@SuppressWarnings("unchecked")
public abstract class ActivityWxDemoBinding extends ViewDataBinding {
  @NonNull
  public final IvyButton btn0;

  @NonNull
  public final IvyButton btn1;

  @NonNull
  public final IvyButton btn2;

  @NonNull
  public final IvyButton btn3;

  @NonNull
  public final IvyButton btn4;

  @NonNull
  public final IvyButton btn5;

  @NonNull
  public final IvyButton btnMini;

  @NonNull
  public final IvyButton btnMiniState;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final IvyCustomFontTextView tvWXTest;

  @NonNull
  public final IvyButton wxBtn;

  /**
   * Parameters follow the field order above, which is alphabetical by name. A subclass must pass
   * each view in the matching position, since every argument is stored unchanged.
   */
  protected ActivityWxDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IvyButton btn0, IvyButton btn1, IvyButton btn2, IvyButton btn3, IvyButton btn4,
      IvyButton btn5, IvyButton btnMini, IvyButton btnMiniState, NestedScrollView container,
      EditText etUrl, IvyCustomFontTextView tvWXTest, IvyButton wxBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btnMini = btnMini;
    this.btnMiniState = btnMiniState;
    this.container = container;
    this.etUrl = etUrl;
    this.tvWXTest = tvWXTest;
    this.wxBtn = wxBtn;
  }

  @NonNull
  public static ActivityWxDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWxDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on activity_wx_demo producing an ActivityWxDemoBinding; with a null root,
    // attachToRoot is ignored.
    return (ActivityWxDemoBinding)ViewDataBinding.<ActivityWxDemoBinding>inflateInternal(inflater, R.layout.activity_wx_demo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWxDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root view.
    return (ActivityWxDemoBinding)ViewDataBinding.<ActivityWxDemoBinding>inflateInternal(inflater, R.layout.activity_wx_demo, null, false, component);
  }

  public static ActivityWxDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of a view that is the root of an inflated activity_wx_demo.
    return (ActivityWxDemoBinding)bind(component, view, R.layout.activity_wx_demo);
  }
}
