/*
 * Fills FragmentMineHomeMineBinding from an inflated view tree. An id table assigns slots 1 to 12,
 * mapBindings fills a 13-slot array, and slot 0 is the root FrameLayout, which is kept in a
 * private field instead of a public one. A single dirty flag under the instance lock records
 * pending work. invalidateAll sets the flag and schedules a pass, and executeBindings just clears
 * it, since nothing is bound to data.
 */
package com.peltara.eduai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltara.eduai.R;

public class FragmentMineHomeMineBindingImpl extends FragmentMineHomeMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slot numbers. Slot 0 is left out because the root is found by its
        // layout tag.
        sViewsWithIds.put(R.id.ivyRefreshLayout, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.ivHeaderPic, 3);
        sViewsWithIds.put(R.id.ivVipLabel, 4);
        sViewsWithIds.put(R.id.tvParentName, 5);
        sViewsWithIds.put(R.id.tvBabyName, 6);
        sViewsWithIds.put(R.id.ivEditName, 7);
        sViewsWithIds.put(R.id.vMineStudyWeek, 8);
        sViewsWithIds.put(R.id.tvMineStudyWeek, 9);
        sViewsWithIds.put(R.id.rvItemService, 10);
        sViewsWithIds.put(R.id.vMineBanner, 11);
        sViewsWithIds.put(R.id.pagerBanner, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Every bit set means pending from the start.
     */
    private long mDirtyFlags = -1L;
    public FragmentMineHomeMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indices 0 to 12. For example, R.id.ivEditName lands in slot 7 and becomes
        // ivEditName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMineHomeMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the superclass parameters, and zero observed fields are passed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.peltara.library.uilibs.widget.refresh.ivy.PeltaRaRefreshLayout) bindings[1]
            , (com.peltara.library.uilibs.widget.viewpager.AutoScrollPager) bindings[12]
            , (com.peltara.library.uilibs.widget.recyclerview.UnTouchRecyclerView) bindings[10]
            , (com.peltara.library.uilibs.widget.scrollview.IvyNestedScrollView) bindings[2]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientTextView) bindings[6]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientTextView) bindings[9]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientTextView) bindings[5]
            , (com.peltara.library.uilibs.widget.scale.RatioLayout) bindings[11]
            , (com.peltara.library.uilibs.widget.scale.RatioLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the root's lookup tag after mapping.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x1 is written here; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it inline.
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
        // Ignores the id and value and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a reason to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flag to zero under the lock lets a later invalidateAll mark work
            // pending again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
