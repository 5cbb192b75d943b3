/*
 * Connects an inflated layout_live_horizontal_right_function tree to the base binding's ten view
 * fields. The public constructor lets mapBindings fill an 11-slot array keyed by sViewsWithIds.
 * The private constructor then casts each slot into its base parameter, drops the root's tag and
 * registers this binding on the root. mDirtyFlags, read and written only inside
 * synchronized(this), goes from all ones to 0x1 in invalidateAll and to 0 in executeBindings.
 */
package com.tencent.qcloud.xiaozhibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.xiaozhibo.R;

/**
 * Binds layout_live_horizontal_right_function. There are no includes and no variables, so binding only clears flags.
 */
public class LayoutLiveHorizontalRightFunctionBindingImpl extends LayoutLiveHorizontalRightFunctionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a distinct slot from 1 to 10, and the private constructor reads the same
        // numbers, so changing one here means changing the matching bindings[] index there.
        sViewsWithIds.put(R.id.btn_like_horizontal, 1);
        sViewsWithIds.put(R.id.live_cart_rl_horizontal, 2);
        sViewsWithIds.put(R.id.live_comment_img_horizontal, 3);
        sViewsWithIds.put(R.id.live_comment_num_text_horizontal, 4);
        sViewsWithIds.put(R.id.live_coupon_img_horizontal, 5);
        sViewsWithIds.put(R.id.live_like_num_text_horizontal, 6);
        sViewsWithIds.put(R.id.live_more_horizontal, 7);
        sViewsWithIds.put(R.id.live_share_img_horizontal, 8);
        sViewsWithIds.put(R.id.live_union_img_horizontal, 9);
        sViewsWithIds.put(R.id.ll_occupy_horizontal, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutLiveHorizontalRightFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is slot 0 for the outer LinearLayout plus the ten id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutLiveHorizontalRightFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already used the root's tag to place it in slot 0, so the tag is cleared
        // now that mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because executeBindings has no per-variable work; any nonzero
                // value means a bind is pending.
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
