/*
 * Concrete binding for popup_select_audio: mapBindings fills a 14-slot array, with slot 0 for the
 * root and slots 1 to 13 for views found through the id table. The private constructor casts each
 * slot into the matching field of the base class. No included layouts or observed fields exist, so
 * mDirtyFlags only records whether a full rebind is pending. executeBindings only clears that flag
 * and writes no view values.
 */
package com.galsalor.lib_video_edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PopupSelectAudioBindingImpl extends PopupSelectAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Each id gets a fixed slot that the private constructor reads back; for example, union_rv
        // goes to slot 13 and becomes unionRv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.popup_layout, 1);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.editSearchLl, 2);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.back, 3);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.editSearch, 4);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.searchAudio, 5);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.closeImg, 6);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.nameTv, 7);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.timeTv, 8);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.typeTv, 9);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.authorTv, 10);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.searchAudioIc, 11);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.srl_layout, 12);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.union_rv, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PopupSelectAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is one root slot plus the thirteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PopupSelectAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields; slot 12 must hold the SmartRefreshLayout and slot 13 the
        // RecyclerView, or the casts fail.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is reset, and setRootTag then stores this binding on root, so it can be
        // found from the view again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with the single rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, so the mask is either 0 or 1.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so every change report returns false and requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is written to.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set when the field is initialised, before the constructor body runs;
     * invalidateAll then narrows the mask to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
