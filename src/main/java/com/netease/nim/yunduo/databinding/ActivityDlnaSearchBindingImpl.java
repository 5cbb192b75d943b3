/*
 * Creates the DLNA search binding from an inflated tree. mapBindings gathers eleven views, the
 * root LinearLayout at slot 0 and ten id'd views at slots 1 to 10, and the constructor casts them
 * into the parent's fields. There are no expressions or observed fields, so one dirty flag tracks
 * only the initial rebind. It is set in invalidateAll, cleared in executeBindings and read by
 * hasPendingBindings.
 */
package com.netease.nim.yunduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

public class ActivityDlnaSearchBindingImpl extends ActivityDlnaSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is a slot in the bindings array, e.g. R.id.device_list maps to 7, which the
        // constructor turns into (RecyclerView) bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_head_left, 1);
        sViewsWithIds.put(R.id.tv_head_center, 2);
        sViewsWithIds.put(R.id.img_head_right, 3);
        sViewsWithIds.put(R.id.no_wifi, 4);
        sViewsWithIds.put(R.id.load_image, 5);
        sViewsWithIds.put(R.id.device_info, 6);
        sViewsWithIds.put(R.id.device_list, 7);
        sViewsWithIds.put(R.id.no_device, 8);
        sViewsWithIds.put(R.id.network_tip, 9);
        sViewsWithIds.put(R.id.set_wifi_btn, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDlnaSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 11 covers the root at slot 0 plus slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDlnaSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order, so deviceInfo comes first
        // and takes slot 6.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (RecyclerView) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag. setRootTag then attaches this binding to root so it can be
        // looked up later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1L requests a full rebind, and requestRebind queues
                // executeBindings to run it.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no localFieldId ever arrives here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views to update; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
