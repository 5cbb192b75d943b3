/*
 * Typed handles for activity_settings: a TextView button, a LinearLayout and the BaseTitleBinding
 * of an included title layout, whose type lives in the lib_common package. The inflate overloads
 * supply DataBindingUtil's default component when none is given and pass the activity_settings id
 * to ViewDataBinding.inflateInternal. bind does the same for a view that already exists. The
 * fields are set once, by the protected constructor that the subclass calls.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.netease.nim.yunduo.R;

/**
 * Base type for activity_settings, holding its three fields; include is the binding of an included layout.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnNext;
    /**
     * include is itself a binding, not a View. Its views are reached through its own fields, and
     * the subclass keeps its lifecycle and pending state in step with this one.
     */
    @NonNull
    public final BaseTitleBinding include;
    @NonNull
    public final LinearLayout llSetting;

    /**
     * The subclass passes 1 for _localFieldCount, so the included title binding is watched as
     * local field 0.
     */
    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnNext, BaseTitleBinding include, LinearLayout llSetting
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.include = include;
        this.llSetting = llSetting;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component argument, the default DataBindingComponent is looked up for each call.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must attach the returned root, for
        // example through setContentView.
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
    }
    public static ActivitySettingsBinding bind(@NonNull View view) {
        // Wraps views that already exist rather than inflating new ones.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_settings.
        return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
    }
}
