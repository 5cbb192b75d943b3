/*
 * Binds the video list screen's layout to its views. A static table spreads a root LinearLayout,
 * one included navigation layout and a FrameLayout over a three-slot array, and the constructors
 * pass those slots into the abstract parent's fields. The included navigation binding is the only
 * observed local field, so its changes, invalidation, pending-binding checks and lifecycle owner
 * all pass through this class to the child. mDirtyFlags is guarded by synchronized(this) and
 * records whether a rebind is owed; executeBindings clears it and then runs the child's bindings.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVideoListBindingImpl extends ActivityVideoListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root, 1 is the included navigation layout and 2 is the
        // video_fragment view. setIncludes(0, ...) says the view in slot 0 holds the include whose
        // binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation"},
            new int[] {1},
            new int[] {com.netease.nim.yunduo.R.layout.layout_navigation});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.video_fragment, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 3; the private constructor
        // then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, matching the single case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.netease.nim.yunduo.databinding.LayoutNavigationBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Registers the navigation binding as a child of this one, so its rebinds are driven from
        // this parent's pass.
        setContainedBinding(this.layTopNav);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the root view's lookup tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2, the full-invalidation bit, replaces any earlier
                // 0x1. The child is invalidated on its own next.
                mDirtyFlags = 0x2L;
        }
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
        // Even when this binding's flags are clear, any pending work in the navigation child makes
        // the answer true.
        if (layTopNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is ignored and true is still returned,
        // even for unknown ids.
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
                // Local field 0 is the navigation binding; any other id falls through and returns
                // false.
                return onChangeLayTopNav((com.netease.nim.yunduo.databinding.LayoutNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayTopNav(com.netease.nim.yunduo.databinding.LayoutNavigationBinding LayTopNav, int fieldId) {
        // field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0, so a pending full invalidation is kept: 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change raised during the child's pass
            // sets a new bit and is not wiped.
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
