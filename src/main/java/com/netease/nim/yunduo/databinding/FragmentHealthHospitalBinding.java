/*
 * Gives typed access to fragment_health_hospital, whose only exposed member is the binding of an
 * included layout. A caller gets an instance by inflating the layout through an inflate overload
 * or by wrapping an existing view with bind. The non-deprecated overloads supply DataBindingUtil's
 * default component and forward to the deprecated ones, which hand the layout id to the library.
 * The concrete subclass builds the included binding and passes it to the protected constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for fragment_health_hospital, holding its one fields; icNoload is the binding of an included layout.
 */
public abstract class FragmentHealthHospitalBinding extends ViewDataBinding {
    /**
     * This holds the child binding of the included layout, so its views are reached through that
     * binding's own fields. The subclass forwards invalidation and lifecycle calls to it.
     */
    @NonNull
    public final IncludeRecycleviewNoloadBinding icNoload;

    protected FragmentHealthHospitalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeRecycleviewNoloadBinding icNoload
    ) {
        // The superclass records the component, root view and observed-field count before the
        // child binding is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.icNoload = icNoload;
    }

    @NonNull
    public static FragmentHealthHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false is used only for layout params; the view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHealthHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_health_hospital, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHealthHospitalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied until the view is
        // added somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHealthHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHealthHospitalBinding>inflateInternal(inflater, R.layout.fragment_health_hospital, null, false, component);
    }
    public static FragmentHealthHospitalBinding bind(@NonNull View view) {
        // The view must come from fragment_health_hospital; the layout id picks this binding class
        // and its included layout's binding.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHealthHospitalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_health_hospital.
        return (FragmentHealthHospitalBinding)bind(component, view, R.layout.fragment_health_hospital);
    }
}
