/*
 * Binds the my-course screen: a static table tells the data-binding library where each view and
 * included layout sits in the inflated tree, and the constructor hands what it finds to the
 * superclass. After that the class keeps two included bindings, the empty state and the
 * filter-empty state, in step with this one. A change reported by either include sets a bit in
 * mDirtyFlags, requestRebind schedules a pass, and executeBindings clears the bits and runs both
 * included bindings' own passes. Variables set on this binding reach no view.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHomeMyCourseBindingLargeImpl extends ActivityHomeMyCourseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 slots are laid out as follows: 0 and 1 are the two FrameLayouts, 2 and 3 the
        // included bindings, and 4 to 12 the nine views listed below by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Layouts included inside the view at slot 1 are bound into slots 2 and 3, common_empty
        // first; the constructor's casts of bindings[2] and bindings[3] rely on this order.
        sIncludes.setIncludes(1
            , new String[]{"common_empty", "common_filter_empty"}
            , new int[]{2, 3}
            , new int[]{com.peltara.eduai.R.layout.common_empty,
                com.peltara.eduai.R.layout.common_filter_empty});
        // Maps each view id to its slot in the array that mapBindings returns; changing a slot
        // number here means changing the matching cast in the constructor too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.peltara.eduai.R.id.ivBackground, 4);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivLogo, 5);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivBack, 6);
        sViewsWithIds.put(com.peltara.eduai.R.id.ttlMyCourse, 7);
        sViewsWithIds.put(com.peltara.eduai.R.id.llMyCourse, 8);
        sViewsWithIds.put(com.peltara.eduai.R.id.rvMyCourseFilter, 9);
        sViewsWithIds.put(com.peltara.eduai.R.id.rvMyCourse, 10);
        sViewsWithIds.put(com.peltara.eduai.R.id.pbProgress, 11);
        sViewsWithIds.put(com.peltara.eduai.R.id.viewTag, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityHomeMyCourseBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and included bindings by
        // slot, which the private constructor then hands out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHomeMyCourseBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, slots 0 and 1 in onFieldChange, one for
        // each included binding.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.peltara.eduai.databinding.CommonEmptyBinding) bindings[2]
            , (com.peltara.eduai.databinding.CommonFilterEmptyBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.peltara.library.uilibs.widget.tablayout.IvyTabLayout) bindings[7]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view, leaving the
        // view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass also runs both included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any set bits with the catch-all bit 0x4; the included bindings are invalidated
        // on their own right after.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        myCourseEmpty.invalidateAll();
        myCourseFilterEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; the included bindings are then asked in
            // turn, so a pending change in either keeps this binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (myCourseEmpty.hasPendingBindings()) {
            return true;
        }
        if (myCourseFilterEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value; no view in this binding reads a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down makes both included bindings follow the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        myCourseEmpty.setLifecycleOwner(lifecycleOwner);
        myCourseFilterEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the filter-empty binding and slot 1 the empty binding, the reverse of the
        // pad-home bindings; a true return makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMyCourseFilterEmpty((com.peltara.eduai.databinding.CommonFilterEmptyBinding) object, fieldId);
            case 1 :
                return onChangeMyCourseEmpty((com.peltara.eduai.databinding.CommonEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyCourseFilterEmpty(com.peltara.eduai.databinding.CommonFilterEmptyBinding MyCourseFilterEmpty, int fieldId) {
        // Field id 0 is taken as a change to the included binding as a whole; any other field id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyCourseEmpty(com.peltara.eduai.databinding.CommonEmptyBinding MyCourseEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset under the lock, so a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each included layout's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(myCourseEmpty);
        executeBindingsOn(myCourseFilterEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myCourseFilterEmpty
        flag 1 (0x2L): myCourseEmpty
        flag 2 (0x4L): null
    flag mapping end*/
}
