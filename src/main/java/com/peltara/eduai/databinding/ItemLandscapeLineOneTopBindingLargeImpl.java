/*
 * Fills ItemLandscapeLineOneTopBinding with the same thirteen typed views as
 * ItemLandscapeLineOneTopBindingImpl, from an identical fourteen-slot id table and cast order. The
 * root ConstraintLayout is kept privately at slot 0. Construction tags the root, marks the binding
 * dirty and requests a rebind. executeBindings then clears that state without updating any view.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLandscapeLineOneTopBindingLargeImpl extends ItemLandscapeLineOneTopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 13 in the order listed. For example,
        // R.id.ivUnitListenMarkerOne takes 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.peltara.eduai.R.id.lineOne, 1);
        sViewsWithIds.put(com.peltara.eduai.R.id.lineTwo, 2);
        sViewsWithIds.put(com.peltara.eduai.R.id.flOne, 3);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivyCurrentUnitTipOne, 4);
        sViewsWithIds.put(com.peltara.eduai.R.id.circleBackground, 5);
        sViewsWithIds.put(com.peltara.eduai.R.id.rivUnitCoverOne, 6);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivTopicDrop, 7);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivTopic, 8);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivLockOne, 9);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivUnitFinishMarkerOne, 10);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivUnitPunchMarkerOne, 11);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivUnitListenMarkerOne, 12);
        sViewsWithIds.put(com.peltara.eduai.R.id.tvUnitTitleOne, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLandscapeLineOneTopBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size, 14, is thirteen mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemLandscapeLineOneTopBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in superclass parameter order. For example, ivUnitListenMarkerOne is the
        // seventh parameter and comes from slot 12, and tvUnitTitleOne comes from slot 13.
        super(bindingComponent, root, 0
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (com.peltara.library.uilibs.widget.image.IvyRoundedImageView) bindings[6]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[13]
            );
        // Slot 0 always holds the root; anything other than a ConstraintLayout fails this cast.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after the root is tagged. It sets bit 0 over the initial all-ones value and
        // schedules a rebind.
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
            // Any nonzero flag means a rebind is still pending.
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
        // No fields were registered, so no change report ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset in one locked step; nothing else happens, since no view
            // depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
