/*
 * Exposes the included header binding of activity_place_receipt and the static entry points that
 * inflate or bind that layout through ViewDataBinding. DataBindingUtil.getDefaultComponent() is
 * filled in when no component is given. The header binding is the only handle, so other views are
 * reached through it or the root.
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
 * Base type for activity_place_receipt, holding its one fields; header is the binding of an included layout.
 */
public abstract class ActivityPlaceReceiptBinding extends ViewDataBinding {
    @NonNull
    public final LayoutHeaderBinding header;

    /**
     * Receives the header binding the subclass has already built, and passes the local field count
     * through to size the base class's observer table.
     */
    protected ActivityPlaceReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutHeaderBinding header
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
    }

    @NonNull
    public static ActivityPlaceReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlaceReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned object has this type only because the layout id is activity_place_receipt.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_place_receipt, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPlaceReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlaceReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the view is returned detached.
        return ViewDataBinding.<ActivityPlaceReceiptBinding>inflateInternal(inflater, R.layout.activity_place_receipt, null, false, component);
    }
    public static ActivityPlaceReceiptBinding bind(@NonNull View view) {
        // The default component is null unless one was set app-wide.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPlaceReceiptBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_place_receipt.
        return (ActivityPlaceReceiptBinding)bind(component, view, R.layout.activity_place_receipt);
    }
}
