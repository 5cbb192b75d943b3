/*
 * Fills the ViewVideoFunctionTopBinding fields from an inflated layout. mapBindings collects seven
 * views, the root and six with ids, into an array, and the private constructor casts each slot and
 * hands it to the base. The class also keeps the dirty flag that the rebind cycle checks; with no
 * variables or expressions, each rebind just clears it.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

public class ViewVideoFunctionTopBindingImpl extends ViewVideoFunctionTopBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of this map, so topTitle is 1 and export is 6, while 0
        // stays for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topTitle, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.scaleTv, 3);
        sViewsWithIds.put(R.id.importTv, 4);
        sViewsWithIds.put(R.id.save, 5);
        sViewsWithIds.put(R.id.export, 6);
    }

    /**
     * With every bit set, the binding reports pending work right after construction.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root LinearLayout is kept only here, because the base class exposes no field for it.
     */
    private final android.widget.LinearLayout mboundView0;

    public ViewVideoFunctionTopBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 is the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewVideoFunctionTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by field, not by position. The first argument, close, takes slot 2, and
        // the fifth, scaleTv, takes slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag left from mapping before setRootTag stores the binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first rebind, which only resets the flag.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
