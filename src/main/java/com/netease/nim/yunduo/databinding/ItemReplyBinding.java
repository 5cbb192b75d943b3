/*
 * Exposes typed references to six views of the item_reply layout, among them a RecyclerView and a
 * RelativeLayout wrapper, plus static factories that inflate the layout or bind an existing view.
 * Views reach the protected constructor through the concrete subclass's id lookup. Overloads
 * without a component use DataBindingUtil's default one and end in inflateInternal or the base
 * bind.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

/**
 * Base type for item_reply, holding its six views. Every field is final and set once by the constructor.
 */
public abstract class ItemReplyBinding extends ViewDataBinding {
    /**
     * This class only holds the reference and sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView buttonRecycler;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout llButton;
    @NonNull
    public final RelativeLayout rlIcon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvContent;

    /**
     * Parameter order is alphabetical by field name. The subclass maps slots 5, 1, 4, 6, 2, 3 onto
     * it, so buttonRecycler comes from slot 5.
     */
    protected ItemReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView buttonRecycler, ImageView icon, LinearLayout llButton, RelativeLayout rlIcon
        , TextView title, TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRecycler = buttonRecycler;
        this.icon = icon;
        this.llButton = llButton;
        this.rlIcon = rlIcon;
        this.title = title;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated tree to root only when attachToRoot is true; either way the
        // binding for this layout is returned.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_reply, root, attachToRoot, component);
    }
    @NonNull
    public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a detached tree.
        return ViewDataBinding.<ItemReplyBinding>inflateInternal(inflater, R.layout.item_reply, null, false, component);
    }
    public static ItemReplyBinding bind(@NonNull View view) {
        // Supplies the default component to the deprecated overload.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemReplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_reply.
        return (ItemReplyBinding)bind(component, view, R.layout.item_reply);
    }
}
