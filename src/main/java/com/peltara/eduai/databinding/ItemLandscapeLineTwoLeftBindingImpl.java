/*
 * Fills the abstract binding's view fields by walking the root once, placing each view with a
 * listed id into a 28-slot array, then handing those slots to the parent constructor. The binding
 * holds no variables and no observed fields, so its rebinding cycle reduces to setting and
 * clearing a dirty flag. The constructor marks the binding dirty and requests a rebind,
 * executeBindings clears the flag, and hasPendingBindings reports whether that clear is still due.
 * Every read or write of mDirtyFlags is made inside a synchronized block on this instance.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltara.eduai.R;

public class ItemLandscapeLineTwoLeftBindingImpl extends ItemLandscapeLineTwoLeftBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view resource id to its slot in the bindings array. Ids run from 1 to 27
        // because slot 0 is left for the container, which is why the count passed to mapBindings
        // is 28.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_h_first, 1);
        sViewsWithIds.put(R.id.guide_h_second, 2);
        sViewsWithIds.put(R.id.line_one, 3);
        sViewsWithIds.put(R.id.line_two, 4);
        sViewsWithIds.put(R.id.line_three, 5);
        sViewsWithIds.put(R.id.fl_one, 6);
        sViewsWithIds.put(R.id.ivyCurrentUnitTip_one, 7);
        sViewsWithIds.put(R.id.circle_background_one, 8);
        sViewsWithIds.put(R.id.rivUnitCover_one, 9);
        sViewsWithIds.put(R.id.iv_topic_drop_one, 10);
        sViewsWithIds.put(R.id.iv_topic_one, 11);
        sViewsWithIds.put(R.id.iv_lock_one, 12);
        sViewsWithIds.put(R.id.ivUnitFinishMarker_one, 13);
        sViewsWithIds.put(R.id.ivUnitPunchMarker_one, 14);
        sViewsWithIds.put(R.id.ivUnitListenMarker_one, 15);
        sViewsWithIds.put(R.id.tvUnitTitle_one, 16);
        sViewsWithIds.put(R.id.fl_two, 17);
        sViewsWithIds.put(R.id.ivyCurrentUnitTip_two, 18);
        sViewsWithIds.put(R.id.circle_background_two, 19);
        sViewsWithIds.put(R.id.rivUnitCover_two, 20);
        sViewsWithIds.put(R.id.iv_topic_drop_two, 21);
        sViewsWithIds.put(R.id.iv_topic_two, 22);
        sViewsWithIds.put(R.id.iv_lock_two, 23);
        sViewsWithIds.put(R.id.ivUnitFinishMarker_two, 24);
        sViewsWithIds.put(R.id.ivUnitPunchMarker_two, 25);
        sViewsWithIds.put(R.id.ivUnitListenMarker_two, 26);
        sViewsWithIds.put(R.id.tvUnitTitle_two, 27);
    }

    public ItemLandscapeLineTwoLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root and returns the filled array, which the private constructor then
        // unpacks. The 28 must be the highest slot plus one, or a view would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemLandscapeLineTwoLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must agree with sViewsWithIds; for example, R.id.fl_one maps to 6, so
        // bindings[6] becomes flOne. The 0 is the local field count, since nothing here is
        // observed.
        super(bindingComponent, root, 0
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientView) bindings[8]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (com.peltara.library.uilibs.widget.image.IvyRoundedImageView) bindings[9]
            , (com.peltara.library.uilibs.widget.image.IvyRoundedImageView) bindings[20]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[16]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[27]
            );
        // Clears the tag the container carried into mapping, so that setRootTag can store this
        // binding on the root and later bind calls on that view can find it.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a rebind is scheduled straight away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing the all-ones initial value; any nonzero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings next clears the flag. For
            // example, right after the constructor the flag is 1, so this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The binding has no variables, so every id is reported as set while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed objects, so no change ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flag under the lock. There are no expressions to apply, so clearing
        // it is what makes hasPendingBindings turn false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
