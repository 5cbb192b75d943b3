/*
 * Connects the seven views of activity_product_category to the fields of
 * ActivityProductCategoryBinding, and runs a binding pass that has nothing to set. The view ids
 * are keyed to slots in the static block, mapBindings fills those slots, and the private
 * constructor casts them into the base constructor. invalidateAll then sets mDirtyFlags and
 * requests a pass, and executeBindings clears it. The lock on this object guards every access to
 * the flag.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds activity_product_category: view lookups only.
 */
public class ActivityProductCategoryBindingImpl extends ActivityProductCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the ids start at 1. Each number must match an index that is cast
        // in the private constructor.
        sViewsWithIds.put(R.id.tv_prod_cat_search_bar, 1);
        sViewsWithIds.put(R.id.rlv_prod_cat_category_container, 2);
        sViewsWithIds.put(R.id.vv_prod_cat_fragment_container, 3);
        sViewsWithIds.put(R.id.imgv_prod_cat_no_data, 4);
        sViewsWithIds.put(R.id.imgv_prod_cat_message_ring, 5);
        sViewsWithIds.put(R.id.imgv_prod_cat_back, 6);
        sViewsWithIds.put(R.id.imgv_prod_cat_cart, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProductCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observed fields. The base takes its views in field order. For example,
        // imgv_prod_cat_back in slot 6 is passed first, and tv_prod_cat_search_bar in slot 1 is
        // passed sixth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.netease.nim.yunduo.view.NoScrollViewPager) bindings[3]
            );
        // The root is expected to be a LinearLayout. This cast throws if the root element of the
        // layout is a different type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the all-ones starting value into 0x1 and schedules the first pass, after all
        // fields have been assigned.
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
            // Accepts any id as set, because no variable is held.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local field is observed, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag, so pending work ends here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
