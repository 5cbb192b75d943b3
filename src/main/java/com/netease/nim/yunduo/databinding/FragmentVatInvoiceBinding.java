/*
 * Gives typed, non-null access to four views of fragment_vat_invoice: a plain View, a
 * SmartRefreshLayout, a TextView and a SlideRecyclerView. An instance comes from an inflate
 * overload, which builds a new tree from the layout, or from a bind overload, which wraps an
 * existing tree. In both cases ViewDataBinding creates the concrete subclass, and that subclass
 * hands the found views to the protected constructor. Overloads that omit a component forward
 * DataBindingUtil's default one.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.widget.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.netease.nim.yunduo.R;

/**
 * Base type for fragment_vat_invoice, holding its four views. Every field is final and set once by the constructor.
 */
public abstract class FragmentVatInvoiceBinding extends ViewDataBinding {
    /**
     * Typed only as View, so any method of its actual subclass needs a cast.
     */
    @NonNull
    public final View noData;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final SlideRecyclerView vatList;

    /**
     * Views come in field-name order, not slot order: the subclass passes slot 4 first, as noData.
     */
    protected FragmentVatInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View noData, SmartRefreshLayout refreshLayout, TextView tvTips, SlideRecyclerView vatList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noData = noData;
        this.refreshLayout = refreshLayout;
        this.tvTips = tvTips;
        this.vatList = vatList;
    }

    @NonNull
    public static FragmentVatInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new tree is also added to root as a child.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVatInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vat_invoice, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVatInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVatInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentVatInvoiceBinding>inflateInternal(inflater, R.layout.fragment_vat_invoice, null, false, component);
    }
    public static FragmentVatInvoiceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVatInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_vat_invoice.
        return (FragmentVatInvoiceBinding)bind(component, view, R.layout.fragment_vat_invoice);
    }
}
