/*
 * Binds a layout with a root FrameLayout, one included eng_layout_finish layout and 27 views
 * tagged with ids. The public constructor walks the view tree once and fills a 29-slot array;
 * slots 1 to 28 go to the superclass and slot 0 stays here. No values are bound to views, and the
 * include is the only observed input, watched as local field 0. A 64-bit dirty mask, locked on
 * this binding, collects invalidations and changes in the include; hasPendingBindings reads the
 * mask and executeBindings clears it and forwards to the include.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBookPagerBindingLargeImpl extends ActivityBookPagerBinding  {

    /**
     * Holds the single include: the slot of the view that contains it, the slot its binding goes
     * to, and its layout resource.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 29 to match the slot count passed to mapBindings, so the two numbers must change
        // together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The include sits inside slot 0, the root, and its binding lands in slot 1, which is why
        // the view slots below start at 2.
        sIncludes.setIncludes(0
            , new String[] {"eng_layout_finish"}
            , new int[] {1}
            , new int[] {com.peltara.eduai.R.layout.eng_layout_finish});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 28 follow the superclass argument order below, so inserting an id means
        // shifting every later index and cast.
        sViewsWithIds.put(com.peltara.eduai.R.id.flBookContent, 2);
        sViewsWithIds.put(com.peltara.eduai.R.id.flBottomTip, 3);
        sViewsWithIds.put(com.peltara.eduai.R.id.flHandTip, 4);
        sViewsWithIds.put(com.peltara.eduai.R.id.flHighLightTip, 5);
        sViewsWithIds.put(com.peltara.eduai.R.id.flTip, 6);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivAnnounceCover, 7);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivBack, 8);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivBookMode, 9);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivCover, 10);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivHighLightMode, 11);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivyIndicator, 12);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivyNext, 13);
        sViewsWithIds.put(com.peltara.eduai.R.id.llAnnounce, 14);
        sViewsWithIds.put(com.peltara.eduai.R.id.llBookContainer, 15);
        sViewsWithIds.put(com.peltara.eduai.R.id.llBookCover, 16);
        sViewsWithIds.put(com.peltara.eduai.R.id.llHeader, 17);
        sViewsWithIds.put(com.peltara.eduai.R.id.rvBook, 18);
        sViewsWithIds.put(com.peltara.eduai.R.id.tvBottomTip, 19);
        sViewsWithIds.put(com.peltara.eduai.R.id.tvCoverTitle, 20);
        sViewsWithIds.put(com.peltara.eduai.R.id.tvGestureTip, 21);
        sViewsWithIds.put(com.peltara.eduai.R.id.tvHighLightGestureTip, 22);
        sViewsWithIds.put(com.peltara.eduai.R.id.tvLessonTitle, 23);
        sViewsWithIds.put(com.peltara.eduai.R.id.vCoverBottomMask, 24);
        sViewsWithIds.put(com.peltara.eduai.R.id.vHighLightModeBack, 25);
        sViewsWithIds.put(com.peltara.eduai.R.id.vMask, 26);
        sViewsWithIds.put(com.peltara.eduai.R.id.vModeBack, 27);
        sViewsWithIds.put(com.peltara.eduai.R.id.wpGesture, 28);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityBookPagerBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[29] from root using both static maps, and the private
        // constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityBookPagerBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 as the local field count reserves observer slot 0 for the include; each cast
        // must match the view class at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.peltara.eduai.databinding.EngLayoutFinishBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientTextView) bindings[12]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientLinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[19]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[20]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[21]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[22]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[23]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientView) bindings[24]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientView) bindings[25]
            , (android.view.View) bindings[26]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientView) bindings[27]
            , (com.peltara.eduai.widget.apng.WAPngImageView) bindings[28]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the view's plain tag once mapBindings has read it during mapping.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so views are bound even if no input
        // ever changes.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than ORing it in, which drops a pending 0x1; the include is invalidated
     * separately because it keeps its own mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        EngLayoutFinish.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    /**
     * True if any bit is set here or the include has work of its own; the initial all-ones mask
     * keeps it true until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Accepts every id and value, stores nothing and returns true in each case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the nested binding so both follow one lifecycle.
        EngLayoutFinish.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEngLayoutFinish((com.peltara.eduai.databinding.EngLayoutFinishBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change and ORs in 0x1; for example, after invalidateAll (0x2)
     * the mask becomes 0x3, and the next executeBindings clears both bits.
     */
    private boolean onChangeEngLayoutFinish(com.peltara.eduai.databinding.EngLayoutFinishBinding EngLayoutFinish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the mask under the lock, so changes that arrive during the pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout binds no expressions itself, so bringing the include up to date is the whole
        // pass.
        executeBindingsOn(EngLayoutFinish);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
