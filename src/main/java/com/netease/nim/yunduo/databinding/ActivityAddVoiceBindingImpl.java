/*
 * Maps the view tree of activity_add_voice into the nineteen fields of ActivityAddVoiceBinding.
 * The constructor fills a twenty-slot array once, passes the slots to the base class in field
 * order, then marks itself dirty. With no variables and no observed fields, mDirtyFlags is the
 * only state. invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it
 * without touching any view.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds activity_add_voice: view lookups only.
 */
public class ActivityAddVoiceBindingImpl extends ActivityAddVoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only the ids below and the root at slot 0 are mapped.
        sIncludes = null;
        // Slots 1 to 19 follow the order of this list, not the field order. For example,
        // btn_save_address is slot 8 yet lands in btnSaveAddress, the first view argument of the
        // base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_center_text, 1);
        sViewsWithIds.put(R.id.img_head_left, 2);
        sViewsWithIds.put(R.id.more_rl, 3);
        sViewsWithIds.put(R.id.company_list, 4);
        sViewsWithIds.put(R.id.et_enterprise_name, 5);
        sViewsWithIds.put(R.id.company_container, 6);
        sViewsWithIds.put(R.id.close_window, 7);
        sViewsWithIds.put(R.id.btn_save_address, 8);
        sViewsWithIds.put(R.id.et_enterprise_code, 9);
        sViewsWithIds.put(R.id.et_enterprise_address, 10);
        sViewsWithIds.put(R.id.et_enterprise_tel, 11);
        sViewsWithIds.put(R.id.et_enterprise_bankname, 12);
        sViewsWithIds.put(R.id.et_enterprise_bankcode, 13);
        sViewsWithIds.put(R.id.enterprise_set_default, 14);
        sViewsWithIds.put(R.id.tv_set_default, 15);
        sViewsWithIds.put(R.id.tv_bank_account, 16);
        sViewsWithIds.put(R.id.tv_bank_name, 17);
        sViewsWithIds.put(R.id.tv_invoice_tax_id, 18);
        sViewsWithIds.put(R.id.tv_invoice_cmp_title, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at slot 0 plus the 19 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAddVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never has a field
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag left on the root; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with flag 0 alone and asks for a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id counts as set, and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no local fields, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
