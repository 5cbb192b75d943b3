/*
 * Builds the binding for this activity layout. A static table gives each view with an ID, and the
 * one included header layout, a slot in a ten-entry array. mapBindings fills that array from the
 * inflated tree, and the private constructor hands the slots to the base class. The binding
 * compiles no expressions of its own, so its dirty flags record only a change from the header
 * binding (0x1) or a full invalidation (0x2). Invalidation, the pending check, the lifecycle owner
 * and execution are all forwarded to the header binding so both stay in step.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOrderListBindingImpl extends ActivityOrderListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 10 must equal the count passed to mapBindings; setIncludes at index 0 places
        // the include under the root and stores its binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_header"},
            new int[] {1},
            new int[] {com.netease.nim.yunduo.R.layout.layout_order_header});
        // Maps view IDs to slots 2 through 9; slot 0 (root) and slot 1 (include) are filled
        // another way and are not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.order_search_layout, 2);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.search_key, 3);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.order_module_tab, 4);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.order_viewpager, 5);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.refresh_layout, 6);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.order_list, 7);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.nodata_layout, 8);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_no_orders, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled Object[10]; for example, the view
        // with ID order_list lands in bindings[7] and is cast to RecyclerView below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; the 1 is the
        // number of observed local fields, the header binding being local field 0.
        super(bindingComponent, root, 1
            , (com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.netease.nim.yunduo.utils.view.ClearEditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Registers the header as a child so that its changes reach onFieldChange.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        View view = root;
        // Stores this binding on the root view so a later bind on the same view returns it instead
        // of mapping again.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with every bit set from its initializer, and this call at the end of the
     * constructor narrows it to 0x2; executeBindings resets it to 0, and each access shown holds
     * this object's lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone means a full rebind, so any pending header bit is dropped because
                // that pass covers it.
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
        // Clear flags here are not enough: a header with unexecuted bindings still counts as
        // pending.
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
        // Gives the included binding the same lifecycle owner as this one.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding Header, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true so a rebind is scheduled; other field ids
        // change nothing.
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
            // Flags are cleared under the lock before the work, so a change arriving during
            // execution sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, running the header's pending bindings is this method's
        // whole job.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
