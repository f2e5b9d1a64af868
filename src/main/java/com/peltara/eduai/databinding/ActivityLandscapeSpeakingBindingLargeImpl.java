/*
 * Provides a 33-slot view mapping and dirty-flag handling with slot tables identical to the other
 * landscape speaking binding class, including the same included finish layout. mapBindings fills
 * the slot array once in the public constructor, the private constructor hands typed views to the
 * parent, and a synchronized long of flags decides whether a rebind is pending. A rebind consists
 * only of clearing those flags and running the included binding, so the class mainly supplies
 * typed views and forwards invalidation and lifecycle calls to the include.
 */
package com.peltara.eduai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltara.eduai.R;

public class ActivityLandscapeSpeakingBindingLargeImpl extends ActivityLandscapeSpeakingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot count 33 covers the root, the included binding and 31 views with ids; it is
        // repeated in the mapBindings call and both must agree.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // Registers the include under the root view so mapBindings builds its binding and puts it
        // at slot 1, the index the constructor casts to EngLayoutFinishBinding.
        sIncludes.setIncludes(0, 
            new String[] {"eng_layout_finish"},
            new int[] {1},
            new int[] {R.layout.eng_layout_finish});
        // View id to slot index; every index must stay unique within 2 to 32 so no two views land
        // in one slot.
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

    public ActivityLandscapeSpeakingBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityLandscapeSpeakingBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the included binding field id 0; the arguments follow the
        // parent's parameter order, so for example flCover is read from slot 8 and flFinishState
        // from slot 27 regardless of table order.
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
        // Removes the root's inflation tag; setRootTag then records this binding on the root so it
        // can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Puts the binding in the pending state so the first rebind also flushes the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2, the whole-binding bit, before the include is
                // invalidated and a rebind is scheduled.
                mDirtyFlags = 0x2L;
        }
        EngLayoutFinish.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; the include is asked only when they are
            // zero.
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
        // Only local field 0, the included binding, is watched; other ids return false and trigger
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeEngLayoutFinish((com.peltara.eduai.databinding.EngLayoutFinishBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEngLayoutFinish(com.peltara.eduai.databinding.EngLayoutFinishBinding EngLayoutFinish, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 without clearing others, so pending flags 0x2 become 0x3 and
                    // stay nonzero until the next executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero inside the lock keeps a concurrent onChangeEngLayoutFinish
        // from losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work, which is all this layout binds.
        executeBindingsOn(EngLayoutFinish);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): EngLayoutFinish
        flag 1 (0x2L): null
    flag mapping end*/
}
