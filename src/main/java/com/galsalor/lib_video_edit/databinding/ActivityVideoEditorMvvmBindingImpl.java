/*
 * Implements the editor MVVM binding for a layout with no variables and no observed fields. The
 * constructor maps the view tree into five slots, fills the four inherited view fields, and marks
 * the binding dirty. requestRebind then leads to executeBindings, which does nothing but clear
 * mDirtyFlags. Every read and write of mDirtyFlags happens inside synchronized(this), so
 * invalidateAll, hasPendingBindings and executeBindings do not interleave on it.
 */
package com.galsalor.lib_video_edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

public class ActivityVideoEditorMvvmBindingImpl extends ActivityVideoEditorMvvmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 holds the root, which is
        // why mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.functionTopLl, 1);
        sViewsWithIds.put(R.id.videoLl2, 2);
        sViewsWithIds.put(R.id.operatingAreaLl, 3);
        sViewsWithIds.put(R.id.functionRvLl, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVideoEditorMvvmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVideoEditorMvvmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot given in sViewsWithIds: functionRvLl from 4, functionTopLl
        // from 1, operatingAreaLl from 3 and videoLl2 from 2. Editing the map without changing
        // these indexes would swap views. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root, and setRootTag then stores this binding on the root so the
        // library can later find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 1; any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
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
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, matching the zero local fields given to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock invalidateAll uses, so a concurrent invalidate
            // is either cleared here or sets the flags again afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
