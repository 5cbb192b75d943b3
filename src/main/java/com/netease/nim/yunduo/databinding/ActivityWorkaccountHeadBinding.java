/*
 * Gives typed access to the activity_workaccount_head layout, which the area-product and list
 * layouts include as their header. The inflate and bind overloads either inflate that layout id
 * through ViewDataBinding or bind an existing view. When no component is given, the library's
 * default component is filled in. The constructor stores the two views that the subclass finds by
 * id.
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

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_workaccount_head, holding its two views. Every field is final and set once by the constructor.
 */
public abstract class ActivityWorkaccountHeadBinding extends ViewDataBinding {
    /**
     * Filled from bindings[2], the view with id iv_person_center.
     */
    @NonNull
    public final ImageView ivPersonCenter;
    /**
     * Filled from bindings[1], the view with id tv_swich_else; the constructor takes the image
     * first even though the image's slot number is higher.
     */
    @NonNull
    public final TextView tvSwichElse;

    protected ActivityWorkaccountHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPersonCenter, TextView tvSwichElse
    ) {
        // The subclass passes 0 here, since this layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPersonCenter = ivPersonCenter;
        this.tvSwichElse = tvSwichElse;
    }

    @NonNull
    public static ActivityWorkaccountHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkaccountHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_workaccount_head, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWorkaccountHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkaccountHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWorkaccountHeadBinding>inflateInternal(inflater, R.layout.activity_workaccount_head, null, false, component);
    }
    public static ActivityWorkaccountHeadBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless the app set one with DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWorkaccountHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_workaccount_head.
        return (ActivityWorkaccountHeadBinding)bind(component, view, R.layout.activity_workaccount_head);
    }
}
