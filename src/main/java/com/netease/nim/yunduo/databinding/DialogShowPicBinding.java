/*
 * Exposes the single ImageView of dialog_show_pic and the static entry points: inflate creates the
 * layout through ViewDataBinding.inflateInternal and bind wraps a view already inflated from it.
 * The overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads that take one.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for dialog_show_pic, holding its one views. Every field is final and set once by the constructor.
 */
public abstract class DialogShowPicBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 of the subclass's binding array.
     */
    @NonNull
    public final ImageView showPicImg;

    protected DialogShowPicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView showPicImg
    ) {
        // The subclass passes 0 here, since it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.showPicImg = showPicImg;
    }

    @NonNull
    public static DialogShowPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogShowPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; false uses root only for layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_show_pic, root, attachToRoot, component);
    }
    @NonNull
    public static DialogShowPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogShowPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the view comes back detached.
        return ViewDataBinding.<DialogShowPicBinding>inflateInternal(inflater, R.layout.dialog_show_pic, null, false, component);
    }
    public static DialogShowPicBinding bind(@NonNull View view) {
        // Forwards with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogShowPicBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_show_pic.
        return (DialogShowPicBinding)bind(component, view, R.layout.dialog_show_pic);
    }
}
