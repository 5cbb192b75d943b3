/*
 * Locates the fourteen views of the nearby-store detail layout and hands them to
 * ActivityNearbyStoreDetailBinding. mapBindings fills a fifteen-slot array from sViewsWithIds,
 * with slot 0 holding the root LinearLayout kept as mboundView0. No variables or observed fields
 * exist, so one dirty bit drives the rebind cycle. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.yunduo.R;

public class ActivityNearbyStoreDetailBindingImpl extends ActivityNearbyStoreDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot. Slots run from 1 to 14 because slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_store_nearby_left, 1);
        sViewsWithIds.put(R.id.view_store_detail_search, 2);
        sViewsWithIds.put(R.id.iv_search_left, 3);
        sViewsWithIds.put(R.id.et_search_store, 4);
        sViewsWithIds.put(R.id.iv_search_right, 5);
        sViewsWithIds.put(R.id.iv_store_nearby_category, 6);
        sViewsWithIds.put(R.id.iv_store_nearby_collect, 7);
        sViewsWithIds.put(R.id.iv_store_nearby_more, 8);
        sViewsWithIds.put(R.id.iv_store_nearby_logo, 9);
        sViewsWithIds.put(R.id.tv_store_nearby_name, 10);
        sViewsWithIds.put(R.id.tv_store_nearby_count, 11);
        sViewsWithIds.put(R.id.view_location, 12);
        sViewsWithIds.put(R.id.container_store, 13);
        sViewsWithIds.put(R.id.tab_store_detail, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNearbyStoreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 equals the root plus the 14 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNearbyStoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id map, not field order. The first argument, containerStore, comes
        // from slot 13 because R.id.container_store maps to 13.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the mapping tag and then calling setRootTag lets later bind calls on the root
        // return this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the only one, and any nonzero value is read as pending.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so resetting the flags is the whole update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
