/*
 * Concrete binding for activity_more_anchor: it walks the inflated view tree once, fills an array
 * of 36 slots, and casts each slot into the matching parent-class field. No variables are bound,
 * so the only work at bind time is keeping the included pusher-info binding and any inflated stub
 * bindings current. A long bit set, mDirtyFlags, tracks pending work under the object lock.
 * invalidateAll and onFieldChange set bits, hasPendingBindings reads them, and executeBindings
 * clears them before running the child bindings.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public class ActivityMoreAnchorBindingImpl extends ActivityMoreAnchorBinding {

    /**
     * Describes included layouts for mapBindings; sized for all 36 slots of the tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // Slot 1 is the view holding the include, and the included root lands in slot 2 with its
        // own binding built from R.layout.layout_live_pusher_info.
        sIncludes.setIncludes(1, 
            new String[] {"layout_live_pusher_info"},
            new int[] {2},
            new int[] {R.layout.layout_live_pusher_info});
        // Maps plain view ids to array slots, for example R.id.add_view to slot 3, so bindings[3]
        // becomes addView in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_view, 3);
        sViewsWithIds.put(R.id.anchor_rl_controllLayer, 4);
        sViewsWithIds.put(R.id.anchor_rv_avatar, 5);
        sViewsWithIds.put(R.id.live_cancel_img, 6);
        sViewsWithIds.put(R.id.live_beauty_text, 7);
        sViewsWithIds.put(R.id.live_turn_text, 8);
        sViewsWithIds.put(R.id.live_product_text, 9);
        sViewsWithIds.put(R.id.live_coupon_text, 10);
        sViewsWithIds.put(R.id.live_share_text, 11);
        sViewsWithIds.put(R.id.live_meet_text, 12);
        sViewsWithIds.put(R.id.live_screen_text, 13);
        sViewsWithIds.put(R.id.live_connect_text, 14);
        sViewsWithIds.put(R.id.live_setting_text, 15);
        sViewsWithIds.put(R.id.heart_layout, 16);
        sViewsWithIds.put(R.id.anchor_danmaku_view, 17);
        sViewsWithIds.put(R.id.rl_message_input, 18);
        sViewsWithIds.put(R.id.tv_message_input, 19);
        sViewsWithIds.put(R.id.audio_img, 20);
        sViewsWithIds.put(R.id.video_img, 21);
        sViewsWithIds.put(R.id.tv_over_live, 22);
        sViewsWithIds.put(R.id.add_room_name_text, 23);
        sViewsWithIds.put(R.id.im_msg_ll, 24);
        sViewsWithIds.put(R.id.im_msg_listview, 25);
        sViewsWithIds.put(R.id.live_info_ll, 26);
        sViewsWithIds.put(R.id.live_head_img, 27);
        sViewsWithIds.put(R.id.live_title_text, 28);
        sViewsWithIds.put(R.id.live_location_text, 29);
        sViewsWithIds.put(R.id.start_live_text, 30);
        sViewsWithIds.put(R.id.view_stub_remote_user, 31);
        sViewsWithIds.put(R.id.view_show_user, 32);
        sViewsWithIds.put(R.id.beauty_panel, 33);
        sViewsWithIds.put(R.id.show_doc_ll, 34);
        sViewsWithIds.put(R.id.show_doc_list_ll, 35);
    }

    public ActivityMoreAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and returns 36 objects, with slot 0 the root itself; it must
        // finish before the private constructor can hand views to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityMoreAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the included binding. Argument order follows the parent
        // constructor, not slot order: addRoomNameText comes first but reads bindings[23] from
        // R.id.add_room_name_text, and rlRoot reads slot 0, the root.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[3]
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (com.tencent.liteav.demo.beauty.view.BeautyPanel) bindings[33]
            , (com.tencent.qcloud.xiaozhibo.common.widget.like.TCHeartLayout) bindings[16]
            , (android.widget.ListView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (com.tencent.qcloud.xiaozhibo.databinding.LayoutLivePusherInfoBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[32])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[31])
            );
        // Registers the included binding as local field 0 so its changes reach onFieldChange.
        setContainedBinding(this.layoutLivePusherInfo);
        // Clears the tags mapBindings used to find these views.
        this.llLivePusherInfo.setTag(null);
        this.rlRoot.setTag(null);
        // Links each stub proxy to this binding so a binding created when the stub inflates is
        // parented here.
        this.viewShowUser.setContainingBinding(this);
        this.viewStubRemoteUser.setContainingBinding(this);
        // Tags the root with this binding so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with only flag 1, which maps to no field;
                // any nonzero value is enough to mark work pending.
                mDirtyFlags = 0x2L;
        }
        layoutLivePusherInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLivePusherInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so every id gets true and the value is dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
        layoutLivePusherInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLivePusherInfo((com.tencent.qcloud.xiaozhibo.databinding.LayoutLivePusherInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLivePusherInfo(com.tencent.qcloud.xiaozhibo.databinding.LayoutLivePusherInfoBinding LayoutLivePusherInfo, int fieldId) {
        // fieldId 0 means the whole child changed; it sets flag 0 and returns true so a rebind is
        // requested, while other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child passes, so a change arriving during them marks
            // new work instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutLivePusherInfo);
        // Stub bindings exist only after inflation, so a stub that was never inflated is skipped.
        if (viewShowUser.getBinding() != null) {
            executeBindingsOn(viewShowUser.getBinding());
        }
        if (viewStubRemoteUser.getBinding() != null) {
            executeBindingsOn(viewStubRemoteUser.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLivePusherInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
