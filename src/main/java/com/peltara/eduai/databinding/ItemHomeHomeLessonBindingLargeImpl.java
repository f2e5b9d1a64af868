/*
 * Creates the lesson item binding over a LinearLayout root. mapBindings places the root and
 * thirteen views found by id into a fourteen-slot array, and the private constructor casts each
 * slot into the superclass fields. There are no variables or observable fields. mDirtyFlags,
 * guarded by this object's lock, is the only state: invalidateAll sets it and asks for a rebind,
 * executeBindings empties it without updating any view, and hasPendingBindings reads it.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeHomeLessonBindingLargeImpl extends ItemHomeHomeLessonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fills the id-to-slot table once, when the class loads; mapBindings uses it to place each
        // view it finds at its slot, here 1 through 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.peltara.eduai.R.id.flHomeLesson, 1);
        sViewsWithIds.put(com.peltara.eduai.R.id.viewLeftLine, 2);
        sViewsWithIds.put(com.peltara.eduai.R.id.viewRightLine, 3);
        sViewsWithIds.put(com.peltara.eduai.R.id.tvLessonDate, 4);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivCover, 5);
        sViewsWithIds.put(com.peltara.eduai.R.id.tvType, 6);
        sViewsWithIds.put(com.peltara.eduai.R.id.tvTitle, 7);
        sViewsWithIds.put(com.peltara.eduai.R.id.tvDes, 8);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivFinish, 9);
        sViewsWithIds.put(com.peltara.eduai.R.id.ivStateLike, 10);
        sViewsWithIds.put(com.peltara.eduai.R.id.tvState, 11);
        sViewsWithIds.put(com.peltara.eduai.R.id.flLessonLock, 12);
        sViewsWithIds.put(com.peltara.eduai.R.id.tvAddTeacher, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeHomeLessonBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 14 gives slot 0 to the root and slots 1 to 13 to the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemHomeHomeLessonBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in the superclass parameter order, for example ivCover from slot 5 and
        // then ivFinish from slot 9. If the object at a slot has another type, this throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientTextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested once all fields are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, as no variables exist.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
