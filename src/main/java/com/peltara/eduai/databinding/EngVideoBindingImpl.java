/*
 * Builds the binding for a layout that includes eng_layout_next. mapBindings fills a nine-slot
 * array with the root, seven views found by ID and the included layout's binding, and the private
 * constructor passes them to the parent. The included binding is observed as local field 0: its
 * changes set dirty bit 0x1, while invalidateAll sets 0x2 and also invalidates the included
 * binding. executeBindings clears the flags and then runs the included binding's pending work, so
 * both layouts rebind together.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EngVideoBindingImpl extends EngVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the seven ID-mapped views at 1 to 7, and the included
        // layout's binding at 8, declared as an include inside slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"eng_layout_next"}
            , new int[] {8}
            , new int[] {com.peltara.eduai.R.layout.eng_layout_next});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.peltara.eduai.R.id.titleBarBack, 1);
        sViewsWithIds.put(com.peltara.eduai.R.id.tvLessonTitle, 2);
        sViewsWithIds.put(com.peltara.eduai.R.id.playerView, 3);
        sViewsWithIds.put(com.peltara.eduai.R.id.tvCurTimeTp, 4);
        sViewsWithIds.put(com.peltara.eduai.R.id.tvWholeDurationTip, 5);
        sViewsWithIds.put(com.peltara.eduai.R.id.flProgressTip, 6);
        sViewsWithIds.put(com.peltara.eduai.R.id.llAnnounce, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public EngVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EngVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field for the included binding. The casts follow the parent's parameter order,
        // for example EngLayoutNext from slot 8 and playerView from slot 3.
        super(bindingComponent, root, 1
            , (com.peltara.eduai.databinding.EngLayoutNextBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.peltara.eduai.module.video.MyPlayerView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so hasPendingBindings below reports true until
        // both bindings have rebound.
        EngLayoutNext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so pending work in the included layout alone
        // still counts.
        if (EngLayoutNext.hasPendingBindings()) {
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
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        EngLayoutNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEngLayoutNext((com.peltara.eduai.databinding.EngLayoutNextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEngLayoutNext(com.peltara.eduai.databinding.EngLayoutNextBinding EngLayoutNext, int fieldId) {
        // Example: a change with fieldId 0 ORs 0x1 into the flags, giving 0x3 after an
        // invalidateAll that set 0x2; any other fieldId returns false and leaves the flags
        // unchanged.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the included layout's bindings execute as part of
        // this rebind.
        executeBindingsOn(EngLayoutNext);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
