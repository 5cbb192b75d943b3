/*
 * Connects the after-sale logistics edit layout to its 19 typed fields and keeps the included
 * order header in step with it. mapBindings fills a 20-slot array: slot 0 is the root
 * LinearLayout, slot 1 is the header include, and slots 2 to 19 are the 18 views with ids. The
 * private constructor casts each slot in the parent's alphabetical parameter order, which differs
 * from slot order. Apart from clearing its own dirty bits, every binding step passes through to
 * the header, because this layout binds no variables itself.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds activity_edit_after_logistics: view lookups only, plus forwarding to the included layout_order_header.
 */
public class ActivityEditAfterLogisticsBindingImpl extends ActivityEditAfterLogisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 slots: the root, one include and 18 views with ids. The same number is passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include belongs to the root in slot 0, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_header"},
            new int[] {1},
            new int[] {com.netease.nim.yunduo.R.layout.layout_order_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, ok_text maps to slot 3, and the constructor casts bindings[3] to TextView
        // for okText.
        sViewsWithIds.put(R.id.receive_copy_text, 2);
        sViewsWithIds.put(R.id.ok_text, 3);
        sViewsWithIds.put(R.id.tv_contact_phone, 4);
        sViewsWithIds.put(R.id.logistics_code_edit, 5);
        sViewsWithIds.put(R.id.my_phone_edit, 6);
        sViewsWithIds.put(R.id.tv_tracking_number, 7);
        sViewsWithIds.put(R.id.tv_courier, 8);
        sViewsWithIds.put(R.id.tips_text, 9);
        sViewsWithIds.put(R.id.pic_recognition_text, 10);
        sViewsWithIds.put(R.id.tv_map_rcv, 11);
        sViewsWithIds.put(R.id.receive_name_text, 12);
        sViewsWithIds.put(R.id.receive_phone_text, 13);
        sViewsWithIds.put(R.id.receive_address_text, 14);
        sViewsWithIds.put(R.id.logistics_name_text, 15);
        // main_ll is a separate LinearLayout in slot 16, not the root view, which stays in slot 0.
        sViewsWithIds.put(R.id.main_ll, 16);
        sViewsWithIds.put(R.id.logistics_scan_img, 17);
        sViewsWithIds.put(R.id.logistics_name_ll, 18);
        sViewsWithIds.put(R.id.pic_recognition_ll, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditAfterLogisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityEditAfterLogisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot numbers: bindings[5] becomes
        // logisticsCodeEdit as the second argument, and bindings[18] becomes logisticsNameLl as
        // the third. Only one local field, id 0, is observed, and it is the header.
        super(bindingComponent, root, 1
            , (com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Registers this binding as the header's container, so a rebind that the header requests
        // passes through here.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root now that its slot has been read.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that bind(view) can find it later.
        setRootTag(root);
        // Ensures the first pass binds the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit 0x2; the header bit 0x1 is not set because the
                // header is invalidated directly.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first; the header is consulted only when they are
        // zero.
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
        // Passes the owner on so that the header's observers follow the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding Header, int fieldId) {
        // Only BR._all sets bit 0x1 and reports a change.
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
            // Clearing before the header runs keeps any change that arrives during binding from
            // being lost.
            mDirtyFlags = 0;
        }
        // The only binding work is to flush the header, since this layout sets no values on its
        // own views.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
