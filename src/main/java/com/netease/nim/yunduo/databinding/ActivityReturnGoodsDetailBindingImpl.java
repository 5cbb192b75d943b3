/*
 * Builds the concrete binding for the return-goods detail layout. The layout has no variables or
 * expressions, so the only binding work is running the included order header. Static tables tell
 * mapBindings where the root, the include and 13 id-tagged views belong, and the private
 * constructor casts that array into typed fields. The methods share mDirtyFlags under the instance
 * lock: invalidateAll and onChangeHeader set bits, hasPendingBindings reads them, and
 * executeBindings clears them before delegating to the header.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds activity_return_goods_detail: view lookups only, plus forwarding to the included layout_order_header.
 */
public class ActivityReturnGoodsDetailBindingImpl extends ActivityReturnGoodsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 15 covers slot 0 for the root, slot 1 for the include, and slots 2 to 14 for
        // the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The order header sits directly in the root at index 0, and its binding is stored at
        // index 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_header"},
            new int[] {1},
            new int[] {com.netease.nim.yunduo.R.layout.layout_order_header});
        // Each id maps to a slot. For example, amt goes to slot 13, and the constructor's first
        // view argument reads bindings[13].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refund_product_list, 2);
        sViewsWithIds.put(R.id.commit_btn, 3);
        sViewsWithIds.put(R.id.tv_voucher_refund, 4);
        sViewsWithIds.put(R.id.tv_tip_details, 5);
        sViewsWithIds.put(R.id.tv_refund_amount, 6);
        sViewsWithIds.put(R.id.tv_refund_reson, 7);
        sViewsWithIds.put(R.id.reason, 8);
        sViewsWithIds.put(R.id.description, 9);
        sViewsWithIds.put(R.id.order_state, 10);
        sViewsWithIds.put(R.id.total_num, 11);
        sViewsWithIds.put(R.id.total_money, 12);
        sViewsWithIds.put(R.id.amt, 13);
        sViewsWithIds.put(R.id.vch_amt, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReturnGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 15-element array from the two tables; the private constructor
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityReturnGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the single include. The casts follow the base
        // parameter order, so the argument order is amt (13), commitBtn (3), description (9), and
        // so on.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        // Routes the order header's rebind requests through this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root; setRootTag then stores this binding on root, so later
        // bind calls find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-rebind bit; it overwrites any previous bits.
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
        // Work pending only in the order header also counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The order header observes under the same lifecycle owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the order header; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding Header, int fieldId) {
        // Only BR._all sets bit 0x1; a single-property change returns false.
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
            // Flags are cleared before delegating, so changes made during the header's execution
            // set new bits that are kept.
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
