/*
 * Creates the concrete binding for activity_change_detail_address. mapBindings fills a
 * thirteen-slot array with the root, the layout_order_header binding and eleven views with ids,
 * and the private constructor casts each slot to its field. With no expression bindings in the
 * layout, the methods only track dirtiness and pass invalidation, pending checks, lifecycle owner
 * and execution on to header. mDirtyFlags, guarded by synchronized(this), carries state from
 * invalidateAll and onChangeHeader, which set bits, to executeBindings, which clears them.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds activity_change_detail_address: view lookups only, plus forwarding to the included layout_order_header.
 */
public class ActivityChangeDetailAddressBindingImpl extends ActivityChangeDetailAddressBinding  {

    /**
     * The slot count of 13 breaks down as the root in slot 0, the include in slot 1, and eleven id
     * views in slots 2 to 12. The include tagged layout_order_header lives under view 0 and goes
     * into slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_header"},
            new int[] {1},
            new int[] {com.netease.nim.yunduo.R.layout.layout_order_header});
        // Each id-to-slot pair must match a cast in the private constructor. For example,
        // R.id.address maps to slot 6, and bindings[6] is cast to EditText and becomes address.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commit_btn, 2);
        sViewsWithIds.put(R.id.tv_contact_person, 3);
        sViewsWithIds.put(R.id.tv_contact_phone, 4);
        sViewsWithIds.put(R.id.tv_address_edit_tip, 5);
        sViewsWithIds.put(R.id.address, 6);
        sViewsWithIds.put(R.id.tv_address_detail, 7);
        sViewsWithIds.put(R.id.contact_tel, 8);
        sViewsWithIds.put(R.id.contact_person, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.phone_number, 11);
        sViewsWithIds.put(R.id.label, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangeDetailAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before the private constructor runs, because super reads slots 1
        // to 12 directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChangeDetailAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed-field count. That one field is header, with local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Once header is contained, its rebinds are routed through this binding rather than
        // scheduled separately.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapBindings relied on to identify the root view.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so bind or getBinding on the same view returns it.
        setRootTag(root);
        // Marks everything dirty so the first frame executes bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-invalidate bit. The assignment overwrites the all-ones
                // initial value.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so its views are refreshed in the same pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are read under the lock. header.hasPendingBindings() is called after
            // the lock is released.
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
        // Holds no variables. The result is true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // header receives the same lifecycle owner, so its observations follow the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (header) is observed. Every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding Header, int fieldId) {
        // A change to BR._all sets flag 0 (0x1). Other field ids return false without touching the
        // flags.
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
            // Clearing before executing lets a change that arrives mid-pass set a flag again and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        // Executes header's pending bindings within this same pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
