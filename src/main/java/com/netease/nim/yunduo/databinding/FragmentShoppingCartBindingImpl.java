/*
 * Concrete binding for the shopping cart layout. It maps 34 slots (the root, the split container,
 * two included layouts and thirty views with ids) and hands them to the base class in that class's
 * parameter order. Both nested bindings are linked to this one, receive its lifecycle owner, are
 * invalidated with it and are executed in its passes. mDirtyFlags is guarded by synchronized(this)
 * and uses bit 0x1 for a header change, 0x2 for a split change and 0x4 for a full invalidation.
 * There are no variables, so a pass only clears the flags and runs the nested bindings.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public class FragmentShoppingCartBindingImpl extends FragmentShoppingCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 slots in total; the root in slot 0 contains the layout_header3 include bound in slot
        // 2, and the view in slot 1 contains the layout_product_split include bound in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header3"},
            new int[] {2},
            new int[] {com.netease.nim.yunduo.R.layout.layout_header3});
        sIncludes.setIncludes(1, 
            new String[] {"layout_product_split"},
            new int[] {3},
            new int[] {R.layout.layout_product_split});
        // Ids fill slots 4 to 33; slots 0 to 3 are covered by the root, the split container and
        // the two includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_content_container, 4);
        sViewsWithIds.put(R.id.classics_Header, 5);
        sViewsWithIds.put(R.id.ll_cart_main_container, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.nsv_nodata_container, 8);
        sViewsWithIds.put(R.id.vs_nodata, 9);
        sViewsWithIds.put(R.id.imgv_cart_nodata, 10);
        sViewsWithIds.put(R.id.tv_cart_nodate, 11);
        sViewsWithIds.put(R.id.btn_cart_goto_shoping, 12);
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.tv_cart_recommend_title, 14);
        sViewsWithIds.put(R.id.rv_cart_recommend_data, 15);
        sViewsWithIds.put(R.id.vs_load, 16);
        sViewsWithIds.put(R.id.ll_cart_bottom_container, 17);
        sViewsWithIds.put(R.id.ll_cart_split_order_container, 18);
        sViewsWithIds.put(R.id.tv_cart_split_order, 19);
        sViewsWithIds.put(R.id.chb_cart_order_split, 20);
        sViewsWithIds.put(R.id.ll_account, 21);
        sViewsWithIds.put(R.id.cb_all, 22);
        sViewsWithIds.put(R.id.tv_select_all, 23);
        sViewsWithIds.put(R.id.tv_settleaccounts, 24);
        sViewsWithIds.put(R.id.tv_new, 25);
        sViewsWithIds.put(R.id.ll_total, 26);
        sViewsWithIds.put(R.id.tv_cart_sum_price, 27);
        sViewsWithIds.put(R.id.tv_totalmoney, 28);
        sViewsWithIds.put(R.id.tv_cart_already_youhui, 29);
        sViewsWithIds.put(R.id.tv_cart_discount, 30);
        sViewsWithIds.put(R.id.tv_delete, 31);
        sViewsWithIds.put(R.id.tv_collect, 32);
        sViewsWithIds.put(R.id.v_cart_empty_title, 33);
    }

    public FragmentShoppingCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 34 entries indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: layTopNav is localFieldId 0 and icSplit is 1, matching onFieldChange.
        // The casts follow the base constructor's alphabetical order, so for example cbAll comes
        // from slot 22 and rlCartAllViewContainer from slot 0.
        super(bindingComponent, root, 2
            , (com.galsalor.lib_common.view.banner.CycleViewPager) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[20]
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[5]
            , (com.netease.nim.yunduo.databinding.LayoutProductSplitBinding) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (com.netease.nim.yunduo.databinding.LayoutHeader3Binding) bindings[2]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (com.galsalor.lib_common.view.SlideMonitorNestedScrollView) bindings[8]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[33]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Only the two views without ids, slots 1 and 0, have their lookup tags cleared.
        this.llCartSplitOrderContianer.setTag(null);
        this.rlCartAllViewContainer.setTag(null);
        // Links both nested bindings so their rebind requests go to this binding.
        setContainedBinding(icSplit);
        setContainedBinding(layTopNav);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1 or 0x2 bit with 0x4, which is still non-zero
                // and so keeps the pass pending.
                mDirtyFlags = 0x4L;
        }
        // Nested bindings are invalidated too, so one pass refreshes all three.
        layTopNav.invalidateAll();
        icSplit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Nested bindings are checked after the own flags, and the first one with work answers
        // true.
        if (layTopNav.hasPendingBindings()) {
            return true;
        }
        if (icSplit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for every variableId; nothing is stored since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings get the same owner so their observers follow one lifecycle.
        layTopNav.setLifecycleOwner(lifecycleOwner);
        icSplit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which nested binding changed; unknown ids return false without
        // touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeLayTopNav((com.netease.nim.yunduo.databinding.LayoutHeader3Binding) object, fieldId);
            case 1 :
                return onChangeIcSplit((com.netease.nim.yunduo.databinding.LayoutProductSplitBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayTopNav(com.netease.nim.yunduo.databinding.LayoutHeader3Binding LayTopNav, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps the other bits: with 0x4 pending, this gives 0x5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcSplit(com.netease.nim.yunduo.databinding.LayoutProductSplitBinding IcSplit, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Same rule with bit 0x2: flags of 0x1 become 0x3 after a split change.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, so a nested change during this pass marks the binding dirty
            // again.
            mDirtyFlags = 0;
        }
        // Runs the nested bindings within this pass, the header before the split layout.
        executeBindingsOn(layTopNav);
        executeBindingsOn(icSplit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layTopNav
        flag 1 (0x2L): icSplit
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
