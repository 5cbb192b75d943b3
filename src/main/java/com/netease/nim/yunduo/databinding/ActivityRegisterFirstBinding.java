/*
 * Typed fields and entry points for activity_register_first. The form controls include text
 * fields, a checkbox, images and text views, and the included layout_header2 arrives as its
 * binding. The inflate overloads fill in the default component and any parent settings, then call
 * inflateInternal with this layout id. The bind overloads cast the binding found on a view that is
 * already inflated. The protected constructor takes all 17 values in alphabetical field order and
 * assigns each one once, after the superclass has been set up.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_register_first, holding its 17 fields; header is the binding of an included layout.
 */
public abstract class ActivityRegisterFirstBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnRegisterNext;
    @NonNull
    public final TextView btnRegisterVerify;
    @NonNull
    public final CheckBox cbRegisterAgree;
    @NonNull
    public final EditText etRegisterCode;
    @NonNull
    public final EditText etRegisterNumber;
    @NonNull
    public final EditText etRegisterPwd;
    @NonNull
    public final EditText etRegisterVerify;
    /**
     * This field holds the included layout's binding, not a view. Its views and state are reached
     * through this object.
     */
    @NonNull
    public final LayoutHeader2Binding header;
    @NonNull
    public final ImageView imgRegisterCode;
    @NonNull
    public final ImageView imgRegisterPwdShow;
    @NonNull
    public final TextView isNameV;
    @NonNull
    public final TextView selectCountryText;
    @NonNull
    public final TextView tvBinding;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvPassword;
    @NonNull
    public final TextView tvRegisterProtocol;

    /**
     * There are 17 parameters, in alphabetical order. A subclass must map each of its slots onto
     * this order. Because many of them share the type TextView or EditText, a misplaced argument
     * would compile and then bind the wrong widget.
     */
    protected ActivityRegisterFirstBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnRegisterNext, TextView btnRegisterVerify, CheckBox cbRegisterAgree, EditText etRegisterCode
        , EditText etRegisterNumber, EditText etRegisterPwd, EditText etRegisterVerify, LayoutHeader2Binding header
        , ImageView imgRegisterCode, ImageView imgRegisterPwdShow, TextView isNameV, TextView selectCountryText
        , TextView tvBinding, TextView tvContent, TextView tvEmail, TextView tvPassword
        , TextView tvRegisterProtocol
    ) {
        // The superclass must be set up before the fields are assigned. The local field count is
        // stored there, not here.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegisterNext = btnRegisterNext;
        this.btnRegisterVerify = btnRegisterVerify;
        this.cbRegisterAgree = cbRegisterAgree;
        this.etRegisterCode = etRegisterCode;
        this.etRegisterNumber = etRegisterNumber;
        this.etRegisterPwd = etRegisterPwd;
        this.etRegisterVerify = etRegisterVerify;
        this.header = header;
        this.imgRegisterCode = imgRegisterCode;
        this.imgRegisterPwdShow = imgRegisterPwdShow;
        this.isNameV = isNameV;
        this.selectCountryText = selectCountryText;
        this.tvBinding = tvBinding;
        this.tvContent = tvContent;
        this.tvEmail = tvEmail;
        this.tvPassword = tvPassword;
        this.tvRegisterProtocol = tvRegisterProtocol;
    }

    @NonNull
    public static ActivityRegisterFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which can be null if none has been
        // set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot false, the root's layout params come from the parent, but
        // the view is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_first, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRegisterFirstBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root element's layout params are not
        // resolved against a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The type witness makes inflateInternal return this binding type.
        return ViewDataBinding.<ActivityRegisterFirstBinding>inflateInternal(inflater, R.layout.activity_register_first, null, false, component);
    }
    public static ActivityRegisterFirstBinding bind(@NonNull View view) {
        // Looks up the binding for a view that is already inflated, with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component may be null. It is passed straight through to the lookup.
     */
    @Deprecated
    public static ActivityRegisterFirstBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_register_first.
        return (ActivityRegisterFirstBinding)bind(component, view, R.layout.activity_register_first);
    }
}
