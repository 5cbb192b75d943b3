/*
 * Wraps an inflated activity_subscribe_logistics tree. One mapBindings pass over the root fills
 * twenty-three slots, the private constructor casts them into the parent's twenty-two fields, and
 * then it marks the binding dirty. With no variables or expressions, the binding's only live state
 * is the dirty flags. These track an invalidation or a full change of the included order header,
 * and each rebind clears them and runs the header's pending bindings. The lifecycle owner is
 * forwarded to the header as well.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds activity_subscribe_logistics: view lookups only, plus forwarding to the included layout_order_header.
 */
public class ActivitySubscribeLogisticsBindingImpl extends ActivitySubscribeLogisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twenty-three slots: 0 is the root LinearLayout, 1 the layout_order_header
        // include, and 2 to 22 the ids below. The count must equal the 23 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_header"},
            new int[] {1},
            new int[] {com.netease.nim.yunduo.R.layout.layout_order_header});
        // These slot numbers must match the casts in the private constructor. For example,
        // freight_text is slot 19 and becomes the first parent argument, and money_text at slot 22
        // is passed fourth.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time_text, 2);
        sViewsWithIds.put(R.id.pay_method_rv, 3);
        sViewsWithIds.put(R.id.ok_text, 4);
        sViewsWithIds.put(R.id.receive_copy_text, 5);
        sViewsWithIds.put(R.id.send_address_text, 6);
        sViewsWithIds.put(R.id.tv_order_shipping, 7);
        sViewsWithIds.put(R.id.tips_text, 8);
        sViewsWithIds.put(R.id.tv_estimated_shipping, 9);
        sViewsWithIds.put(R.id.tv_preferred_time, 10);
        sViewsWithIds.put(R.id.tv_pickup_send, 11);
        sViewsWithIds.put(R.id.tv_map_rcv, 12);
        sViewsWithIds.put(R.id.send_ll, 13);
        sViewsWithIds.put(R.id.time_ll, 14);
        sViewsWithIds.put(R.id.main_ll, 15);
        sViewsWithIds.put(R.id.receive_name_text, 16);
        sViewsWithIds.put(R.id.receive_phone_text, 17);
        sViewsWithIds.put(R.id.receive_address_text, 18);
        sViewsWithIds.put(R.id.freight_text, 19);
        sViewsWithIds.put(R.id.send_name_text, 20);
        sViewsWithIds.put(R.id.send_phone_text, 21);
        sViewsWithIds.put(R.id.money_text, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySubscribeLogisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySubscribeLogisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field-name order, not slot order. bindings[1] is the
        // header, and the 1 before it is the count of local observable fields, with field 0 being
        // the header.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[19]
            , (com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // The header is linked as a contained binding before invalidateAll, so invalidating it and
        // forwarding its rebind requests both work.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here, and the next line puts this binding on the root view so
        // bind on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are set to 0x2 rather than ORed, so older bits are dropped; the header
                // is then invalidated and a single rebind requested.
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
        // This is checked after the lock is released; pending work in the header alone also makes
        // the answer true.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variables in this layout, so every id is accepted, nothing is stored
            // and the result is true.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header follows the same lifecycle owner as this binding.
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
    private boolean onChangeHeader(com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding Header, int fieldId) {
        // Only BR._all on the header sets flag 0 and asks for a rebind; a change to any single
        // header property is reported as unhandled.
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
            // The flags are cleared under the lock first, so a change raised while the header
            // binds sets new bits for the next pass.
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
