/*
 * Binds the large variant of the pad home screen, which has the header, logo, login and nickname
 * views that the standard variant lacks but no back button. A static table of 24 slots tells the
 * data-binding library where each view and included layout sits, and the constructor passes all
 * but ivBack to the abstract binding. The empty and filter-empty includes are then tracked through
 * two bits of mDirtyFlags: a change sets a bit, requestRebind schedules a pass, and
 * executeBindings clears the bits and runs both included bindings. Variables set on this binding
 * are accepted without effect.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHomePadHomeBindingLargeImpl extends ActivityHomePadHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 24 slots are laid out as follows: 0 and 1 are the FrameLayouts, 2 and 3 the included
        // bindings, and 4 to 23 the twenty views listed by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Layouts included inside slot 1 fill slots 2 and 3 in the listed order, common_empty then
        // common_filter_empty, as the constructor's first two casts expect.
        sIncludes.setIncludes(1
            , new String[]{"common_empty", "common_filter_empty"}
            , new int[]{2, 3}
            , new int[]{com.peltara.eduai.R.layout.common_empty,
                com.peltara.eduai.R.layout.common_filter_empty});
        // For example, tvBabyNick maps to slot 7 and igvHeaderTag to slot 9, and the constructor
        // casts bindings[7] and bindings[9] to their gradient types; a view of another type at
        // those ids fails with ClassCastException when the binding is built.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.peltara.eduai.R.id.ivBackground, 4);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivPadLogo, 5);
        sViewsWithIds.put(com.peltara.eduai.R.id.llLoginState, 6);
        sViewsWithIds.put(com.peltara.eduai.R.id.tvBabyNick, 7);
        sViewsWithIds.put(com.peltara.eduai.R.id.llNoLogin, 8);
        sViewsWithIds.put(com.peltara.eduai.R.id.igvHeaderTag, 9);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivHeaderPic, 10);
        sViewsWithIds.put(com.peltara.eduai.R.id.ttlHomeLesson, 11);
        sViewsWithIds.put(com.peltara.eduai.R.id.llHomeFilter, 12);
        sViewsWithIds.put(com.peltara.eduai.R.id.tvHomeFilter, 13);
        sViewsWithIds.put(com.peltara.eduai.R.id.viewHomeFilter, 14);
        sViewsWithIds.put(com.peltara.eduai.R.id.llMyCourse, 15);
        sViewsWithIds.put(com.peltara.eduai.R.id.srhHomeLesson, 16);
        sViewsWithIds.put(com.peltara.eduai.R.id.rvHomeLesson, 17);
        sViewsWithIds.put(com.peltara.eduai.R.id.llActivity, 18);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivActivityTip, 19);
        sViewsWithIds.put(com.peltara.eduai.R.id.llReward, 20);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivRewardTip, 21);
        sViewsWithIds.put(com.peltara.eduai.R.id.llAllCourse, 22);
        sViewsWithIds.put(com.peltara.eduai.R.id.llControlCenter, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityHomePadHomeBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 matches the IncludedLayouts size: the highest slot, 23, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityHomePadHomeBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivBack receives null because the id table has no entry for it; every other view field,
        // including the six the standard variant leaves null, is read from its slot.
        super(bindingComponent, root, 2
            , (com.peltara.eduai.databinding.CommonEmptyBinding) bindings[2]
            , (com.peltara.eduai.databinding.CommonFilterEmptyBinding) bindings[3]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , null
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientLinearLayout) bindings[12]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientLinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal) bindings[16]
            , (com.peltara.library.uilibs.widget.tablayout.IvyTabLayout) bindings[11]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientTextView) bindings[7]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientTextView) bindings[13]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass also runs both included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any set bits with the catch-all bit 0x4; the included bindings get
                // their own invalidation right after.
                mDirtyFlags = 0x4L;
        }
        homeEmpty.invalidateAll();
        homeFilterEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags come first under the lock, then each included binding in turn; any pending
            // change makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeEmpty.hasPendingBindings()) {
            return true;
        }
        if (homeFilterEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value; none of this binding's views reads a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on keeps both included bindings on the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        homeEmpty.setLifecycleOwner(lifecycleOwner);
        homeFilterEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the standard variant: 0 is homeEmpty and 1 is homeFilterEmpty; a true
        // return asks the library to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeEmpty((com.peltara.eduai.databinding.CommonEmptyBinding) object, fieldId);
            case 1 :
                return onChangeHomeFilterEmpty((com.peltara.eduai.databinding.CommonFilterEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeEmpty(com.peltara.eduai.databinding.CommonEmptyBinding HomeEmpty, int fieldId) {
        // Only field id 0 marks homeEmpty dirty with bit 0x1; other field ids return false and
        // change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeFilterEmpty(com.peltara.eduai.databinding.CommonFilterEmptyBinding HomeFilterEmpty, int fieldId) {
        // Only field id 0 marks homeFilterEmpty dirty with bit 0x2; other field ids return false
        // and change nothing.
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
        // Taking and clearing the flags under the lock means a change that arrives mid-pass sets
        // new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both included bindings run on every pass, homeEmpty first, whichever bits were set.
        executeBindingsOn(homeEmpty);
        executeBindingsOn(homeFilterEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeEmpty
        flag 1 (0x2L): homeFilterEmpty
        flag 2 (0x4L): null
    flag mapping end*/
}
