/*
 * Binds the invoice-manager layout by resolving 6 slots once in the constructor and handing them
 * to ActivityInvoiceManagerBinding. Slot 0 is the root LinearLayout, slot 1 the included
 * base_title and slots 2 to 5 four views. With no variables or expressions, it only forwards
 * invalidation, the lifecycle owner and execution to the included title binding. mDirtyFlags,
 * guarded by synchronizing on this object, records whether a rebind is pending.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInvoiceManagerBindingImpl extends ActivityInvoiceManagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Capacity 6 covers slots 0 to 5. The include at slot 1 sits inside the root view at slot
        // 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_title"},
            new int[] {1},
            new int[] {com.netease.nim.yunduo.R.layout.base_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The general, general_title, vat and vat_title ids fill slots 2 to 5 in order.
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.general, 2);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.general_title, 3);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.vat, 4);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.vat_title, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInvoiceManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is sized 6 to match sIncludes so every slot index used by the casts exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the include, which becomes field id 0 in onFieldChange. Casts follow
        // the slots, for example bindings[2] is the general RelativeLayout and bindings[4] the vat
        // one.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.galsalor.lib_common.databinding.BaseTitleBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the title binding so its changes reach onChangeInclude.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after super has assigned include, since invalidateAll dereferences it.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 (flag 1), invalidates the title binding and schedules a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if own flags are set or the title binding has pending work; the latter is
     * checked outside the lock.
     */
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.galsalor.lib_common.databinding.BaseTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets flag 0 and returns true, which requests a rebind. Other ids are ignored.
     */
    private boolean onChangeInclude(com.galsalor.lib_common.databinding.BaseTitleBinding Include, int fieldId) {
        switch (fieldId) {
           // 0 is BR._all: any property of the included binding changed
           case 0: {
              synchronized(this) {
                    mDirtyFlags |= 0x1L;
              }
              return true;
           }
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before running the title's bindings, so a change made
     * during the pass marks the binding dirty again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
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
