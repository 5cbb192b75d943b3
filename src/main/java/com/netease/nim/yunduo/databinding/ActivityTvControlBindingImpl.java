/*
 * Builds the activity_tv_control binding from an inflated view tree. A static table maps fifteen
 * view ids to slots 1 to 15, and mapBindings walks the tree into a sixteen-entry array with the
 * root at slot 0. The private constructor casts each slot to its field type and hands the views to
 * the base class. The binding declares no variables and observes no fields, so its dirty state
 * only records that a first pass is owed. executeBindings clears that state without touching any
 * view, and mDirtyFlags is used only while holding the lock on this.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds activity_tv_control: view lookups only.
 */
public class ActivityTvControlBindingImpl extends ActivityTvControlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with the array index its view lands in. The constructor below
        // reads those exact indices, so renumbering an entry means changing the matching cast as
        // well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bv_tv_control_touch, 1);
        sViewsWithIds.put(R.id.tv_tv_control_touch_hint, 2);
        sViewsWithIds.put(R.id.imgv_tv_control_power, 3);
        sViewsWithIds.put(R.id.imgv_tv_control_home, 4);
        sViewsWithIds.put(R.id.imgv_tv_control_vol_down, 5);
        sViewsWithIds.put(R.id.imgv_tv_control_vol_up, 6);
        sViewsWithIds.put(R.id.imgv_tv_control_back, 7);
        sViewsWithIds.put(R.id.imgv_tv_control_record, 8);
        sViewsWithIds.put(R.id.imgv_tv_control_menu, 9);
        sViewsWithIds.put(R.id.tv_tv_control_button, 10);
        sViewsWithIds.put(R.id.tv_tv_control_touch, 11);
        sViewsWithIds.put(R.id.img_tv_control_back, 12);
        sViewsWithIds.put(R.id.rmv_tv_control_button_way, 13);
        sViewsWithIds.put(R.id.rl_tv_control_touch_way, 14);
        sViewsWithIds.put(R.id.rl_tv_control_button_way, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTvControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 covers the root at index 0 plus the fifteen ids above at indices 1
        // to 15. The size must exceed the largest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTvControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The casts follow the base
        // constructor's parameter order: bindings[1] is the TouchBarView, bindings[12] the first
        // ImageView, and so on. A view of another class at a mapped id throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (com.netease.nim.yunduo.ui.tvcontrol.TouchBarView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.netease.nim.yunduo.ui.tvcontrol.RoundMenuView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty flags start as all ones, and this call replaces them with 0x1L so that the
        // first pass is still owed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding has, the whole-binding bit in the mapping
                // below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so this check sees
        // the latest flag value.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the only work a pass does. After it, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
