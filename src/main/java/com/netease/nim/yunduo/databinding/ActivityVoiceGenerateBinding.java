/*
 * Declares the view fields of activity_voice_generate and the static entry points that produce
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * both bind overloads end in the library's bind(component, view, layoutId). Each uses
 * DataBindingUtil's default component when none is passed. A subclass constructor supplies the
 * views it has already found and the included title binding.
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
 * Base type for activity_voice_generate, holding its three fields; titleBar is the binding of an included layout.
 */
public abstract class ActivityVoiceGenerateBinding extends ViewDataBinding {
    @NonNull
    public final VoiceNameTitleBinding titleBar;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvTipSwscz;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. The three views are
     * stored as given, with no null check.
     */
    protected ActivityVoiceGenerateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VoiceNameTitleBinding titleBar, TextView tvNext, TextView tvTipSwscz
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvNext = tvNext;
        this.tvTipSwscz = tvTipSwscz;
    }

    /**
     * root supplies layout params and becomes the parent only when attachToRoot is true. The
     * default component is filled in.
     */
    @NonNull
    public static ActivityVoiceGenerateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVoiceGenerateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_voice_generate, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the root's layout_ attributes get no
     * parent params until it is added somewhere.
     */
    @NonNull
    public static ActivityVoiceGenerateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVoiceGenerateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVoiceGenerateBinding>inflateInternal(inflater, R.layout.activity_voice_generate, null, false, component);
    }
    /**
     * For a view already inflated from activity_voice_generate; uses the default component.
     */
    public static ActivityVoiceGenerateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVoiceGenerateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_voice_generate.
        return (ActivityVoiceGenerateBinding)bind(component, view, R.layout.activity_voice_generate);
    }
}
