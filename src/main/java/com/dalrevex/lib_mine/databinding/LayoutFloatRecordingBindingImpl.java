/*
 * Binds the floating recording layout: a static table maps each view id to a slot in the array
 * that mapBindings fills from the inflated tree, and the constructor casts those slots into the
 * typed view fields of the parent class. The layout has no variables or observed fields, so the
 * rebind cycle only sets and clears a dirty flag and never writes a value to a view.
 */
package com.dalrevex.lib_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.lib_mine.R;

public class LayoutFloatRecordingBindingImpl extends LayoutFloatRecordingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 14 in this order, and slot 0 is left for the root, which is why the
        // constructor asks mapBindings for 15 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bigLl, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.small, 3);
        sViewsWithIds.put(R.id.audio, 4);
        sViewsWithIds.put(R.id.over, 5);
        sViewsWithIds.put(R.id.overName, 6);
        sViewsWithIds.put(R.id.pause, 7);
        sViewsWithIds.put(R.id.pauseName, 8);
        sViewsWithIds.put(R.id.smallLl, 9);
        sViewsWithIds.put(R.id.overSmall, 10);
        sViewsWithIds.put(R.id.pauseSmall, 11);
        sViewsWithIds.put(R.id.timeSmall, 12);
        sViewsWithIds.put(R.id.audioSmall, 13);
        sViewsWithIds.put(R.id.big, 14);
    }

    public LayoutFloatRecordingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutFloatRecordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must stay in the parent constructor's parameter order, and each cast must
        // match the widget type in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // layoutAudio comes from slot 0, the root; its layout tag is cleared before setRootTag
        // stores this binding on the root.
        this.layoutAudio.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set so that the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class takes the instance lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, because there are no variables to assign; callers
        // always get true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; no view values are set here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's call to invalidateAll replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
