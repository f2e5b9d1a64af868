/*
 * Finds the views of item_landscape_line_two_right in the same way as
 * ItemLandscapeLineTwoRightBindingImpl: the id-to-slot table, the cast order and the flag handling
 * are identical. Any change to ids, slots or the array size must be made in both classes, or the
 * two would assign different views to the same field. As in the other class, nothing is written to
 * views; the flag only tracks whether a rebind is pending.
 */
package com.peltara.eduai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.peltara.eduai.R;

public class ItemLandscapeLineTwoRightBindingLargeImpl extends ItemLandscapeLineTwoRightBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 27 must match the indexes cast in the private constructor. For
        // example, tvUnitTitle_two is 27, the highest slot, read as bindings[27].
        sViewsWithIds = new SparseIntArray();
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

    public ItemLandscapeLineTwoRightBindingLargeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots cover root slot 0 plus the 27 mapped ids; a slot number at or above this size
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemLandscapeLineTwoRightBindingLargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means this binding observes no fields.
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
        // container is the root-level view at slot 0; clearing its tag removes the marker
        // mapBindings used to find it.
        this.container.setTag(null);
        // Attaches this binding to the root, so a later bind on the same view finds it.
        setRootTag(root);
        // Runs after every field is assigned, leaving one rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit; the all-ones start value has already been replaced
                // by this point.
                mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run later rather than inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as pending; the flag drops to 0 only in
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist on this binding, so the value is discarded and true is returned for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change notification never triggers a rebind through this
        // method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags atomically under the lock; after this, hasPendingBindings
        // reports false, and the copied value is not used to update any view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
