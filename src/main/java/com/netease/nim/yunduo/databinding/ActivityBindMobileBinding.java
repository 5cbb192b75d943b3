/*
 * Declares the views of activity_bind_mobile as public final fields. Among them, header2 holds the
 * separate LayoutHeader2Binding of the included header rather than a view. A subclass constructor
 * fills all fields at once. The static inflate overloads inflate the layout through the
 * ViewDataBinding runtime, and bind wraps an existing tree; each overload without a component uses
 * DataBindingUtil.getDefaultComponent().
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_bind_mobile, holding its eight fields; header2 is the binding of an included layout.
 */
public abstract class ActivityBindMobileBinding extends ViewDataBinding {
    @NonNull
    public final EditText etBindCode;
    @NonNull
    public final EditText etBindMobile;
    /**
     * Views of the included header are reached through this binding's own fields; the subclass
     * rebinds it together with the outer binding.
     */
    @NonNull
    public final LayoutHeader2Binding header2;
    @NonNull
    public final ImageView ivBind;
    @NonNull
    public final TextView selectCountryText;
    @NonNull
    public final TextView tvBindCommit;
    @NonNull
    public final TextView tvBindMobileCode;
    @NonNull
    public final TextView tvLoginDlbdTip;

    /**
     * Parameters follow field names in alphabetical order, and the subclass must pass its bindings
     * slots in exactly this order.
     */
    protected ActivityBindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etBindCode, EditText etBindMobile, LayoutHeader2Binding header2, ImageView ivBind
        , TextView selectCountryText, TextView tvBindCommit, TextView tvBindMobileCode, TextView tvLoginDlbdTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBindCode = etBindCode;
        this.etBindMobile = etBindMobile;
        this.header2 = header2;
        this.ivBind = ivBind;
        this.selectCountryText = selectCountryText;
        this.tvBindCommit = tvBindCommit;
        this.tvBindMobileCode = tvBindMobileCode;
        this.tvLoginDlbdTip = tvLoginDlbdTip;
    }

    @NonNull
    public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and root non-null, the new tree is added to root; the returned
        // binding still refers to the inflated layout's views.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_mobile, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityBindMobileBinding>inflateInternal(inflater, R.layout.activity_bind_mobile, null, false, component);
    }
    public static ActivityBindMobileBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBindMobileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_bind_mobile.
        return (ActivityBindMobileBinding)bind(component, view, R.layout.activity_bind_mobile);
    }
}
