/*
 * Binds a FrameLayout root that holds one included layout, whose binding mapBindings creates from
 * the include table. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * act here and also reach that included binding. Bit 0x2 marks a full invalidation and bit 0x1 a
 * change reported by the included binding.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSectionEmptyBindingImpl extends LayoutSectionEmptyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Two slots. setIncludes(0, ...) says the view in slot 0 holds one include tagged
        // layout_empty, whose binding goes in slot 1 and is inflated from R.layout.layout_empty.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
            , new String[] {"layout_empty"}
            , new int[] {1}
            , new int[] {com.peltara.eduai.R.layout.layout_empty});
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutSectionEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutSectionEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the included binding, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.peltara.eduai.databinding.LayoutEmptyBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh covers both layouts.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so this can be true while this binding's own
        // flags are 0.
        if (emptyLayout.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.peltara.eduai.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.peltara.eduai.databinding.LayoutEmptyBinding EmptyLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; any other id returns false and leaves
        // the flags alone.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work in a pass is running the included binding's pending bindings.
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
