/*
 * Gives typed access to the activity_addres_select layout: a RecyclerView, a LinearLayout and the
 * binding of an included header layout. The static inflate and bind overloads all route into the
 * library's inflateInternal or bind with this layout id. Those calls construct the concrete
 * subclass, and the overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_addres_select, holding its three fields; header is the binding of an included layout.
 */
public abstract class ActivityAddresSelectBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView addressList;
    @NonNull
    public final LinearLayout areaLayout;
    @NonNull
    public final LayoutOrderHeaderBinding header;

    /**
     * Only stores the values the subclass looked up. header is typed LayoutOrderHeaderBinding, a
     * binding object rather than a view.
     */
    protected ActivityAddresSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView addressList, LinearLayout areaLayout, LayoutOrderHeaderBinding header
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressList = addressList;
        this.areaLayout = areaLayout;
        this.header = header;
    }

    @NonNull
    public static ActivityAddresSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddresSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_addres_select, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddresSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddresSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the returned root has no parent layout parameters until it is added
        // somewhere.
        return ViewDataBinding.<ActivityAddresSelectBinding>inflateInternal(inflater, R.layout.activity_addres_select, null, false, component);
    }
    /**
     * view must be the root of an inflated activity_addres_select layout; the default component is
     * used.
     */
    public static ActivityAddresSelectBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddresSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_addres_select.
        return (ActivityAddresSelectBinding)bind(component, view, R.layout.activity_addres_select);
    }
}
