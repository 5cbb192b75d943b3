/*
 * Binds activity_to_delivery. Construction walks the inflated tree once through mapBindings into a
 * 21-slot array. Slots 0 to 3 hold the root RelativeLayout and three LinearLayouts the layout
 * marks without ids, slot 4 holds the included order header binding and slots 5 to 20 the views
 * found by id. No variables are declared, so beyond the header this binding keeps only a dirty
 * mask, guarded by synchronized(this). It forwards invalidation, pending checks, lifecycle owner
 * and execution to the header.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public class ActivityToDeliveryBindingImpl extends ActivityToDeliveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 21 matches the bindings array. setIncludes(1, …) places the layout_order_header
        // include inside the LinearLayout in slot 1, not the root, and stores its binding in slot
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_order_header"},
            new int[] {4},
            new int[] {com.netease.nim.yunduo.R.layout.layout_order_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 5 because 0 to 4 are taken by the marked views and the include. For
        // example, commit_btn goes to slot 20, passed as the second argument, commitBtn.
        sViewsWithIds.put(R.id.order_detail_location, 5);
        sViewsWithIds.put(R.id.to_contact_person, 6);
        sViewsWithIds.put(R.id.to_address, 7);
        sViewsWithIds.put(R.id.title_contact_person, 8);
        sViewsWithIds.put(R.id.logistics_company, 9);
        sViewsWithIds.put(R.id.more, 10);
        sViewsWithIds.put(R.id.title_code, 11);
        sViewsWithIds.put(R.id.logistics_code, 12);
        sViewsWithIds.put(R.id.store_name, 13);
        sViewsWithIds.put(R.id.status_label, 14);
        sViewsWithIds.put(R.id.product_info, 15);
        sViewsWithIds.put(R.id.code, 16);
        sViewsWithIds.put(R.id.product_state, 17);
        sViewsWithIds.put(R.id.time, 18);
        sViewsWithIds.put(R.id.remark, 19);
        sViewsWithIds.put(R.id.commit_btn, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 to mboundView3 are the marked LinearLayouts in slots 1 to 3; slot 1 is the
     * parent of the included header.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityToDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 must equal the IncludedLayouts size and cover the highest slot, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityToDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical parameter order, so slot indexes appear
        // out of sequence: code is slot 16 and header slot 4.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[20]
            , (com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding) bindings[4]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Each marked view has its layout marker tag cleared once mapped; the root then gets this
        // binding as its tag through setRootTag.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is full invalidation; assigning it drops any pending header bit.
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
        if (header.hasPendingBindings()) {
            // A clear mask still counts as pending if the header has work.
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the nested binding observes with it too.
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
        // fieldId 0 is BR._all, sent when the header reports a change to all its properties. It
        // sets bit 0 (0x1) and returns true to ask for a rebind; other ids return false.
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
            // Cleared before the header runs, so a change raised during execution marks the
            // binding dirty again.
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
