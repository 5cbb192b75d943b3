/*
 * Gives typed access to the delivery-detail screen: product image, name, intro and quantity texts,
 * a description editor, plus and reduce buttons with an awrQty text, a commit button, and the
 * included order header. The protected constructor sets all ten references once, and they are
 * final. The inflate methods create the view tree from activity_delivery_detail, the bind methods
 * wrap one that already exists, and the versions without a component argument use
 * DataBindingUtil's default component.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_delivery_detail, holding its ten fields; header is the binding of an included layout.
 */
public abstract class ActivityDeliveryDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView awrQty;
    /**
     * Typed TextView; any click handling is attached by the caller, since nothing here sets a
     * listener.
     */
    @NonNull
    public final TextView commitBtn;
    @NonNull
    public final EditText description;
    @NonNull
    public final LayoutOrderHeaderBinding header;
    /**
     * The plus and reduce controls are plain TextViews; no quantity logic lives in the binding.
     */
    @NonNull
    public final TextView plusBtn;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView productIntro;
    @NonNull
    public final TextView productName;
    @NonNull
    public final TextView productQuantity;
    @NonNull
    public final TextView reduceBtn;

    /**
     * The ten view parameters follow the alphabetical field order (awrQty through reduceBtn), not
     * the view indices the implementing class uses.
     */
    protected ActivityDeliveryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView awrQty, TextView commitBtn, EditText description, LayoutOrderHeaderBinding header
        , TextView plusBtn, ImageView productImage, TextView productIntro, TextView productName
        , TextView productQuantity, TextView reduceBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awrQty = awrQty;
        this.commitBtn = commitBtn;
        this.description = description;
        this.header = header;
        this.plusBtn = plusBtn;
        this.productImage = productImage;
        this.productIntro = productIntro;
        this.productName = productName;
        this.productQuantity = productQuantity;
        this.reduceBtn = reduceBtn;
    }

    @NonNull
    public static ActivityDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both three-argument methods inflate the same
        // way.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding that the data binding library creates for
        // R.layout.activity_delivery_detail.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_delivery_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root with no parent layout
        // params applied.
        return ViewDataBinding.<ActivityDeliveryDetailBinding>inflateInternal(inflater, R.layout.activity_delivery_detail, null, false, component);
    }
    public static ActivityDeliveryDetailBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeliveryDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_delivery_detail.
        return (ActivityDeliveryDetailBinding)bind(component, view, R.layout.activity_delivery_detail);
    }
}
