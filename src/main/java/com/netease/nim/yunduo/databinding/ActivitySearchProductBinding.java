/*
 * Abstract binding for activity_search_product that exposes twenty handles: nineteen views plus
 * the binding of the included search bar. From the concrete subclass it follows that the root is
 * the DrawerLayout dlSearchProdContainer. The other fields sit below it, among them two
 * RecyclerViews for results and filters, a SmartRefreshLayout, a year AppBarLayout with its own
 * list, and no-data and confirm/reset views. The inflate overloads build the tree from
 * R.layout.activity_search_product with inflateInternal, and the bind overloads map an existing
 * tree. The forms without a component use DataBindingUtil's default component.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.netease.nim.yunduo.R;

/**
 * Base type for activity_search_product, holding its 20 fields; layoutSearchProdTitle1 is the binding of an included layout.
 */
public abstract class ActivitySearchProductBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout ablYear;
    /**
     * The root view. The subclass fills it from slot 0 of the mapped array, so it is the view that
     * getRoot() returns.
     */
    @NonNull
    public final DrawerLayout dlSearchProdContainer;
    @NonNull
    public final ImageView imgvSearchProdNodata;
    /**
     * Binding of the included layout_search_bar rather than a view. Its own getRoot() gives the
     * included view, and the subclass observes it as local field 0.
     */
    @NonNull
    public final LayoutSearchBarBinding layoutSearchProdTitle1;
    @NonNull
    public final LinearLayout llCeilingYear;
    @NonNull
    public final LinearLayout llSearchProdFilterContainer;
    @NonNull
    public final LinearLayout llSearchProdRightFilterContainer;
    @NonNull
    public final LinearLayout llSearchProdSearchTipContainer;
    @NonNull
    public final LinearLayout llYear;
    @NonNull
    public final NestedScrollView nsView;
    @NonNull
    public final RelativeLayout rlSearchProdFilterContainer;
    @NonNull
    public final RecyclerView rlvSearchProdFilterContainer;
    @NonNull
    public final RecyclerView rlvSearchProdList;
    @NonNull
    public final SmartRefreshLayout srlSearchProdListContainer;
    @NonNull
    public final TextView tvSearchConfirm;
    @NonNull
    public final TextView tvSearchProdFilterText;
    @NonNull
    public final TextView tvSearchProdNodataHint;
    @NonNull
    public final TextView tvSearchReset;
    @NonNull
    public final TextView tvYear;
    @NonNull
    public final RecyclerView yearList;

    /**
     * Arguments arrive sorted by field name, not by position in the view tree. The subclass casts
     * each array slot to the matching type; for example, ablYear comes from slot 8 and
     * dlSearchProdContainer from slot 0.
     */
    protected ActivitySearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout ablYear, DrawerLayout dlSearchProdContainer, ImageView imgvSearchProdNodata, LayoutSearchBarBinding layoutSearchProdTitle1
        , LinearLayout llCeilingYear, LinearLayout llSearchProdFilterContainer, LinearLayout llSearchProdRightFilterContainer, LinearLayout llSearchProdSearchTipContainer
        , LinearLayout llYear, NestedScrollView nsView, RelativeLayout rlSearchProdFilterContainer, RecyclerView rlvSearchProdFilterContainer
        , RecyclerView rlvSearchProdList, SmartRefreshLayout srlSearchProdListContainer, TextView tvSearchConfirm, TextView tvSearchProdFilterText
        , TextView tvSearchProdNodataHint, TextView tvSearchReset, TextView tvYear, RecyclerView yearList
    ) {
        // The base class keeps the root and component; _localFieldCount is 1, so one observed slot
        // exists for the include.
        super(_bindingComponent, _root, _localFieldCount);
        this.ablYear = ablYear;
        this.dlSearchProdContainer = dlSearchProdContainer;
        this.imgvSearchProdNodata = imgvSearchProdNodata;
        this.layoutSearchProdTitle1 = layoutSearchProdTitle1;
        this.llCeilingYear = llCeilingYear;
        this.llSearchProdFilterContainer = llSearchProdFilterContainer;
        this.llSearchProdRightFilterContainer = llSearchProdRightFilterContainer;
        this.llSearchProdSearchTipContainer = llSearchProdSearchTipContainer;
        this.llYear = llYear;
        this.nsView = nsView;
        this.rlSearchProdFilterContainer = rlSearchProdFilterContainer;
        this.rlvSearchProdFilterContainer = rlvSearchProdFilterContainer;
        this.rlvSearchProdList = rlvSearchProdList;
        this.srlSearchProdListContainer = srlSearchProdListContainer;
        this.tvSearchConfirm = tvSearchConfirm;
        this.tvSearchProdFilterText = tvSearchProdFilterText;
        this.tvSearchProdNodataHint = tvSearchProdNodataHint;
        this.tvSearchReset = tvSearchReset;
        this.tvYear = tvYear;
        this.yearList = yearList;
    }

    @NonNull
    public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and goes through the four-argument form below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to ActivitySearchProductBinding happens inside inflateInternal through its
        // generic return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_product, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, via the two-argument form, with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a detached tree without parent layout params.
        return ViewDataBinding.<ActivitySearchProductBinding>inflateInternal(inflater, R.layout.activity_search_product, null, false, component);
    }
    public static ActivitySearchProductBinding bind(@NonNull View view) {
        // Maps an existing activity_search_product tree using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_search_product.
        return (ActivitySearchProductBinding)bind(component, view, R.layout.activity_search_product);
    }
}
