/*
 * Concrete binding for activity_search_product that locates nineteen views and one include in a
 * single walk and keeps the include in step. mapBindings fills 21 slots: 0 is the DrawerLayout
 * root, 1 the LinearLayout that holds the include, 2 the search bar binding, and 3 to 20 views
 * found by id. The private constructor redistributes these slots to the base fields in name order.
 * mDirtyFlags, guarded by synchronized(this), holds 0x1 for an include change and 0x2 for a full
 * invalidation. executeBindings clears it and only runs the include's bindings, so apart from
 * mapping, all calls are passed on to layoutSearchProdTitle1.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds activity_search_product: view lookups only, plus forwarding to the included layout_search_bar.
 */
public class ActivitySearchProductBindingImpl extends ActivitySearchProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots: the root, the LinearLayout at slot 1, the include at slot 2, and the eighteen
        // id-mapped views at slots 3 to 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The first argument, 1, places the include inside the view at slot 1 (mboundView1), not
        // directly under the root; its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_search_bar"},
            new int[] {2},
            new int[] {com.netease.nim.yunduo.R.layout.layout_search_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot the constructor reads back. For example, abl_year is stored at 8
        // and becomes ablYear.
        sViewsWithIds.put(R.id.srl_search_prod_list_container, 3);
        sViewsWithIds.put(R.id.rlv_search_prod_list, 4);
        sViewsWithIds.put(R.id.tv_search_prod_filter_text, 5);
        sViewsWithIds.put(R.id.rlv_search_prod_filter_container, 6);
        sViewsWithIds.put(R.id.ll_ceiling_year, 7);
        sViewsWithIds.put(R.id.abl_year, 8);
        sViewsWithIds.put(R.id.ll_year, 9);
        sViewsWithIds.put(R.id.tv_year, 10);
        sViewsWithIds.put(R.id.year_list, 11);
        sViewsWithIds.put(R.id.ns_view, 12);
        sViewsWithIds.put(R.id.ll_search_prod_search_tip_container, 13);
        sViewsWithIds.put(R.id.ll_search_prod_filter_container, 14);
        sViewsWithIds.put(R.id.rl_search_prod_filter_container, 15);
        sViewsWithIds.put(R.id.tv_search_prod_nodata_hint, 16);
        sViewsWithIds.put(R.id.imgv_search_prod_nodata, 17);
        sViewsWithIds.put(R.id.ll_search_prod_right_filter_container, 18);
        sViewsWithIds.put(R.id.tv_search_confirm, 19);
        // The last id takes slot 20, the highest index an array of 21 allows.
        sViewsWithIds.put(R.id.tv_search_reset, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySearchProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 has to match the size given to IncludedLayouts, or a slot index would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySearchProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observes one local field, index 0, which is the search bar binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[17]
            , (com.netease.nim.yunduo.databinding.LayoutSearchBarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Makes this the include's container, so rebind requests from the search bar are handled
        // here.
        setContainedBinding(this.layoutSearchProdTitle1);
        // The DrawerLayout is the root, so its layout tag is cleared once mapping has used it.
        this.dlSearchProdContainer.setTag(null);
        // mboundView1 has no public field; it is kept so its layout tag can be cleared like the
        // root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root so it can be found from the view later.
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first rebind, replacing the all-ones starting
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards any pending 0x1 bit, which is harmless because 0x2 already
                // forces a full pass.
                mDirtyFlags = 0x2L;
        }
        // The search bar binding is invalidated too, so one pass refreshes both.
        layoutSearchProdTitle1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after the constructor the flags are 0x2, so the answer is true without
            // checking the include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSearchProdTitle1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments go unused, and the result is true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the search bar observes with the same owner as this binding.
        layoutSearchProdTitle1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id returns false, so no rebind is
                // requested.
                return onChangeLayoutSearchProdTitle1((com.netease.nim.yunduo.databinding.LayoutSearchBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearchProdTitle1(com.netease.nim.yunduo.databinding.LayoutSearchBarBinding LayoutSearchProdTitle1, int fieldId) {
        // A whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind; other
        // field ids are ignored.
        if (fieldId == com.netease.nim.yunduo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the work runs, so a change during the pass sets a bit
            // and starts a new one.
            mDirtyFlags = 0;
        }
        // The only work in the pass is to execute the search bar's pending bindings.
        executeBindingsOn(layoutSearchProdTitle1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSearchProdTitle1
        flag 1 (0x2L): null
    flag mapping end*/
}
