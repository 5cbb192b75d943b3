/*
 * Concrete binding for the default-setting layout. It maps the inflated tree into nine slots and
 * hands the header binding, the list, the button and the empty-state views to the parent's fields.
 * Dirty state flows from invalidateAll or a header change into mDirtyFlags, and requestRebind
 * schedules executeBindings, which clears the flags and runs the header's bindings.
 * hasPendingBindings checks both this binding's flags and the header's.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInvoiceDefaultSettingBindingImpl extends ActivityInvoiceDefaultSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root LinearLayout, 1 the included header, and 2 to 8 the views with
        // ids below; the include sits inside slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"layout_order_header"},
                new int[]{1},
                new int[]{com.netease.nim.yunduo.R.layout.layout_order_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the array that mapBindings returns; for example,
        // R.id.history_recycler goes to slot 3, which the private constructor casts to
        // SlideRecyclerView.
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.list_layout, 2);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.history_recycler, 3);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.ok_btn, 4);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.nodata_layout, 5);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.no_data, 6);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.icon, 7);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_tips, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInvoiceDefaultSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceDefaultSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: listLayout is slot 2 but the
        // fourth view argument, and okBtn is slot 4 but the seventh.
        super(bindingComponent, root, 1
                , (com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding) bindings[1]
                , (com.netease.nim.yunduo.widget.SlideRecyclerView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
        );
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding HeaderBinding, int fieldId) {
        // 0 is the "all fields" id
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
            // Nothing reads the flags before they are cleared, because this binding stores no
            // variables; the only work left is the header's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
