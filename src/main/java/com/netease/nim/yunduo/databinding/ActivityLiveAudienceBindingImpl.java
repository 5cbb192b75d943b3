/*
 * Binds the live-audience screen's layout to typed view fields and drives four included
 * sub-bindings. A static table gives each included layout and each view with an id a slot in a
 * 38-entry array. The constructor fills that array through mapBindings and passes the views to the
 * superclass. When an included binding reports a change on field 0, onFieldChange sets its bit in
 * mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * forward to the four children, so this class never evaluates expressions of its own and only
 * manages flags.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.yunduo.R;

public class ActivityLiveAudienceBindingImpl extends ActivityLiveAudienceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 38 must equal the highest slot used (37) plus one. Slots 1–4 are the views that
        // host includes, and slots 5–8 receive the included bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // For example, the view in slot 1 hosts item_empty, and mapBindings stores the inflated
        // ItemEmptyBinding in slot 5, which the constructor later casts back out of bindings[5].
        sIncludes.setIncludes(1, 
            new String[] {"item_empty"},
            new int[] {5},
            new int[] { R.layout.item_empty});
        sIncludes.setIncludes(2, 
            new String[] {"layout_live_pusher_info"},
            new int[] {6},
            new int[] { R.layout.layout_live_pusher_info});
        sIncludes.setIncludes(3, 
            new String[] {"layout_live_horizontal_right_function"},
            new int[] {7},
            new int[] { R.layout.layout_live_horizontal_right_function});
        sIncludes.setIncludes(4, 
            new String[] {"layout_live_right_function"},
            new int[] {8},
            new int[] { R.layout.layout_live_right_function});
        // Views that have an id but no expressions get slots 9–37. Slot 0 is the root
        // RelativeLayout, which is found by its tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live_bg_image, 9);
        sViewsWithIds.put(R.id.anchor_video_ll, 10);
        sViewsWithIds.put(R.id.anchor_video_view, 11);
        sViewsWithIds.put(R.id.audience_background, 12);
        sViewsWithIds.put(R.id.begin_time_text, 13);
        sViewsWithIds.put(R.id.anchor_rl_controllLayer, 14);
        sViewsWithIds.put(R.id.anchor_rv_avatar, 15);
        sViewsWithIds.put(R.id.tool_bar, 16);
        sViewsWithIds.put(R.id.rl_message_input, 17);
        sViewsWithIds.put(R.id.btn_message_input, 18);
        sViewsWithIds.put(R.id.tv_message_input, 19);
        sViewsWithIds.put(R.id.im_msg_ll, 20);
        sViewsWithIds.put(R.id.add_room_name_text, 21);
        sViewsWithIds.put(R.id.im_msg_listview, 22);
        sViewsWithIds.put(R.id.relation_save_ll, 23);
        sViewsWithIds.put(R.id.apply_save_ll, 24);
        sViewsWithIds.put(R.id.layout_live_goods, 25);
        sViewsWithIds.put(R.id.input_location_ll, 26);
        sViewsWithIds.put(R.id.heart_rl, 27);
        sViewsWithIds.put(R.id.heart_layout, 28);
        sViewsWithIds.put(R.id.anchor_danmaku_view, 29);
        sViewsWithIds.put(R.id.password_notice_ll, 30);
        sViewsWithIds.put(R.id.btn_back, 31);
        sViewsWithIds.put(R.id.live_view, 32);
        sViewsWithIds.put(R.id.tv_progress_time, 33);
        sViewsWithIds.put(R.id.seek_ll, 34);
        sViewsWithIds.put(R.id.progress_time, 35);
        sViewsWithIds.put(R.id.slide_seekbar_progress, 36);
        sViewsWithIds.put(R.id.duration_time, 37);
    }

    public ActivityLiveAudienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array of 38 slots. A slot whose
        // view is absent stays null, so the later cast into a @NonNull field would hold null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityLiveAudienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one for each included binding watched through
        // onFieldChange ids 0–3. The casts follow the superclass constructor's parameter order,
        // not slot order; for example, bindings[21] (add_room_name_text) comes first.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[21]
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[29]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[31]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[1]
            , (com.tencent.qcloud.xiaozhibo.common.widget.like.TCHeartLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ListView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (com.galsalor.lib_common.databinding.ItemEmptyBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (com.tencent.qcloud.xiaozhibo.databinding.LayoutLiveHorizontalRightFunctionBinding) bindings[7]
            , (com.tencent.qcloud.xiaozhibo.databinding.LayoutLivePusherInfoBinding) bindings[6]
            , (com.tencent.qcloud.xiaozhibo.databinding.LayoutLiveRightFunctionBinding) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.galsalor.lib_common.view.like.KsgLikeView) bindings[32]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[34]
            , (com.netease.nim.yunduo.ui.livevideo.slide.view.SlidePointSeekBar) bindings[36]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[33]
            );
        // Slots 0–4 were found through their layout tags, so those tags are cleared here and app
        // code never sees a leftover binding tag.
        this.audiencePlayRoot.setTag(null);
        this.emptyLl.setTag(null);
        this.horizontalBottomFunctionLl.setTag(null);
        // Registering each child as contained makes rebind requests from that child go through
        // this parent instead of scheduling on their own.
        setContainedBinding(this.includeEmpty);
        setContainedBinding(this.layoutLiveHorizontalRightFunction);
        setContainedBinding(this.layoutLivePusherInfo);
        setContainedBinding(this.layoutLiveRightFunction);
        this.livePusherInfoLl.setTag(null);
        this.llLayoutLiveRightFunction.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil lookup on the
        // same root returns this instance.
        setRootTag(root);
        // This must run last, because it calls invalidateAll on the included bindings, and those
        // must already be assigned by the super call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the whole-binding bit. Child bits 0–3 are not set here because
                // each child is invalidated directly below.
                mDirtyFlags = 0x10L;
        }
        includeEmpty.invalidateAll();
        layoutLivePusherInfo.invalidateAll();
        layoutLiveHorizontalRightFunction.invalidateAll();
        layoutLiveRightFunction.invalidateAll();
        // Schedules executeBindings for a later pass instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the onChange handlers use, so a bit set from another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in turn, and the method returns at the first one with pending work.
        // It returns false only when all four are clean.
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        if (layoutLivePusherInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutLiveHorizontalRightFunction.hasPendingBindings()) {
            return true;
        }
        if (layoutLiveRightFunction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because no code in this class reads a
        // variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so observers inside the children follow the
        // same lifecycle as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
        layoutLivePusherInfo.setLifecycleOwner(lifecycleOwner);
        layoutLiveHorizontalRightFunction.setLifecycleOwner(lifecycleOwner);
        layoutLiveRightFunction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index the superclass assigned to each included binding. Returning
        // true tells the base class to schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEmpty((com.galsalor.lib_common.databinding.ItemEmptyBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLiveHorizontalRightFunction((com.tencent.qcloud.xiaozhibo.databinding.LayoutLiveHorizontalRightFunctionBinding) object, fieldId);
            case 2 :
                return onChangeLayoutLivePusherInfo((com.tencent.qcloud.xiaozhibo.databinding.LayoutLivePusherInfoBinding) object, fieldId);
            case 3 :
                return onChangeLayoutLiveRightFunction((com.tencent.qcloud.xiaozhibo.databinding.LayoutLiveRightFunctionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeEmpty(com.galsalor.lib_common.databinding.ItemEmptyBinding IncludeEmpty, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the flag. Any other property id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLiveHorizontalRightFunction(com.tencent.qcloud.xiaozhibo.databinding.LayoutLiveHorizontalRightFunctionBinding LayoutLiveHorizontalRightFunction, int fieldId) {
        // Sets bit 0x2 only on a whole-object change, the same as the other three handlers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLivePusherInfo(com.tencent.qcloud.xiaozhibo.databinding.LayoutLivePusherInfoBinding LayoutLivePusherInfo, int fieldId) {
        // A whole-object change on the pusher-info binding sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLiveRightFunction(com.tencent.qcloud.xiaozhibo.databinding.LayoutLiveRightFunctionBinding LayoutLiveRightFunction, int fieldId) {
        // A whole-object change on the right-function binding sets bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives while they run
            // sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings right away, in the order empty, pusher info,
        // horizontal right function, right function.
        executeBindingsOn(includeEmpty);
        executeBindingsOn(layoutLivePusherInfo);
        executeBindingsOn(layoutLiveHorizontalRightFunction);
        executeBindingsOn(layoutLiveRightFunction);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeEmpty
        flag 1 (0x2L): layoutLiveHorizontalRightFunction
        flag 2 (0x4L): layoutLivePusherInfo
        flag 3 (0x8L): layoutLiveRightFunction
        flag 4 (0x10L): null
    flag mapping end*/
}
