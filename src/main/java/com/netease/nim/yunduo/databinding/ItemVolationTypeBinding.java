/*
 * Gives callers typed handles to the two views of item_volation_type, plus static factories that
 * inflate that layout or wrap a view already inflated from it. Each factory without a component
 * argument fetches DataBindingUtil's default component and forwards to its deprecated overload.
 * That overload passes R.layout.item_volation_type to ViewDataBinding.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for item_volation_type, holding its two views. Every field is final and set once by the constructor.
 */
public abstract class ItemVolationTypeBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so callers get only View methods unless they cast.
     */
    @NonNull
    public final View checked;
    @NonNull
    public final TextView tvTypeName;

    /**
     * Parameters follow field order, checked then tvTypeName. A subclass must pass them in this
     * order, and _localFieldCount goes straight to ViewDataBinding.
     */
    protected ItemVolationTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View checked, TextView tvTypeName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checked = checked;
        this.tvTypeName = tvTypeName;
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the inflated view is also
     * added to root.
     */
    @NonNull
    public static ItemVolationTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates item_volation_type with the given component and returns the
     * matching binding as this type.
     */
    @NonNull
    @Deprecated
    public static ItemVolationTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_volation_type, root, attachToRoot, component);
    }
    /**
     * Passes the default component, which may be null, to the overload below.
     */
    @NonNull
    public static ItemVolationTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent and attachToRoot false leave the returned root unattached, so the caller must
     * add it to a parent.
     */
    @NonNull
    @Deprecated
    public static ItemVolationTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemVolationTypeBinding>inflateInternal(inflater, R.layout.item_volation_type, null, false, component);
    }
    /**
     * Wraps an existing view inflated from item_volation_type, using the default component.
     */
    public static ItemVolationTypeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVolationTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_volation_type.
        return (ItemVolationTypeBinding)bind(component, view, R.layout.item_volation_type);
    }
}
