/*
 * Holds the typed view references for the activity_forgetpwd_setpwd layout: two ClearEditText
 * password fields, each with an ImageView and a label TextView, an included header, and a next
 * button. It also provides static inflate and bind helpers for that layout. The final fields are
 * set once in the protected constructor, which the Impl subclass calls with views cast from its
 * mapped array. Overloads that take no component look up DataBindingUtil's default component and
 * pass it to the deprecated overloads, which call ViewDataBinding with
 * R.layout.activity_forgetpwd_setpwd.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.yunduo.R;

public abstract class ActivityForgetpwdSetpwdBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final com.netease.nim.yunduo.utils.view.ClearEditText etNewpwd;
    @NonNull
    public final com.netease.nim.yunduo.utils.view.ClearEditText etPwd;
    /**
     * The header is a nested LayoutHeader2Binding, so its own views and dirty state live in that
     * object.
     */
    @NonNull
    public final com.netease.nim.yunduo.databinding.LayoutHeader2Binding header;
    /**
     * The two ImageView fields sit beside the two password fields in the layout. ivNewpwdShow
     * belongs with etNewpwd, and ivAffirmpwdShow with etPwd.
     */
    @NonNull
    public final android.widget.ImageView ivAffirmpwdShow;
    @NonNull
    public final android.widget.ImageView ivNewpwdShow;
    @NonNull
    public final android.widget.TextView tvConfirmPassword;
    @NonNull
    public final android.widget.TextView tvNewPassword;
    /**
     * Both ClearEditText parameters share a type, so a caller that swaps etNewpwd and etPwd would
     * still compile while pointing each field at the other widget.
     */
    protected ActivityForgetpwdSetpwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnNext
        , com.netease.nim.yunduo.utils.view.ClearEditText etNewpwd
        , com.netease.nim.yunduo.utils.view.ClearEditText etPwd
        , com.netease.nim.yunduo.databinding.LayoutHeader2Binding header
        , android.widget.ImageView ivAffirmpwdShow
        , android.widget.ImageView ivNewpwdShow
        , android.widget.TextView tvConfirmPassword
        , android.widget.TextView tvNewPassword
        ) {
        // The base class sizes its observer table from _localFieldCount; the subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etNewpwd = etNewpwd;
        this.etPwd = etPwd;
        this.header = header;
        this.ivAffirmpwdShow = ivAffirmpwdShow;
        this.ivNewpwdShow = ivNewpwdShow;
        this.tvConfirmPassword = tvConfirmPassword;
        this.tvNewPassword = tvNewPassword;
    }
    @NonNull
    public static ActivityForgetpwdSetpwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This is equivalent to the four-argument overload with the default component, and root
        // may be null when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgetpwdSetpwdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgetpwdSetpwdBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetpwdSetpwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout resource mapping to this binding class; another layout
        // would make it fail.
        return (ActivityForgetpwdSetpwdBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgetpwd_setpwd, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityForgetpwdSetpwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return (ActivityForgetpwdSetpwdBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgetpwd_setpwd, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityForgetpwdSetpwdBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must already be the inflated root of activity_forgetpwd_setpwd.
        return (ActivityForgetpwdSetpwdBinding)bind(component, view, R.layout.activity_forgetpwd_setpwd);
    }
}
