/*
 * Binds the six-view dialog layout through the androidx data binding runtime. The public
 * constructor asks mapBindings to walk the inflated root and collect the root plus every view
 * listed in sViewsWithIds into a seven-slot array. The private constructor then casts each slot
 * into the typed parent fields. The layout has no variables and no observable fields, so the only
 * state is a dirty mask that invalidateAll sets and executeBindings clears, both under the
 * instance lock.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogMiniProgramTestBindingImpl extends DialogMiniProgramTestBinding  {

    /**
     * No included layouts, so mapBindings expects no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take 1 to 6, which is why mapBindings is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.peltara.eduai.R.id.tvEditUserName, 1);
        sViewsWithIds.put(com.peltara.eduai.R.id.tvEditMiniProgramPath, 2);
        sViewsWithIds.put(com.peltara.eduai.R.id.rgBtn, 3);
        sViewsWithIds.put(com.peltara.eduai.R.id.rbReleaseBtn, 4);
        sViewsWithIds.put(com.peltara.eduai.R.id.rbTestBtn, 5);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivyJumpBtn, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogMiniProgramTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogMiniProgramTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the parent constructor declares its fields, not by index.
        // For example, R.id.ivyJumpBtn maps to 6, so bindings[6] becomes ivyJumpBtn, the first
        // field, while bindings[1] becomes tvEditUserName, the last. The local field count of 0
        // means no observables are tracked.
        super(bindingComponent, root, 0
            , (com.peltara.library.uilibs.widget.button.IvyButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (com.peltara.library.uilibs.widget.editText.ClearEditText) bindings[2]
            , (com.peltara.library.uilibs.widget.editText.ClearEditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags starts as all ones before this call. Writing 0x1 keeps it non-zero, so
        // hasPendingBindings reports true until executeBindings clears it.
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
        // Nothing is stored; every variable id is reported as set.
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
        // The mask is read and zeroed under the same lock invalidateAll uses, so an invalidation
        // arriving after this block leaves the mask non-zero for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
