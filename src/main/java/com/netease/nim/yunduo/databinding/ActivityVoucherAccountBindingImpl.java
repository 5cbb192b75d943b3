/*
 * Concrete binding for activity_voucher_account that holds the included title as a child
 * BaseTitleBinding. mapBindings puts the root in slot 0, the child in slot 1 and four views in
 * slots 2 to 5, and the constructor hands them to the parent's fields. The child is observed as
 * local field 0 and registered as contained, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to it. Bit 0x1 of mDirtyFlags marks a change
 * reported by the child, and bit 0x2 marks a full invalidation.
 */
package com.netease.nim.yunduo.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public class ActivityVoucherAccountBindingImpl extends ActivityVoucherAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;


    private long mDirtyFlags = -1L;

    static {
        // Sizes the table for six slots. The include under slot 0 is found by the name base_title
        // and goes to slot 1. Its layout id comes from this app's R, while its binding type lives
        // in the common library package.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_title"},
            new int[] {1},
            new int[] { com.netease.nim.yunduo.R.layout.base_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_voucher_total, 2);
        sViewsWithIds.put(R.id.tv_voucher_balance, 3);
        sViewsWithIds.put(R.id.tv_voucher, 4);
        sViewsWithIds.put(R.id.ll_setting, 5);
    }

    public ActivityVoucherAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVoucherAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count is 1, for the child binding. Slots are passed in the parent's
        // parameter order; for example, tvVoucherBalance comes from slot 3.
        super(bindingComponent, root, 1
            , (com.galsalor.lib_common.databinding.BaseTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.root.setTag(null);
        // Registers this binding as the child's container, so the child's rebind requests run
        // within this binding's pass.
        setContainedBinding(this.include);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind so that one pass refreshes both bindings.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child also counts as pending here.
        if (include.hasPendingBindings()) {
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
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.galsalor.lib_common.databinding.BaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.galsalor.lib_common.databinding.BaseTitleBinding Include, int fieldId) {
        // Only fieldId 0, a change of the whole child, sets bit 0x1; any other id returns false.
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
            mDirtyFlags = 0;
        }
        // This binding has nothing of its own to bind, so this only runs the included title's
        // pending work.
        executeBindingsOn(include);
    }
}
