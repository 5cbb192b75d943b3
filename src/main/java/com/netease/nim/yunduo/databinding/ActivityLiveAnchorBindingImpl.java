/*
 * Binds the anchor live-streaming screen. It maps the inflated view tree into a 38-slot array and
 * passes each slot to the parent class as a typed view. It also tracks one included layout, the
 * pusher-info binding. Changes reported by that binding set bit 0x1 of mDirtyFlags, and
 * invalidateAll sets bit 0x2. executeBindings clears both bits and then runs the included
 * binding's pending work. Callers use the public constructor; the private one holds the shared
 * setup, so the mapped array is built before super is called.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLiveAnchorBindingImpl extends ActivityLiveAnchorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included-layout table is sized for all 38 slots. setIncludes(1, ...) records that
        // the view at slot 1 holds the layout_live_pusher_info include, and that the include's
        // binding is stored at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(1, 
            new String[] {"layout_live_pusher_info"},
            new int[] {2},
            new int[] {com.netease.nim.yunduo.R.layout.layout_live_pusher_info});
        // Maps each view id to its slot in the bindings array, slots 3 to 37. Slots 0 to 2 (the
        // root, the include's container and the include's binding) are filled another way, so they
        // have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.anchor_video_view, 3);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.video_ll0, 4);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.video_ll3, 5);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.video_player3, 6);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.video_ll1, 7);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.video_player1, 8);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.video_ll2, 9);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.video_player2, 10);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.anchor_rl_controllLayer, 11);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.anchor_rv_avatar, 12);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.live_cancel_img, 13);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.live_beauty_text, 14);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.live_turn_text, 15);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.live_product_text, 16);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.live_coupon_text, 17);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.live_share_text, 18);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.live_connect_text, 19);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.live_setting_text, 20);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.anchor_audio_control, 21);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.beauty_panel, 22);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.layoutFaceBeauty, 23);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.beauty_seekbar, 24);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.heart_layout, 25);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.anchor_danmaku_view, 26);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.rl_message_input, 27);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_message_input, 28);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_over_live, 29);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.add_room_name_text, 30);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.im_msg_ll, 31);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.im_msg_listview, 32);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.live_info_ll, 33);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.live_head_img, 34);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.live_title_text, 35);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.live_location_text, 36);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.start_live_text, 37);
    }

    public ActivityLiveAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[38] filled according to sIncludes and
        // sViewsWithIds. Passing it through this() lets the array exist before super runs, because
        // a constructor cannot compute a local before its super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityLiveAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the included binding at slot 2 is observed, as
        // localFieldId 0 in onFieldChange. Each slot is cast to the type its id inflates to, so if
        // the layout changes a view's type, this line throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[30]
            , (com.tencent.liteav.audiosettingkit.AudioEffectPanel) bindings[21]
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[26]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[3]
            , (com.tencent.liteav.demo.beauty.view.BeautyPanel) bindings[22]
            , (android.widget.SeekBar) bindings[24]
            , (com.tencent.qcloud.xiaozhibo.common.widget.like.TCHeartLayout) bindings[25]
            , (android.widget.ListView) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[23]
            , (com.tencent.qcloud.xiaozhibo.databinding.LayoutLivePusherInfoBinding) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[8]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[10]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[6]
            );


        // Marks the include as contained in this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.layoutLivePusherInfo);

        // Slots 0 and 1 have no entry in sViewsWithIds; their tags are set to null once the
        // references are held.
        this.llLivePusherInfo.setTag(null);
        this.rlRoot.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil can later read it back.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; 0x1 belongs to onChangeLayoutLivePusherInfo.
                // Assigning instead of OR-ing drops a pending 0x1, which changes nothing because
                // executeBindings does not look at which bit is set.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full refresh also reaches its views.
        layoutLivePusherInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that guards every write to mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings is what runs
        // it.
        if (layoutLivePusherInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value, so no binding in this class depends
        // on a variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include uses the same lifecycle owner as this binding.
        layoutLivePusherInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed field, matching the field count of 1 given to super.
        // Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLivePusherInfo((com.tencent.qcloud.xiaozhibo.databinding.LayoutLivePusherInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLivePusherInfo(com.tencent.qcloud.xiaozhibo.databinding.LayoutLivePusherInfoBinding LayoutLivePusherInfo, int fieldId) {
        // Only fieldId 0 marks this binding dirty. It ORs in 0x1, so a pending 0x2 is kept, and
        // returning true makes ViewDataBinding request a rebind.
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
            // Flags are cleared before the include runs, so a change reported during that run sets
            // a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // No expressions are evaluated at this level; the only work is running the include's own
        // pending bindings.
        executeBindingsOn(layoutLivePusherInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
