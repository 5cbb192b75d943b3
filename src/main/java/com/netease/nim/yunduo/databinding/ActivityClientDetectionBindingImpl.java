/*
 * Concrete binding for activity_client_detection that resolves eight slots and tracks two included
 * bindings, header and icInputIdcard, in a three-bit dirty word. The constructor maps the tree,
 * casts the slots into the base fields, registers both includes as contained bindings and calls
 * invalidateAll to schedule a first pass. With no variables, executeBindings only clears flags and
 * runs header and then icInputIdcard. Invalidation, pending checks and the lifecycle owner are
 * passed to both includes in that same order.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds activity_client_detection: view lookups only, plus forwarding to the included edittext_input_idcard, layout_header2.
 */
public class ActivityClientDetectionBindingImpl extends ActivityClientDetectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root at 0, the includes at 1 and 2, and the five views with ids at 3 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Include names, slots and layout ids are matched by position, so header fills slot 1 and
        // icInputIdcard fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header2", "edittext_input_idcard"},
            new int[] {1, 2},
            new int[] {com.netease.nim.yunduo.R.layout.layout_header2, com.netease.nim.yunduo.R.layout.edittext_input_idcard});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_jiance, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.vs_nodata, 5);
        sViewsWithIds.put(R.id.tv_nodata, 6);
        sViewsWithIds.put(R.id.vs_load, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityClientDetectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the eight-entry array that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityClientDetectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two local fields: header as id 0 and icInputIdcard as id 1, following the
        // order of the setContainedBinding calls below.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (com.netease.nim.yunduo.databinding.LayoutHeader2Binding) bindings[1]
            , (com.netease.nim.yunduo.databinding.EdittextInputIdcardBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            );
        // Registration order assigns local ids, so swapping these two lines would swap the cases
        // in onFieldChange.
        setContainedBinding(this.header);
        setContainedBinding(this.icInputIdcard);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root for later bind lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2; flags 0 (0x1) and 1 (0x2) belong to the two includes.
                mDirtyFlags = 0x4L;
        }
        // Each nested binding keeps its own flags, so both are invalidated here.
        header.invalidateAll();
        icInputIdcard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes are checked only after this binding's own flags read zero, and the first
        // pending one returns true.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (icInputIdcard.hasPendingBindings()) {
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
        // Both includes get the same owner as this binding.
        icInputIdcard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is header and 1 is icInputIdcard; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.netease.nim.yunduo.databinding.LayoutHeader2Binding) object, fieldId);
            case 1 :
                return onChangeIcInputIdcard((com.netease.nim.yunduo.databinding.EdittextInputIdcardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.netease.nim.yunduo.databinding.LayoutHeader2Binding Header, int fieldId) {
        if (fieldId == com.netease.nim.yunduo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcInputIdcard(com.netease.nim.yunduo.databinding.EdittextInputIdcardBinding IcInputIdcard, int fieldId) {
        // Example: if both includes report BR._all, the word becomes 0x1 | 0x2 = 0x3 until
        // executeBindings resets it.
        if (fieldId == com.netease.nim.yunduo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before the nested passes, so changes raised during them mark this binding
            // pending again.
            mDirtyFlags = 0;
        }
        // header's pending bindings run before icInputIdcard's.
        executeBindingsOn(header);
        executeBindingsOn(icInputIdcard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): icInputIdcard
        flag 2 (0x4L): null
    flag mapping end*/
}
