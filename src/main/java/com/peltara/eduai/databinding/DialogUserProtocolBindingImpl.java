/*
 * Builds the dialog_user_protocol binding by mapping the inflated tree into a five-slot array,
 * handing the four tagged children to the parent constructor and keeping the root gradient layout
 * in mboundView0. The layout has no variables or observed fields, so the only state is
 * mDirtyFlags. invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * all while synchronized on this object.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltara.eduai.R;

public class DialogUserProtocolBindingImpl extends DialogUserProtocolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array; slot 0 belongs to the root, so
        // numbering starts at 1 and the array needs 5 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.protocol, 2);
        sViewsWithIds.put(R.id.btnOK, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
    }
    @NonNull
    private final com.peltara.library.uilibs.widget.gradient.IvyGradientLinearLayout mboundView0;

    public DialogUserProtocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array by the slots above; there are no
        // included layouts, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogUserProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: btnCancel is slot 4
        // and title slot 1, so changing the ids above means changing these indexes to match.
        super(bindingComponent, root, 0
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[4]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientTextView) bindings[3]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[2]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[1]
            );
        this.mboundView0 = (com.peltara.library.uilibs.widget.gradient.IvyGradientLinearLayout) bindings[0];
        // Clearing the root's own tag and then calling setRootTag stores this binding on the root
        // view in place of the layout marker.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with one rebind requested, so hasPendingBindings is true until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0, the single flag this binding uses, replacing the initial all-ones
        // value.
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
        // Returns true for any id without storing the value; the binding declares no variable
        // fields to assign.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is copied and reset under the lock, so an invalidateAll from another thread
        // after this point is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
