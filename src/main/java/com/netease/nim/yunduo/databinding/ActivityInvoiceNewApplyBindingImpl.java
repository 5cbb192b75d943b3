/*
 * Connects the invoice application screen's layout to the view fields declared by its abstract
 * base, and nests one included order-header layout as a child binding. Two static tables tell
 * mapBindings which array slot each view lands in, and the private constructor casts those 28
 * slots into the base-class fields. A single long of dirty flags, read and written under a lock on
 * this instance, tracks pending work: invalidateAll sets it, onFieldChange adds to it when the
 * header reports a change, and executeBindings clears it before rebinding the header. The layout
 * declares no variables of its own.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInvoiceNewApplyBindingImpl extends ActivityInvoiceNewApplyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 28 equals the slot count passed to mapBindings. setIncludes records that
        // the view in slot 0, the root, contains layout_order_header, whose binding is stored in
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_header"},
            new int[] {1},
            new int[] {com.netease.nim.yunduo.R.layout.layout_order_header});
        // Keys are view ids and values are slot indices. Slots 2 to 27 follow in sequence after
        // the root (0) and the include (1), so any further view with an id needs its own slot and
        // a larger count in both places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.invoice_container, 2);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_invoice_type, 3);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.invoice_type_list, 4);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.ll_invoice_content, 5);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_invoice_title, 6);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.invoice_personal_list, 7);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.add_company_btn, 8);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.personal_layout, 9);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_name_personal, 10);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.personal_name, 11);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.company_layout, 12);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.company_list, 13);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.no_company_tip, 14);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.more_info_layout, 15);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.show_layout, 16);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.show_text, 17);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.show_image, 18);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_invoice_content, 19);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.invoice_category_list, 20);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_recipient_info, 21);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_recipient_mobile, 22);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.personal_phone, 23);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.ll_email, 24);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_recipient_email, 25);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.personal_email, 26);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.commit_btn, 27);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInvoiceNewApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the 28-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceNewApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the header binding; onFieldChange
        // knows it as local field 0. The casts follow the base constructor's parameter order
        // rather than slot order, so slot 8 is passed first and slot 27 second.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding) bindings[1]
            , (android.widget.EditText) bindings[26]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here and then replaced by setRootTag, which points the root
        // view back to this binding.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the header binding, which invalidateAll,
        // hasPendingBindings and executeBindings then drive.
        setContainedBinding(this.orderHeader);
        setRootTag(root);
        // This runs last, after every field is assigned, so the first rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops flag 0x1 and leaves only 0x2. That value is
                // still nonzero, so hasPendingBindings reports true until executeBindings resets
                // it to 0.
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own flags, so it is invalidated as well.
        orderHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding has no flags of its own, a pending header rebind makes the whole
        // binding pending.
        if (orderHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is reported as handled and the value is
        // dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner as this binding.
        orderHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header counted by the 1 passed to super, is observed; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderHeader((com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderHeader(com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding OrderHeader, int fieldId) {
        // Only field id 0 marks this binding dirty, with flag 0x1. Any other field id returns
        // false and leaves the flags as they were.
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
            // Flags are cleared under the lock before the header runs, because this layout has no
            // expressions of its own to evaluate and only the nested binding has work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(orderHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
