/*
 * Maps a layout's view tree into eight slots: the root FrameLayout in slot 0 and seven id-bearing
 * views in slots 1 to 7. The seven views are cast and passed to the ItemLandscapelineLevelBinding
 * constructor. Construction tags the root, marks the binding dirty and requests a rebind. Because
 * the binding has no variables or observed fields, executeBindings only clears the dirty bit.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLandscapelineLevelBindingLargeImpl extends ItemLandscapelineLevelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a distinct slot from 1 to 7; the root stays at 0 because it is not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.peltara.eduai.R.id.flContainer, 1);
        sViewsWithIds.put(com.peltara.eduai.R.id.vBackMask, 2);
        sViewsWithIds.put(com.peltara.eduai.R.id.vItem, 3);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivPic, 4);
        sViewsWithIds.put(com.peltara.eduai.R.id.tvLevelTitle, 5);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivyLevelSubTitle, 6);
        sViewsWithIds.put(com.peltara.eduai.R.id.vCurrentLevelMarker, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemLandscapelineLevelBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the seven listed ids plus the root. For example, R.id.vItem maps to 3, so
        // bindings[3] is cast to CardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLandscapelineLevelBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass parameter order, which runs 1, 4, 6, 5, 2, 7, 3 here. Each
        // cast must match the view found at that id, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientTextView) bindings[6]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[5]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientFrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        // Index 0 is the root view and must be a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be retrieved from that view.
        setRootTag(root);
        // Runs after the field initializer set all ones; it narrows the flags to bit 0 and queues
        // a rebind.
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
                // Reports pending from construction until executeBindings resets the flags.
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
        // Always false, since 0 local fields were registered with the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and reset share one lock, so a concurrent invalidateAll is either cleared
            // here or sets the flag again afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
