/*
 * Holds typed handles for activity_nearby_location: a MapView, two TextViews, a plain View and an
 * included header binding. Its inflate and bind entry points resolve through ViewDataBinding with
 * this layout's id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass constructor looks up the views and passes
 * them in through the protected constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.netease.nim.yunduo.R;

/**
 * Base type for activity_nearby_location, holding its five fields; header is the binding of an included layout.
 */
public abstract class ActivityNearbyLocationBinding extends ViewDataBinding {
    /**
     * Because header is a binding and not a view, the included layout's views are reached through
     * its own fields, and its root through header.getRoot().
     */
    @NonNull
    public final LayoutHeader2Binding header;
    @NonNull
    public final MapView mapLocation;
    @NonNull
    public final TextView tvLocationDesc;
    @NonNull
    public final TextView tvLocationTitle;
    @NonNull
    public final View viewLocation;

    /**
     * Arguments are ordered by name, not by position in the layout. tvLocationDesc and
     * tvLocationTitle share a type, so passing them swapped would still compile.
     */
    protected ActivityNearbyLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutHeader2Binding header, MapView mapLocation, TextView tvLocationDesc, TextView tvLocationTitle
        , View viewLocation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.mapLocation = mapLocation;
        this.tvLocationDesc = tvLocationDesc;
        this.tvLocationTitle = tvLocationTitle;
        this.viewLocation = viewLocation;
    }

    @NonNull
    public static ActivityNearbyLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNearbyLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_nearby_location, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNearbyLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNearbyLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is not attached and gets no parent layout params.
        return ViewDataBinding.<ActivityNearbyLocationBinding>inflateInternal(inflater, R.layout.activity_nearby_location, null, false, component);
    }
    public static ActivityNearbyLocationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNearbyLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_nearby_location.
        return (ActivityNearbyLocationBinding)bind(component, view, R.layout.activity_nearby_location);
    }
}
