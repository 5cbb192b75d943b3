/*
 * Declares the six fields of activity_engineer_install, the header binding among them, plus static
 * factories for the layout. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * this layout id. The shorter ones supply the default component, and the one-argument form also
 * uses no parent and no attaching. The bind overloads wrap an inflated view. A subclass performs
 * the lookup and passes each view to the constructor, which stores it.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_engineer_install, holding its six fields; header is the binding of an included layout.
 */
public abstract class ActivityEngineerInstallBinding extends ViewDataBinding {
    @NonNull
    public final LayoutHeader2Binding header;
    @NonNull
    public final RecyclerView rvInstall;
    @NonNull
    public final TextView tvEngineerInstallAfterTomorrow;
    @NonNull
    public final TextView tvEngineerInstallToday;
    @NonNull
    public final TextView tvEngineerInstallTomorrow;
    @NonNull
    public final View viewAddress;

    /**
     * _localFieldCount reaches the superclass, which sizes its observed-field table from it. The
     * Impl passes 1, for the header.
     */
    protected ActivityEngineerInstallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutHeader2Binding header, RecyclerView rvInstall, TextView tvEngineerInstallAfterTomorrow, TextView tvEngineerInstallToday
        , TextView tvEngineerInstallTomorrow, View viewAddress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.rvInstall = rvInstall;
        this.tvEngineerInstallAfterTomorrow = tvEngineerInstallAfterTomorrow;
        this.tvEngineerInstallToday = tvEngineerInstallToday;
        this.tvEngineerInstallTomorrow = tvEngineerInstallTomorrow;
        this.viewAddress = viewAddress;
    }

    @NonNull
    public static ActivityEngineerInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEngineerInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout id and returns its binding, typed to this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_engineer_install, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEngineerInstallBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument form, which has no parent and does not attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEngineerInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null as parent leaves the root unattached, so the caller must add it to a view
        // hierarchy.
        return ViewDataBinding.<ActivityEngineerInstallBinding>inflateInternal(inflater, R.layout.activity_engineer_install, null, false, component);
    }
    public static ActivityEngineerInstallBinding bind(@NonNull View view) {
        // Same default component as the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEngineerInstallBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_engineer_install.
        return (ActivityEngineerInstallBinding)bind(component, view, R.layout.activity_engineer_install);
    }
}
