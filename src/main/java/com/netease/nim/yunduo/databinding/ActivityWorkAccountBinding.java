/*
 * Exposes the included BaseTitleBinding and the work_account_view RecyclerView of
 * activity_work_account, along with static inflate and bind methods. The non-deprecated overloads
 * fill in DataBindingUtil's default component and hand off to the deprecated ones. Those call
 * ViewDataBinding with R.layout.activity_work_account.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.netease.nim.yunduo.R;

/**
 * Base type for activity_work_account, holding its two fields; include is the binding of an included layout.
 */
public abstract class ActivityWorkAccountBinding extends ViewDataBinding {
    /**
     * This is the binding of the included title layout, not a View; the subclass forwards
     * invalidation and the lifecycle owner to it.
     */
    @NonNull
    public final BaseTitleBinding include;
    @NonNull
    public final RecyclerView workAccountView;

    /**
     * Both references are stored as passed; the subclass supplies them from its bindings array.
     */
    protected ActivityWorkAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseTitleBinding include, RecyclerView workAccountView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.workAccountView = workAccountView;
    }

    /**
     * Inflates under root, which supplies layout params, and attaches only when attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityWorkAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_work_account, root, attachToRoot, component);
    }
    /**
     * Detached inflate: no parent, not attached.
     */
    @NonNull
    public static ActivityWorkAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWorkAccountBinding>inflateInternal(inflater, R.layout.activity_work_account, null, false, component);
    }
    /**
     * Binds with the default component; the view must come from activity_work_account.
     */
    public static ActivityWorkAccountBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWorkAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_work_account.
        return (ActivityWorkAccountBinding)bind(component, view, R.layout.activity_work_account);
    }
}
