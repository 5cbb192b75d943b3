/*
 * Exposes the activity_reply layout's included order header and its RecyclerView as typed final
 * fields. It provides static inflate and bind factories that all resolve through
 * R.layout.activity_reply. The overloads without a component fill in DataBindingUtil's default
 * component, and the resulting instance is the concrete subclass chosen by the library for that
 * layout.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_reply, holding its two fields; header is the binding of an included layout.
 */
public abstract class ActivityReplyBinding extends ViewDataBinding {
    /**
     * This field holds the binding of the included layout_order_header, so the header's views are
     * reached through its fields.
     */
    @NonNull
    public final LayoutOrderHeaderBinding header;
    @NonNull
    public final RecyclerView replyList;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The subclass passes 1 for its one
     * observed slot, which is the header binding.
     */
    protected ActivityReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutOrderHeaderBinding header, RecyclerView replyList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.replyList = replyList;
    }

    @NonNull
    public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_reply, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Always inflates detached, because the overload it calls passes a null parent and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityReplyBinding>inflateInternal(inflater, R.layout.activity_reply, null, false, component);
    }
    /**
     * The view must be the root of a tree inflated from activity_reply for the library lookup to
     * yield this type.
     */
    public static ActivityReplyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_reply.
        return (ActivityReplyBinding)bind(component, view, R.layout.activity_reply);
    }
}
