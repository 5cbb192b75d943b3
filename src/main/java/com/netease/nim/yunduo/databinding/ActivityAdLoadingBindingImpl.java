/*
 * Binds the ad-loading layout, which has no includes and no variables. mapBindings fills an 8-slot
 * array with the RelativeLayout root at slot 0 and seven views with ids at slots 1 to 7, and the
 * private constructor hands these slots to the parent. The dirty-flag word uses a single bit:
 * invalidateAll sets it and executeBindings clears it. executeBindings binds nothing else, so a
 * rebind only resets the pending state.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAdLoadingBindingImpl extends ActivityAdLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This is null because the layout contains no include tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.ll_welcome, 1);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.imgv_spl_advertise_piture, 2);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.goto_detail_ll, 3);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.goto_detail_text, 4);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.goto_detail_img, 5);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.ll_splash_ad_left_time, 6);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_splash_ad_left_time, 7);
    }

    public ActivityAdLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 is the root plus the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAdLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed fields or included bindings, which is why
        // onFieldChange handles no id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        // Here the root is slot 0, which the parent already stores as rlLayout, so its tag is
        // cleared through that field.
        this.rlLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this layout uses.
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
        // No variables exist here, so any id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every change is ignored, and false asks for no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
