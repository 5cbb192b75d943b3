/*
 * Maps an inflated fragment_product_category tree onto the eleven view fields of its binding.
 * mapBindings fills twelve slots, with the root LinearLayout in slot 0 and the views with ids in 1
 * to 11. The private constructor casts each slot to the field the parent constructor expects. With
 * no variables, includes or observed fields, the dirty flag only marks that a first, empty bind is
 * pending.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds fragment_product_category: view lookups only.
 */
public class FragmentProductCategoryBindingImpl extends FragmentProductCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index must equal the slot cast in the constructor, for example 1 is the
        // SmartRefreshLayout and 9 the plain View; a mismatch throws ClassCastException.
        sViewsWithIds.put(R.id.srl_search_prod_list_container, 1);
        sViewsWithIds.put(R.id.rlv_search_prod_list, 2);
        sViewsWithIds.put(R.id.sv_prod_cat_container, 3);
        sViewsWithIds.put(R.id.banner_prod_cat, 4);
        sViewsWithIds.put(R.id.tv_prod_cat_all_products_title, 5);
        sViewsWithIds.put(R.id.mgv_prod_cat_prod_recommend, 6);
        sViewsWithIds.put(R.id.all_products_ll, 7);
        sViewsWithIds.put(R.id.ll_prod_cat_classify_container, 8);
        sViewsWithIds.put(R.id.v_data_empty, 9);
        sViewsWithIds.put(R.id.text_layout, 10);
        sViewsWithIds.put(R.id.image_text_layout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProductCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentProductCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field-name order, so slots are taken out of sequence: 7,
        // 4, 11, 8 and so on.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.galsalor.lib_common.view.banner.CycleViewPager) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.galsalor.lib_common.view.listview.MyGridView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.galsalor.lib_common.view.SlideMonitorNestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout marker tag on the root view; setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0x1; requestRebind then leads to executeBindings, which
                // resets it to 0.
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
        // No variable is stored; every call returns true whatever variableId is.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, since no view here takes a value from an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
