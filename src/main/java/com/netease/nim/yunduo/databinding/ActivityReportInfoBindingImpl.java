/*
 * Builds the concrete binding for the report-info layout. Static tables tell mapBindings where
 * each view sits, and the constructor casts the resulting array into the typed fields. The layout
 * has no variables or expressions, so all binding work is running the two included bindings,
 * header and requestBindBottom. The methods share the mDirtyFlags bit set under the instance lock:
 * invalidateAll sets it, the onChange handlers add bits, hasPendingBindings reads it, and
 * executeBindings clears it before delegating. Invalidation and the lifecycle owner are pushed
 * down to both includes so they update together with this binding.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds activity_report_info: view lookups only, plus forwarding to the included layout_header2, request_bind_bottom.
 */
public class ActivityReportInfoBindingImpl extends ActivityReportInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 14 matches the binding array: slot 0 is the root, slots 1 and 2 are the
        // includes, and slots 3 to 13 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Both includes sit directly in the view at index 0, the root LinearLayout. Their bindings
        // land at indexes 1 and 2, in the same order as the name and layout arrays.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header2", "request_bind_bottom"},
            new int[] {1, 2},
            new int[] {com.netease.nim.yunduo.R.layout.layout_header2, com.netease.nim.yunduo.R.layout.request_bind_bottom});
        // Maps each view id to its array slot. For example, report_bind_birthday goes to slot 8,
        // and the constructor reads bindings[8] as reportBindBirthday.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_id_num, 3);
        sViewsWithIds.put(R.id.report_bind_nickname, 4);
        sViewsWithIds.put(R.id.report_bind_head, 5);
        sViewsWithIds.put(R.id.report_bind_name, 6);
        sViewsWithIds.put(R.id.report_bind_sex, 7);
        sViewsWithIds.put(R.id.report_bind_birthday, 8);
        sViewsWithIds.put(R.id.report_bind_idcard, 9);
        sViewsWithIds.put(R.id.report_bind_phone, 10);
        sViewsWithIds.put(R.id.report_bind_id, 11);
        sViewsWithIds.put(R.id.report_bind_group, 12);
        sViewsWithIds.put(R.id.report_bind_relation, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReportInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 14-element array filled from the two
        // tables above; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityReportInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one for each include. The casts follow the base
        // constructor's parameter order, not index order; for example, the second argument is
        // bindings[8].
        super(bindingComponent, root, 2
            , (com.netease.nim.yunduo.databinding.LayoutHeader2Binding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (com.netease.nim.yunduo.databinding.RequestBindBottomBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Marks both includes as contained in this binding, so their rebind requests go through
        // this one instead of being scheduled on their own.
        setContainedBinding(this.header);
        setContainedBinding(this.requestBindBottom);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that marked the layout root; setRootTag then attaches this binding
        // to root, so later bind calls on the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts with every bit set; invalidateAll narrows it to the full-rebind bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the full-rebind bit. It replaces any earlier bits instead of
                // OR-ing with them.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestBindBottom.invalidateAll();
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
            return true;
        }
        if (requestBindBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and nothing is stored; every
        // call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to both includes, so all three bindings observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        requestBindBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is header and 1 is requestBindBottom, matching the flag mapping below; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.netease.nim.yunduo.databinding.LayoutHeader2Binding) object, fieldId);
            case 1 :
                return onChangeRequestBindBottom((com.netease.nim.yunduo.databinding.RequestBindBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.netease.nim.yunduo.databinding.LayoutHeader2Binding Header, int fieldId) {
        // Only a change to all properties (BR._all) sets the header bit 0x1. A single-property
        // change is ignored and returns false.
        if (fieldId == com.netease.nim.yunduo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestBindBottom(com.netease.nim.yunduo.databinding.RequestBindBottomBinding RequestBindBottom, int fieldId) {
        // Same rule as the header, but it sets bit 0x2.
        if (fieldId == com.netease.nim.yunduo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, under the lock, so a change that arrives while the includes
            // run sets new bits that are kept for the next pass.
            mDirtyFlags = 0;
        }
        // The header's pending bindings run before requestBindBottom's; this layout has no
        // expressions of its own to evaluate.
        executeBindingsOn(header);
        executeBindingsOn(requestBindBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): requestBindBottom
        flag 2 (0x4L): null
    flag mapping end*/
}
