/*
 * Abstract binding for the account-manage layout: it holds typed references to the layout's views
 * and three bindable variables, the default area code, a presenter and a WeixinUserInfoBean. The
 * static inflate and bind methods create instances for R.layout.activity_account_manage, and the
 * shorter overloads route through the default binding component. The setters are abstract, so a
 * concrete subclass decides how a new value marks views for rebinding, while the getters here just
 * return the stored fields.
 */
package com.peltara.eduai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltara.eduai.R;
import com.peltara.eduai.entity.user.WeixinUserInfoBean;
import com.peltara.eduai.module.user.AccountManageActivity;
import com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView;

public abstract class ActivityAccountManageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityAccountManage;

  @NonNull
  public final ImageView ivArrowsEnterDetail;

  @NonNull
  public final ImageView ivArrowsEnterDetail1;

  @NonNull
  public final ImageView ivUserPhoneNumIcon;

  @NonNull
  public final ImageView ivWxAccountIcon;

  @NonNull
  public final RelativeLayout rlContainerUserPhoneNumber;

  @NonNull
  public final RelativeLayout rlContainerWxAccount;

  @NonNull
  public final IvyCustomFontTextView tvToAreaCodePage;

  @NonNull
  public final IvyCustomFontTextView tvUserPhoneNum;

  @NonNull
  public final IvyCustomFontTextView tvWxAccountNick;

  /**
   * Backing field returned by getDefAreaCode; it is written through the abstract setter so the
   * subclass can record the change.
   */
  @Bindable
  protected String mDefAreaCode;

  @Bindable
  protected AccountManageActivity.Presenter mPresenter;

  @Bindable
  protected WeixinUserInfoBean mWeixinUserInfoBean;

  /**
   * Takes views already located by the subclass and keeps them in public final fields;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityAccountManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityAccountManage, ImageView ivArrowsEnterDetail,
      ImageView ivArrowsEnterDetail1, ImageView ivUserPhoneNumIcon, ImageView ivWxAccountIcon,
      RelativeLayout rlContainerUserPhoneNumber, RelativeLayout rlContainerWxAccount,
      IvyCustomFontTextView tvToAreaCodePage, IvyCustomFontTextView tvUserPhoneNum,
      IvyCustomFontTextView tvWxAccountNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAccountManage = activityAccountManage;
    this.ivArrowsEnterDetail = ivArrowsEnterDetail;
    this.ivArrowsEnterDetail1 = ivArrowsEnterDetail1;
    this.ivUserPhoneNumIcon = ivUserPhoneNumIcon;
    this.ivWxAccountIcon = ivWxAccountIcon;
    this.rlContainerUserPhoneNumber = rlContainerUserPhoneNumber;
    this.rlContainerWxAccount = rlContainerWxAccount;
    this.tvToAreaCodePage = tvToAreaCodePage;
    this.tvUserPhoneNum = tvUserPhoneNum;
    this.tvWxAccountNick = tvWxAccountNick;
  }

  /**
   * Abstract so that the concrete binding both stores the value and marks the views that depend on
   * it for rebinding.
   */
  public abstract void setWeixinUserInfoBean(@Nullable WeixinUserInfoBean weixinUserInfoBean);

  @Nullable
  public WeixinUserInfoBean getWeixinUserInfoBean() {
    return mWeixinUserInfoBean;
  }

  public abstract void setDefAreaCode(@Nullable String defAreaCode);

  @Nullable
  public String getDefAreaCode() {
    return mDefAreaCode;
  }

  public abstract void setPresenter(@Nullable AccountManageActivity.Presenter presenter);

  @Nullable
  public AccountManageActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component set in DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_account_manage, attaches it to root only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<ActivityAccountManageBinding>inflateInternal(inflater, R.layout.activity_account_manage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view tree that the caller must add to
    // a parent itself.
    return ViewDataBinding.<ActivityAccountManageBinding>inflateInternal(inflater, R.layout.activity_account_manage, null, false, component);
  }

  public static ActivityAccountManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast holds only when the view was
    // inflated from R.layout.activity_account_manage.
    return (ActivityAccountManageBinding)bind(component, view, R.layout.activity_account_manage);
  }
}
