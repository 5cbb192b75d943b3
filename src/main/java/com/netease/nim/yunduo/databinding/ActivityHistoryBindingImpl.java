/*
 * Binds the history screen. The included layout_order_header goes to slot 1, and the refresh
 * layout, history recycler and no-data layout go to slots 2 to 4 of a five-entry array filled by
 * mapBindings. The header is the single observed field, so invalidation, lifecycle owner, pending
 * checks and rebinds pass through to it under a lock-guarded dirty mask.
 */
package com.netease.nim.yunduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_header"},
            new int[] {1},
            new int[] {R.layout.layout_order_header});
        // For example, the view with id nodata_layout is stored in slot 4 and becomes
        // nodataLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.history_recycler, 3);
        sViewsWithIds.put(R.id.nodata_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Bit 0x1 marks a header change and 0x2 a full invalidation; -1 keeps every bit set until the
     * constructor resets it.
     */
    private long mDirtyFlags = -1L;

    public ActivityHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, so slot 3, the recycler, comes
        // before slot 2, the refresh layout.
        super(bindingComponent, root, 1
            , (com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding) bindings[1]
            , (com.netease.nim.yunduo.widget.SlideRecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        setContainedBinding(this.header);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root once mapping has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This is the last step, after header is linked, so the first rebind covers the header
        // too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it comes from -1, 0x1 or 0x2.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Lets LiveData expressions in the header observe the same owner as this screen.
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
        // Only a whole-header change, field id 0, sets bit 0x1 and asks for a rebind.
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
            // The mask is cleared first, so a header change raised while the header binds is not
            // lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
}
