/*
 * Finds each view of item_landscape_line_two_right once, at construction, and hands the views to
 * the abstract binding's constructor. sViewsWithIds maps each view id to a slot in the array that
 * mapBindings fills, and the private constructor casts each slot to its field type. Slot 0 holds
 * the root-level tagged view, which becomes container. The dirty flag only records that a first
 * rebind is pending; executeBindings clears it and sets nothing on the views.
 */
package com.peltara.eduai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.peltara.eduai.R;

public class ItemLandscapeLineTwoRightBindingImpl extends ItemLandscapeLineTwoRightBinding  {

    /**
     * Null because mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots in this table run from 1 to 27, leaving 0 for the root. For example,
        // circle_background_one maps to 8, which is why the constructor casts bindings[8] for
        // circleBackgroundOne.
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

    public ItemLandscapeLineTwoRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 28 is slot 0 plus the 27 ids above. Adding an id means raising this
        // number and giving the new id a slot index below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemLandscapeLineTwoRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are registered.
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
        // Clears the tag that mapBindings used to find the root-level view, so the tag is free for
        // other use.
        this.container.setTag(null);
        // Stores this binding on the root view, so later bind calls on that view can return it.
        setRootTag(root);
        // Marks a binding as pending and schedules one, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the single bit used here; any nonzero
                // value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use when
            // they write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding has no variable fields, so nothing is stored, and true is returned whatever
        // id or value is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, and returning false leaves the dirty
        // flags unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, which ends the pending state. No view
        // property is written afterwards, so view content must come from code that uses the public
        // fields.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
