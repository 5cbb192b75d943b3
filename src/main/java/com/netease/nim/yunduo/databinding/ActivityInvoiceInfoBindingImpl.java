/*
 * Binds the invoice-details layout by resolving 61 slots from the inflated tree once in the
 * constructor and passing them up to ActivityInvoiceInfoBinding. Slot 0 is the root LinearLayout,
 * slot 1 is the included order-header binding, and slots 2 to 60 are the 59 ids listed in
 * sViewsWithIds. The layout has no variables or expressions, so all binding work is forwarded to
 * the header binding. The pending state is mDirtyFlags, guarded by synchronizing on this object.
 * invalidateAll and onChangeHeader set its bits, hasPendingBindings reads them together with the
 * header's state, and executeBindings clears them before running the header's bindings.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInvoiceInfoBindingImpl extends ActivityInvoiceInfoBinding  {

    /**
     * Describes 61 slots, indices 0 to 60. setIncludes states that the layout_order_header include
     * sits inside the view at slot 0 and occupies slot 1. These indices must stay in step with the
     * casts in the constructor, or a view lands in the wrong field or fails its cast.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(61);
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_header"},
            new int[] {1},
            new int[] {com.netease.nim.yunduo.R.layout.layout_order_header});
        // Maps each view id to its slot, so mapBindings puts the invoice_list RecyclerView at
        // bindings[3] and the modify_btn TextView at bindings[60].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.nsv_view, 2);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.invoice_list, 3);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.ll_invoice_state, 4);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_invoice_status, 5);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_state, 6);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.ll_invoice_info, 7);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_invoice_info, 8);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.ll_invoice_type, 9);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_invoice_type, 10);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_type, 11);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.ll_invoice_issuing_method, 12);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_invoice_issuance_mtd, 13);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_issuing_method, 14);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.ll_invoice_header, 15);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_title_type, 16);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_header, 17);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.ll_invoice_companyname, 18);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_invoice_cmp_title, 19);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_companyname, 20);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.ll_invoice_taxCode, 21);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_invoice_tax_id, 22);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_taxCode, 23);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.ll_invoice_companyAddress, 24);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_registered_address, 25);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_companyAddress, 26);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.ll_invoice_companytel, 27);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_registered_mobile, 28);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_companytel, 29);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.ll_invoice_companybank, 30);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_bank_name, 31);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_companybank, 32);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.ll_invoice_companyBankCode, 33);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_bank_account, 34);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_companyBankCode, 35);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.ll_invoice_content, 36);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_invoice_content, 37);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_content, 38);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.ll_invoice_amount, 39);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_invoice_amount, 40);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_amount, 41);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.ll_invoice_number, 42);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_invoice_num, 43);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_invoice_number, 44);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.ll_remark, 45);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_remarks_title, 46);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_remark, 47);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.ll_receive_info, 48);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_receiving_info, 49);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.ll_realName, 50);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_recipient_name, 51);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_realName, 52);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.ll_phone, 53);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_recipient_mobile, 54);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_phone, 55);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.ll_email, 56);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_recipient_email, 57);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_email, 58);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.rl_modify, 59);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.modify_btn, 60);
    }
    /**
     * Root LinearLayout from slot 0, kept here because the base constructor receives no reference
     * to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Walks the inflated tree once with mapBindings, sized 61 to match sIncludes, and passes the
     * filled array to the private constructor.
     */
    public ActivityInvoiceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the header binding, which becomes
        // field id 0 in onFieldChange. Each cast reads a slot fixed by the static tables, for
        // example bindings[1] for the header and bindings[2] for the NestedScrollView. The
        // argument order must match ActivityInvoiceInfoBinding's constructor parameters exactly.
        super(bindingComponent, root, 1
            , (com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[60]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        // Registers the header as a contained binding so its changes arrive through onFieldChange
        // with local field id 0.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout once its slot has been resolved.
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so a later bind on the same view finds this instance.
        setRootTag(root);
        // Runs only after super has assigned header, because invalidateAll dereferences it.
        invalidateAll();
    }

    /**
     * Assigns 0x2 (flag 1 in the mapping) instead of OR-ing it in, then invalidates the header and
     * schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any own flag is set or the header has pending work. The header is queried
     * outside the lock.
     */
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

    /**
     * Passes the same owner to the included header binding so both use one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores nothing and returns true for any variableId and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Local field 0 is the header registered in the constructor. Any other id returns false, so no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0 (0x1) for field id 0 and ignores other field ids by returning false.
     */
    private boolean onChangeHeader(com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding HeaderBinding, int fieldId) {
        switch (fieldId) {
           // 0 is BR._all: any property of the included binding changed
           case 0: {
              synchronized(this) {
                    mDirtyFlags |= 0x1L;
              }
              return true;
           }
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before the work runs, so a change arriving during the pass
     * sets a fresh bit and triggers another rebind instead of being lost. With no expressions of
     * its own, the only work is running the header's pending bindings.
     */
    @Override
    protected void executeBindings() {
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
