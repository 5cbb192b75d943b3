/*
 * Exposes the views of item_ai_model_mine, a RelativeLayout, a RecyclerView and a TextView, as
 * typed public fields. The static inflate and bind methods hand the layout id to the data binding
 * library, which returns the binding for that layout and fills these fields through the protected
 * constructor. Overloads without a component argument use DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated forms.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

/**
 * Base type for item_ai_model_mine, holding its three views. Every field is final and set once by the constructor.
 */
public abstract class ItemAiModelMineBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TextView tvMessage;

    /**
     * Parameters come in rlRoot, rvContent, tvMessage order; the Impl casts its slots to match
     * this order, not its id order.
     */
    protected ItemAiModelMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlRoot, RecyclerView rvContent, TextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlRoot = rlRoot;
        this.rvContent = rvContent;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static ItemAiModelMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAiModelMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_model_mine, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAiModelMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAiModelMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAiModelMineBinding>inflateInternal(inflater, R.layout.item_ai_model_mine, null, false, component);
    }
    /**
     * Forwards with the same default component the inflate overloads use.
     */
    public static ItemAiModelMineBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAiModelMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_ai_model_mine.
        return (ItemAiModelMineBinding)bind(component, view, R.layout.item_ai_model_mine);
    }
}
