/*
 * Gives the activity_my_wallet layout a typed handle that exposes a settings LinearLayout and
 * include, the child binding of an included title layout whose BaseTitleBinding type comes from
 * the lib_common module. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. Both return a
 * concrete subclass that supplies the two fields. Each overload without a component argument
 * forwards with DataBindingUtil's default component.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.netease.nim.yunduo.R;

/**
 * Base type for activity_my_wallet, holding its two fields; include is the binding of an included layout.
 */
public abstract class ActivityMyWalletBinding extends ViewDataBinding {
    /**
     * A binding object rather than a View: the title layout's views are reached through it.
     */
    @NonNull
    public final BaseTitleBinding include;
    /**
     * LinearLayout bound to the ll_setting id.
     */
    @NonNull
    public final LinearLayout llSetting;

    /**
     * Fields arrive in alphabetical order. _localFieldCount tells the base class how many observed
     * fields, such as an included binding, it must track.
     */
    protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseTitleBinding include, LinearLayout llSetting
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Keeps the included title binding so its views can be reached.
        this.include = include;
        this.llSetting = llSetting;
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the wallet view to root. With false, root only supplies layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root element's layout_ attributes are ignored.
        return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
    }
    public static ActivityMyWalletBinding bind(@NonNull View view) {
        // Expects a view inflated from activity_my_wallet.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_my_wallet.
        return (ActivityMyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
    }
}
