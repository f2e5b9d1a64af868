/*
 * Concrete binding for activity_wx_demo. mapBindings fills a twelve-slot array, and the root
 * NestedScrollView in slot 0 doubles as the public container field, so no separate root field is
 * kept. There are no variables or expressions. The only state is a lock-guarded dirty bit:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltara.eduai.R;

public class ActivityWxDemoBindingImpl extends ActivityWxDemoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots are numbered in this list's order, not in field order. For example, etUrl takes
        // slot 6 between btn4 at 5 and btn5 at 7.
        sViewsWithIds.put(R.id.btn0, 1);
        sViewsWithIds.put(R.id.btn1, 2);
        sViewsWithIds.put(R.id.btn2, 3);
        sViewsWithIds.put(R.id.btn3, 4);
        sViewsWithIds.put(R.id.btn4, 5);
        sViewsWithIds.put(R.id.etUrl, 6);
        sViewsWithIds.put(R.id.btn5, 7);
        sViewsWithIds.put(R.id.wxBtn, 8);
        sViewsWithIds.put(R.id.btnMini, 9);
        sViewsWithIds.put(R.id.btnMiniState, 10);
        sViewsWithIds.put(R.id.tvWXTest, 11);
    }
    private long mDirtyFlags = -1L;

    public ActivityWxDemoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root in slot 0 plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWxDemoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast and passed in the base constructor's alphabetical order: btn5 takes
        // slot 7, btnMini slot 9, container slot 0 and wxBtn slot 8. Pairing a slot with the wrong
        // parameter could cast one view type to another and throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.peltara.library.uilibs.widget.button.IvyButton) bindings[1]
            , (com.peltara.library.uilibs.widget.button.IvyButton) bindings[2]
            , (com.peltara.library.uilibs.widget.button.IvyButton) bindings[3]
            , (com.peltara.library.uilibs.widget.button.IvyButton) bindings[4]
            , (com.peltara.library.uilibs.widget.button.IvyButton) bindings[5]
            , (com.peltara.library.uilibs.widget.button.IvyButton) bindings[7]
            , (com.peltara.library.uilibs.widget.button.IvyButton) bindings[9]
            , (com.peltara.library.uilibs.widget.button.IvyButton) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.EditText) bindings[6]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[11]
            , (com.peltara.library.uilibs.widget.button.IvyButton) bindings[8]
            );
        // The root is reached through the inherited container field, because slot 0 went to the
        // base class instead of a local field.
        this.container.setTag(null);
        setRootTag(root);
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
        // Taking and clearing the flags under the lock keeps them consistent with invalidateAll on
        // another thread.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
