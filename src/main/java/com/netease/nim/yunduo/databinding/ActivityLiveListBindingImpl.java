/*
 * Binds the live-list layout: the root LinearLayout hosts the navigation include, and the fragment
 * container is found by id. The single include is watched as local field 0, and a change on it
 * sets bit 0x1 in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to that navigation binding, so this class only clears flags and
 * runs the child.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.yunduo.R;

public class ActivityLiveListBindingImpl extends ActivityLiveListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root LinearLayout, which hosts layout_navigation; 1
        // receives the navigation binding; and 2 is fragment_container.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_navigation"},
            new int[] {1},
            new int[] { R.layout.layout_navigation});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLiveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 passed to mapBindings must match the slot table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLiveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, meaning only layTopNav is observed.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.netease.nim.yunduo.databinding.LayoutNavigationBinding) bindings[1]
            );
        // Registering the navigation binding as contained routes its rebind requests through this
        // parent.
        setContainedBinding(this.layTopNav);
        // The root keeps a private reference so its binding tag can be cleared on the next line.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-binding bit. The navigation bit is left to
                // layTopNav.invalidateAll below.
                mDirtyFlags = 0x2L;
        }
        layTopNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock that onChangeLayTopNav uses when it sets bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layTopNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, because nothing here reads a
        // variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layTopNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, so any other id falls through and
                // returns false.
                return onChangeLayTopNav((com.netease.nim.yunduo.databinding.LayoutNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayTopNav(com.netease.nim.yunduo.databinding.LayoutNavigationBinding LayTopNav, int fieldId) {
        // Only a whole-object change, fieldId 0, marks the flag and requests a rebind.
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
            // Clearing happens before the child runs, so a change that arrives during the pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layTopNav);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layTopNav
        flag 1 (0x2L): null
    flag mapping end*/
}
