/*
 * Concrete binding for activity_search_list with no views of its own to expose. It maps a two-slot
 * array, where slot 0 is the root LinearLayout and slot 1 is the layout_navigation binding. Every
 * lifecycle, invalidation and pending-bindings call goes on to layTopNav. mDirtyFlags, guarded by
 * synchronized(this), records a navigation change (0x1) or a full invalidation (0x2), and
 * executeBindings clears it and runs the include.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds activity_search_list: view lookups only, plus forwarding to the included layout_navigation.
 */
public class ActivitySearchListBindingImpl extends ActivitySearchListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root and the include's binding. setIncludes puts layout_navigation inside
        // slot 0 and stores it in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation"},
            new int[] {1},
            new int[] {com.netease.nim.yunduo.R.layout.layout_navigation});
        // No view here is looked up by id, so no id table is passed and mapBindings fills only
        // slots 0 and 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed field, local field 0, which onFieldChange sends to
        // onChangeLayTopNav.
        super(bindingComponent, root, 1
            , (com.netease.nim.yunduo.databinding.LayoutNavigationBinding) bindings[1]
            );
        // Registers this as the container, so rebind requests from layTopNav are handled here.
        setContainedBinding(this.layTopNav);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Keeps this binding on the root so it can be found from the view later.
        setRootTag(root);
        // The first call sets the flags to 0x2 and requests the initial pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The navigation binding is invalidated too, so its views rebind in the same pass.
        layTopNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flags are zero.
        if (layTopNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the method answers true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included navigation observes with the same owner.
        layTopNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayTopNav((com.netease.nim.yunduo.databinding.LayoutNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayTopNav(com.netease.nim.yunduo.databinding.LayoutNavigationBinding LayTopNav, int fieldId) {
        // BR._all marks bit 0x1 and triggers a rebind; other field ids return false.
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
            // The lock keeps the clearing atomic with respect to the flag writes in the other
            // methods.
            mDirtyFlags = 0;
        }
        // Executes layTopNav's pending bindings as part of this pass.
        executeBindingsOn(layTopNav);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layTopNav
        flag 1 (0x2L): null
    flag mapping end*/
}
