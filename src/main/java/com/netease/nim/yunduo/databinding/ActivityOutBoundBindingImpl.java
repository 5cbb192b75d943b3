/*
 * Connects the views of activity_out_bound to the abstract binding, and uses one dirty mask to
 * track only whether the included order header needs rebinding. mapBindings fills a 29-slot array
 * from the two static tables. Slot 4 is the header binding, slots 5 to 28 are views found by id,
 * and slots 0 to 3 are layouts whose tags the constructor clears. The header reports changes
 * through onFieldChange, and executeBindings clears the mask and forwards to the header, because
 * this layout has no expressions of its own.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.BR;
import com.netease.nim.yunduo.R;

public class ActivityOutBoundBindingImpl extends ActivityOutBoundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 must equal the slot count passed to mapBindings. setIncludes(0, ...) places
        // layout_order_header inside the view in slot 0 and stores its binding in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_header"},
            new int[] {4},
            new int[] {R.layout.layout_order_header});
        // Each put maps a view id to its slot, so a new id-bound view needs an unused slot below
        // 29 and a matching cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logistics_view_btn, 5);
        sViewsWithIds.put(R.id.order_detail_logistics, 6);
        sViewsWithIds.put(R.id.logistics, 7);
        sViewsWithIds.put(R.id.logistics_address, 8);
        sViewsWithIds.put(R.id.order_detail_location, 9);
        sViewsWithIds.put(R.id.to_contact_person, 10);
        sViewsWithIds.put(R.id.to_address, 11);
        sViewsWithIds.put(R.id.type_label, 12);
        sViewsWithIds.put(R.id.code_label, 13);
        sViewsWithIds.put(R.id.status_label, 14);
        sViewsWithIds.put(R.id.product_info, 15);
        sViewsWithIds.put(R.id.button_recycler, 16);
        sViewsWithIds.put(R.id.to_warehouse_contactPerson_tip, 17);
        sViewsWithIds.put(R.id.to_warehouse_contactPerson, 18);
        sViewsWithIds.put(R.id.to_warehouse_address_tip, 19);
        sViewsWithIds.put(R.id.to_warehouse_address, 20);
        sViewsWithIds.put(R.id.from_warehouse_contactPerson_tip, 21);
        sViewsWithIds.put(R.id.from_warehouse_contactPerson, 22);
        sViewsWithIds.put(R.id.from_warehouse_address_tip, 23);
        sViewsWithIds.put(R.id.from_warehouse_address, 24);
        sViewsWithIds.put(R.id.product_state, 25);
        sViewsWithIds.put(R.id.tv_quantity, 26);
        sViewsWithIds.put(R.id.deal_qty, 27);
        sViewsWithIds.put(R.id.time, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.LinearLayout boundView1;
    @NonNull
    private final android.widget.LinearLayout boundView3;

    public ActivityOutBoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityOutBoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for header. buttonContainer is read from slot 2, which
        // sViewsWithIds does not list.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag that mapBindings used to locate this view. boundView0, boundView1 and
        // boundView3 get the same treatment and are used for nothing else.
        this.buttonContainer.setTag(null);
        // Makes header local field 0, which is how its changes reach onFieldChange.
        setContainedBinding(this.header);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView3 = (android.widget.LinearLayout) bindings[3];
        this.boundView3.setTag(null);
        // Ties root to this instance, so a later lookup on the same view returns this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing it, which drops any pending 0x1 bit, because the
                // next executeBindings reaches the header unconditionally. Header is invalidated
                // as well, since it keeps its own separate mask.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also reports pending work when this mask is clean but header still has some, so
            // callers see the whole tree.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        // Only a BR._all change counts. For example, mask 0x0 becomes 0x1, hasPendingBindings
        // turns true, and returning true asks the superclass for a rebind. Any other id returns
        // false.
        if (fieldId == BR._all) {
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
            // The mask is cleared before delegating, so a header change raised during the call
            // sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    // the layout declares no variables, so every id is accepted
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
