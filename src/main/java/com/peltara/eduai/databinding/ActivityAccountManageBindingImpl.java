/*
 * Concrete account-manage binding that records changed variables in a bit mask and applies only
 * the affected view updates when executeBindings runs. Each setter stores its value, sets a dirty
 * bit (0x1 area code, 0x2 presenter, 0x4 user info), notifies observers and requests a rebind,
 * while invalidateAll sets 0x8 to mark a full bind. executeBindings takes and clears the mask
 * under the lock, then derives the phone number, nickname, account-row visibility and area-code
 * text. A click on the phone-number row goes through the generated callback to the presenter.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.platformcore.utils.StringUtils;
import com.peltara.eduai.R;

/**
 * Also implements the generated click listener interface, so click callbacks created with this
 * binding come back to _internalCallbackOnClick.
 */
public class ActivityAccountManageBindingImpl extends ActivityAccountManageBinding implements com.peltara.eduai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four icon views have ids but no bindings; mapping them to slots 6 to 9 lets
        // mapBindings place them in the bindings array by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_phone_num_icon, 6);
        sViewsWithIds.put(R.id.iv_arrows_enter_detail, 7);
        sViewsWithIds.put(R.id.iv_wx_account_icon, 8);
        sViewsWithIds.put(R.id.iv_arrows_enter_detail1, 9);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityAccountManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAccountManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[3]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[2]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.activityAccountManage.setTag(null);
        this.rlContainerUserPhoneNumber.setTag(null);
        this.rlContainerWxAccount.setTag(null);
        this.tvToAreaCodePage.setTag(null);
        this.tvUserPhoneNum.setTag(null);
        this.tvWxAccountNick.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first bind, which attaches listeners on the 0x8
        // full-bind bit, has a callback to attach; 1 is the sourceId it reports.
        mCallback1 = new com.peltara.eduai.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x8, a bit no setter uses, to mark a full bind; every
                // mask tested in executeBindings includes 0x8, so all views are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids route to setters, with 3 for area code, 2 for presenter and 1 for user
        // info, matching the ids each setter passes to notifyPropertyChanged; a value of the wrong
        // type throws ClassCastException from the cast.
        if (3 == variableId) {
            setDefAreaCode((String) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.peltara.eduai.module.user.AccountManageActivity.Presenter) variable);
        }
        else if (1 == variableId) {
            setWeixinUserInfoBean((com.peltara.eduai.entity.user.WeixinUserInfoBean) variable);
        }
        else {
            // Unknown ids report false so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDefAreaCode(@Nullable String DefAreaCode) {
        this.mDefAreaCode = DefAreaCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.peltara.eduai.module.user.AccountManageActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is not tested alone in executeBindings: the click handler reads mPresenter
            // at click time, so a new presenter needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setWeixinUserInfoBean(@Nullable com.peltara.eduai.entity.user.WeixinUserInfoBean WeixinUserInfoBean) {
        this.mWeixinUserInfoBean = WeixinUserInfoBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock, so a setter running during this bind
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String defAreaCode = mDefAreaCode;
        com.peltara.eduai.module.user.AccountManageActivity.Presenter presenter = mPresenter;
        java.lang.String areaCodeTag = null;
        boolean weixinUserInfoBeanAreaCodeIsNull = false;
        com.peltara.eduai.entity.user.WeixinUserInfoBean weixinUserInfoBean = mWeixinUserInfoBean;
        int rlContainerWxAccountVisibility = 0;
        boolean weixinUserInfoBeanIsBindWeiXin = false;
        java.lang.String weixinUserInfoBeanPhoneNum = null;
        java.lang.String weixinUserInfoBeanAreaCode = null;
        java.lang.String weixinUserInfoBeanMemberWxNickName = null;

        // 0xd covers area code, user info or full bind, the inputs of the area-code text; 0xc
        // below covers user info or full bind.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null bean the phone number and nickname stay null and the bind flag
                    // stays false, so the account row is hidden.
                    if (weixinUserInfoBean != null) {
                        // read weixinUserInfoBean.memberWxNickName
                        weixinUserInfoBeanMemberWxNickName = weixinUserInfoBean.getMember_wx_nick_name();
                        // read weixinUserInfoBean.phoneNum
                        weixinUserInfoBeanPhoneNum = weixinUserInfoBean.getPhone_num();
                        // read weixinUserInfoBean.isBindWeiXin()
                        weixinUserInfoBeanIsBindWeiXin = weixinUserInfoBean.isBindWeiXin();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(weixinUserInfoBeanIsBindWeiXin) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read weixinUserInfoBean.isBindWeiXin() ? 0 : 8
                    rlContainerWxAccountVisibility = ((weixinUserInfoBeanIsBindWeiXin) ? (0) : (8));
            }


                // The bean's area code is read even when only 0x1 changed, because choosing
                // between it and defAreaCode needs both; if StringUtils.isNull reports true for
                // the bean's code, tvToAreaCodePage shows defAreaCode, otherwise it shows the
                // bean's code.
                if (weixinUserInfoBean != null) {
                    // read weixinUserInfoBean.areaCode
                    weixinUserInfoBeanAreaCode = weixinUserInfoBean.getArea_code();
                }

                // read StringUtils.isNull(weixinUserInfoBean.areaCode)
                weixinUserInfoBeanAreaCodeIsNull = StringUtils.isNull(weixinUserInfoBeanAreaCode);
            if((dirtyFlags & 0xdL) != 0) {
                if(weixinUserInfoBeanAreaCodeIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read StringUtils.isNull(weixinUserInfoBean.areaCode) ? defAreaCode : weixinUserInfoBean.areaCode
                areaCodeTag = ((weixinUserInfoBeanAreaCodeIsNull) ? (defAreaCode) : (weixinUserInfoBeanAreaCode));
        }
        // The listener is attached only on a full bind, since mCallback1 never changes after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rlContainerUserPhoneNumber.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Visibility is 0 (View.VISIBLE) when the bean reports a bound account and 8
            // (View.GONE) otherwise.
            this.rlContainerWxAccount.setVisibility(rlContainerWxAccountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserPhoneNum, weixinUserInfoBeanPhoneNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWxAccountNick, weixinUserInfoBeanMemberWxNickName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToAreaCodePage, areaCodeTag);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.peltara.eduai.module.user.AccountManageActivity.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter is copied to a local first, so the null check and the call see the same
        // object; with no presenter the click does nothing, and sourceId goes unchecked because
        // mCallback1 is the only callback.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.toModifyPhoneNumPage(callbackArg_0);
        }
    }
        /**
         * Starts with every bit set; the constructor's invalidateAll call then overwrites it with
         * 0x8.
         */
        private long mDirtyFlags = 0xffffffffffffffffL;
}
