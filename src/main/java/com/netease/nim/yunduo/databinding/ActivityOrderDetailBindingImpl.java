/*
 * Concrete binding for the order-detail layout. A static table assigns each view id a slot index,
 * the public constructor has ViewDataBinding.mapBindings walk the inflated tree into a 56-slot
 * array, and the private constructor casts those slots into the parent's fields. The layout
 * declares no variables, so the only rebinding work is forwarding to the included header binding.
 * A long of dirty flags, guarded by synchronizing on this object, records pending work:
 * invalidateAll sets it and schedules a rebind, onChangeHeader adds the header flag, and
 * executeBindings clears it and rebinds the header.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.BR;
import com.netease.nim.yunduo.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 56 slots: slot 0 for the root, slot 1 for the included header, and slots 2 to 55 for the
        // 54 views with ids; the public constructor passes the same count to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(56);
        // Slot 0, the root LinearLayout, includes layout_order_header, whose binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_header"},
            new int[] {1},
            new int[] {R.layout.layout_order_header});
        // Maps each view id to its slot. The private constructor reads those same indices back, so
        // adding a view means renumbering here and there together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.company_layout, 2);
        sViewsWithIds.put(R.id.purchaser_tip, 3);
        sViewsWithIds.put(R.id.company_select, 4);
        sViewsWithIds.put(R.id.purchaser_info, 5);
        sViewsWithIds.put(R.id.purchaser_more, 6);
        sViewsWithIds.put(R.id.order_address_ll, 7);
        sViewsWithIds.put(R.id.logistics_view_btn, 8);
        sViewsWithIds.put(R.id.order_detail_logistics, 9);
        sViewsWithIds.put(R.id.logistics, 10);
        sViewsWithIds.put(R.id.tv_check_status, 11);
        sViewsWithIds.put(R.id.location_layout, 12);
        sViewsWithIds.put(R.id.order_detail_location, 13);
        sViewsWithIds.put(R.id.info_layout, 14);
        sViewsWithIds.put(R.id.name, 15);
        sViewsWithIds.put(R.id.phone_number, 16);
        sViewsWithIds.put(R.id.address, 17);
        sViewsWithIds.put(R.id.address_more, 18);
        sViewsWithIds.put(R.id.course_ll, 19);
        sViewsWithIds.put(R.id.tv_edu_skdz, 20);
        sViewsWithIds.put(R.id.course_info, 21);
        sViewsWithIds.put(R.id.order_myself_ll, 22);
        sViewsWithIds.put(R.id.order_myself_rl, 23);
        sViewsWithIds.put(R.id.nft_title_layout, 24);
        sViewsWithIds.put(R.id.nft_head_image, 25);
        sViewsWithIds.put(R.id.company_name, 26);
        sViewsWithIds.put(R.id.company_code, 27);
        sViewsWithIds.put(R.id.icon_more, 28);
        sViewsWithIds.put(R.id.ll_product_lable, 29);
        sViewsWithIds.put(R.id.temp_view, 30);
        sViewsWithIds.put(R.id.store_name, 31);
        sViewsWithIds.put(R.id.status_label, 32);
        sViewsWithIds.put(R.id.product_info, 33);
        sViewsWithIds.put(R.id.button_container, 34);
        sViewsWithIds.put(R.id.button_recycler, 35);
        sViewsWithIds.put(R.id.vip_card_info, 36);
        sViewsWithIds.put(R.id.ll_kefu, 37);
        sViewsWithIds.put(R.id.order_to_kefu, 38);
        sViewsWithIds.put(R.id.tv_to_kefu, 39);
        sViewsWithIds.put(R.id.order_edu_info, 40);
        sViewsWithIds.put(R.id.sign_up_rl, 41);
        sViewsWithIds.put(R.id.sign_up_tip, 42);
        sViewsWithIds.put(R.id.sign_up_tip1, 43);
        sViewsWithIds.put(R.id.sign_up_info, 44);
        sViewsWithIds.put(R.id.payer_rl, 45);
        sViewsWithIds.put(R.id.payer_tip, 46);
        sViewsWithIds.put(R.id.payer_tip1, 47);
        sViewsWithIds.put(R.id.payer_info, 48);
        sViewsWithIds.put(R.id.order_student_info, 49);
        sViewsWithIds.put(R.id.student_tip, 50);
        sViewsWithIds.put(R.id.student_info, 51);
        sViewsWithIds.put(R.id.more_student_info, 52);
        sViewsWithIds.put(R.id.order_info, 53);
        sViewsWithIds.put(R.id.invoice_info, 54);
        sViewsWithIds.put(R.id.invoice_other, 55);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills the array by id and include tag; a slot whose view is not found in the
     * inflated tree stays null.
     */
    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * The parent's parameter order is not slot order, so each argument picks its own slot, e.g.
     * address is slot 17 and buttonContainer is slot 34. The local field count is 1 because the
     * header is the only observed field, as local field 0.
     */
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding) bindings[1]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[48]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[16]
            , (com.galsalor.lib_common.view.listview.NestedRecyclerView) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[44]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[39]
            , (com.galsalor.lib_common.view.listview.NestedRecyclerView) bindings[36]
            );
        // Marks the header as contained in this binding, so a rebind the header requests is routed
        // through this binding instead of being scheduled on its own.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root; setRootTag then stores this
        // binding on the root view so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass runs executeBindings and binds the header
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, which has no variable behind it and marks the whole screen.
                // Assigning rather than OR-ing drops flag 0, but header.invalidateAll just below
                // marks the header dirty on its own.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading mDirtyFlags under the same lock as its writers gives a consistent value; work
        // pending only inside the header still counts.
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
        // The layout has no variables, so no id is matched and nothing is stored; the result is
        // true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also handed to the header, so the included binding observes the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header, matching the count of 1 given to the parent; any other id
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding Header, int fieldId) {
        // Only BR._all, a change to the whole header object, sets flag 0x1. Returning true asks
        // ViewDataBinding for a rebind, and any other field id is ignored.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header is rebound, so a change that arrives during
            // executeBindingsOn sets a fresh flag and is not lost.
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
