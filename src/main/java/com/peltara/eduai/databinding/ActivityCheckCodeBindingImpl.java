/*
 * Concrete binding for the activity_check_code variant that contains the notice view. It maps nine
 * slots and passes every view, tvNotice included, to the parent. Having no data expressions, it
 * tracks a single dirty flag that executeBindings clears.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltara.eduai.R;

public class ActivityCheckCodeBindingImpl extends ActivityCheckCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order follows the layout, not the parent fields: tvNotice sits at slot 8 and the
        // root LinearLayout at slot 0.
        sViewsWithIds.put(R.id.tvContentTitle, 1);
        sViewsWithIds.put(R.id.tvDesc, 2);
        sViewsWithIds.put(R.id.btnSendAgain, 3);
        sViewsWithIds.put(R.id.etCode0, 4);
        sViewsWithIds.put(R.id.etCode1, 5);
        sViewsWithIds.put(R.id.etCode2, 6);
        sViewsWithIds.put(R.id.etCode3, 7);
        sViewsWithIds.put(R.id.tvNotice, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCheckCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: eight mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCheckCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so btnSendAgain is read from slot 3 and
        // tvNotice from slot 8; a mismatch puts the wrong view into a field or fails the cast.
        super(bindingComponent, root, 0
            , (com.peltara.library.uilibs.widget.countdown.simple.CountDownView) bindings[3]
            , (com.peltara.library.uilibs.widget.editText.IvyFontEditText) bindings[4]
            , (com.peltara.library.uilibs.widget.editText.IvyFontEditText) bindings[5]
            , (com.peltara.library.uilibs.widget.editText.IvyFontEditText) bindings[6]
            , (com.peltara.library.uilibs.widget.editText.IvyFontEditText) bindings[7]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[1]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[2]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag after mapping; setRootTag then stores this binding on the
        // root for later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because the layout has no variables, and this call moves
                // the flags off their all-ones start value.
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
            // Read and reset under the lock shared with invalidateAll, so a request made during a
            // pass stays set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
