/*
 * Finds the eight views of item_landscapeline_level once, at construction, through mapBindings and
 * the sViewsWithIds slot table. Seven slots go to the abstract binding's public fields; slot 0,
 * the root FrameLayout, is kept privately here. The dirty flag records a pending rebind, which
 * executeBindings clears without touching any view.
 */
package com.peltara.eduai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.peltara.eduai.R;

public class ItemLandscapelineLevelBindingImpl extends ItemLandscapelineLevelBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 are mapped here and slot 0 is the root. For example, vBackMask is 2, which
        // is why bindings[2] is cast to IvyGradientFrameLayout.
        sViewsWithIds.put(R.id.flContainer, 1);
        sViewsWithIds.put(R.id.vBackMask, 2);
        sViewsWithIds.put(R.id.vItem, 3);
        sViewsWithIds.put(R.id.ivPic, 4);
        sViewsWithIds.put(R.id.tvLevelTitle, 5);
        sViewsWithIds.put(R.id.ivyLevelSubTitle, 6);
        sViewsWithIds.put(R.id.vCurrentLevelMarker, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemLandscapelineLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 equals root slot 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLandscapelineLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientTextView) bindings[6]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[5]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientFrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        // Slot 0 is the root FrameLayout, which is separate from flContainer in slot 1 and has no
        // public field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag used to locate the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks one pending rebind, replacing the all-ones start value.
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
        // With no variable fields, nothing is kept and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0 means no observed fields, so false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flags under the lock, ending the pending state; no view is updated here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
