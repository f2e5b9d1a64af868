/*
 * Builds the family-home binding from an already inflated view tree. A static table gives most
 * views a slot number, mapBindings walks the root once to fill a 20-slot array, and the private
 * constructor casts each slot into the matching field of FragmentFamilyHomeFamilyBinding. Pending
 * work is a single dirty flag guarded by the instance lock: invalidateAll sets it and asks for a
 * rebind, and executeBindings only clears it, because no view here is bound to data.
 */
package com.peltara.eduai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltara.eduai.R;

public class FragmentFamilyHomeFamilyBindingImpl extends FragmentFamilyHomeFamilyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices. Slots 0 and 1 are absent because those
        // two views are found by their layout tags, not by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srlFamily, 2);
        sViewsWithIds.put(R.id.ablFamily, 3);
        sViewsWithIds.put(R.id.clUserInfo, 4);
        sViewsWithIds.put(R.id.ivHeaderPic, 5);
        sViewsWithIds.put(R.id.tvBabyNick, 6);
        sViewsWithIds.put(R.id.flBabyAge, 7);
        sViewsWithIds.put(R.id.tvBabyAge, 8);
        sViewsWithIds.put(R.id.tvHomeLogin, 9);
        sViewsWithIds.put(R.id.vPagerBanner, 10);
        sViewsWithIds.put(R.id.pagerBanner, 11);
        sViewsWithIds.put(R.id.vPagerIndicator, 12);
        sViewsWithIds.put(R.id.ttlFamily, 13);
        sViewsWithIds.put(R.id.rvFamilyLesson, 14);
        sViewsWithIds.put(R.id.vFloatView, 15);
        sViewsWithIds.put(R.id.vFloatTextContainer, 16);
        sViewsWithIds.put(R.id.tvFloatView, 17);
        sViewsWithIds.put(R.id.tvFloatText, 18);
        sViewsWithIds.put(R.id.ivFloatImage, 19);
    }

    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public FragmentFamilyHomeFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns 20 slots, one more than 19, the highest index in the table. For example, the
        // view with R.id.pagerBanner lands in slot 11. A missing view leaves its slot null, and
        // that null then reaches a @NonNull field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentFamilyHomeFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields. The slot order must follow the superclass parameter order:
        // slot 3 becomes ablFamily, and slot 19 becomes ivFloatImage.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (com.peltara.library.uilibs.widget.viewpager.AutoScrollPager) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientTextView) bindings[8]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientTextView) bindings[6]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientTextView) bindings[18]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientTextView) bindings[17]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (com.peltara.library.uilibs.widget.scale.RatioLayout) bindings[10]
            , (com.peltara.library.uilibs.widget.indicator.PagerIndicator) bindings[12]
            );
        // Clears the lookup tags these two views carried, now that they have been mapped.
        this.svCourseEmpty.setTag(null);
        this.titleBarRoot.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending. After construction, 0x1 is the only
                // value written.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now; executePendingBindings forces it
        // to run at once.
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
        // Accepts any id and value, stores nothing and always reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields nothing is ever registered, so no change can call for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting in one locked step means an invalidateAll that arrives after this
        // point sets a fresh bit instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
