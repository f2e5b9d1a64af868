/*
 * Concrete binding for the activity_check_code variant without a notice view. It maps seven ids
 * into eight slots and hands null to the parent for tvNotice. Otherwise it runs the same
 * dirty-flag cycle as ActivityCheckCodeBindingImpl, with executeBindings only clearing the flag.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltara.eduai.R;

public class ActivityCheckCodeBindingLargeImpl extends ActivityCheckCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Here the edit texts come before the resend button, so btnSendAgain sits at slot 7
        // instead of 3; these slots differ from the other variant's and cannot be swapped between
        // them.
        sViewsWithIds.put(R.id.tvContentTitle, 1);
        sViewsWithIds.put(R.id.tvDesc, 2);
        sViewsWithIds.put(R.id.etCode0, 3);
        sViewsWithIds.put(R.id.etCode1, 4);
        sViewsWithIds.put(R.id.etCode2, 5);
        sViewsWithIds.put(R.id.etCode3, 6);
        sViewsWithIds.put(R.id.btnSendAgain, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCheckCodeBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: seven mapped ids plus the root LinearLayout at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCheckCodeBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing null for tvNotice is why that parent field is nullable, and any code touching it
        // must handle this variant.
        super(bindingComponent, root, 0
            , (com.peltara.library.uilibs.widget.countdown.simple.CountDownView) bindings[7]
            , (com.peltara.library.uilibs.widget.editText.IvyFontEditText) bindings[3]
            , (com.peltara.library.uilibs.widget.editText.IvyFontEditText) bindings[4]
            , (com.peltara.library.uilibs.widget.editText.IvyFontEditText) bindings[5]
            , (com.peltara.library.uilibs.widget.editText.IvyFontEditText) bindings[6]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[1]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[2]
            , null
            );
        // The root is kept privately; its tag is cleared and setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables exist; nonzero means a pass is pending.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock so hasPendingBindings turns false once the pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
