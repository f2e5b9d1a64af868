/*
 * Binds a layout whose root is a LinearLayout, handing thirteen id-matched views to the parent
 * class and storing no variables. A static table maps each view id to a slot, and the public
 * constructor has mapBindings fill a 14-slot array from the view tree. The private constructor
 * then casts those slots into the parent constructor's parameter order. Dirty tracking is one bit
 * in mDirtyFlags, guarded by the object's lock and shared by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginRegisterBindingLargeImpl extends ActivityLoginRegisterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 is kept for the root; each of the 13 ids appears
        // once, so each view gets its own slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.peltara.eduai.R.id.tbvTitleBar, 1);
        sViewsWithIds.put(com.peltara.eduai.R.id.tvLoginTitle, 2);
        sViewsWithIds.put(com.peltara.eduai.R.id.vPhone, 3);
        sViewsWithIds.put(com.peltara.eduai.R.id.vAreaCode, 4);
        sViewsWithIds.put(com.peltara.eduai.R.id.tvAreaCode, 5);
        sViewsWithIds.put(com.peltara.eduai.R.id.etPhone, 6);
        sViewsWithIds.put(com.peltara.eduai.R.id.btnPasswordLogin, 7);
        sViewsWithIds.put(com.peltara.eduai.R.id.vPassword, 8);
        sViewsWithIds.put(com.peltara.eduai.R.id.etPassword, 9);
        sViewsWithIds.put(com.peltara.eduai.R.id.btnForgetPwd, 10);
        sViewsWithIds.put(com.peltara.eduai.R.id.btnNext, 11);
        sViewsWithIds.put(com.peltara.eduai.R.id.ll_quick_login, 12);
        sViewsWithIds.put(com.peltara.eduai.R.id.iv_wechat_login, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginRegisterBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one root slot plus the 13 table entries, so slots 0 to 13 all exist for the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginRegisterBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. The first argument is slot 10
        // (btnForgetPwd), then 11 (btnNext), then 7 (btnPasswordLogin). A new id therefore needs
        // both a table entry and a cast at the matching parameter position.
        super(bindingComponent, root, 0
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[10]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientTextView) bindings[11]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[7]
            , (com.peltara.library.uilibs.widget.editText.ClearEditText) bindings[9]
            , (com.peltara.library.uilibs.widget.editText.ClearEditText) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.peltara.eduai.module.view.TitleBarView) bindings[1]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[5]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag drops the marker mapBindings used to find it; setRootTag then
        // stores this binding on the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
