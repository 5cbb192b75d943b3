/*
 * Declares the binding type for layout_search_bar, exposing the input EditText, the back and
 * search-icon images, and two text views. The inflate overloads create the layout and the binding
 * in one step, with or without a parent, and bind wraps an already inflated view. Overloads
 * lacking a component fill in the library default and forward to the deprecated form that takes
 * one.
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
 * Base type for layout_search_bar, holding its five views. Every field is final and set once by the constructor.
 */
public abstract class LayoutSearchBarBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtLsbInputText;
    @NonNull
    public final ImageView imgvLsbBack;
    @NonNull
    public final ImageView imgvLsbSearchIcon;
    @NonNull
    public final TextView tvLsbSearch;
    @NonNull
    public final TextView tvLsbTag;

    /**
     * Parameters follow field order, which differs from the slot order the subclass uses. Each
     * view therefore arrives by position and must line up with its type.
     */
    protected LayoutSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText edtLsbInputText, ImageView imgvLsbBack, ImageView imgvLsbSearchIcon, TextView tvLsbSearch
        , TextView tvLsbTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtLsbInputText = edtLsbInputText;
        this.imgvLsbBack = imgvLsbBack;
        this.imgvLsbSearchIcon = imgvLsbSearchIcon;
        this.tvLsbSearch = tvLsbSearch;
        this.tvLsbTag = tvLsbTag;
    }

    @NonNull
    public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false leaves the root detached while still taking layout parameters from
        // the parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All parent-taking overloads end here, where inflateInternal inflates by layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_bar, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is never attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutSearchBarBinding>inflateInternal(inflater, R.layout.layout_search_bar, null, false, component);
    }
    public static LayoutSearchBarBinding bind(@NonNull View view) {
        // Uses the default component, matching the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSearchBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from layout_search_bar.
        return (LayoutSearchBarBinding)bind(component, view, R.layout.layout_search_bar);
    }
}
