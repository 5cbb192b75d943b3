/*
 * Binds the popup_edite_subtitle layout to typed view fields. The public constructor has
 * mapBindings walk the inflated tree once and fill an 11-slot array: slot 0 is the root
 * LinearLayout and slots 1 to 10 come from the id table in the static block. The private
 * constructor casts those slots into the superclass fields. No variables are bound, so the dirty
 * flag only records whether a rebind is pending: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package com.galsalor.lib_video_edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Has no variables; it only maps the views.
 */
public class PopupEditeSubtitleBindingImpl extends PopupEditeSubtitleBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.rv maps to 1, so
        // bindings[1] becomes the RecyclerView. A new id needs an unused slot and a larger count
        // in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 1);
        sViewsWithIds.put(R.id.subtitle_tv, 2);
        sViewsWithIds.put(R.id.subtitle_edit, 3);
        sViewsWithIds.put(R.id.value, 4);
        sViewsWithIds.put(R.id.valueR, 5);
        sViewsWithIds.put(R.id.valueG, 6);
        sViewsWithIds.put(R.id.valueB, 7);
        sViewsWithIds.put(R.id.cbv_color_pick, 8);
        sViewsWithIds.put(R.id.setting, 9);
        sViewsWithIds.put(R.id.colorLl, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupEditeSubtitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the root plus the ten ids above, and it must exceed the largest slot
        // index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PopupEditeSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so bindings[8] comes
        // first. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.frank.ffmpeg.view.ColorBarView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to identify the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces the all-ones start value with the single flag 0x1 under the lock, then asks for a
     * rebind.
     */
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

    /**
     * Reports every variable id as set without storing anything, since none are declared.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
