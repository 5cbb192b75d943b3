/*
 * Declares the typed handle for activity_forget_first: nine views (four EditTexts, four TextViews
 * and an ImageView) plus the included header binding, all final and set once by the subclass
 * constructor. Static inflate overloads create the tree from R.layout.activity_forget_first, and
 * bind wraps a tree already inflated. The overloads without a component fall back to
 * DataBindingUtil's default component.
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
 * Base type for activity_forget_first, holding its ten fields; header is the binding of an included layout.
 */
public abstract class ActivityForgetFirstBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnForgetNext;
    @NonNull
    public final TextView btnSendCode;
    @NonNull
    public final TextView forgetCode;
    @NonNull
    public final EditText forgetIdCard;
    @NonNull
    public final EditText forgetPhone;
    @NonNull
    public final EditText forgetPhoneCode;
    @NonNull
    public final EditText forgetPicCode;
    @NonNull
    public final LayoutHeader2Binding header;
    @NonNull
    public final ImageView imgForgetCode;
    @NonNull
    public final TextView tvMobile;

    /**
     * The ten views arrive in alphabetical field order; with four EditTexts in a row, a swapped
     * argument would still compile and bind the wrong field.
     */
    protected ActivityForgetFirstBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnForgetNext, TextView btnSendCode, TextView forgetCode, EditText forgetIdCard
        , EditText forgetPhone, EditText forgetPhoneCode, EditText forgetPicCode, LayoutHeader2Binding header
        , ImageView imgForgetCode, TextView tvMobile
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnForgetNext = btnForgetNext;
        this.btnSendCode = btnSendCode;
        this.forgetCode = forgetCode;
        this.forgetIdCard = forgetIdCard;
        this.forgetPhone = forgetPhone;
        this.forgetPhoneCode = forgetPhoneCode;
        this.forgetPicCode = forgetPicCode;
        this.header = header;
        this.imgForgetCode = imgForgetCode;
        this.tvMobile = tvMobile;
    }

    @NonNull
    public static ActivityForgetFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the deprecated overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for its root;
        // attachToRoot true adds the tree to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget_first, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityForgetFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must place the returned root in a hierarchy.
        return ViewDataBinding.<ActivityForgetFirstBinding>inflateInternal(inflater, R.layout.activity_forget_first, null, false, component);
    }
    public static ActivityForgetFirstBinding bind(@NonNull View view) {
        // Binds a tree that is already inflated; use inflate to create one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityForgetFirstBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_forget_first.
        return (ActivityForgetFirstBinding)bind(component, view, R.layout.activity_forget_first);
    }
}
