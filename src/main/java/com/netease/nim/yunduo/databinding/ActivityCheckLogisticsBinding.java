/*
 * Declares the typed view holder for activity_check_logistics. Every static inflate and bind entry
 * point funnels into the data binding library, which builds a concrete subclass and passes it the
 * views it found plus the included header's own binding. The overloads that take no component fill
 * in DataBindingUtil's default component and delegate to the deprecated overloads. Each path ends
 * in inflateInternal or the library's bind with this layout's resource id. The constructor sets
 * the final fields once, and callers read them after inflation.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.netease.nim.yunduo.R;

/**
 * Base type for activity_check_logistics, holding its five fields; header is the binding of an included layout.
 */
public abstract class ActivityCheckLogisticsBinding extends ViewDataBinding {
    @NonNull
    public final LayoutOrderHeaderBinding header;
    @NonNull
    public final LinearLayout nodataLayout;
    @NonNull
    public final RecyclerView orderList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvWlZwwlxx;

    /**
     * Receives views the subclass has already located; _localFieldCount tells the base class how
     * many observed local fields to track, and here that field is the included header binding.
     */
    protected ActivityCheckLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutOrderHeaderBinding header, LinearLayout nodataLayout, RecyclerView orderList, SmartRefreshLayout refreshLayout
        , TextView tvWlZwwlxx
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.nodataLayout = nodataLayout;
        this.orderList = orderList;
        this.refreshLayout = refreshLayout;
        this.tvWlZwwlxx = tvWlZwwlxx;
    }

    @NonNull
    public static ActivityCheckLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; when false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCheckLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding the library maps to it,
        // so the result has this layout's binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_logistics, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCheckLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCheckLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new tree detached and without parent
        // layout params, so the caller must add it to a container.
        return ViewDataBinding.<ActivityCheckLogisticsBinding>inflateInternal(inflater, R.layout.activity_check_logistics, null, false, component);
    }
    public static ActivityCheckLogisticsBinding bind(@NonNull View view) {
        // Looks up or creates the binding for an existing view, which must be the root of this
        // layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCheckLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_check_logistics.
        return (ActivityCheckLogisticsBinding)bind(component, view, R.layout.activity_check_logistics);
    }
}
