/*
 * Binds the popup_bg_my_color layout. mapBindings fills a thirteen-slot array with the root
 * RelativeLayout and twelve id-tagged views. The constructor casts each slot to its widget type
 * and passes it to PopupBgMyColorBinding in that class's parameter order. No variables or observed
 * fields exist, so a rebind only resets mDirtyFlags, which invalidateAll sets and
 * hasPendingBindings reads.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

public class PopupBgMyColorBindingImpl extends PopupBgMyColorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12 go to the ids below in this order; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.popup_layout, 1);
        sViewsWithIds.put(R.id.colorLl, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.cbv_color_pick, 4);
        sViewsWithIds.put(R.id.value, 5);
        sViewsWithIds.put(R.id.valueR, 6);
        sViewsWithIds.put(R.id.valueG, 7);
        sViewsWithIds.put(R.id.valueB, 8);
        sViewsWithIds.put(R.id.indicatorSeekBarLl, 9);
        sViewsWithIds.put(R.id.indicatorSeekBar, 10);
        sViewsWithIds.put(R.id.seekBarEndTv, 11);
        sViewsWithIds.put(R.id.markImg, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // all bindings start dirty
    private long mDirtyFlags = -1L;

    public PopupBgMyColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is one root slot plus the twelve ids; it must grow whenever an id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PopupBgMyColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow alphabetical field order, not slot order. For example, R.id.valueR maps
        // to 6, so bindings[6] goes last and becomes valueR, while valueB's slot 8 goes tenth.
        super(bindingComponent, root, 0
            , (com.frank.ffmpeg.view.ColorBarView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag after mapping and then calling setRootTag lets later bind calls
        // on root return this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The binding starts dirty and the first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and only one bit is ever set.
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
        // No variables are declared, so the value is ignored and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole rebind, because no view receives a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
