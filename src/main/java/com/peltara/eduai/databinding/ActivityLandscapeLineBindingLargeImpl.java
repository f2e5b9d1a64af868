/*
 * Binds the large-screen form of the landscape line screen to the fields of
 * ActivityLandscapeLineBinding. It uses the same steps as the default form: a static id-to-slot
 * table, mapBindings filling an array, and a private constructor casting each slot in parent
 * order. Its layout adds one view, a ScrollView, so it has one more slot and every later index
 * moves up by one. Dirty-flag handling is the same. The flag is the only shared state, guarded by
 * the instance lock, and no variables or observed fields are bound.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltara.eduai.R;

public class ActivityLandscapeLineBindingLargeImpl extends ActivityLandscapeLineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root. The extra id R.id.sl_topics takes slot 2, which pushes
        // every later id up by one: rvTopics goes to 3 and ivFoldTopicTipTemp to 39, compared with
        // 2 and 38 in the default form.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvBackground, 1);
        sViewsWithIds.put(R.id.sl_topics, 2);
        sViewsWithIds.put(R.id.rvTopics, 3);
        sViewsWithIds.put(R.id.ll_right_top, 4);
        sViewsWithIds.put(R.id.rlTopicChooser, 5);
        sViewsWithIds.put(R.id.ivyTopicChooser, 6);
        sViewsWithIds.put(R.id.tvCurrentTopicTitle, 7);
        sViewsWithIds.put(R.id.ivFoldTopicTip, 8);
        sViewsWithIds.put(R.id.flLevelChooser, 9);
        sViewsWithIds.put(R.id.ivyLevel, 10);
        sViewsWithIds.put(R.id.tvCurrentLevelTittle, 11);
        sViewsWithIds.put(R.id.flMore, 12);
        sViewsWithIds.put(R.id.ivyAddTeacher, 13);
        sViewsWithIds.put(R.id.tvAddTeacherTip, 14);
        sViewsWithIds.put(R.id.rlAddTeacher, 15);
        sViewsWithIds.put(R.id.ivyAddTeacherBtn, 16);
        sViewsWithIds.put(R.id.ivyTimeout, 17);
        sViewsWithIds.put(R.id.tvTimeoutTip, 18);
        sViewsWithIds.put(R.id.ivyTimeoutTipContent, 19);
        sViewsWithIds.put(R.id.rlTimeout, 20);
        sViewsWithIds.put(R.id.ivyTimeoutBtn, 21);
        sViewsWithIds.put(R.id.llPurchase, 22);
        sViewsWithIds.put(R.id.flAddTeacher, 23);
        sViewsWithIds.put(R.id.ivSysTeacherTip, 24);
        sViewsWithIds.put(R.id.flPurchase, 25);
        sViewsWithIds.put(R.id.ivPurchase, 26);
        sViewsWithIds.put(R.id.tvPurchase, 27);
        sViewsWithIds.put(R.id.ivSysActivityTip, 28);
        sViewsWithIds.put(R.id.llSysActivity, 29);
        sViewsWithIds.put(R.id.rvActivities, 30);
        sViewsWithIds.put(R.id.ivDailyPunch, 31);
        sViewsWithIds.put(R.id.ivBack, 32);
        sViewsWithIds.put(R.id.vTopicBackground, 33);
        sViewsWithIds.put(R.id.ivCloseTopic, 34);
        sViewsWithIds.put(R.id.rvTopicsList, 35);
        sViewsWithIds.put(R.id.rlTopicChooserTemp, 36);
        sViewsWithIds.put(R.id.ivyTopicChooserTemp, 37);
        sViewsWithIds.put(R.id.tvCurrentTopicTitleTemp, 38);
        sViewsWithIds.put(R.id.ivFoldTopicTipTemp, 39);
    }

    public ActivityLandscapeLineBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 slots: the root at 0 plus 39 ids at 1 to 39, one more than the default form because
        // of the ScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityLandscapeLineBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order is fixed, so each cast reads the slot its id got in the table:
        // bindings[23] is flAddTeacher, where the default form reads 22. Slot 2 fills the
        // ScrollView parameter that the default form leaves null. The 0 says no observed local
        // fields exist.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (com.peltara.eduai.widget.apng.WAPngImageView) bindings[31]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientLinearLayout) bindings[13]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientTextView) bindings[16]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientLinearLayout) bindings[10]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientLinearLayout) bindings[17]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientTextView) bindings[21]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[19]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientLinearLayout) bindings[6]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientLinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.peltara.library.uilibs.widget.recyclerview.UnTouchRecyclerView) bindings[30]
            , (com.peltara.library.uilibs.widget.recyclerview.UnTouchRecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.ScrollView) bindings[2]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[14]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[11]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[7]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[38]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[27]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[18]
            , (android.view.View) bindings[33]
        );
        // Drops the tag that marked the root for mapping, since its views now sit in fields.
        this.root.setTag(null);
        // Stores this binding on the root so code holding only the view can fetch it.
        setRootTag(root);
        // The flag held all ones from its initializer; this call sets it to 0x1 and requests the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock so it cannot interleave with the read-and-clear in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than calling it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set; in the shown code only executeBindings clears it.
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
