/*
 * Gives typed access to the fragment_health_doctor layout and its single RecyclerView. A caller
 * gets an instance by inflating the layout with an inflate overload or by wrapping an existing
 * view with bind. The non-deprecated overloads supply DataBindingUtil's default component and
 * delegate to the deprecated ones, which hand the layout id to the library. The concrete subclass
 * finds the list view and passes it to the protected constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

/**
 * Base type for fragment_health_doctor, holding its one views. Every field is final and set once by the constructor.
 */
public abstract class FragmentHealthDoctorBinding extends ViewDataBinding {
    /**
     * This is filled from the subclass's view lookup before the binding is returned to any caller,
     * so it is non-null once a caller has the binding.
     */
    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentHealthDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentHealthDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root only supplies layout params and the
        // inflated view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHealthDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_health_doctor, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHealthDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated view has no parent, so container layout params are applied only when a
        // caller later adds the view to one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHealthDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHealthDoctorBinding>inflateInternal(inflater, R.layout.fragment_health_doctor, null, false, component);
    }
    public static FragmentHealthDoctorBinding bind(@NonNull View view) {
        // The view must have been inflated from fragment_health_doctor, since the layout id passed
        // along picks this binding class.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHealthDoctorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_health_doctor.
        return (FragmentHealthDoctorBinding)bind(component, view, R.layout.fragment_health_doctor);
    }
}
