/*
 * Concrete binding for view_video_play_list. A static table maps 18 view ids to slots 1 through 18
 * of a 19-slot array. mapBindings walks the root view to fill that array, and the private
 * constructor casts each slot into the matching parent field. The layout has no variables or
 * observed fields, so there is nothing to compute. The dirty flag only records whether a pass was
 * requested, and executeBindings just clears it.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

public class ViewVideoPlayListBindingImpl extends ViewVideoPlayListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array; every slot value must be
     * unique and below the 19 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.play_view_rl, 2);
        sViewsWithIds.put(R.id.play_view_ll, 3);
        sViewsWithIds.put(R.id.videoPreviewView, 4);
        sViewsWithIds.put(R.id.full_ll, 5);
        sViewsWithIds.put(R.id.full_play_img, 6);
        sViewsWithIds.put(R.id.full_time_press_tv, 7);
        sViewsWithIds.put(R.id.indicatorSeekBar, 8);
        sViewsWithIds.put(R.id.full_time_total_tv, 9);
        sViewsWithIds.put(R.id.full_small_img, 10);
        sViewsWithIds.put(R.id.subtitle_ll, 11);
        sViewsWithIds.put(R.id.subtitle_tv, 12);
        sViewsWithIds.put(R.id.play_funcation_rl, 13);
        sViewsWithIds.put(R.id.time_ll, 14);
        sViewsWithIds.put(R.id.time_press_tv, 15);
        sViewsWithIds.put(R.id.time_total_tv, 16);
        sViewsWithIds.put(R.id.play_img, 17);
        sViewsWithIds.put(R.id.full_img, 18);
    }

    public ViewVideoPlayListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the 18 ids in the table plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewVideoPlayListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table gave that id: full_img maps to 18, so fullImg
        // receives bindings[18]. The arguments must follow the parent constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[1]
            , (com.frank.ffmpeg.view.VideoPreviewView) bindings[4]
            );
        // Clears the root's plain tag, then setRootTag records this binding on the root so it can
        // be found from the view later; invalidateAll then schedules the first pass.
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

    /**
     * The layout declares no variables, so the value is ignored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flag field starts as all ones, and the constructor's invalidateAll sets it to 1. Either
     * way hasPendingBindings reports true until this resets it to 0, and no view is changed here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
