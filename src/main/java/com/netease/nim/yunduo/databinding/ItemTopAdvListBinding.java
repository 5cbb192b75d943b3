/*
 * Gives callers typed handles to the six views of item_top_adv_list, plus static factories that
 * either inflate that layout or wrap a view already inflated from it. Each factory without a
 * component argument fetches DataBindingUtil's default component and forwards to its deprecated
 * twin. That twin passes the layout id to ViewDataBinding. ItemTopAdvListBindingImpl looks up the
 * views and hands them to the protected constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for item_top_adv_list, holding its six views. Every field is final and set once by the constructor.
 */
public abstract class ItemTopAdvListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBottomMantle;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final ImageView ivTopMantle;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTitle;

    /**
     * The view parameters come in alphabetical field order, not layout order, and a subclass must
     * pass them in exactly this order. _localFieldCount goes straight to ViewDataBinding;
     * ItemTopAdvListBindingImpl passes 0.
     */
    protected ItemTopAdvListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBottomMantle, ImageView ivCover, ImageView ivHeader, ImageView ivTopMantle
        , TextView tvName, TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBottomMantle = ivBottomMantle;
        this.ivCover = ivCover;
        this.ivHeader = ivHeader;
        this.ivTopMantle = ivTopMantle;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    /**
     * root supplies layout parameters for the new view, and attachToRoot decides whether the view
     * is also added to root.
     */
    @NonNull
    public static ItemTopAdvListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates item_top_adv_list with the given component and returns the binding
     * for that layout, typed as this class.
     */
    @NonNull
    @Deprecated
    public static ItemTopAdvListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_top_adv_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTopAdvListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
     * view to a parent itself.
     */
    @NonNull
    @Deprecated
    public static ItemTopAdvListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTopAdvListBinding>inflateInternal(inflater, R.layout.item_top_adv_list, null, false, component);
    }
    /**
     * Uses the default component, which is null unless one was set on DataBindingUtil.
     */
    public static ItemTopAdvListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTopAdvListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_top_adv_list.
        return (ItemTopAdvListBinding)bind(component, view, R.layout.item_top_adv_list);
    }
}
