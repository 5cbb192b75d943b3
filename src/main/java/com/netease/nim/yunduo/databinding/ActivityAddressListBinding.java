/*
 * Exposes the views of the activity_address_list layout as typed fields: a SwipeRecyclerView, a
 * SmartRefreshLayout, two TextViews and an ImageView. The static inflate and bind overloads all
 * end in the library's inflateInternal or bind for this layout id, which create the concrete
 * subclass. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.netease.nim.yunduo.R;

/**
 * Base type for activity_address_list, holding its five views. Every field is final and set once by the constructor.
 */
public abstract class ActivityAddressListBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRecyclerView addressList;
    @NonNull
    public final TextView btnAddAddress;
    @NonNull
    public final ImageView imgHeadLeft;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final TextView titleCenterText;

    /**
     * Parameters come in field-name order, not slot order, and the subclass maps its slots onto
     * them. Two are TextViews, so swapping btnAddAddress and titleCenterText would still compile.
     */
    protected ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwipeRecyclerView addressList, TextView btnAddAddress, ImageView imgHeadLeft, SmartRefreshLayout smartRefresh
        , TextView titleCenterText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressList = addressList;
        this.btnAddAddress = btnAddAddress;
        this.imgHeadLeft = imgHeadLeft;
        this.smartRefresh = smartRefresh;
        this.titleCenterText = titleCenterText;
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_address_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the root without container layout parameters.
        return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, null, false, component);
    }
    /**
     * view must be the root of an inflated activity_address_list layout; the default component is
     * supplied.
     */
    public static ActivityAddressListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddressListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_address_list.
        return (ActivityAddressListBinding)bind(component, view, R.layout.activity_address_list);
    }
}
