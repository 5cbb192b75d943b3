/*
 * Concrete binding for activity_order_refund. mapBindings fills a twenty-three slot array from the
 * static tables. Slot 0 is the root and slots 1 and 2 are inner LinearLayouts kept privately. Slot
 * 5 holds the included order header binding, and the remaining slots hold views with IDs. The
 * private constructor passes those slots to the base in its parameter order. The class then
 * forwards invalidation, pending checks, lifecycle owner and execution to the header binding, the
 * only thing its dirty flags track besides a full invalidation.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOrderRefundBindingImpl extends ActivityOrderRefundBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 23 covers slots 0 through 22 and must equal the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The include is a child of the root (index 0), yet its binding takes slot 5, after the
        // views in slots 3 and 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_header"},
            new int[] {5},
            new int[] {com.netease.nim.yunduo.R.layout.layout_order_header});
        // Slots 1, 2 and 5 are absent here: 5 is the include, and 1 and 2 are located by
        // mapBindings without an ID entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.vchAmt_l, 3);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.freight_l, 4);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.store_name, 6);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.refund_product_list, 7);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_refund_reson, 8);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.reason, 9);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_refund_amount, 10);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.amt, 11);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.vchAmt_rl, 12);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_voucher_refund, 13);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.vchAmt, 14);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.freight_rl, 15);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_shipping_refund, 16);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.freight, 17);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_tip_details, 18);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.description, 19);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.total_num, 20);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.total_money, 21);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.commit_btn, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityOrderRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns the filled Object[23]; for example, the view with ID commit_btn ends up in
        // bindings[22].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityOrderRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to base parameter order: amt takes bindings[11], commitBtn bindings[22], and
        // the two plain View arguments come from slots 4 and 3; the 1 is the single local field,
        // the header binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.galsalor.lib_common.view.listview.NestedRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            );
        // Links the header as a child so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 and 2 have no public field; they are held only here, and their tags are reset
        // like the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        View view = root;
        setRootTag(view);
        // Schedules the first rebind for both this binding and the header.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with every bit set, becomes 0x2 through this call in the constructor and
     * 0 after each executeBindings; each access shown holds this object's lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone means a full rebind, so any pending header bit is dropped.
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
        // A header with unexecuted bindings makes this binding pending, even when its own flags
        // are zero.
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
        // Passes the same lifecycle owner to the included header binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding Header, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so a rebind is scheduled; other field ids
        // return false.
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
            // Flags are cleared before the work, so changes arriving during execution set fresh
            // bits rather than being lost.
            mDirtyFlags = 0;
        }
        // Executing the header's pending bindings is all this binding does, since it has no
        // expressions of its own.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
