/*
 * Declares the typed handles for activity_smartcheck and the static factories that create or wrap
 * them. The inflate overloads reach ViewDataBinding.inflateInternal with this layout id, and the
 * bind overloads wrap an already inflated view. The default component from DataBindingUtil is used
 * wherever none is passed. The five final fields, header among them as a nested binding, are set
 * once by the subclass through the protected constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_smartcheck, holding its five fields; header is the binding of an included layout.
 */
public abstract class ActivitySmartcheckBinding extends ViewDataBinding {
    @NonNull
    public final ExpandableListView elList;
    @NonNull
    public final LayoutHeader2Binding header;
    @NonNull
    public final LinearLayout llNodata;
    @NonNull
    public final RecyclerView recyclerViewLeft;
    @NonNull
    public final RelativeLayout rlLoad;

    /**
     * The parameters are in field-name order (elList, header, llNodata, recyclerViewLeft, rlLoad).
     * A subclass must keep this order, since each value is stored as given.
     */
    protected ActivitySmartcheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExpandableListView elList, LayoutHeader2Binding header, LinearLayout llNodata, RecyclerView recyclerViewLeft
        , RelativeLayout rlLoad
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.elList = elList;
        this.header = header;
        this.llNodata = llNodata;
        this.recyclerViewLeft = recyclerViewLeft;
        this.rlLoad = rlLoad;
    }

    @NonNull
    public static ActivitySmartcheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false leaves the caller to add the returned root to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySmartcheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_smartcheck, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySmartcheckBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout params are dropped until the view is added to
        // a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySmartcheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySmartcheckBinding>inflateInternal(inflater, R.layout.activity_smartcheck, null, false, component);
    }
    public static ActivitySmartcheckBinding bind(@NonNull View view) {
        // This wraps a view already inflated from activity_smartcheck through the deprecated
        // overload, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySmartcheckBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_smartcheck.
        return (ActivitySmartcheckBinding)bind(component, view, R.layout.activity_smartcheck);
    }
}
