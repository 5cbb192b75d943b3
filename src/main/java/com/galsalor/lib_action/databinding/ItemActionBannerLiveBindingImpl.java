/*
 * Collects the root LinearLayout and fourteen views found by id in the banner live item into the
 * fields of ItemActionBannerLiveBinding. It then tracks one dirty bit that records whether a
 * binding pass is still pending. The public constructor walks the view tree once with mapBindings,
 * and the private one casts the results, hands them to the superclass and tags the root. The
 * layout has no variables or observed fields, so executeBindings has nothing to push to the views
 * and only clears the bit.
 */
package com.galsalor.lib_action.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Has no variables; it only maps the views.
 */
public class ItemActionBannerLiveBindingImpl extends ItemActionBannerLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot in the bindings array, from 1 to 14, because slot 0 is kept
        // for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anchor_video_view, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.iv_start, 3);
        sViewsWithIds.put(R.id.replay_text, 4);
        sViewsWithIds.put(R.id.begin_time_ll, 5);
        sViewsWithIds.put(R.id.begin_time_show_text, 6);
        sViewsWithIds.put(R.id.ll_liveing, 7);
        sViewsWithIds.put(R.id.iv_liveing, 8);
        sViewsWithIds.put(R.id.tv_status, 9);
        sViewsWithIds.put(R.id.right_tv, 10);
        sViewsWithIds.put(R.id.ll_live_tips, 11);
        sViewsWithIds.put(R.id.tips_liveing, 12);
        sViewsWithIds.put(R.id.tv_live_tips, 13);
        sViewsWithIds.put(R.id.tv_tips, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemActionBannerLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is the root plus the fourteen ids above. If a listed id is absent from the
        // inflated tree, its slot stays null and the cast below passes null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemActionBannerLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, not in slot order: slot 1 comes
        // first, but the second argument is slot 5 and the third is slot 6. A view whose class
        // does not match its cast makes construction throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root, which mapBindings used to place the root in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later binding lookups on that view return this
        // object.
        setRootTag(root);
        // Sets bit 0 and schedules the first, empty, binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under this object's lock, the same lock that hasPendingBindings and
        // executeBindings take, so they never see a half-made change.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not run since construction or the last
            // invalidateAll.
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
        // With no variables there are no view values to compute, so clearing the flag is the whole
        // pass; after it, hasPendingBindings returns false.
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
