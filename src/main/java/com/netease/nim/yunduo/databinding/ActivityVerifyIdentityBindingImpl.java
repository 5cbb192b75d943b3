/*
 * Concrete binding for activity_verify_identity. Its public constructor walks the inflated tree
 * once through mapBindings, which fills a ten-slot array from the include and id tables built in
 * the static block, and the private constructor casts those slots into the superclass fields. The
 * layout declares no variables, so the only binding work is running the included header binding,
 * which also receives invalidation, the lifecycle owner and pending checks. mDirtyFlags is read
 * and written under the instance lock: invalidateAll sets it, onChangeHeader widens it and
 * executeBindings clears it.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds activity_verify_identity: view lookups only, plus forwarding to the included layout_header2.
 */
public class ActivityVerifyIdentityBindingImpl extends ActivityVerifyIdentityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root LinearLayout, 1 the header binding, 2 to 9 the views with ids
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the slot-0 view and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header2"},
            new int[] {1},
            new int[] {com.netease.nim.yunduo.R.layout.layout_header2});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id to slot, e.g. R.id.btn_vid_commit goes to slot 7, which the private constructor casts
        // to TextView and passes as btnVidCommit.
        sViewsWithIds.put(R.id.tv_vid_id_info_name, 2);
        sViewsWithIds.put(R.id.tv_vid_id_info_id_number, 3);
        sViewsWithIds.put(R.id.tv_vid_id_info_hint, 4);
        sViewsWithIds.put(R.id.tv_smrz_tip5, 5);
        sViewsWithIds.put(R.id.tv_smrz_tip4, 6);
        sViewsWithIds.put(R.id.btn_vid_commit, 7);
        sViewsWithIds.put(R.id.imgv_vid_person_picture, 8);
        sViewsWithIds.put(R.id.pb_vid_loading, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVerifyIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (com.netease.nim.yunduo.databinding.LayoutHeader2Binding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Ties the header to this binding, so the header's rebind requests go through this one.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so later lookups of that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x2 is the catch-all flag and absorbs any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so its views rebind when executeBindingsOn runs it.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.netease.nim.yunduo.databinding.LayoutHeader2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.netease.nim.yunduo.databinding.LayoutHeader2Binding Header, int fieldId) {
        // Only a whole-binding change (BR._all) sets 0x1 and returns true; other field ids leave
        // the flags unchanged.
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
            // Cleared before the header runs, so a change reported meanwhile leaves a fresh flag
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
