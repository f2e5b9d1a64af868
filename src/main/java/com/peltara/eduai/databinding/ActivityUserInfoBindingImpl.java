/*
 * Concrete binding for activity_user_info. mapBindings fills an eight-slot array; slots 1 to 7 go
 * to the base class as its view fields, and slot 0, the RelativeLayout root, stays here. The
 * layout has no variables or expressions. The only state is therefore a dirty bit under the
 * instance lock: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltara.eduai.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each view id to its slot in the array returned by mapBindings. Slot 0 is kept for
        // the root, so the numbering starts at 1.
        sViewsWithIds.put(R.id.ivAvatarMine, 1);
        sViewsWithIds.put(R.id.tvMyNick, 2);
        sViewsWithIds.put(R.id.tvMyRelation, 3);
        sViewsWithIds.put(R.id.ivAvatarBaby, 4);
        sViewsWithIds.put(R.id.tvBabyNick, 5);
        sViewsWithIds.put(R.id.tvBabyGender, 6);
        sViewsWithIds.put(R.id.tvBabyBirth, 7);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: one for the root plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base constructor in its parameter order, not in slot order. For example,
        // ivAvatarBaby comes first but sits in slot 4, while ivAvatarMine is slot 1. The 0 means
        // no observable fields are tracked, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[7]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[6]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[5]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[2]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Reading and clearing under the lock means a concurrent invalidateAll either lands before
        // the copy or leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
