/*
 * Binds the layout for ActivityMinePadMineBinding: a FrameLayout root plus twelve id-matched
 * views, with no stored variables. The static table gives each view id a slot, and mapBindings
 * fills a 13-slot array from the view tree. The private constructor casts the slots into the
 * parent's parameter order, then tags the root and marks the binding dirty. Dirty tracking is one
 * bit in mDirtyFlags, read and written under the object's lock.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMinePadMineBindingImpl extends ActivityMinePadMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 12, with slot 0 kept for the root;
        // ActivityMinePadMineBindingLargeImpl holds an identical table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.peltara.eduai.R.id.ivBack, 1);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivHeaderPic, 2);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivVipLabel, 3);
        sViewsWithIds.put(com.peltara.eduai.R.id.tvParentName, 4);
        sViewsWithIds.put(com.peltara.eduai.R.id.tvBabyName, 5);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivEditName, 6);
        sViewsWithIds.put(com.peltara.eduai.R.id.vMineStudyWeek, 7);
        sViewsWithIds.put(com.peltara.eduai.R.id.tvMineStudyWeek, 8);
        sViewsWithIds.put(com.peltara.eduai.R.id.rvItemService, 9);
        sViewsWithIds.put(com.peltara.eduai.R.id.vMineBanner, 10);
        sViewsWithIds.put(com.peltara.eduai.R.id.pagerBanner, 11);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivyRefreshLayout, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMinePadMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the 12 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMinePadMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's field order: ivBack is slot 1, ivEditName slot 6 and
        // ivHeaderPic slot 2. Each cast's index must match the table entry for the view at that
        // parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.peltara.library.uilibs.widget.refresh.ivy.PeltaRaRefreshLayout) bindings[12]
            , (com.peltara.library.uilibs.widget.viewpager.AutoScrollPager) bindings[11]
            , (com.peltara.library.uilibs.widget.recyclerview.UnTouchRecyclerView) bindings[9]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientTextView) bindings[5]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientTextView) bindings[8]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientTextView) bindings[4]
            , (com.peltara.library.uilibs.widget.scale.RatioLayout) bindings[10]
            , (com.peltara.library.uilibs.widget.scale.RatioLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind, so the first pass runs even though no variable
        // has been set.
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
            // Any nonzero value counts as pending. The field starts with every bit set, and the
            // constructor's invalidateAll then sets it to 1.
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
