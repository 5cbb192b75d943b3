/*
 * Maps the activity_bind_mobile tree into ActivityBindMobileBinding and links the included
 * layout_header2 binding so both rebind together. sIncludes tells mapBindings to build a
 * LayoutHeader2Binding for the include under the root and put it in slot 1, while sViewsWithIds
 * fills slots 2 to 8. The outer binding forwards invalidation, pending checks, the lifecycle owner
 * and executeBindings to header2. It keeps two dirty bits: 0x2L for a full invalidate and 0x1L for
 * a change reported by header2.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds activity_bind_mobile: view lookups only, plus forwarding to the included layout_header2.
 */
public class ActivityBindMobileBindingImpl extends ActivityBindMobileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the bindings array length passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Inside slot 0 (the root), the include tagged layout_header2 becomes slot 1 and is bound
        // with the layout_header2 layout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header2"},
            new int[] {1},
            new int[] {com.netease.nim.yunduo.R.layout.layout_header2});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain view ids start at slot 2, because slots 0 and 1 hold the root and the include.
        sViewsWithIds.put(R.id.iv_bind, 2);
        sViewsWithIds.put(R.id.tv_bind_mobile_code, 3);
        sViewsWithIds.put(R.id.tv_bind_commit, 4);
        sViewsWithIds.put(R.id.et_bind_code, 5);
        sViewsWithIds.put(R.id.tv_login_dlbd_tip, 6);
        sViewsWithIds.put(R.id.et_bind_mobile, 7);
        sViewsWithIds.put(R.id.select_country_text, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBindMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBindMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for header2. E.g. bindings[5] (et_bind_code) becomes etBindCode,
        // while bindings[1] is already a LayoutHeader2Binding, not a View.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (com.netease.nim.yunduo.databinding.LayoutHeader2Binding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Links header2 to this binding so its rebind requests run through this one; this must
        // follow super(), which assigns header2.
        setContainedBinding(this.header2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2L and invalidating header2 marks both levels dirty; header2's own
                // rebind request is routed through this binding once linked.
                mDirtyFlags = 0x2L;
        }
        header2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in header2 counts as pending for the outer binding, even when mDirtyFlags
        // is 0.
        if (header2.hasPendingBindings()) {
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
        // Without this forwarding, the include would not receive the owner given to the outer
        // binding.
        header2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader2((com.netease.nim.yunduo.databinding.LayoutHeader2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader2(com.netease.nim.yunduo.databinding.LayoutHeader2Binding Header2, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1L, so right after construction 0x2L
        // becomes 0x3L. Any other field id returns false and sets nothing.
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
            // Flags are cleared under the lock before header2 runs, so a change arriving during
            // the pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs header2's pending bindings inside this same pass.
        executeBindingsOn(header2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header2
        flag 1 (0x2L): null
    flag mapping end*/
}
