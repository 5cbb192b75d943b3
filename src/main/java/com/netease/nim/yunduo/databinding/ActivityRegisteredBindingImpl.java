/*
 * Builds the concrete binding for activity_registered. At construction, mapBindings uses the two
 * static tables to fill a seven-slot array with the root, the included title binding and the five
 * id-bearing views. The private constructor then casts those slots into the base-class fields.
 * executeBindings sets no view properties of its own; it clears mDirtyFlags and runs the title
 * binding's pending work. mDirtyFlags is read and written under the instance lock by
 * invalidateAll, onChangeInclude, hasPendingBindings and executeBindings, and any set bit means a
 * rebind is due.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds activity_registered: view lookups only, plus forwarding to the included base_title.
 */
public class ActivityRegisteredBindingImpl extends ActivityRegisteredBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has seven slots. Slot 0 is the root LinearLayout, slot 1 is the base_title
        // binding, and slots 2 to 6 are the views below. The same count of 7 is passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits directly under the view in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"base_title"},
            new int[] {1},
            new int[] {com.netease.nim.yunduo.R.layout.base_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot that the private constructor reads. For example, area_name goes
        // to slot 4, and bindings[4] is the first TextView argument, which becomes areaName.
        sViewsWithIds.put(R.id.idcard_number, 2);
        sViewsWithIds.put(R.id.area_tip, 3);
        sViewsWithIds.put(R.id.area_name, 4);
        sViewsWithIds.put(R.id.tv_id_num, 5);
        sViewsWithIds.put(R.id.select_area_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisteredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRegisteredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, local id 0, which onFieldChange handles as
        // the included binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.galsalor.lib_common.databinding.BaseTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the title binding as a child of this binding, so that its changes and rebinds
        // are tied to this one.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full invalidation. The plain assignment also drops bit 0,
                // which does no harm because the child is invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the included binding, is observed. Any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.galsalor.lib_common.databinding.BaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.galsalor.lib_common.databinding.BaseTitleBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) of the title binding sets bit 0 and returns true to
        // request a rebind.
        if (fieldId == com.netease.nim.yunduo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs. A change that arrives during
            // executeBindingsOn therefore sets fresh bits and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
