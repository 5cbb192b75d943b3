/*
 * Builds the manage-item binding. A static table places the seventeen view ids in slots 1 to 17,
 * mapBindings gathers the views into an 18-slot array, and the private constructor casts each slot
 * to the parent's parameter type. The layout has no variables, so the dirty flag is the only
 * state: invalidateAll sets it and executeBindings clears it, and the binding never writes to a
 * view.
 */
package com.galsalor.lib_exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_exam.R;

/**
 * Has no variables; it only maps the views.
 */
public class ItemExamManageBindingImpl extends ItemExamManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the outer LinearLayout, so the first id gets slot 1 and the array
        // needs 18 slots.
        sViewsWithIds.put(R.id.tv_practice, 1);
        sViewsWithIds.put(R.id.tv_exam_progress, 2);
        sViewsWithIds.put(R.id.tv_exam_type, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.text_seconds, 6);
        sViewsWithIds.put(R.id.ll_paperscore, 7);
        sViewsWithIds.put(R.id.ll_exam_countdown, 8);
        sViewsWithIds.put(R.id.progress_exam_schedule, 9);
        sViewsWithIds.put(R.id.tv_schedule, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.tv_not_started_tip, 12);
        sViewsWithIds.put(R.id.tv_exam_min, 13);
        sViewsWithIds.put(R.id.tv_exam_h, 14);
        sViewsWithIds.put(R.id.tv_hour, 15);
        sViewsWithIds.put(R.id.tv_minute, 16);
        sViewsWithIds.put(R.id.tv_second, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemExamManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapping has to finish before the private constructor, whose super call reads the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemExamManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order, so each index has to match its
        // parameter. For example, line is the first argument but comes from slot 11,
        // llExamCountdown comes from slot 8, and tvTime, the last argument, comes from slot 5.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the outer view's tag; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag starts as all ones; this call reduces it to bit 0 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since no variables exist; any nonzero value means a
                // rebind is pending.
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
            // Returns true for any variable id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only effect; all views keep whatever the caller set on
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
