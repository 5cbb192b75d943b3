/*
 * Concrete binding for the edit-cover layout. A static table gives each view id a slot,
 * mapBindings walks the root once and fills a 23-slot array with the root at slot 0, and the
 * constructor casts the slots into the parent's fields. The layout declares no variables or
 * observed fields, so mDirtyFlags is the only state. invalidateAll sets it and calls
 * requestRebind, which later runs executeBindings, and that pass just resets the flags to zero, so
 * hasPendingBindings reports true from construction until the first pass.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.galsalor.lib_video_edit.R;

public class ActivityEditCoverBindingImpl extends ActivityEditCoverBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must equal the index cast in the private constructor: for example
        // R.id.close goes to slot 2, and bindings[2] becomes the close parameter. The root is not
        // listed; the constructor reads it from slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.popup_layout, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.saveTv, 3);
        sViewsWithIds.put(R.id.videoLl, 4);
        sViewsWithIds.put(R.id.selectCover, 5);
        sViewsWithIds.put(R.id.selectVideoLl, 6);
        sViewsWithIds.put(R.id.selectVideoTv, 7);
        sViewsWithIds.put(R.id.selectVideoV, 8);
        sViewsWithIds.put(R.id.selectLocLl, 9);
        sViewsWithIds.put(R.id.selectLocTv, 10);
        sViewsWithIds.put(R.id.selectLocV, 11);
        sViewsWithIds.put(R.id.selectPicLl, 12);
        sViewsWithIds.put(R.id.selectPicTv, 13);
        sViewsWithIds.put(R.id.selectPicV, 14);
        sViewsWithIds.put(R.id.coverLocRl, 15);
        sViewsWithIds.put(R.id.coverLocImg, 16);
        sViewsWithIds.put(R.id.coverLocTv, 17);
        sViewsWithIds.put(R.id.zoomFrameLayout, 18);
        sViewsWithIds.put(R.id.rvFrame, 19);
        sViewsWithIds.put(R.id.selectAreaView, 20);
        sViewsWithIds.put(R.id.lineFrame, 21);
        sViewsWithIds.put(R.id.rulerView, 22);
    }
    /**
     * Starts as -1, with every bit set, so a pending state is reported even before invalidateAll
     * narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEditCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 23 is the array size: slot 0 for the root plus the 22 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityEditCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (com.cyleto.video.timeline.widget.RulerView) bindings[22]
            , (com.cyleto.video.timeline.widget.VideoFrameRecyclerView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (com.cyleto.video.timeline.widget.SelectAreaView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.cyleto.video.timeline.widget.ZoomFrameLayout) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag now that mapping has read it; setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the lock, any flags set earlier collapse to bit 0, which alone keeps
                // hasPendingBindings true.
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
        // No variables exist for this layout, so the value is ignored and true comes back for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
