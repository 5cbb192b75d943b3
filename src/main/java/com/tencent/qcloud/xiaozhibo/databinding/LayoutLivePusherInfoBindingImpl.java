/*
 * Turns an inflated layout_live_pusher_info tree into a binding whose eleven base fields point at
 * its views. mapBindings fills a 12-slot array using the slot numbers in sViewsWithIds. The
 * private constructor casts slots 1 through 11 into the base constructor's parameters in order,
 * and slot 0 becomes mboundView0. After setup, invalidateAll sets the dirty bit and queues a
 * rebind, and executeBindings resets it without touching any view.
 */
package com.tencent.qcloud.xiaozhibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.xiaozhibo.R;

/**
 * Binds layout_live_pusher_info. There are no includes and no variables, so binding only clears flags.
 */
public class LayoutLivePusherInfoBindingImpl extends LayoutLivePusherInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the base constructor's parameter order, so slot n feeds the n-th
        // view parameter; for instance, R.id.anchor_tv_ll at 5 becomes the LinearLayout
        // anchorTvLl.
        sViewsWithIds.put(R.id.anchor_attention_img, 1);
        sViewsWithIds.put(R.id.anchor_iv_head_icon, 2);
        sViewsWithIds.put(R.id.anchor_iv_record_ball, 3);
        sViewsWithIds.put(R.id.anchor_tv_broadcasting_time, 4);
        sViewsWithIds.put(R.id.anchor_tv_ll, 5);
        sViewsWithIds.put(R.id.anchor_tv_member_counts, 6);
        sViewsWithIds.put(R.id.ll_anchor, 7);
        sViewsWithIds.put(R.id.ll_anchor_attention, 8);
        sViewsWithIds.put(R.id.location_img, 9);
        sViewsWithIds.put(R.id.rl_anchor_attention, 10);
        sViewsWithIds.put(R.id.tv_follow, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutLivePusherInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: eleven ids plus slot 0 for the root. An id missing from the inflated tree
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutLivePusherInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent there are no observed fields, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the root view point back to this binding so it can be retrieved later from the
        // view.
        setRootTag(root);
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
            // Nonzero means either the initial mark from invalidateAll or a later one that
            // executeBindings has not yet consumed.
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
