/*
 * Exposes the dialog_bubble layout's TextView to callers and offers the static ways to get a
 * binding: the inflate overloads create the layout through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a view already inflated from it. The overloads without a component fill
 * in DataBindingUtil's default component and forward to the deprecated ones, which do the work.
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
 * Base type for dialog_bubble, holding its one views. Every field is final and set once by the constructor.
 */
public abstract class DialogBubbleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    protected DialogBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvContent
    ) {
        // The local field count comes from the subclass and tells ViewDataBinding how many
        // observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    @NonNull
    public static DialogBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bubble, root, attachToRoot, component);
    }
    @NonNull
    public static DialogBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is neither attached nor given parent layout
        // params.
        return ViewDataBinding.<DialogBubbleBinding>inflateInternal(inflater, R.layout.dialog_bubble, null, false, component);
    }
    public static DialogBubbleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBubbleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_bubble.
        return (DialogBubbleBinding)bind(component, view, R.layout.dialog_bubble);
    }
}
