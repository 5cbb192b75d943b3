/*
 * Wires the replay screen's views; the layout has no includes and no observed fields. The static
 * id table puts eight views in slots 1 to 8, the root RelativeLayout takes slot 0, and the private
 * constructor casts each slot into the parent fields. mDirtyFlags holds a single bit meaning full
 * invalidation. invalidateAll sets that bit and asks for a rebind, and executeBindings clears it.
 * With no variables or fields, the pass changes no view.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVideoReplayBindingImpl extends ActivityVideoReplayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags to map, so this is null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.superVodPlayerView, 1);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.back_img, 2);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.title_text, 3);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.replay_product_ll, 4);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.replay_goods_ll, 5);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.live_goods_img, 6);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.live_goods_name_text, 7);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.live_goods_money_text, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityVideoReplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVideoReplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.tencent.liteav.demo.superplayer.SuperPlayerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's lookup tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so the flags stay exactly 0x1 until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag counts, because there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
