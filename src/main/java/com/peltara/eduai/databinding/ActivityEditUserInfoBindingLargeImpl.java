/*
 * Finds a root FrameLayout and twelve id-tagged views in one mapBindings call over 13 slots, with
 * no includes and nothing observed. Slot order comes from sViewsWithIds, and the constructor
 * rearranges the slots into the field-name order the superclass expects. The lock-guarded dirty
 * mask only signals that a pass is due, and executeBindings resets it without updating any view.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEditUserInfoBindingLargeImpl extends ActivityEditUserInfoBinding  {

    /**
     * Null because nothing is included; only the mapped ids are looked up.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 are assigned in this order; the root occupies slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.peltara.eduai.R.id.ivBack, 1);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivBabyAvatar, 2);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivyBabyNick, 3);
        sViewsWithIds.put(com.peltara.eduai.R.id.tvBabyBirthday, 4);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivyBabyBirthday, 5);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivyBoy, 6);
        sViewsWithIds.put(com.peltara.eduai.R.id.tvBoy, 7);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivBoyBackground, 8);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivyGirl, 9);
        sViewsWithIds.put(com.peltara.eduai.R.id.tvGirl, 10);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivGirlBackground, 11);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivyStore, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityEditUserInfoBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEditUserInfoBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are reserved. Each argument picks the slot of its field, e.g.
        // ivBoyBackground is bindings[8] and ivGirlBackground is bindings[11], matching the map
        // above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientLinearLayout) bindings[5]
            , (com.peltara.library.uilibs.widget.editText.ClearEditText) bindings[3]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientLinearLayout) bindings[6]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientLinearLayout) bindings[9]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientTextView) bindings[12]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Since nothing is observed, the mask is only ever 0x1 or 0 after construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the local mask decides, because there is no include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, keeping nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, every notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only resets the mask under the lock; no view is changed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
