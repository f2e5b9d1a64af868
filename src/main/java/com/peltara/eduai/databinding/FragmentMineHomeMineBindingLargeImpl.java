/*
 * Fills FragmentMineHomeMineBinding exactly as FragmentMineHomeMineBindingImpl does: the same id
 * table, the same 13 slots and the same constructor mapping, with the root FrameLayout in slot 0
 * kept privately. A single dirty flag guarded by the instance lock tracks pending passes.
 * invalidateAll raises it and requests a rebind, and executeBindings only lowers it because no
 * view is bound to data.
 */
package com.peltara.eduai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltara.eduai.R;

public class FragmentMineHomeMineBindingLargeImpl extends FragmentMineHomeMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers per view id, matching those in FragmentMineHomeMineBindingImpl. The root in
        // slot 0 is found by tag.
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
     * Set to all ones, so work is reported pending even before invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FragmentMineHomeMineBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The walk yields slots 0 to 12. R.id.pagerBanner, for instance, lands in slot 12 and
        // becomes pagerBanner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMineHomeMineBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Each slot is cast to the type of the superclass parameter at the
        // same position.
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
        // Removes the root's lookup tag once it has been mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x1 as the pending marker.
                mDirtyFlags = 0x1L;
        }
        // Requests a later executeBindings pass rather than running one now.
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
        // Stores nothing for any id and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset share one lock so a concurrent invalidateAll is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
