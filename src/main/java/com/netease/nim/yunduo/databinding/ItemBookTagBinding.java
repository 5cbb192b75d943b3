/*
 * Exposes the four views of item_book_tag, two ImageViews, a LinearLayout and a TextView, as typed
 * public fields. The static inflate and bind methods pass the layout id to the data binding
 * library, which returns the binding for that layout and fills these fields through the protected
 * constructor. Overloads without a component argument use DataBindingUtil.getDefaultComponent()
 * and defer to the deprecated forms.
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
 * Base type for item_book_tag, holding its four views. Every field is final and set once by the constructor.
 */
public abstract class ItemBookTagBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final ImageView ivTag;
    @NonNull
    public final LinearLayout llBookTagItem;
    @NonNull
    public final TextView tvName;

    /**
     * Parameters come in ivHeader, ivTag, llBookTagItem, tvName order, which the Impl must follow
     * when casting its slots.
     */
    protected ItemBookTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivHeader, ImageView ivTag, LinearLayout llBookTagItem, TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeader = ivHeader;
        this.ivTag = ivTag;
        this.llBookTagItem = llBookTagItem;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemBookTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBookTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_book_tag, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBookTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBookTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBookTagBinding>inflateInternal(inflater, R.layout.item_book_tag, null, false, component);
    }
    /**
     * Forwards with the default component, the same one the inflate overloads use.
     */
    public static ItemBookTagBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBookTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_book_tag.
        return (ItemBookTagBinding)bind(component, view, R.layout.item_book_tag);
    }
}
