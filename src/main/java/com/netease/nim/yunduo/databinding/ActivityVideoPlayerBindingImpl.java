/*
 * Wires the video player screen from a static table of 11 view slots. Three included layouts each
 * sit inside their own LinearLayout row, and four more views are found by id; mapBindings fills
 * the slots, and the private constructor passes each one to the parent fields. The three included
 * bindings are observed local fields 0, 1 and 2, and a change in one sets the matching bit of
 * mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan
 * out to all three children in the same order. Bit 3 marks a full invalidation, and every read or
 * write of the flags sits inside synchronized(this).
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVideoPlayerBindingImpl extends ActivityVideoPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot plan: 0 is the root RelativeLayout, 1 to 3 are the container rows, 4 to 6 are the
        // included bindings and 7 to 10 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The row in slot 1 holds the pusher-info include, whose binding lands in slot 4; rows 2
        // and 3 pair with slots 5 and 6 the same way.
        sIncludes.setIncludes(1, 
            new String[] {"layout_live_pusher_info"},
            new int[] {4},
            new int[] {com.netease.nim.yunduo.R.layout.layout_live_pusher_info});
        sIncludes.setIncludes(2, 
            new String[] {"layout_live_right_function"},
            new int[] {5},
            new int[] {com.netease.nim.yunduo.R.layout.layout_live_right_function});
        sIncludes.setIncludes(3, 
            new String[] {"layout_live_goods"},
            new int[] {6},
            new int[] {com.netease.nim.yunduo.R.layout.layout_live_goods});
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views are looked up by resource id and stored in slots 7 to 10.
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.superVodPlayerView, 7);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.btn_back, 8);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.live_anchor_name_text, 9);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.live_anchor_des_text, 10);
    }

    public ActivityVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per include. Arguments follow the parent
        // constructor's order, not slot order: btnBack comes from slot 8 and superVodPlayerView
        // from slot 7.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[8]
            , (com.tencent.qcloud.xiaozhibo.databinding.LayoutLiveGoodsBinding) bindings[6]
            , (com.tencent.qcloud.xiaozhibo.databinding.LayoutLivePusherInfoBinding) bindings[4]
            , (com.tencent.qcloud.xiaozhibo.databinding.LayoutLiveRightFunctionBinding) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.tencent.liteav.demo.superplayer.SuperPlayerView) bindings[7]
            );
        // Makes each include a child of this binding, so it is rebound as part of the parent's
        // pass.
        setContainedBinding(this.layoutLiveGoods);
        setContainedBinding(this.layoutLivePusherInfo);
        setContainedBinding(this.layoutLiveRightFunction);
        // Clears the lookup tags on the three rows and the root; setRootTag then stores this
        // binding on root.
        this.livePusherInfoLl.setTag(null);
        this.llLiveGoods.setTag(null);
        this.rightFunctionLl.setTag(null);
        this.rlLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is bit 3, the full-invalidation flag; plain assignment discards any child
                // bits already set.
                mDirtyFlags = 0x8L;
        }
        // Each child keeps its own flags, so each is invalidated separately after the parent.
        layoutLivePusherInfo.invalidateAll();
        layoutLiveRightFunction.invalidateAll();
        layoutLiveGoods.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first child with pending work; the remaining children are not asked.
        if (layoutLivePusherInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutLiveRightFunction.hasPendingBindings()) {
            return true;
        }
        if (layoutLiveGoods.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is swallowed and reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner, so all included layouts follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutLivePusherInfo.setLifecycleOwner(lifecycleOwner);
        layoutLiveRightFunction.setLifecycleOwner(lifecycleOwner);
        layoutLiveGoods.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the flag bits: 0 is pusher info, 1 is right function and 2 is
        // goods. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLivePusherInfo((com.tencent.qcloud.xiaozhibo.databinding.LayoutLivePusherInfoBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLiveRightFunction((com.tencent.qcloud.xiaozhibo.databinding.LayoutLiveRightFunctionBinding) object, fieldId);
            case 2 :
                return onChangeLayoutLiveGoods((com.tencent.qcloud.xiaozhibo.databinding.LayoutLiveGoodsBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole binding
    private boolean onChangeLayoutLivePusherInfo(com.tencent.qcloud.xiaozhibo.databinding.LayoutLivePusherInfoBinding LayoutLivePusherInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps the other pending bits, so 0x8 becomes 0x9.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLiveRightFunction(com.tencent.qcloud.xiaozhibo.databinding.LayoutLiveRightFunctionBinding LayoutLiveRightFunction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 1; if bit 0 is already set, the value goes from 0x1 to 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLiveGoods(com.tencent.qcloud.xiaozhibo.databinding.LayoutLiveGoodsBinding LayoutLiveGoods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 2, so a change in all three children gives 0x7.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first so that a child change raised during the pass below records a fresh
            // bit instead of being erased.
            mDirtyFlags = 0;
        }
        // Children run in the same order used throughout: pusher info, right function, then goods.
        executeBindingsOn(layoutLivePusherInfo);
        executeBindingsOn(layoutLiveRightFunction);
        executeBindingsOn(layoutLiveGoods);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLivePusherInfo
        flag 1 (0x2L): layoutLiveRightFunction
        flag 2 (0x4L): layoutLiveGoods
        flag 3 (0x8L): null
    flag mapping end*/
}
