/*
 * Fills LiveItemProductRvBinding's nine view fields from an inflated live_item_product_rv tree.
 * mapBindings places each view in the slot that sViewsWithIds gives its id. The private
 * constructor then picks slots out of order to match the base parameters. Nothing is observed, so
 * the dirty flag, set to 0x1 by invalidateAll and cleared by executeBindings, is the only state.
 */
package com.tencent.qcloud.xiaozhibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.xiaozhibo.R;

/**
 * Has no variables; it only maps the views.
 */
public class LiveItemProductRvBindingImpl extends LiveItemProductRvBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 9 in the layout's own order, not the base constructor's; slot 1 is
        // live_goods_img and slot 9 is is_buy_text.
        sViewsWithIds.put(R.id.live_goods_img, 1);
        sViewsWithIds.put(R.id.live_rank_num_text, 2);
        sViewsWithIds.put(R.id.live_goods_name_text, 3);
        sViewsWithIds.put(R.id.live_goods_money_text, 4);
        sViewsWithIds.put(R.id.live_des_text, 5);
        sViewsWithIds.put(R.id.live_goods_cart_img, 6);
        sViewsWithIds.put(R.id.live_goods_buy_text, 7);
        sViewsWithIds.put(R.id.item_ll, 8);
        sViewsWithIds.put(R.id.is_buy_text, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LiveItemProductRvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine ids plus slot 0 for the outer LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LiveItemProductRvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are reordered to line up with the alphabetical parameters: isBuyText, the first
        // parameter, takes bindings[9] because R.id.is_buy_text is slot 9, and liveRankNumText,
        // the last, takes bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    /**
     * There is no switch at all here; every field change reports false because nothing is
     * observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole bind step. No view is written, so the views keep whatever the
     * layout or callers set.
     */
    @Override
    protected void executeBindings() {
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
