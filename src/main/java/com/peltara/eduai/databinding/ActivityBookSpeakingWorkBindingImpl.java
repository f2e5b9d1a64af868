/*
 * Binds the views of the book speaking work layout to typed fields, and has no data expressions to
 * evaluate. The public constructor maps the inflated hierarchy into a 32-slot array. The private
 * constructor casts each slot into the parent constructor, clears the root tag and marks the
 * binding dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under a
 * lock on this, and executeBindings only clears it.
 */
package com.peltara.eduai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltara.eduai.R;

public class ActivityBookSpeakingWorkBindingImpl extends ActivityBookSpeakingWorkBinding  {

    /**
     * Null because the layout includes no other layouts whose bindings would need mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
        // FrameLayout, so ids run from 1 to 31.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flShareContent, 1);
        sViewsWithIds.put(R.id.rivShare, 2);
        sViewsWithIds.put(R.id.cvShareUserPic, 3);
        sViewsWithIds.put(R.id.rivShareUserPic, 4);
        sViewsWithIds.put(R.id.tvShareUserName, 5);
        sViewsWithIds.put(R.id.ivyContentCover, 6);
        sViewsWithIds.put(R.id.llShareContent, 7);
        sViewsWithIds.put(R.id.tvShareContent, 8);
        sViewsWithIds.put(R.id.llShareStar, 9);
        sViewsWithIds.put(R.id.ivStar1, 10);
        sViewsWithIds.put(R.id.ivStar2, 11);
        sViewsWithIds.put(R.id.ivStar3, 12);
        sViewsWithIds.put(R.id.ivLogo, 13);
        sViewsWithIds.put(R.id.llQrContent, 14);
        sViewsWithIds.put(R.id.ivQrPic, 15);
        sViewsWithIds.put(R.id.tvQr, 16);
        sViewsWithIds.put(R.id.recyclerBackground, 17);
        sViewsWithIds.put(R.id.ivWorkBack, 18);
        sViewsWithIds.put(R.id.ivBack, 19);
        sViewsWithIds.put(R.id.ivUserPic, 20);
        sViewsWithIds.put(R.id.tvUserName, 21);
        sViewsWithIds.put(R.id.tvUpdateTime, 22);
        sViewsWithIds.put(R.id.vMask, 23);
        sViewsWithIds.put(R.id.ivyContent, 24);
        sViewsWithIds.put(R.id.flCenterContent, 25);
        sViewsWithIds.put(R.id.ivContentPic, 26);
        sViewsWithIds.put(R.id.vContentMask, 27);
        sViewsWithIds.put(R.id.ivController, 28);
        sViewsWithIds.put(R.id.tvContent, 29);
        sViewsWithIds.put(R.id.ivWechat, 30);
        sViewsWithIds.put(R.id.ivCircle, 31);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityBookSpeakingWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills 32 slots, one per mapped id plus the root
        // at slot 0; for example the view with id ivBack lands at slot 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityBookSpeakingWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, and the casts are listed in the order
        // the parent constructor takes its views rather than in slot order, so slot 3 comes first;
        // getting either side out of step puts a view in the wrong field or throws a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[31]
            , (com.peltara.library.uilibs.widget.image.IvyRoundedImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.peltara.library.uilibs.widget.image.IvyRoundedImageView) bindings[20]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[18]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientLinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.peltara.library.uilibs.widget.recyclerview.UnTouchRecyclerView) bindings[17]
            , (com.peltara.library.uilibs.widget.image.IvyRoundedImageView) bindings[2]
            , (com.peltara.library.uilibs.widget.image.IvyRoundedImageView) bindings[4]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[29]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[16]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[8]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[5]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[22]
            , (com.peltara.library.uilibs.widget.textview.IvyCustomFontTextView) bindings[21]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientView) bindings[27]
            , (com.peltara.library.uilibs.widget.gradient.IvyGradientView) bindings[23]
            );
        // The root layout is taken from slot 0 and kept privately; its tag is cleared after
        // mapping, and setRootTag then stores this binding on the root view so a later bind on it
        // can find it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass is scheduled as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used because the layout has no variables; any nonzero value
                // means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run, and again after each
            // invalidateAll.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock invalidateAll takes, so a request made
        // after the reset stays set for the next pass; no view is updated because the layout has
        // no expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
