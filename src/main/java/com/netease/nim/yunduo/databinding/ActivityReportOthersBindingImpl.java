/*
 * Binds the activity_report_others screen: a LinearLayout root holding four included layouts and
 * no views with ids of its own. The constructor maps five slots, registers all four child bindings
 * and triggers a full rebind. mDirtyFlags keeps one bit per child, 0x1 to 0x8 in local field
 * order, plus 0x10 for a full invalidation. Each lifecycle step is forwarded to all four children,
 * so a child left out of any step would stop following this screen.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityReportOthersBindingImpl extends ActivityReportOthersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root and 1 to 4 are the four included bindings, in the order given
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // All four includes sit directly under the root; each name at index i binds into slot i+1
        // with the matching layout id.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header4", "add_other_account", "include_recycleview_noload", "text_health_report"},
            new int[] {1, 2, 3, 4},
            new int[] {com.netease.nim.yunduo.R.layout.layout_header4, com.netease.nim.yunduo.R.layout.add_other_account, com.netease.nim.yunduo.R.layout.include_recycleview_noload, com.netease.nim.yunduo.R.layout.text_health_report});
        // No plain view is looked up by id, so mapBindings receives null and only fills the root
        // and include slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReportOthersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 5 must match the IncludedLayouts size above, or the indexes read by the
        // private constructor would not line up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityReportOthersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4. Field ids follow the alphabetical order (addOtherAccount 0, header
        // 1, includeRecycleviewNoload 2, layoutHealthReport 3), not the slot order where header is
        // slot 1.
        super(bindingComponent, root, 4
            , (com.netease.nim.yunduo.databinding.AddOtherAccountBinding) bindings[2]
            , (com.netease.nim.yunduo.databinding.LayoutHeader4Binding) bindings[1]
            , (com.netease.nim.yunduo.databinding.IncludeRecycleviewNoloadBinding) bindings[3]
            , (com.netease.nim.yunduo.databinding.TextHealthReportBinding) bindings[4]
            );
        // All four children are registered, so each follows this binding's rebind scheduling.
        setContainedBinding(this.addOtherAccount);
        setContainedBinding(this.header);
        setContainedBinding(this.includeRecycleviewNoload);
        setContainedBinding(this.layoutHealthReport);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit with no field; assigning it outright clears the four per-child
                // bits, since the full rebind below covers them.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated in slot order (header first), which differs from the field-id
        // order used by onFieldChange.
        header.invalidateAll();
        addOtherAccount.invalidateAll();
        includeRecycleviewNoload.invalidateAll();
        layoutHealthReport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true when this binding or any of the four children still has work, checking
            // own flags first.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (addOtherAccount.hasPendingBindings()) {
            return true;
        }
        if (includeRecycleviewNoload.hasPendingBindings()) {
            return true;
        }
        if (layoutHealthReport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to all four children; if one is left out, its LiveData would not
        // follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        addOtherAccount.setLifecycleOwner(lifecycleOwner);
        includeRecycleviewNoload.setLifecycleOwner(lifecycleOwner);
        layoutHealthReport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 match the order of the local field ids; any other id returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAddOtherAccount((com.netease.nim.yunduo.databinding.AddOtherAccountBinding) object, fieldId);
            case 1 :
                return onChangeHeader((com.netease.nim.yunduo.databinding.LayoutHeader4Binding) object, fieldId);
            case 2 :
                return onChangeIncludeRecycleviewNoload((com.netease.nim.yunduo.databinding.IncludeRecycleviewNoloadBinding) object, fieldId);
            case 3 :
                return onChangeLayoutHealthReport((com.netease.nim.yunduo.databinding.TextHealthReportBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddOtherAccount(com.netease.nim.yunduo.databinding.AddOtherAccountBinding AddOtherAccount, int fieldId) {
        switch (fieldId) {
            // Field 0 of a child sets that child's bit; for example, a header change (local id 1)
            // ORs in 0x2 and a report change (local id 3) ORs in 0x8, giving 0xA.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeader(com.netease.nim.yunduo.databinding.LayoutHeader4Binding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeRecycleviewNoload(com.netease.nim.yunduo.databinding.IncludeRecycleviewNoloadBinding IncludeRecycleviewNoload, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutHealthReport(com.netease.nim.yunduo.databinding.TextHealthReportBinding LayoutHealthReport, int fieldId) {
        switch (fieldId) {
            // Only field 0 counts as a change; any other field id of the report binding returns
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change raised while binding
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // Children run in slot order, header first, matching invalidateAll.
        executeBindingsOn(header);
        executeBindingsOn(addOtherAccount);
        executeBindingsOn(includeRecycleviewNoload);
        executeBindingsOn(layoutHealthReport);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addOtherAccount
        flag 1 (0x2L): header
        flag 2 (0x4L): includeRecycleviewNoload
        flag 3 (0x8L): layoutHealthReport
        flag 4 (0x10L): null
    flag mapping end*/
}
