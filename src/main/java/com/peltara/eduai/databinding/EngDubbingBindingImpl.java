/*
 * Binds a dubbing screen: a root FrameLayout that includes two layouts, plus eighteen views found
 * by ID, one of them a view stub, with no variables of its own. The two included bindings are its
 * observed local fields. A change in either sets a dirty bit here, and the rebind pass runs
 * executeBindings on both and on the stub's binding once that stub has been inflated.
 * Invalidation, pending checks and the lifecycle owner are passed down to both included bindings
 * as well.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EngDubbingBindingImpl extends EngDubbingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-one slots: 0 is the root, 1 and 2 the included layouts, and 3 to 20 the views
        // listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Both layouts are included directly under slot 0, the root, and their bindings land in
        // slots 1 and 2 in array order.
        sIncludes.setIncludes(0
            , new String[] {"eng_layout_finish", "eng_layout_next"}
            , new int[] {1, 2}
            , new int[] {com.peltara.eduai.R.layout.eng_layout_finish, com.peltara.eduai.R.layout.eng_layout_next});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each ID maps to a slot in the bindings array, and the constructor's casts depend on
        // these numbers, so a renumbered entry must be changed there too.
        sViewsWithIds.put(com.peltara.eduai.R.id.flHighLightTip, 3);
        sViewsWithIds.put(com.peltara.eduai.R.id.flLyricScrollTip, 4);
        sViewsWithIds.put(com.peltara.eduai.R.id.flTip, 5);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivHighLightMode, 6);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivyMyWorkEntrance, 7);
        sViewsWithIds.put(com.peltara.eduai.R.id.mergeButton, 8);
        sViewsWithIds.put(com.peltara.eduai.R.id.mergeImage, 9);
        sViewsWithIds.put(com.peltara.eduai.R.id.mergeLayout, 10);
        sViewsWithIds.put(com.peltara.eduai.R.id.mergePercent, 11);
        sViewsWithIds.put(com.peltara.eduai.R.id.mergeProgress, 12);
        sViewsWithIds.put(com.peltara.eduai.R.id.playerView, 13);
        sViewsWithIds.put(com.peltara.eduai.R.id.recyclerView, 14);
        sViewsWithIds.put(com.peltara.eduai.R.id.stubOralTip, 15);
        sViewsWithIds.put(com.peltara.eduai.R.id.titleBarBack, 16);
        sViewsWithIds.put(com.peltara.eduai.R.id.tvHighLightGestureTip, 17);
        sViewsWithIds.put(com.peltara.eduai.R.id.tvIndexes, 18);
        sViewsWithIds.put(com.peltara.eduai.R.id.vHighLightModeBack, 19);
        sViewsWithIds.put(com.peltara.eduai.R.id.vMask, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public EngDubbingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private EngDubbingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 is the finish include and index 1 the next include, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.peltara.eduai.databinding.EngLayoutFinishBinding) bindings[1]
            , (com.peltara.eduai.databinding.EngLayoutNextBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientLinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[11]
            , (com.peltara.library.uilibs.widget.progessbar.IvyProgressBar) bindings[12]
            , (com.peltara.eduai.module.video.MyPlayerView) bindings[13]
            , (com.peltara.library.uilibs.widget.recyclerview.UnTouchRecyclerView) bindings[14]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[15])
            , (android.widget.ImageView) bindings[16]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[17]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientTextView) bindings[18]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientView) bindings[19]
            , (android.view.View) bindings[20]
            );
        // Links the stub proxy to this binding before inflation, so the binding created when the
        // stub inflates can later be reached through getBinding in executeBindings.
        this.stubOralTip.setContainingBinding(this);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, while 0x1 and 0x2 record changes in the finish and
                // next includes.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, because a full rebind here must also refresh their
        // views.
        EngLayoutFinish.invalidateAll();
        EngLayoutNext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit or either include has pending
            // work. The stub's binding is not checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (EngLayoutFinish.hasPendingBindings()) {
            return true;
        }
        if (EngLayoutNext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable ID and value without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so their observers follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        EngLayoutFinish.setLifecycleOwner(lifecycleOwner);
        EngLayoutNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the finish include and 1 the next include. Any other ID is ignored and
        // yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeEngLayoutFinish((com.peltara.eduai.databinding.EngLayoutFinishBinding) object, fieldId);
            case 1 :
                return onChangeEngLayoutNext((com.peltara.eduai.databinding.EngLayoutNextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEngLayoutFinish(com.peltara.eduai.databinding.EngLayoutFinishBinding EngLayoutFinish, int fieldId) {
        // Field ID 0 counts as a change to the included binding. For example, with flags at 0x0 a
        // finish change leaves 0x1, and a later next change makes it 0x3. Returning true makes the
        // base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEngLayoutNext(com.peltara.eduai.databinding.EngLayoutNextBinding EngLayoutNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The includes are run on every pass whichever bit was set, so their pending changes are
        // applied along with this binding's.
        executeBindingsOn(EngLayoutFinish);
        executeBindingsOn(EngLayoutNext);
        // The stub has no binding until it is inflated, so it is skipped until then.
        if (stubOralTip.getBinding() != null) {
            executeBindingsOn(stubOralTip.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
