/*
 * Declares typed handles for the views of activity_nearby_address_choose, plus the static entry
 * points that produce them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's id, and each bind overload ends in ViewDataBinding.bind. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). A concrete subclass looks the
 * views up and passes them to the protected constructor in parameter order.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_nearby_address_choose, holding its eleven views. Every field is final and set once by the constructor.
 */
public abstract class ActivityNearbyAddressChooseBinding extends ViewDataBinding {
    @NonNull
    public final View currentLocation;
    @NonNull
    public final EditText etNearbyChooseLocation;
    @NonNull
    public final ImageView imgHeadLeft;
    @NonNull
    public final ImageView ivNearbyChooseLocation;
    @NonNull
    public final View poiListBg;
    @NonNull
    public final RecyclerView rvNearbyStore;
    @NonNull
    public final TextView searchBtn;
    @NonNull
    public final TextView tvChangeLocation;
    @NonNull
    public final TextView tvChangeLocationCurrent;
    @NonNull
    public final TextView tvHeadCenter;
    @NonNull
    public final TextView tvLocationArea;

    /**
     * Views arrive as arguments instead of being looked up here, so the caller decides which found
     * view fills which parameter. _localFieldCount goes straight to the base class, which sizes
     * its table of field observers from it.
     */
    protected ActivityNearbyAddressChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View currentLocation, EditText etNearbyChooseLocation, ImageView imgHeadLeft, ImageView ivNearbyChooseLocation
        , View poiListBg, RecyclerView rvNearbyStore, TextView searchBtn, TextView tvChangeLocation
        , TextView tvChangeLocationCurrent, TextView tvHeadCenter, TextView tvLocationArea
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentLocation = currentLocation;
        this.etNearbyChooseLocation = etNearbyChooseLocation;
        this.imgHeadLeft = imgHeadLeft;
        this.ivNearbyChooseLocation = ivNearbyChooseLocation;
        this.poiListBg = poiListBg;
        this.rvNearbyStore = rvNearbyStore;
        this.searchBtn = searchBtn;
        this.tvChangeLocation = tvChangeLocation;
        this.tvChangeLocationCurrent = tvChangeLocationCurrent;
        this.tvHeadCenter = tvHeadCenter;
        this.tvLocationArea = tvLocationArea;
    }

    @NonNull
    public static ActivityNearbyAddressChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root lets the inflated layout take layout params from that parent, and
        // attachToRoot decides whether it is also added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNearbyAddressChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class the framework builds, and the generic return
        // then types the result as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_nearby_address_choose, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNearbyAddressChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNearbyAddressChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached and has no parent
        // layout params.
        return ViewDataBinding.<ActivityNearbyAddressChooseBinding>inflateInternal(inflater, R.layout.activity_nearby_address_choose, null, false, component);
    }
    public static ActivityNearbyAddressChooseBinding bind(@NonNull View view) {
        // The default component is null unless one was set app-wide through DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNearbyAddressChooseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_nearby_address_choose.
        return (ActivityNearbyAddressChooseBinding)bind(component, view, R.layout.activity_nearby_address_choose);
    }
}
