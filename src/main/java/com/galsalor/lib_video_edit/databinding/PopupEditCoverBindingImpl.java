/*
 * Binds the popup_edit_cover layout. mapBindings collects the root RelativeLayout and nineteen
 * id-tagged views into a twenty-slot array. The constructor casts each slot to its widget type,
 * including the timeline widgets, and passes them to PopupEditCoverBinding in that class's
 * alphabetical parameter order. With no variables or observed fields, mDirtyFlags is the only
 * state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

public class PopupEditCoverBindingImpl extends PopupEditCoverBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 19 are given out in this order; slot 0 stays for the root.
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
        sViewsWithIds.put(R.id.coverLocRl, 12);
        sViewsWithIds.put(R.id.coverLocImg, 13);
        sViewsWithIds.put(R.id.coverLocTv, 14);
        sViewsWithIds.put(R.id.zoomFrameLayout, 15);
        sViewsWithIds.put(R.id.rvFrame, 16);
        sViewsWithIds.put(R.id.selectAreaView, 17);
        sViewsWithIds.put(R.id.lineFrame, 18);
        sViewsWithIds.put(R.id.rulerView, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // all bindings start dirty
    private long mDirtyFlags = -1L;

    public PopupEditCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 is one root slot plus the nineteen ids above; it must stay one past the highest
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PopupEditCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order. For example, R.id.lineFrame maps to 18, so
        // bindings[18] is fifth and becomes lineFrame, and zoomFrameLayout's slot 15 comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (com.cyleto.video.timeline.widget.RulerView) bindings[19]
            , (com.cyleto.video.timeline.widget.VideoFrameRecyclerView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (com.cyleto.video.timeline.widget.SelectAreaView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.cyleto.video.timeline.widget.ZoomFrameLayout) bindings[15]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag stores this binding on root so
        // bind calls on it return this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The binding starts dirty and the first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reads as pending; only one bit is needed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is done under the same lock that invalidateAll and executeBindings use to
            // write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Without variables, the value is dropped and any id returns true.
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
            // Clearing the flags is the entire rebind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
