/*
 * Binds a root FrameLayout, three views found by id (ivBack, ivBackGround, rvRewards) and the
 * binding of an included common_filter_empty layout, exposed as vEmptyTip. mapBindings fills five
 * slots once, and the superclass takes slots 1 to 4 in that order. The include is the sole
 * observed field, at local id 0. Invalidations and changes in the include set bits in a
 * lock-guarded dirty mask, and each pass clears the mask and forwards the work to the include.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCourseRewardListBindingLargeImpl extends ActivityCourseRewardListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include is a child of slot 0 and its binding is placed at slot 4, the index after
        // the last id slot.
        sIncludes.setIncludes(0
            , new String[] {"common_filter_empty"}
            , new int[] {4}
            , new int[] {com.peltara.eduai.R.layout.common_filter_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.peltara.eduai.R.id.ivBack, 1);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivBackGround, 2);
        sViewsWithIds.put(com.peltara.eduai.R.id.rvRewards, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityCourseRewardListBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 5 here and the IncludedLayouts size above must stay equal.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCourseRewardListBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the include; the casts follow the slot order,
        // and a type mismatch throws at construction.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.peltara.eduai.databinding.CommonFilterEmptyBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2 instead of ORing it in; invalidating vEmptyTip
                // covers what a pending 0x1 would have meant.
                mDirtyFlags = 0x2L;
        }
        vEmptyTip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An idle local mask still reports pending work if the include has any.
        if (vEmptyTip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the include follows the same one.
        vEmptyTip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVEmptyTip((com.peltara.eduai.databinding.CommonFilterEmptyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks a change: 0x1 is ORed in, turning 0x2 into 0x3, for example, until the
     * next pass clears it.
     */
    private boolean onChangeVEmptyTip(com.peltara.eduai.databinding.CommonFilterEmptyBinding VEmptyTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset share one lock, so no change is lost between reading and
        // clearing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The include's pending bindings run as part of this pass.
        executeBindingsOn(vEmptyTip);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
