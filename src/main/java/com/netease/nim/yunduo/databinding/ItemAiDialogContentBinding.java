/*
 * Exposes the views of item_ai_dialog_content, two TextViews and a plain View, as typed public
 * fields. The static inflate and bind methods pass the layout id to the data binding library,
 * which returns the binding for that layout and sets these fields through the protected
 * constructor. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take one.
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
 * Base type for item_ai_dialog_content, holding its three views. Every field is final and set once by the constructor.
 */
public abstract class ItemAiDialogContentBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final View view;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the Impl passes 0 because it observes
     * nothing.
     */
    protected ItemAiDialogContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvContent, TextView tvName, View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.view = view;
    }

    @NonNull
    public static ItemAiDialogContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAiDialogContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_dialog_content, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAiDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAiDialogContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAiDialogContentBinding>inflateInternal(inflater, R.layout.item_ai_dialog_content, null, false, component);
    }
    /**
     * Delegates with DataBindingUtil.getDefaultComponent(), the same default the inflate overloads
     * use.
     */
    public static ItemAiDialogContentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAiDialogContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_ai_dialog_content.
        return (ItemAiDialogContentBinding)bind(component, view, R.layout.item_ai_dialog_content);
    }
}
