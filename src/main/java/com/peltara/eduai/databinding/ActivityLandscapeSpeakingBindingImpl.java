/*
 * Ties the landscape speaking layout to typed view fields and keeps its one included finish layout
 * in step. The public constructor walks the view tree once with mapBindings into a 33-slot array
 * indexed by the static tables, and the private constructor passes those slots to the parent as
 * typed views. One dirty-flag word, guarded by synchronizing on this object, tracks pending work:
 * invalidateAll and onChangeEngLayoutFinish set bits, hasPendingBindings reads them, and
 * executeBindings clears them before running the included binding.
 */
package com.peltara.eduai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltara.eduai.R;

public class ActivityLandscapeSpeakingBindingImpl extends ActivityLandscapeSpeakingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 33 slots: 0 for the root, 1 for the included layout and 2 to 32 for the views with ids
        // below; this count must match the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The include lives inside the slot-0 view and its binding lands in slot 1, which is why
        // the constructor casts bindings[1] to EngLayoutFinishBinding.
        sIncludes.setIncludes(0, 
            new String[] {"eng_layout_finish"},
            new int[] {1},
            new int[] {R.layout.eng_layout_finish});
        // Each id maps to the slot that mapBindings fills with that view; the constructor reads
        // the same indices back, so renumbering an entry here requires changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flSpeakingContent, 2);
        sViewsWithIds.put(R.id.rvSpeaking, 3);
        sViewsWithIds.put(R.id.ivySpeakingIndicator, 4);
        sViewsWithIds.put(R.id.ivHighLightMode, 5);
        sViewsWithIds.put(R.id.ivyNext, 6);
        sViewsWithIds.put(R.id.ivCompleteTip, 7);
        sViewsWithIds.put(R.id.flCover, 8);
        sViewsWithIds.put(R.id.vCoverBottomMask, 9);
        sViewsWithIds.put(R.id.ivCover, 10);
        sViewsWithIds.put(R.id.llBtn, 11);
        sViewsWithIds.put(R.id.ivyCoverWork, 12);
        sViewsWithIds.put(R.id.ivyCoverSpeak, 13);
        sViewsWithIds.put(R.id.ivyMyWorkEntrance, 14);
        sViewsWithIds.put(R.id.llHeader, 15);
        sViewsWithIds.put(R.id.ivBack, 16);
        sViewsWithIds.put(R.id.flSpeakingGuide, 17);
        sViewsWithIds.put(R.id.ivSpeakingGuide, 18);
        sViewsWithIds.put(R.id.flTip, 19);
        sViewsWithIds.put(R.id.vHighLightMask, 20);
        sViewsWithIds.put(R.id.flHighLightTip, 21);
        sViewsWithIds.put(R.id.vHighLightModeBack, 22);
        sViewsWithIds.put(R.id.tvHighLightGestureTip, 23);
        sViewsWithIds.put(R.id.flRecordScoreTip, 24);
        sViewsWithIds.put(R.id.flTipContent, 25);
        sViewsWithIds.put(R.id.ivyStudy, 26);
        sViewsWithIds.put(R.id.flFinishState, 27);
        sViewsWithIds.put(R.id.vMask, 28);
        sViewsWithIds.put(R.id.ivFinishTipPic, 29);
        sViewsWithIds.put(R.id.llAnnounce, 30);
        sViewsWithIds.put(R.id.tvLessonTitle, 31);
        sViewsWithIds.put(R.id.ivAnnounceCover, 32);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityLandscapeSpeakingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityLandscapeSpeakingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, reserving field id 0 for the included binding; the casts
        // follow the parent constructor's parameter order, so the slot numbers appear out of
        // sequence.
        super(bindingComponent, root, 1
            , (com.peltara.eduai.databinding.EngLayoutFinishBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientTextView) bindings[13]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientTextView) bindings[12]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientLinearLayout) bindings[14]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientLinearLayout) bindings[6]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientTextView) bindings[4]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[23]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[31]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientView) bindings[9]
            , (android.view.View) bindings[20]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientView) bindings[22]
            , (android.view.View) bindings[28]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the tag the root was inflated with, then setRootTag attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty forces a first pass that also flushes the included layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only flag 1 (0x2) stays set; the included binding is
                // invalidated on its own next, and requestRebind schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        EngLayoutFinish.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flags hold 0x2, so this reports true until
            // executeBindings zeroes them; otherwise the answer falls to the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (EngLayoutFinish.hasPendingBindings()) {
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
        EngLayoutFinish.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field id 0 is the only one registered, matching the count of 1 passed to the parent
            // constructor; any other id causes no rebind.
            case 0 :
                return onChangeEngLayoutFinish((com.peltara.eduai.databinding.EngLayoutFinishBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEngLayoutFinish(com.peltara.eduai.databinding.EngLayoutFinishBinding EngLayoutFinish, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in flag 0 so a pending bit survives, e.g. 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so bits set while bindings run are kept for
        // a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each pass's only work is running the included finish binding's pending bindings.
        executeBindingsOn(EngLayoutFinish);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): EngLayoutFinish
        flag 1 (0x2L): null
    flag mapping end*/
}
