/*
 * Declares the binding type for item_logistics_details_company, with public handles to six of its
 * views. Its static factories either inflate the layout or wrap a view that was inflated from it.
 * Each overload without a component fills in DataBindingUtil's default component and forwards to
 * the deprecated overload. That overload calls ViewDataBinding's inflateInternal or bind with this
 * layout's id. A generated subclass looks the views up and passes them through the protected
 * constructor, so the fields point into the inflated tree.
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
 * Base type for item_logistics_details_company, holding its six views. Every field is final and set once by the constructor.
 */
public abstract class ItemLogisticsDetailsCompanyBinding extends ViewDataBinding {
    @NonNull
    public final TextView copyBtn;
    @NonNull
    public final TextView logisCode;
    @NonNull
    public final LinearLayout logisCompanyLl;
    @NonNull
    public final TextView logisCompanyName;
    @NonNull
    public final ImageView logisticsImage;
    @NonNull
    public final LinearLayout topLl;

    /**
     * Only subclasses call this, passing views they have already found in the tree.
     * _localFieldCount tells the base how many observable fields to track.
     */
    protected ItemLogisticsDetailsCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView copyBtn, TextView logisCode, LinearLayout logisCompanyLl, TextView logisCompanyName
        , ImageView logisticsImage, LinearLayout topLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyBtn = copyBtn;
        this.logisCode = logisCode;
        this.logisCompanyLl = logisCompanyLl;
        this.logisCompanyName = logisCompanyName;
        this.logisticsImage = logisticsImage;
        this.topLl = topLl;
    }

    /**
     * With a parent and attachToRoot false, the inflated root gets layout params from that parent
     * but is not added to it. With true, it is also added as a child.
     */
    @NonNull
    public static ItemLogisticsDetailsCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing the component as Object lets the call go straight to inflateInternal without a cast.
     */
    @NonNull
    @Deprecated
    public static ItemLogisticsDetailsCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_logistics_details_company, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the root stays detached and gets no
     * parent layout params.
     */
    @NonNull
    public static ItemLogisticsDetailsCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLogisticsDetailsCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLogisticsDetailsCompanyBinding>inflateInternal(inflater, R.layout.item_logistics_details_company, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout, using the default component, for
     * example a list row's root view.
     */
    public static ItemLogisticsDetailsCompanyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLogisticsDetailsCompanyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_logistics_details_company.
        return (ItemLogisticsDetailsCompanyBinding)bind(component, view, R.layout.item_logistics_details_company);
    }
}
