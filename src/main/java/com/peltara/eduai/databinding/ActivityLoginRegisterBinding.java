/*
 * Declares typed references to the login and registration screen's views and the static ways to
 * create them. The inflate overloads inflate the activity_login_register layout and return its
 * binding, while bind wraps a view already inflated from that layout; both paths end in the
 * concrete subclass, whose constructor fills the final fields once. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.peltara.eduai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltara.eduai.R;
import com.peltara.eduai.module.view.TitleBarView;
import com.peltara.library.uilibs.widget.editText.ClearEditText;
import com.peltara.library.uilibs.widget.gradient.IvyGradientTextView;
import com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView;

public abstract class ActivityLoginRegisterBinding extends ViewDataBinding {

    @NonNull
    public final IvyCustomFontTextView btnForgetPwd;

    @NonNull
    public final IvyGradientTextView btnNext;

    @NonNull
    public final IvyCustomFontTextView btnPasswordLogin;

    @NonNull
    public final ClearEditText etPassword;

    @NonNull
    public final ClearEditText etPhone;

    @NonNull
    public final ImageView ivWechatLogin;

    @NonNull
    public final LinearLayout llQuickLogin;

    @NonNull
    public final TitleBarView tbvTitleBar;

    @NonNull
    public final IvyCustomFontTextView tvAreaCode;

    @NonNull
    public final IvyCustomFontTextView tvLoginTitle;

    @NonNull
    public final LinearLayout vAreaCode;

    @NonNull
    public final LinearLayout vPassword;

    @NonNull
    public final View vPhone;

    /**
     * Receives views already located by the subclass; every field is final and assigned only here,
     * so the views are fixed for the binding's lifetime.
     */
    protected ActivityLoginRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
          IvyCustomFontTextView btnForgetPwd, IvyGradientTextView btnNext,
          IvyCustomFontTextView btnPasswordLogin, ClearEditText etPassword, ClearEditText etPhone,
          ImageView ivWechatLogin, LinearLayout llQuickLogin, TitleBarView tbvTitleBar,
          IvyCustomFontTextView tvAreaCode, IvyCustomFontTextView tvLoginTitle,
          LinearLayout vAreaCode, LinearLayout vPassword, View vPhone) {
        // The local field count tells the parent how many observable fields to track; the login
        // layout's subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnForgetPwd = btnForgetPwd;
        this.btnNext = btnNext;
        this.btnPasswordLogin = btnPasswordLogin;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.ivWechatLogin = ivWechatLogin;
        this.llQuickLogin = llQuickLogin;
        this.tbvTitleBar = tbvTitleBar;
        this.tvAreaCode = tvAreaCode;
        this.tvLoginTitle = tvLoginTitle;
        this.vAreaCode = vAreaCode;
        this.vPassword = vPassword;
        this.vPhone = vPhone;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing this layout id makes the returned binding the subclass for
        // activity_login_register.
        return ViewDataBinding.<ActivityLoginRegisterBinding>inflateInternal(inflater, R.layout.activity_login_register, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the layout's root is not attached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ActivityLoginRegisterBinding>inflateInternal(inflater, R.layout.activity_login_register, null, false, component);
    }

    public static ActivityLoginRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginRegisterBinding bind(@NonNull View view,
        @Nullable Object component) {
        // bind is given this layout's id, so the view must come from activity_login_register for
        // the cast to hold.
        return (ActivityLoginRegisterBinding)bind(component, view, R.layout.activity_login_register);
    }
}
