/*
 * Implements the fragment_mall binding for a layout that has no variables and no observed fields.
 * It locates each view once through a static table of view id to array index. It hands the views
 * to the parent constructor by position and then keeps only a dirty-flag word, and its
 * executeBindings clears that word without touching any view. invalidateAll, hasPendingBindings
 * and executeBindings all share mDirtyFlags under a lock on this object.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public class FragmentMallBindingImpl extends FragmentMallBinding {

    /**
     * There are no included layouts, so the include table stays null and mapBindings only searches
     * for views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to the index of its slot in the bindings array. Indices 0, 1 and 2 are not
     * listed, so mapBindings finds those views by their view tags instead of by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.back maps to 5, so mapBindings puts the back ImageView in bindings[5], and
        // the private constructor casts bindings[5] into the back field.
        sViewsWithIds.put(R.id.view_title, 3);
        sViewsWithIds.put(R.id.top_bg_image, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.img_home_scan, 6);
        sViewsWithIds.put(R.id.home_search_layout, 7);
        sViewsWithIds.put(R.id.tv_home_search, 8);
        sViewsWithIds.put(R.id.ll_car, 9);
        sViewsWithIds.put(R.id.iv_car, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.app_bar_layout, 12);
        sViewsWithIds.put(R.id.coordnatorLayout, 13);
        sViewsWithIds.put(R.id.home_banner, 14);
        sViewsWithIds.put(R.id.serviceLayout, 15);
        sViewsWithIds.put(R.id.service_engineer, 16);
        sViewsWithIds.put(R.id.nearby_store, 17);
        sViewsWithIds.put(R.id.liveLayout, 18);
        sViewsWithIds.put(R.id.smart_home_container, 19);
        sViewsWithIds.put(R.id.smart_home_title, 20);
        sViewsWithIds.put(R.id.home_smart_rv, 21);
        sViewsWithIds.put(R.id.home_service_container, 22);
        sViewsWithIds.put(R.id.home_service_title, 23);
        sViewsWithIds.put(R.id.home_mian_service, 24);
        sViewsWithIds.put(R.id.health_service_container, 25);
        sViewsWithIds.put(R.id.health_service_layout, 26);
        sViewsWithIds.put(R.id.health_service_title, 27);
        sViewsWithIds.put(R.id.health_service, 28);
        sViewsWithIds.put(R.id.mallTitleLayout, 29);
        sViewsWithIds.put(R.id.ll_live, 30);
        sViewsWithIds.put(R.id.head_lines_layout, 31);
        sViewsWithIds.put(R.id.head_tab_layout, 32);
        sViewsWithIds.put(R.id.headlines_viewpager, 33);
        sViewsWithIds.put(R.id.ll_new_good_release_container, 34);
        sViewsWithIds.put(R.id.new_good_release_title, 35);
        sViewsWithIds.put(R.id.new_product_release, 36);
        sViewsWithIds.put(R.id.ll_good_product_container, 37);
        sViewsWithIds.put(R.id.good_product_title, 38);
        sViewsWithIds.put(R.id.good_product, 39);
        sViewsWithIds.put(R.id.ll_today_new, 40);
        sViewsWithIds.put(R.id.tv_home_new_recommend, 41);
        sViewsWithIds.put(R.id.recycler_today, 42);
        sViewsWithIds.put(R.id.ll_hot_recommend, 43);
        sViewsWithIds.put(R.id.tv_home_hot_recommend, 44);
        sViewsWithIds.put(R.id.recycler_hot, 45);
        sViewsWithIds.put(R.id.ll_home_relate_product_container, 46);
        sViewsWithIds.put(R.id.tv_home_relate_product, 47);
        sViewsWithIds.put(R.id.rlv_home_relate_product, 48);
        sViewsWithIds.put(R.id.employee_recommend_layout, 49);
        sViewsWithIds.put(R.id.employee_recommend_title, 50);
        sViewsWithIds.put(R.id.xtab_layout, 51);
        sViewsWithIds.put(R.id.employee_recommend_data_layout, 52);
        sViewsWithIds.put(R.id.employee_view_pager, 53);
    }
    /**
     * The root LinearLayout, taken from bindings[0]. It is kept here because the parent class
     * exposes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 54 slots cover indices 0 to 53. That is the root, the two tagged layouts and the 51
        // ids in the table, so any new view would need both a new entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says this binding observes no local fields, which is why onFieldChange is never
        // given a field to act on. Each cast below must match the type of the view at that index,
        // or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.galsalor.lib_common.view.SlideMonitorNestedScrollView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.viewpager.widget.ViewPager) bindings[53]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[31]
            , (com.galsalor.lib_common.view.widget.XTabLayout) bindings[32]
            , (androidx.viewpager.widget.ViewPager) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.galsalor.lib_common.view.banner.CycleViewPager) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.galsalor.lib_common.view.widget.XTabLayout) bindings[51]
            );
        // homeServiceLayout (bindings[2]), the root (bindings[0]) and smartHomeLayout
        // (bindings[1]) were found by their tags. Clearing the tags frees them once the views are
        // held in fields.
        this.homeServiceLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smartHomeLayout.setTag(null);
        // Stores this binding on the root view, so that a later bind on the same root can find it
        // again.
        setRootTag(root);
        // The dirty flags start as all ones. This call narrows them to 0x1 and schedules a rebind,
        // so the first executeBindings runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to the flag word happen under the lock so that they do not race with
        // executeBindings clearing it on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The result is true from construction until the first executeBindings, and again after each
     * invalidateAll, because only those steps change the flag word.
     */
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
        // The result is true for any variableId. The variable is not stored anywhere.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
