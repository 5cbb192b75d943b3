/*
 * Wraps a root LinearLayout that holds four included child layouts and thirteen views with ids,
 * and keeps the children in step with it. mapBindings fills an 18-slot array: slot 0 is the root,
 * slots 1 to 4 are the included bindings, and slots 5 to 17 are the views listed in sViewsWithIds.
 * A child that reports a whole-object change sets its own bit in mDirtyFlags. executeBindings
 * clears the flags and then runs each child's pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all reach the same four children.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds layout_viewpager2_item: view lookups only, plus forwarding to the included item_empty, layout_live_goods, layout_live_pusher_info, layout_live_right_function.
 */
public class LayoutViewpager2ItemBindingImpl extends LayoutViewpager2ItemBinding  {

    /**
     * Each array position in the setIncludes call pairs a layout name with its slot and its layout
     * resource. For example, position 2 puts item_empty in slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the total slot count: the root, four includes and thirteen views with ids. It must
        // equal the count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Index 0 means the four includes sit under the view in slot 0, the root.
        sIncludes.setIncludes(0, 
            new String[] {"layout_live_right_function", "layout_live_pusher_info", "item_empty", "layout_live_goods"},
            new int[] {1, 2, 3, 4},
            new int[] {com.netease.nim.yunduo.R.layout.layout_live_right_function, com.netease.nim.yunduo.R.layout.layout_live_pusher_info, com.netease.nim.yunduo.R.layout.item_empty, com.netease.nim.yunduo.R.layout.layout_live_goods});
        // Maps each view id to a slot. For example, btn_back lands in slot 5, which the private
        // constructor casts to ImageView. The highest slot, 17, is layout_live_goods.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.super_vod_player_view, 6);
        sViewsWithIds.put(R.id.live_back, 7);
        sViewsWithIds.put(R.id.cover_url_img, 8);
        sViewsWithIds.put(R.id.live_pusher_info_ll, 9);
        sViewsWithIds.put(R.id.live_anchor_name_text, 10);
        sViewsWithIds.put(R.id.right_function_ll, 11);
        sViewsWithIds.put(R.id.live_anchor_des_ll, 12);
        sViewsWithIds.put(R.id.empty_ll, 13);
        sViewsWithIds.put(R.id.live_anchor_des_text, 14);
        sViewsWithIds.put(R.id.part_name_text, 15);
        sViewsWithIds.put(R.id.apply_save_ll, 16);
        sViewsWithIds.put(R.id.layout_live_goods, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the tree under root once and returns the filled slot array, which the
     * private constructor then unpacks.
     */
    public LayoutViewpager2ItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutViewpager2ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local fields, one per included binding, and it matches the cases 0 to
        // 3 in onFieldChange. Each slot is cast to the type its layout holds, so a slot number
        // here that disagrees with sViewsWithIds or sIncludes fails with a ClassCastException at
        // construction.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (com.galsalor.lib_common.databinding.ItemEmptyBinding) bindings[3]
            , (android.view.View) bindings[17]
            , (com.tencent.qcloud.xiaozhibo.databinding.LayoutLivePusherInfoBinding) bindings[2]
            , (com.tencent.qcloud.xiaozhibo.databinding.LayoutLiveRightFunctionBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            , (com.tencent.qcloud.xiaozhibo.databinding.LayoutLiveGoodsBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (com.tencent.liteav.demo.superplayer.SuperPlayerView) bindings[6]
            );
        // Marks each included binding as contained by this one, so a rebind that a child requests
        // goes through this binding.
        setContainedBinding(this.layoutLiveRightFunction);
        setContainedBinding(this.layoutLivePusherInfo);
        setContainedBinding(this.includeEmpty);
        setContainedBinding(this.liveGoods);
        // Slot 0 is the root LinearLayout. Its layout tag is cleared, and setRootTag then stores
        // this binding on the root so a later bind of the same view can find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one full pass pending from the start.
        invalidateAll();
    }

    /**
     * Sets only bit 4 (0x10), which no child owns, and invalidates all four children so they
     * rebind too. requestRebind then schedules a single pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutLiveRightFunction.invalidateAll();
        layoutLivePusherInfo.invalidateAll();
        includeEmpty.invalidateAll();
        liveGoods.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then asks each child in turn. It returns true
        // as soon as any one has work, and false only when all five are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLiveRightFunction.hasPendingBindings()) {
            return true;
        }
        if (layoutLivePusherInfo.hasPendingBindings()) {
            return true;
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        if (liveGoods.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner down to each included binding, so the children follow the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutLiveRightFunction.setLifecycleOwner(lifecycleOwner);
        layoutLivePusherInfo.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
        liveGoods.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 is the right function layout, 1 pusher info, 2 the empty
        // view and 3 goods. Any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLiveRightFunction((com.tencent.qcloud.xiaozhibo.databinding.LayoutLiveRightFunctionBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLivePusherInfo((com.tencent.qcloud.xiaozhibo.databinding.LayoutLivePusherInfoBinding) object, fieldId);
            case 2 :
                return onChangeIncludeEmpty((com.galsalor.lib_common.databinding.ItemEmptyBinding) object, fieldId);
            case 3 :
                return onChangeLiveGoods((com.tencent.qcloud.xiaozhibo.databinding.LayoutLiveGoodsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all by setting bit 0. Any narrower field id leaves the flags alone and
     * returns false. For example, flags of 0x10 become 0x11.
     */
    private boolean onChangeLayoutLiveRightFunction(com.tencent.qcloud.xiaozhibo.databinding.LayoutLiveRightFunctionBinding LayoutLiveRightFunction, int fieldId) {
        if (fieldId == com.netease.nim.yunduo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the right function handler, using bit 1 (0x2).
     */
    private boolean onChangeLayoutLivePusherInfo(com.tencent.qcloud.xiaozhibo.databinding.LayoutLivePusherInfoBinding LayoutLivePusherInfo, int fieldId) {
        if (fieldId == com.netease.nim.yunduo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 2 (0x4) for the empty view.
     */
    private boolean onChangeIncludeEmpty(com.galsalor.lib_common.databinding.ItemEmptyBinding IncludeEmpty, int fieldId) {
        if (fieldId == com.netease.nim.yunduo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 3 (0x8) for goods.
     */
    private boolean onChangeLiveGoods(com.tencent.qcloud.xiaozhibo.databinding.LayoutLiveGoodsBinding LiveGoods, int fieldId) {
        if (fieldId == com.netease.nim.yunduo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags before the children run. A change that arrives during the pass then
        // sets a new bit and leads to another pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in turn. A child with nothing pending does no view
        // work.
        executeBindingsOn(layoutLiveRightFunction);
        executeBindingsOn(layoutLivePusherInfo);
        executeBindingsOn(includeEmpty);
        executeBindingsOn(liveGoods);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLiveRightFunction
        flag 1 (0x2L): layoutLivePusherInfo
        flag 2 (0x4L): includeEmpty
        flag 3 (0x8L): liveGoods
        flag 4 (0x10L): null
    flag mapping end*/
}
