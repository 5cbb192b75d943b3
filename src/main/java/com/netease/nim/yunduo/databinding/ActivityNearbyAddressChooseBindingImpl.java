/*
 * Looks up the eleven views of activity_nearby_address_choose and hands them to the base binding.
 * There are no variables or expressions, so a bind pass only clears the dirty flag. The public
 * constructor runs mapBindings over a twelve-slot array, the private one routes the slots to the
 * base constructor's parameters, and invalidateAll then requests the first pass.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds activity_nearby_address_choose: view lookups only.
 */
public class ActivityNearbyAddressChooseBindingImpl extends ActivityNearbyAddressChooseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, every slot after 0 is filled from sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id names the slot mapBindings fills for it, while slot 0 holds the root
        // LinearLayout.
        sViewsWithIds.put(R.id.img_head_left, 1);
        sViewsWithIds.put(R.id.tv_head_center, 2);
        sViewsWithIds.put(R.id.et_nearby_choose_location, 3);
        sViewsWithIds.put(R.id.iv_nearby_choose_location, 4);
        sViewsWithIds.put(R.id.current_location, 5);
        sViewsWithIds.put(R.id.rv_nearby_store, 6);
        sViewsWithIds.put(R.id.search_btn, 7);
        sViewsWithIds.put(R.id.tv_change_location, 8);
        sViewsWithIds.put(R.id.poi_list_bg, 9);
        sViewsWithIds.put(R.id.tv_location_area, 10);
        sViewsWithIds.put(R.id.tv_change_location_current, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNearbyAddressChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityNearbyAddressChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots don't arrive in parameter order, because the parameters are sorted by name. For
        // example, slot 11 (tv_change_location_current) is passed as the ninth view and slot 2
        // (tv_head_center) as the tenth. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag: a full rebind with no variables behind it.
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
        // With no observed fields the switch has no cases, so every change report returns false
        // and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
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
