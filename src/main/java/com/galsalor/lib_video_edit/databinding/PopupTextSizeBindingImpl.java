/*
 * Concrete binding for popup_text_size: mapBindings fills a 6-slot array, with the root in slot 0
 * and five views found by id in slots 1 to 5. The private constructor casts each slot into the
 * base-class fields. There are no includes or observed fields, so mDirtyFlags only marks a pending
 * rebind, and executeBindings only clears it.
 */
package com.galsalor.lib_video_edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PopupTextSizeBindingImpl extends PopupTextSizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.popup_layout, 1);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.seekBarTv, 2);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.indicatorSeekBar, 3);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.seekBarEndTv, 4);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.markImg, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PopupTextSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is one root slot plus the five id slots in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopupTextSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 must hold the IndicatorSeekBar and slots 4 and 2 the end and start labels,
        // matching the id table; the 0 means no observed fields.
        super(bindingComponent, root, 0
            , (com.warkiz.widget.IndicatorSeekBar) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is reset, and setRootTag stores this binding on it, so the binding can be
        // recovered from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with the single rebind bit and schedules the first
        // pass.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report returns false and requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is written to.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
