/*
 * Concrete binding for activity_meeting: it resolves the layout's 34 view slots, hands them to the
 * parent constructor, and runs a bind cycle that has no variables. Its only work in that cycle is
 * to pass rebinds on to the bindings inside the two view stubs. The static id table maps each view
 * id to a slot, mapBindings walks the tree once to fill the array, the private constructor casts
 * each slot into the parent's typed fields, and invalidateAll schedules the first pass.
 * mDirtyFlags, guarded by synchronizing on the instance, records whether a pass is pending;
 * executeBindings clears it and then flushes any inflated stub bindings.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public class ActivityMeetingBindingImpl extends ActivityMeetingBinding  {

    /**
     * No layouts are merged through include tags, so mapBindings receives null for this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so ids use slots 1 through 33. For example,
        // R.id.zoom_img maps to slot 3, and the constructor reads bindings[3] as an ImageView into
        // zoomImg. A new view needs its own slot, a larger count passed to mapBindings, and a
        // matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_view, 1);
        sViewsWithIds.put(R.id.rl_top_bar, 2);
        sViewsWithIds.put(R.id.zoom_img, 3);
        sViewsWithIds.put(R.id.live_turn_text, 4);
        sViewsWithIds.put(R.id.live_title_text, 5);
        sViewsWithIds.put(R.id.anchor_tv_broadcasting_time, 6);
        sViewsWithIds.put(R.id.screen_share_end_btn, 7);
        sViewsWithIds.put(R.id.live_cancel_img, 8);
        sViewsWithIds.put(R.id.anchor_rl_controllLayer, 9);
        sViewsWithIds.put(R.id.rl_message_input, 10);
        sViewsWithIds.put(R.id.audio_ll, 11);
        sViewsWithIds.put(R.id.audio_img, 12);
        sViewsWithIds.put(R.id.audio_text, 13);
        sViewsWithIds.put(R.id.video_ll, 14);
        sViewsWithIds.put(R.id.video_img, 15);
        sViewsWithIds.put(R.id.video_text, 16);
        sViewsWithIds.put(R.id.live_phone_share_text, 17);
        sViewsWithIds.put(R.id.phone_share_img, 18);
        sViewsWithIds.put(R.id.phone_share_text, 19);
        sViewsWithIds.put(R.id.live_meet_text, 20);
        sViewsWithIds.put(R.id.live_context_text, 21);
        sViewsWithIds.put(R.id.live_screen_text, 22);
        sViewsWithIds.put(R.id.add_room_name_text, 23);
        sViewsWithIds.put(R.id.ll_message_input_area, 24);
        sViewsWithIds.put(R.id.iv_toggle_chat_list, 25);
        sViewsWithIds.put(R.id.tv_message_input, 26);
        sViewsWithIds.put(R.id.iv_screen_share_orientation, 27);
        sViewsWithIds.put(R.id.im_msg_ll, 28);
        sViewsWithIds.put(R.id.im_msg_listview, 29);
        sViewsWithIds.put(R.id.view_stub_remote_user, 30);
        sViewsWithIds.put(R.id.view_show_user, 31);
        sViewsWithIds.put(R.id.show_doc_ll, 32);
        sViewsWithIds.put(R.id.show_doc_list_ll, 33);
    }

    public ActivityMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one more than the highest slot, because slot 0 holds the root; it must stay in
        // step with the id table, or a slot index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields to watch. Slots 30 and 31 hold ViewStub
        // objects and are wrapped in ViewStubProxy so that the stubs' later inflation can be
        // followed; slot 31 becomes viewShowUser and slot 30 becomes viewStubRemoteUser.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ListView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[31])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[30])
            , (android.widget.ImageView) bindings[3]
            );
        // mapBindings finds the root through its tag, so the tag is cleared once the views are
        // collected.
        this.rlRoot.setTag(null);
        // Linking each stub proxy to this binding lets a binding created when the stub inflates
        // take this binding as its parent.
        this.viewShowUser.setContainingBinding(this);
        this.viewStubRemoteUser.setContainingBinding(this);
        // Stores this binding on the root view, so a later binding lookup from that view returns
        // this same instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment rather than an OR: 0x1 is the only bit this binding uses, and
            // it means a full rebind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is checked; work still pending inside the stub bindings
            // is not counted here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the stub bindings run, so a rebind
            // requested during the pass sets them again rather than being wiped.
            mDirtyFlags = 0;
        }
        // getBinding returns null until the stub has been inflated with a data-bound layout, so
        // stubs that are not yet inflated are skipped.
        if (viewShowUser.getBinding() != null) {
            executeBindingsOn(viewShowUser.getBinding());
        }
        if (viewStubRemoteUser.getBinding() != null) {
            executeBindingsOn(viewStubRemoteUser.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
