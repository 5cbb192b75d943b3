/*
 * Wires the list screen's root layout to two included layouts, layout_header and
 * include_recycleview_noload. They are stored in slots 1 and 2 of a three-entry array that
 * mapBindings fills. Both includes are observed local fields, so invalidation, pending checks,
 * lifecycle owner and rebinds fan out to each in turn. A lock-guarded bit mask records which
 * include changed and whether everything must be redone.
 */
package com.netease.nim.yunduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public class ActivityHealthjianchaListBindingImpl extends ActivityHealthjianchaListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes sit under the root in slot 0, so one setIncludes call covers them in
        // order.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header", "include_recycleview_noload"},
            new int[] {1, 2},
            new int[] {R.layout.layout_header, R.layout.include_recycleview_noload});
        // No plain view needs a typed field here, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Bit 0x1 marks a header change, 0x2 an include_recycleview_noload change and 0x4 a full
     * invalidation. The initial -1 makes hasPendingBindings true before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityHealthjianchaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHealthjianchaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed local fields: header is 0 and includeRecycleviewNoload is 1.
        super(bindingComponent, root, 2
            , (com.netease.nim.yunduo.databinding.LayoutHeaderBinding) bindings[1]
            , (com.netease.nim.yunduo.databinding.IncludeRecycleviewNoloadBinding) bindings[2]
            );
        // Both children are linked to this binding as their container before invalidateAll touches
        // them.
        setContainedBinding(this.header);
        setContainedBinding(this.includeRecycleviewNoload);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        includeRecycleviewNoload.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked only once the binding's own mask is clear; either one with
        // pending work returns true.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (includeRecycleviewNoload.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        includeRecycleviewNoload.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.netease.nim.yunduo.databinding.LayoutHeaderBinding) object, fieldId);
            // Local field 1 routes to the recycler include; unknown ids return false and trigger
            // no rebind.
            case 1 :
                return onChangeIncludeRecycleviewNoload((com.netease.nim.yunduo.databinding.IncludeRecycleviewNoloadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.netease.nim.yunduo.databinding.LayoutHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRecycleviewNoload(com.netease.nim.yunduo.databinding.IncludeRecycleviewNoloadBinding IncludeRecycleviewNoload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, whole-object changes on both includes give 0x1 | 0x2 = 0x3, and
                    // together with invalidateAll the mask reaches 0x7.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is reset before the children run, so changes raised during their bindings
            // are kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(includeRecycleviewNoload);
    }
}
