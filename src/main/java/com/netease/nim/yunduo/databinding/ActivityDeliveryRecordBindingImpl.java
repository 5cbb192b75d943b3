/*
 * Binds the delivery record screen: a root LinearLayout holding an included order header, a
 * SmartRefreshLayout, an order RecyclerView, a no-data LinearLayout and its TextView. The
 * constructor maps the inflated views into a six-slot array, passes them to the parent class and
 * nests the header binding, after which this binding drives the header's rebinds. State lives in
 * mDirtyFlags, which invalidateAll or a header change sets and executeBindings clears before it
 * runs the header's own pending bindings. The lifecycle owner and invalidation are forwarded to
 * the header so the two bindings stay in step.
 */
package com.netease.nim.yunduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityDeliveryRecordBindingImpl extends ActivityDeliveryRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has six slots: the root at 0, the included header at 1 and the four id'd views
        // at 2 to 5. setIncludes(0, ...) means the include sits inside view 0 and its binding
        // lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_header"},
            new int[] {1},
            new int[] {R.layout.layout_order_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.order_list, 3);
        sViewsWithIds.put(R.id.nodata_layout, 4);
        sViewsWithIds.put(R.id.tv_no_orders, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDeliveryRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for the header binding. The casts
        // follow the slot numbers, e.g. R.id.refresh_layout was put at 2, so bindings[2] becomes
        // the SmartRefreshLayout.
        super(bindingComponent, root, 1
            , (LayoutOrderHeaderBinding) bindings[1]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read on the root. setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        // Marks this binding as the header's container, so the header's rebind requests go through
        // this binding and are carried out by executeBindingsOn in executeBindings.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind flag from the mapping below. The header keeps its own
                // flags, so it is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read and reset under the binding's own lock, so a change flagged from
            // another thread is not lost between the check and the reset.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because the header only rebinds
        // through this binding.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the header observe the same lifecycle as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((LayoutOrderHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(LayoutOrderHeaderBinding Header, int fieldId) {
        // field id 0 means the whole included binding changed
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
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
