/*
 * Exposes the six views of logistics_fragment as typed fields: a container, three text views and
 * two images. Static factories either inflate the layout or wrap an existing view from it. The
 * plain overloads add the default binding component and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for logistics_fragment, holding its six views. Every field is final and set once by the constructor.
 */
public abstract class LogisticsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout logisticsContainer;
    @NonNull
    public final TextView logisticsDesc;
    @NonNull
    public final ImageView logisticsStateImage;
    @NonNull
    public final TextView logisticsStateName;
    @NonNull
    public final TextView nodeTime;
    @NonNull
    public final ImageView productImage;

    /**
     * Fields are assigned in parameter order. Because three parameters are TextViews and two are
     * ImageViews, swapping two of the same type still compiles but binds the wrong view, so the
     * caller's argument order must match exactly.
     */
    protected LogisticsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout logisticsContainer, TextView logisticsDesc, ImageView logisticsStateImage, TextView logisticsStateName
        , TextView nodeTime, ImageView productImage
    ) {
        // The base class needs the local field count before any field is read.
        // LogisticsFragmentBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.logisticsContainer = logisticsContainer;
        this.logisticsDesc = logisticsDesc;
        this.logisticsStateImage = logisticsStateImage;
        this.logisticsStateName = logisticsStateName;
        this.nodeTime = nodeTime;
        this.productImage = productImage;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the tree is returned
     * unattached.
     */
    @NonNull
    public static LogisticsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LogisticsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.logistics_fragment, root, attachToRoot, component);
    }
    /**
     * Uses the default component and inflates with no parent.
     */
    @NonNull
    public static LogisticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LogisticsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the caller must add the result to a view tree.
        return ViewDataBinding.<LogisticsFragmentBinding>inflateInternal(inflater, R.layout.logistics_fragment, null, false, component);
    }
    /**
     * Wraps a view inflated earlier from logistics_fragment, using the default component.
     */
    public static LogisticsFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LogisticsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from logistics_fragment.
        return (LogisticsFragmentBinding)bind(component, view, R.layout.logistics_fragment);
    }
}
