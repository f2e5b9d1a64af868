/*
 * Wires the login and registration layout to its typed view fields without any included layouts or
 * bound expressions. The public constructor maps the view tree into 14 slots, slot 0 for the root
 * LinearLayout and 1 to 13 for the ids in the static table, then the private constructor passes
 * them to the parent. The dirty flag only marks that a first pass is due; executeBindings clears
 * it and does nothing else.
 */
package com.peltara.eduai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltara.eduai.R;

public class ActivityLoginRegisterBindingImpl extends ActivityLoginRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes, mapBindings only fills slots from the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbvTitleBar, 1);
        sViewsWithIds.put(R.id.tvLoginTitle, 2);
        sViewsWithIds.put(R.id.vPhone, 3);
        sViewsWithIds.put(R.id.vAreaCode, 4);
        sViewsWithIds.put(R.id.tvAreaCode, 5);
        sViewsWithIds.put(R.id.etPhone, 6);
        sViewsWithIds.put(R.id.btnPasswordLogin, 7);
        sViewsWithIds.put(R.id.vPassword, 8);
        sViewsWithIds.put(R.id.etPassword, 9);
        sViewsWithIds.put(R.id.btnForgetPwd, 10);
        sViewsWithIds.put(R.id.btnNext, 11);
        sViewsWithIds.put(R.id.ll_quick_login, 12);
        sViewsWithIds.put(R.id.iv_wechat_login, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the 13 mapped ids; adding an id entry requires raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange never has a field to report.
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
        // Clears the root's inflation tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only bit; hasPendingBindings returns true until
                // executeBindings resets it to 0.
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
        // No observed fields exist, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass, since nothing else is bound
            // here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
