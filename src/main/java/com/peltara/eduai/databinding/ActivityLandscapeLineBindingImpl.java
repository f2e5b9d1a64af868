/*
 * Wraps an inflated landscape line screen so each of its views becomes a field of
 * ActivityLandscapeLineBinding, finding every view once and passing it to the parent constructor.
 * The static table gives each view id a slot number. mapBindings fills an array by those numbers,
 * and the private constructor casts the slots in the order the parent expects. It then clears the
 * root tag, stores the binding on the root and marks it dirty. The layout has no variables or
 * observed fields, so the other methods only keep the dirty flag right. That flag is the one
 * shared state, and it is only touched under the instance lock.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltara.eduai.R;

public class ActivityLandscapeLineBindingImpl extends ActivityLandscapeLineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Numbering starts at 1 because slot 0 belongs to the root view. Each number must match
        // the index the private constructor reads: for example R.id.flAddTeacher is put at 22, and
        // bindings[22] becomes the first FrameLayout argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvBackground, 1);
        sViewsWithIds.put(R.id.rvTopics, 2);
        sViewsWithIds.put(R.id.ll_right_top, 3);
        sViewsWithIds.put(R.id.rlTopicChooser, 4);
        sViewsWithIds.put(R.id.ivyTopicChooser, 5);
        sViewsWithIds.put(R.id.tvCurrentTopicTitle, 6);
        sViewsWithIds.put(R.id.ivFoldTopicTip, 7);
        sViewsWithIds.put(R.id.flLevelChooser, 8);
        sViewsWithIds.put(R.id.ivyLevel, 9);
        sViewsWithIds.put(R.id.tvCurrentLevelTittle, 10);
        sViewsWithIds.put(R.id.flMore, 11);
        sViewsWithIds.put(R.id.ivyAddTeacher, 12);
        sViewsWithIds.put(R.id.tvAddTeacherTip, 13);
        sViewsWithIds.put(R.id.rlAddTeacher, 14);
        sViewsWithIds.put(R.id.ivyAddTeacherBtn, 15);
        sViewsWithIds.put(R.id.ivyTimeout, 16);
        sViewsWithIds.put(R.id.tvTimeoutTip, 17);
        sViewsWithIds.put(R.id.ivyTimeoutTipContent, 18);
        sViewsWithIds.put(R.id.rlTimeout, 19);
        sViewsWithIds.put(R.id.ivyTimeoutBtn, 20);
        sViewsWithIds.put(R.id.llPurchase, 21);
        sViewsWithIds.put(R.id.flAddTeacher, 22);
        sViewsWithIds.put(R.id.ivSysTeacherTip, 23);
        sViewsWithIds.put(R.id.flPurchase, 24);
        sViewsWithIds.put(R.id.ivPurchase, 25);
        sViewsWithIds.put(R.id.tvPurchase, 26);
        sViewsWithIds.put(R.id.ivSysActivityTip, 27);
        sViewsWithIds.put(R.id.llSysActivity, 28);
        sViewsWithIds.put(R.id.rvActivities, 29);
        sViewsWithIds.put(R.id.ivDailyPunch, 30);
        sViewsWithIds.put(R.id.ivBack, 31);
        sViewsWithIds.put(R.id.vTopicBackground, 32);
        sViewsWithIds.put(R.id.ivCloseTopic, 33);
        sViewsWithIds.put(R.id.rvTopicsList, 34);
        sViewsWithIds.put(R.id.rlTopicChooserTemp, 35);
        sViewsWithIds.put(R.id.ivyTopicChooserTemp, 36);
        sViewsWithIds.put(R.id.tvCurrentTopicTitleTemp, 37);
        sViewsWithIds.put(R.id.ivFoldTopicTipTemp, 38);
    }

    public ActivityLandscapeLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the array length: the root in slot 0 plus the 38 ids in slots 1 to 38. It must
        // grow whenever an id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityLandscapeLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's parameter order, not slot order. The 0 is the count of
        // observed local fields, which fits onFieldChange ignoring every change. The one null
        // argument sits where the large variant passes its ScrollView, since this table maps no
        // view for that slot.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (com.peltara.eduai.widget.apng.WAPngImageView) bindings[30]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientLinearLayout) bindings[12]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientTextView) bindings[15]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientLinearLayout) bindings[9]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientLinearLayout) bindings[16]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientTextView) bindings[20]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[18]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientLinearLayout) bindings[5]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientLinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.peltara.library.uilibs.widget.recyclerview.UnTouchRecyclerView) bindings[29]
            , (com.peltara.library.uilibs.widget.recyclerview.UnTouchRecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , null
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[13]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[10]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[6]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[37]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[26]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[17]
            , (android.view.View) bindings[32]
        );
        // Clears the tag that marked the root for mapping now that its views sit in fields.
        this.root.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // Field initializers run before this body, so the flag is all ones here. This call cuts it
        // to the single bit 0x1 and asks for a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value means a pass is still owed; in the shown code only executeBindings
        // sets it back to 0.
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
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
