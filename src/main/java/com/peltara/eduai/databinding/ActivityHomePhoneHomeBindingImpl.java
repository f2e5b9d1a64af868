/*
 * Concrete binding for activity_home_phone_home: the constructor locates the pager, divider and
 * tab list in the inflated tree and passes them to ActivityHomePhoneHomeBinding. It observes no
 * fields and executeBindings updates no view, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty flag.
 */
package com.peltara.eduai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltara.eduai.R;

public class ActivityHomePhoneHomeBindingImpl extends ActivityHomePhoneHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so pager, vDivider and rvHomeTabs take slots 1, 2 and 3, and the array size passed below
        // is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.vDivider, 2);
        sViewsWithIds.put(R.id.rvHomeTabs, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHomePhoneHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHomePhoneHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: pager comes from slot 1,
        // rvHomeTabs from slot 3 and vDivider from slot 2. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (com.peltara.library.uilibs.widget.viewpager.UnScrollableViewPager) bindings[1]
            , (com.peltara.library.uilibs.widget.recyclerview.RecyclerViewWrap) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones value with 1 and
        // asks for a first binding pass.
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
