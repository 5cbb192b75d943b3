/*
 * Declares the typed handle for activity_forget_second: two EditTexts, three TextViews and the
 * included header binding, each final and set once by the subclass constructor. Static inflate
 * overloads create the tree from the layout resource, and bind wraps an existing one. The
 * overloads without a component take DataBindingUtil's default.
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
 * Base type for activity_forget_second, holding its six fields; header is the binding of an included layout.
 */
public abstract class ActivityForgetSecondBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnForgetNext;
    @NonNull
    public final EditText forgetComfirmPwd;
    @NonNull
    public final EditText forgetNewPwd;
    @NonNull
    public final LayoutHeader2Binding header;
    @NonNull
    public final TextView tvConfirmPassword;
    @NonNull
    public final TextView tvNewPassword;

    /**
     * Parameter order is alphabetical by field name. forgetComfirmPwd precedes forgetNewPwd, and
     * both are EditTexts, so swapping them would compile and bind the wrong field.
     */
    protected ActivityForgetSecondBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnForgetNext, EditText forgetComfirmPwd, EditText forgetNewPwd, LayoutHeader2Binding header
        , TextView tvConfirmPassword, TextView tvNewPassword
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnForgetNext = btnForgetNext;
        this.forgetComfirmPwd = forgetComfirmPwd;
        this.forgetNewPwd = forgetNewPwd;
        this.header = header;
        this.tvConfirmPassword = tvConfirmPassword;
        this.tvNewPassword = tvNewPassword;
    }

    @NonNull
    public static ActivityForgetSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Hands the default component to the deprecated overload, which does the inflating.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false only uses root, when given, for
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget_second, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityForgetSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and not attached, so the caller places the returned root itself.
        return ViewDataBinding.<ActivityForgetSecondBinding>inflateInternal(inflater, R.layout.activity_forget_second, null, false, component);
    }
    public static ActivityForgetSecondBinding bind(@NonNull View view) {
        // For a view already inflated; inflate creates a new tree instead.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityForgetSecondBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_forget_second.
        return (ActivityForgetSecondBinding)bind(component, view, R.layout.activity_forget_second);
    }
}
