/*
 * Exposes the seven views of the activity_user_info layout, two ImageViews and five
 * IvyCustomFontTextViews, as public final fields that a concrete subclass fills in through the
 * constructor. The static inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.activity_user_info. The bind overloads wrap a view that was already inflated from that
 * layout. Every overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent().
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

import com.peltara.eduai.R;
import com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView;

@SuppressWarnings("unchecked")
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatarBaby;

  @NonNull
  public final ImageView ivAvatarMine;

  @NonNull
  public final IvyCustomFontTextView tvBabyBirth;

  @NonNull
  public final IvyCustomFontTextView tvBabyGender;

  @NonNull
  public final IvyCustomFontTextView tvBabyNick;

  @NonNull
  public final IvyCustomFontTextView tvMyNick;

  @NonNull
  public final IvyCustomFontTextView tvMyRelation;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. The views are
   * stored exactly as passed, so a subclass must supply them in this parameter order.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatarBaby, ImageView ivAvatarMine, IvyCustomFontTextView tvBabyBirth,
      IvyCustomFontTextView tvBabyGender, IvyCustomFontTextView tvBabyNick,
      IvyCustomFontTextView tvMyNick, IvyCustomFontTextView tvMyRelation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatarBaby = ivAvatarBaby;
    this.ivAvatarMine = ivAvatarMine;
    this.tvBabyBirth = tvBabyBirth;
    this.tvBabyGender = tvBabyGender;
    this.tvBabyNick = tvBabyNick;
    this.tvMyNick = tvMyNick;
    this.tvMyRelation = tvMyRelation;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect. The cast relies on this layout resolving to
    // an ActivityUserInfoBinding subclass.
    return (ActivityUserInfoBinding)ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ActivityUserInfoBinding)ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under R.layout.activity_user_info; the cast assumes view is
    // the root of that layout.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
