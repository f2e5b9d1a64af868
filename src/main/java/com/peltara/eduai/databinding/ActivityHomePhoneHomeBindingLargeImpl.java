/*
 * This is a second concrete binding for the same layout id, identical to
 * ActivityHomePhoneHomeBindingImpl in its slot map, casts and dirty flag handling. A view id added
 * to or moved in the layout has to be mapped the same way in both classes, or the two will hand
 * different views to the shared base fields.
 */
package com.peltara.eduai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltara.eduai.R;

public class ActivityHomePhoneHomeBindingLargeImpl extends ActivityHomePhoneHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.vDivider, 2);
        sViewsWithIds.put(R.id.rvHomeTabs, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHomePhoneHomeBindingLargeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 entries: the root in slot 0 plus the three mapped ids. The read of
        // bindings[3] below would fall outside a smaller array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHomePhoneHomeBindingLargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.peltara.library.uilibs.widget.viewpager.UnScrollableViewPager) bindings[1]
            , (com.peltara.library.uilibs.widget.recyclerview.RecyclerViewWrap) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout marker tag that mapBindings read from the root, then setRootTag
        // records this binding on root so DataBindingUtil.getBinding can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // invalidateAll may run on a different thread from executeBindings, so each access to
        // mDirtyFlags takes the lock on this.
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
