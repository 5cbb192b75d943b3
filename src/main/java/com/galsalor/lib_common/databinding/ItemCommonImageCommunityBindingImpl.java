/*
 * Concrete binding for item_common_image_community: one walk of the inflated tree collects
 * nineteen id-bearing views plus the root, and all twenty are handed to the parent in its
 * alphabetical parameter order. Unlike layouts whose root has no id, the root here is the parent's
 * rlRoot field, so no separate root field is kept. With no variables or observable fields, binding
 * is only the mDirtyFlags cycle: invalidateAll sets it and requests a rebind, the scheduled
 * executeBindings clears it, and hasPendingBindings reports it, all under the instance lock.
 */
package com.galsalor.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

public class ItemCommonImageCommunityBindingImpl extends ItemCommonImageCommunityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_ll, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.title_rl, 3);
        sViewsWithIds.put(R.id.tag_rv, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_watch_count, 8);
        sViewsWithIds.put(R.id.tv_narrate, 9);
        sViewsWithIds.put(R.id.retail_price_ll, 10);
        sViewsWithIds.put(R.id.vip_price_ll, 11);
        sViewsWithIds.put(R.id.vip_price_text, 12);
        sViewsWithIds.put(R.id.tv_vip_price, 13);
        sViewsWithIds.put(R.id.tv_lable, 14);
        sViewsWithIds.put(R.id.tv_retail_price, 15);
        sViewsWithIds.put(R.id.tv_price_type, 16);
        sViewsWithIds.put(R.id.tv_vouchers, 17);
        sViewsWithIds.put(R.id.ll_type, 18);
        // Ids take slots 1 to 19 in layout order while slot 0 is the root, so mapBindings needs 20
        // entries.
        sViewsWithIds.put(R.id.img_list, 19);
    }

    public ItemCommonImageCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single walk of root fills a 20-slot array, each view at the index sViewsWithIds gives
        // its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemCommonImageCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to the parent's alphabetical parameters, for example root slot 0 becomes
        // rlRoot, img_list at slot 19 is the second argument and tv_vip_price at slot 13 becomes
        // tvVipPrice.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Must follow super, which assigns rlRoot; clears the layout marker tag that identified
        // the root during mapBindings.
        this.rlRoot.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        // Leaves one rebind pending so executeBindings runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because only the whole binding can be invalidated.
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
            // Returns true for any id and stores nothing, since the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases because the local field count is 0, so no observed change ever requests a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the work; none of the twenty views is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
