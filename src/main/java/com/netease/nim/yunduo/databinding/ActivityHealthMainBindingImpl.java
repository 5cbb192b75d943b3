/*
 * Concrete binding for activity_health_main: mapBindings walks the root into four slots (the root
 * LinearLayout, the included search_header binding, the FrameLayout container and the TabLayout),
 * and the private constructor hands them to ActivityHealthMainBinding. The search header is the
 * single tracked local field, so its changes set flag 0x1 through onFieldChange. With no bound
 * expressions, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings mostly
 * relay to the header, whose own flags stay separate from mDirtyFlags.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.netease.nim.yunduo.R;

public class ActivityHealthMainBindingImpl extends ActivityHealthMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The search_header include sits inside slot 0 and its binding goes to slot 1;
        // sViewsWithIds then assigns slots 2 and 3, which match the casts in the private
        // constructor.
        sIncludes.setIncludes(0, 
            new String[] {"search_header"},
            new int[] {1},
            new int[] {R.layout.search_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_health, 2);
        sViewsWithIds.put(R.id.tab_health, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHealthMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 4 equals the size given to sIncludes; a view that is not found leaves
        // its slot null, and its field is then null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHealthMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count for the header; arguments follow the parent's order,
        // so the container from slot 2 comes before the header from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.netease.nim.yunduo.databinding.SearchHeaderBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag; assigning it clears a pending header flag, because
                // a full pass covers that too.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.netease.nim.yunduo.databinding.SearchHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to field id 0, the catch-all change id, by setting 0x1; returning true requests
     * a rebind.
     */
    private boolean onChangeHeader(com.netease.nim.yunduo.databinding.SearchHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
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
            // Cleared under the lock before relaying, so a header change during the pass marks the
            // flags again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Header
        flag 1 (0x2L): null
    flag mapping end*/
}
