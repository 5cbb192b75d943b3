/*
 * Typed handles for activity_show_setting: a TextView, a RecyclerView and the
 * LayoutOrderHeaderBinding of an included layout. The inflate overloads that take no component
 * supply DataBindingUtil's default one and pass the activity_show_setting id to
 * ViewDataBinding.inflateInternal. bind wraps a view tree that already exists. A subclass fills
 * all three fields through the protected constructor, and they stay fixed for the binding's
 * lifetime.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_show_setting, holding its three fields; header is the binding of an included layout.
 */
public abstract class ActivityShowSettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView accountSettingTip;
    /**
     * header is a binding object, not a View; its own views are reached through its fields.
     */
    @NonNull
    public final LayoutOrderHeaderBinding header;
    /**
     * Nothing here sets an adapter or a layout manager on the list; the caller must supply both
     * before it shows any items.
     */
    @NonNull
    public final RecyclerView settingList;

    /**
     * The base class stores _localFieldCount; the value comes from whichever subclass calls this.
     */
    protected ActivityShowSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView accountSettingTip, LayoutOrderHeaderBinding header, RecyclerView settingList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountSettingTip = accountSettingTip;
        this.header = header;
        this.settingList = settingList;
    }

    @NonNull
    public static ActivityShowSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShowSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only supplies layout parameters and the caller adds the
        // view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_show_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShowSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShowSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the returned view is unattached.
        return ViewDataBinding.<ActivityShowSettingBinding>inflateInternal(inflater, R.layout.activity_show_setting, null, false, component);
    }
    public static ActivityShowSettingBinding bind(@NonNull View view) {
        // Looks up views in a tree already inflated rather than creating new ones.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShowSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_show_setting.
        return (ActivityShowSettingBinding)bind(component, view, R.layout.activity_show_setting);
    }
}
