/*
 * Builds the layout_live_right_function binding from an inflated tree by collecting its views once
 * and handing them to the base fields. mapBindings fills twelve slots, and the private constructor
 * casts slots 1 to 11 in order. The root LinearLayout stays in mboundView0 with its tag cleared.
 * Binding state is a single long, mDirtyFlags, guarded by synchronized(this): invalidateAll sets
 * it to 0x1, hasPendingBindings tests it, and executeBindings zeroes it.
 */
package com.tencent.qcloud.xiaozhibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.xiaozhibo.R;

/**
 * Binds layout_live_right_function. There are no includes and no variables, so binding only clears flags.
 */
public class LayoutLiveRightFunctionBindingImpl extends LayoutLiveRightFunctionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order matches the base constructor's parameter order; the first slot is the
        // LinearLayout applySaveRightLl.
        sViewsWithIds.put(R.id.apply_save_right_ll, 1);
        sViewsWithIds.put(R.id.btn_like, 2);
        sViewsWithIds.put(R.id.live_cart_rl, 3);
        sViewsWithIds.put(R.id.live_comment_img, 4);
        sViewsWithIds.put(R.id.live_comment_num_text, 5);
        sViewsWithIds.put(R.id.live_coupon_img, 6);
        sViewsWithIds.put(R.id.live_like_num_text, 7);
        sViewsWithIds.put(R.id.live_more, 8);
        sViewsWithIds.put(R.id.live_share_img, 9);
        sViewsWithIds.put(R.id.live_union_img, 10);
        sViewsWithIds.put(R.id.ll_occupy, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutLiveRightFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: one per id entry plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutLiveRightFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A wrong cast throws ClassCastException here at construction, for example if
        // apply_save_right_ll became a RelativeLayout in the XML.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones value left by the field initializer and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns true for every id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false: with 0 observed fields, no change can make the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
