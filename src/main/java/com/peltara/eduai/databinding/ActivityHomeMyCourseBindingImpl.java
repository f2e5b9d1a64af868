/*
 * Binds a layout with two FrameLayouts, eight id-mapped views and two included layouts that become
 * nested bindings; it has no variables. Static tables name the includes and view ids, mapBindings
 * fills a twelve-slot array, and the private constructor casts those slots into the base fields.
 * The two nested bindings are the observed local fields 0 and 1. mDirtyFlags uses three bits: 0x1
 * and 0x2 for changes in the first and second nested binding, and 0x4 for a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to both nested bindings, so the included layouts stay in step with this one.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHomeMyCourseBindingImpl extends ActivityHomeMyCourseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 12 matches the bindings array. setIncludes says the view in slot 1 contains both
        // included layouts, with common_empty bound into slot 2 and common_filter_empty into slot
        // 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1
            , new String[] {"common_empty", "common_filter_empty"}
            , new int[] {2, 3}
            , new int[] {com.peltara.eduai.R.layout.common_empty, com.peltara.eduai.R.layout.common_filter_empty});
        // Slots 4 to 11 hold views found by id: ivBackground 4, ivLogo 5, ivBack 6, ttlMyCourse 7,
        // llMyCourse 8, rvMyCourseFilter 9, rvMyCourse 10, pbProgress 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.peltara.eduai.R.id.ivBackground, 4);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivLogo, 5);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivBack, 6);
        sViewsWithIds.put(com.peltara.eduai.R.id.ttlMyCourse, 7);
        sViewsWithIds.put(com.peltara.eduai.R.id.llMyCourse, 8);
        sViewsWithIds.put(com.peltara.eduai.R.id.rvMyCourseFilter, 9);
        sViewsWithIds.put(com.peltara.eduai.R.id.rvMyCourse, 10);
        sViewsWithIds.put(com.peltara.eduai.R.id.pbProgress, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityHomeMyCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 covers slots 0 and 1 for the FrameLayouts, 2 and 3 for the nested bindings, and
        // 4 to 11 for the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityHomeMyCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count for the two nested bindings, whose ids 0 and 1 are the
        // cases in onFieldChange. Arguments follow the base parameter order, so the slots jump
        // around; for example, ivBack is slot 6 but is passed first. viewTag receives null because
        // no slot is mapped for it.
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
            , null
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Both FrameLayouts were mapped through binding tags rather than ids, so both tags are
        // cleared before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two nested-binding bits and marks a full invalidation.
                // Assigning it also replaces the all-ones initial value.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated too, so a full rebind also refreshes both included
        // layouts.
        myCourseEmpty.invalidateAll();
        myCourseFilterEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending here, even when this binding's
        // own flags are clear.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed on, so the included layouts use the lifecycle this binding was
        // given.
        super.setLifecycleOwner(lifecycleOwner);
        myCourseEmpty.setLifecycleOwner(lifecycleOwner);
        myCourseFilterEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the first nested binding and 1 the second, matching the order of the
        // base constructor arguments. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMyCourseEmpty((com.peltara.eduai.databinding.CommonEmptyBinding) object, fieldId);
            case 1 :
                return onChangeMyCourseFilterEmpty((com.peltara.eduai.databinding.CommonFilterEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyCourseEmpty(com.peltara.eduai.databinding.CommonEmptyBinding MyCourseEmpty, int fieldId) {
        // Field id 0 is the binding library's id for a change to the whole object. Only that case
        // sets bit 0x1 and returns true to request a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyCourseFilterEmpty(com.peltara.eduai.databinding.CommonFilterEmptyBinding MyCourseFilterEmpty, int fieldId) {
        // Mirrors the handler above for the second nested binding, recording the change in bit
        // 0x2.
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
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so changes arriving during the pass
            // mark the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending work within this pass, so the included layouts update
        // together with their container.
        executeBindingsOn(myCourseEmpty);
        executeBindingsOn(myCourseFilterEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
