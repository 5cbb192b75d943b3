/*
 * Concrete binding for view_video_player. A static table maps 35 view ids to slots 1 through 35 of
 * a 36-slot array. mapBindings fills that array from the root view, and the private constructor
 * casts each slot into the matching parent field. The layout has no variables or observed fields.
 * The dirty flag only records that a pass was requested, and executeBindings clears it without
 * touching any view. Adding a view with an id means changing the table, the array size and the
 * constructor arguments together.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

public class ViewVideoPlayerBindingImpl extends ViewVideoPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view resource ids and values are slots in the bindings array; slots must be
        // unique and below the 36 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.play_view_rl, 2);
        sViewsWithIds.put(R.id.play_view_ll, 3);
        sViewsWithIds.put(R.id.player_view_bg, 4);
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.blur, 6);
        sViewsWithIds.put(R.id.player_view, 7);
        sViewsWithIds.put(R.id.pic, 8);
        sViewsWithIds.put(R.id.player_view_tr, 9);
        sViewsWithIds.put(R.id.subtitle_rl, 10);
        sViewsWithIds.put(R.id.subtitle_ll, 11);
        sViewsWithIds.put(R.id.subtitle_tv, 12);
        sViewsWithIds.put(R.id.top_border, 13);
        sViewsWithIds.put(R.id.tag, 14);
        sViewsWithIds.put(R.id.cut_line, 15);
        sViewsWithIds.put(R.id.cut_view, 16);
        sViewsWithIds.put(R.id.full_ll, 17);
        sViewsWithIds.put(R.id.full_play_img, 18);
        sViewsWithIds.put(R.id.full_time_press_tv, 19);
        sViewsWithIds.put(R.id.indicatorSeekBar, 20);
        sViewsWithIds.put(R.id.full_time_total_tv, 21);
        sViewsWithIds.put(R.id.full_small_img, 22);
        sViewsWithIds.put(R.id.cut_ll, 23);
        sViewsWithIds.put(R.id.editVideoBack, 24);
        sViewsWithIds.put(R.id.two, 25);
        sViewsWithIds.put(R.id.cut_reset, 26);
        sViewsWithIds.put(R.id.markImg, 27);
        sViewsWithIds.put(R.id.play_funcation_rl, 28);
        sViewsWithIds.put(R.id.time_ll, 29);
        sViewsWithIds.put(R.id.time_press_tv, 30);
        sViewsWithIds.put(R.id.time_total_tv, 31);
        sViewsWithIds.put(R.id.play_img, 32);
        sViewsWithIds.put(R.id.last_img, 33);
        sViewsWithIds.put(R.id.next_img, 34);
        sViewsWithIds.put(R.id.full_img, 35);
    }

    public ViewVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots: the 35 ids in the table plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ViewVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table gave that id: cut_view maps to 16, so cutView
        // receives bindings[16], and player_view_bg maps to 4, so playerViewBg receives
        // bindings[4]. The arguments must follow the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (com.frank.ffmpeg.view.ResizableFrameView) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[20]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[7]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[4]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[25]
            );
        // Clears the root's plain tag, records this binding on the root via setRootTag, then
        // invalidateAll marks it dirty and requests the first pass.
        this.playLl.setTag(null);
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
}
