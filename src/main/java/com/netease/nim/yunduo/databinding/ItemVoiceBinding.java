/*
 * Gives callers typed handles to the two views of item_voice, an ImageView and a TextView, plus
 * static factories that inflate the layout or wrap an existing view inflated from it. The
 * factories without a component fetch DataBindingUtil's default component and forward to their
 * deprecated twins. Those twins pass R.layout.item_voice to ViewDataBinding. ItemVoiceBindingImpl
 * fills the fields through the protected constructor.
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
 * Base type for item_voice, holding its two views. Every field is final and set once by the constructor.
 */
public abstract class ItemVoiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheckbox;
    @NonNull
    public final TextView tvName;

    /**
     * The parameters come in field order, ivCheckbox then tvName, which ItemVoiceBindingImpl
     * matches with slots 1 and 2.
     */
    protected ItemVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCheckbox, TextView tvName
    ) {
        // _localFieldCount is forwarded unchanged; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheckbox = ivCheckbox;
        this.tvName = tvName;
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the inflated view is also
     * added to root.
     */
    @NonNull
    public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates item_voice with the given component and returns the matching
     * binding as this type.
     */
    @NonNull
    @Deprecated
    public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_voice, root, attachToRoot, component);
    }
    @NonNull
    public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent and attachToRoot false, the returned root is detached and has no parent
     * layout parameters.
     */
    @NonNull
    @Deprecated
    public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemVoiceBinding>inflateInternal(inflater, R.layout.item_voice, null, false, component);
    }
    /**
     * Uses the default component, which is null unless one was set on DataBindingUtil.
     */
    public static ItemVoiceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_voice.
        return (ItemVoiceBinding)bind(component, view, R.layout.item_voice);
    }
}
