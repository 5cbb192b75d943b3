/*
 * Declares the views of activity_binding_account as public final fields. Among them, header is the
 * LayoutHeader2Binding of the included layout rather than a view. The subclass constructor assigns
 * every field once. The static factories either inflate activity_binding_account or bind an
 * existing tree through the ViewDataBinding runtime; overloads without a component argument
 * delegate with DataBindingUtil.getDefaultComponent().
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_binding_account, holding its seven fields; header is the binding of an included layout.
 */
public abstract class ActivityBindingAccountBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final TextView btnRegisterVerify;
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final EditText etCode;
    /**
     * A nested binding whose fields expose the header's views; the subclass keeps it rebinding
     * with this one.
     */
    @NonNull
    public final LayoutHeader2Binding header;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvMobile;

    /**
     * Arguments arrive in field-name order, each one a cast slot of the subclass's bindings array.
     */
    protected ActivityBindingAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnNext, TextView btnRegisterVerify, EditText etAccount, EditText etCode
        , LayoutHeader2Binding header, TextView tvCode, TextView tvMobile
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnRegisterVerify = btnRegisterVerify;
        this.etAccount = etAccount;
        this.etCode = etCode;
        this.header = header;
        this.tvCode = tvCode;
        this.tvMobile = tvMobile;
    }

    @NonNull
    public static ActivityBindingAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the inflated tree is added to root;
        // otherwise root only shapes layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBindingAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_binding_account, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBindingAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller places getRoot() into a hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBindingAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The explicit type argument fixes the return type of inflateInternal to this binding
        // type.
        return ViewDataBinding.<ActivityBindingAccountBinding>inflateInternal(inflater, R.layout.activity_binding_account, null, false, component);
    }
    public static ActivityBindingAccountBinding bind(@NonNull View view) {
        // Same as the component overload, with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBindingAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_binding_account.
        return (ActivityBindingAccountBinding)bind(component, view, R.layout.activity_binding_account);
    }
}
