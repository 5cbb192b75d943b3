/*
 * Exposes the views of item_ai_dialog_divider, two TextViews and a plain View, as typed public
 * fields. The static inflate and bind methods hand the layout id to the data binding library,
 * which returns the binding for that layout and fills these fields through the protected
 * constructor. Overloads without a component argument use DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated forms that take one.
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
 * Base type for item_ai_dialog_divider, holding its three views. Every field is final and set once by the constructor.
 */
public abstract class ItemAiDialogDividerBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final View view;

    /**
     * The parameter order is tvContent, tvName, view, whatever order the Impl's array slots use,
     * so each caller must cast in this order.
     */
    protected ItemAiDialogDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvContent, TextView tvName, View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.view = view;
    }

    @NonNull
    public static ItemAiDialogDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAiDialogDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_dialog_divider, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAiDialogDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAiDialogDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAiDialogDividerBinding>inflateInternal(inflater, R.layout.item_ai_dialog_divider, null, false, component);
    }
    /**
     * Forwards with the default component, the same one the inflate overloads supply.
     */
    public static ItemAiDialogDividerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAiDialogDividerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_ai_dialog_divider.
        return (ItemAiDialogDividerBinding)bind(component, view, R.layout.item_ai_dialog_divider);
    }
}
