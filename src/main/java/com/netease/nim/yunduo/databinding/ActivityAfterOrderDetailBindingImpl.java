/*
 * Concrete binding for activity_after_order_detail that looks up its views once and binds no
 * values of its own, since no variables are declared. The constructor maps 17 slots, hands 16 of
 * them to the base fields, ties in the included order header and invalidates. Later passes clear
 * the dirty flags under the instance lock and run header's pending bindings. Invalidation, pending
 * checks and lifecycle owner changes are also forwarded to header, so the header stays in step
 * with this screen.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds activity_after_order_detail: view lookups only, plus forwarding to the included layout_order_header.
 */
public class ActivityAfterOrderDetailBindingImpl extends ActivityAfterOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots: 0 is the root, 1 the included header, and 2 to 16 come from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include sits inside the slot 0 view; the binding for layout_order_header is stored
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_header"},
            new int[] {1},
            new int[] {com.netease.nim.yunduo.R.layout.layout_order_header});
        // Ids take slots 2 to 16 in the order listed, so mapBindings can place them without
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_info, 2);
        sViewsWithIds.put(R.id.tv_refund_tip, 3);
        sViewsWithIds.put(R.id.tv_to_kefu, 4);
        sViewsWithIds.put(R.id.order_to_kefu, 5);
        sViewsWithIds.put(R.id.order_code, 6);
        sViewsWithIds.put(R.id.type_label, 7);
        sViewsWithIds.put(R.id.status_label, 8);
        sViewsWithIds.put(R.id.button_container, 9);
        sViewsWithIds.put(R.id.button_recycler, 10);
        sViewsWithIds.put(R.id.node_details_nrv, 11);
        sViewsWithIds.put(R.id.order_info, 12);
        sViewsWithIds.put(R.id.nodes_ll, 13);
        sViewsWithIds.put(R.id.nodes_text, 14);
        sViewsWithIds.put(R.id.nodes_nrv, 15);
        sViewsWithIds.put(R.id.nodes_text_nrv, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAfterOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAfterOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field (0, for header). Slot 9 becomes buttonContainer, 10 buttonRecycler, 1
        // header, 11 nodeDetailsNrv, 13 nodesLl, 15 nodesNrv, 14 nodesText, 16 nodesTextNrv, 6
        // orderCode, 12 orderInfo, 5 orderToKefu, 2 productInfo, 8 statusLabel, 3 tvRefundTip, 4
        // tvToKefu and 7 typeLabel.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Routes header's rebind requests here, where executeBindings runs them through
        // executeBindingsOn(header).
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the plain tag that mapBindings used to put the root in slot 0; setRootTag then
        // attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), dropping any header flag; header is invalidated on its
                // own next.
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
        // Asked only when this binding's flags are zero, and outside the lock.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; nothing is stored, and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included header observes with the same lifecycle.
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
    private boolean onChangeHeader(com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding Header, int fieldId) {
        // Only BR._all marks header dirty (flag 0, 0x1). Other ids return false without touching
        // the flags.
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
        // Flags are cleared before header runs, so a change raised during executeBindingsOn stays
        // flagged for the next pass.
        synchronized(this) {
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
