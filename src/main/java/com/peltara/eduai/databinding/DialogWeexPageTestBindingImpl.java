/*
 * Builds the dialog_weex_page_test binding by mapping the inflated tree into an 11-slot array,
 * passing ten tagged views to the parent constructor and keeping the FrameLayout root in
 * mboundView0. With no variables or observed fields, its only state is mDirtyFlags. invalidateAll
 * sets bit 0 of it, hasPendingBindings reads it and executeBindings clears it, all under this
 * object's lock.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltara.eduai.R;

public class DialogWeexPageTestBindingImpl extends DialogWeexPageTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from tvTip at 1 to ivyJumpBtn at 10; slot 0 is the root, so the mapped array
        // needs 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTip, 1);
        sViewsWithIds.put(R.id.tvEditWeexPagePath, 2);
        sViewsWithIds.put(R.id.tvWeexParamKey, 3);
        sViewsWithIds.put(R.id.tvWeexParamValue, 4);
        sViewsWithIds.put(R.id.ivyAddParam, 5);
        sViewsWithIds.put(R.id.tvParamsDetail, 6);
        sViewsWithIds.put(R.id.rgBtn, 7);
        sViewsWithIds.put(R.id.rbLandscapeBtn, 8);
        sViewsWithIds.put(R.id.rbPortraitBtn, 9);
        sViewsWithIds.put(R.id.ivyJumpBtn, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogWeexPageTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must exceed the highest slot above, since slot 10 has to fit inside the
        // array mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogWeexPageTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order: ivyAddParam is slot 5, ivyJumpBtn 10,
        // the two radio buttons 8 and 9, and tvTip 1, each cast to its field's declared type.
        super(bindingComponent, root, 0
            , (com.peltara.library.uilibs.widget.button.IvyButton) bindings[5]
            , (com.peltara.library.uilibs.widget.button.IvyButton) bindings[10]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[7]
            , (com.peltara.library.uilibs.widget.editText.ClearEditText) bindings[2]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[6]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[1]
            , (com.peltara.library.uilibs.widget.editText.ClearEditText) bindings[3]
            , (com.peltara.library.uilibs.widget.editText.ClearEditText) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets the root carry this binding instead of
        // the layout marker.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first rebind, so hasPendingBindings reports true until executeBindings runs
        // once.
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
        // Reads under the same lock that invalidateAll and executeBindings use, so the 64-bit flag
        // is never seen half-written.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing, as the binding has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen together under the lock, so an invalidateAll from another thread
        // after the reset survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
