/*
 * Holds the fourteen views and one included title binding of activity_change_password, together
 * with static factories that inflate that layout or bind a tree already inflated from it. Each
 * factory goes through ViewDataBinding, which constructs the generated Impl for
 * R.layout.activity_change_password. The Impl's constructor then assigns every field from the
 * slots it collected. include is a BaseTitleBinding from lib_common rather than a View, so the
 * title's own views are reached through it. The remaining fields are TextViews, EditTexts and
 * ImageViews, and each Impl cast must use the matching type.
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

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.netease.nim.yunduo.R;

/**
 * Base type for activity_change_password, holding its 15 fields; include is the binding of an included layout.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final EditText edCode;
    @NonNull
    public final EditText edConfirmPassword;
    @NonNull
    public final EditText edNewPassword;
    @NonNull
    public final EditText edOriginalPassword;
    @NonNull
    public final ImageView imgRegisterPwdShow;
    @NonNull
    public final BaseTitleBinding include;
    @NonNull
    public final ImageView ivCode;
    @NonNull
    public final ImageView ivConfirmPassword;
    @NonNull
    public final ImageView ivNewPassword;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvConfirmPassword;
    @NonNull
    public final TextView tvNewPassword;
    @NonNull
    public final TextView tvOldPswd;
    @NonNull
    public final TextView tvTip;

    protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnNext, EditText edCode, EditText edConfirmPassword, EditText edNewPassword
        , EditText edOriginalPassword, ImageView imgRegisterPwdShow, BaseTitleBinding include, ImageView ivCode
        , ImageView ivConfirmPassword, ImageView ivNewPassword, TextView tvCode, TextView tvConfirmPassword
        , TextView tvNewPassword, TextView tvOldPswd, TextView tvTip
    ) {
        // Parameters come in alphabetical order of the field names. include falls between
        // imgRegisterPwdShow and ivCode, matching its place in the Impl's argument list.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.edCode = edCode;
        this.edConfirmPassword = edConfirmPassword;
        this.edNewPassword = edNewPassword;
        this.edOriginalPassword = edOriginalPassword;
        this.imgRegisterPwdShow = imgRegisterPwdShow;
        this.include = include;
        this.ivCode = ivCode;
        this.ivConfirmPassword = ivConfirmPassword;
        this.ivNewPassword = ivNewPassword;
        this.tvCode = tvCode;
        this.tvConfirmPassword = tvConfirmPassword;
        this.tvNewPassword = tvNewPassword;
        this.tvOldPswd = tvOldPswd;
        this.tvTip = tvTip;
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component, which is null unless one has been set, and
        // calls the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic type is inferred from the return type. When attachToRoot is false, root only
        // contributes layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the same default-component step for callers that have no parent view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree that has no parent layout
        // parameters.
        return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
    }
    public static ActivityChangePasswordBinding bind(@NonNull View view) {
        // Binds an existing tree with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_change_password.
        return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
    }
}
