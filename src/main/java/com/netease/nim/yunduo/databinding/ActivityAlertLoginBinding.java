/*
 * Declares the typed handle to the activity_alert_login layout with eight views: a close image,
 * two account TextViews, two more TextViews and three LinearLayout entries. The constructor sets
 * each as a final field, and this class binds no values and no listeners. The inflate overloads
 * pass R.layout.activity_alert_login to ViewDataBinding.inflateInternal, and the bind overloads
 * pass it to the library bind lookup, using the default DataBindingComponent when none is given.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_alert_login: close, account login and register, and the WeChat, Google
 * and X login entries.
 */
public abstract class ActivityAlertLoginBinding extends ViewDataBinding {
    /**
     * accountLoginBtn and accountRegisterBtn are TextViews; this class sets no text or click
     * handling on them.
     */
    @NonNull
    public final TextView accountLoginBtn;
    @NonNull
    public final TextView accountRegisterBtn;
    /**
     * A TextView, held apart from the LinearLayout googleLoginBtn. They are distinct views, so
     * whatever is set on one leaves the other unchanged.
     */
    @NonNull
    public final TextView btnLoginByGoogle;
    /**
     * A TextView, distinct from the wechatLoginBtn container in the same way.
     */
    @NonNull
    public final TextView btnLoginByWechat;
    /**
     * closeBtn is the one ImageView in this layout.
     */
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final LinearLayout googleLoginBtn;
    @NonNull
    public final LinearLayout wechatLoginBtn;
    /**
     * Only a container is held for this entry; unlike googleLoginBtn and wechatLoginBtn, no
     * matching TextView field exists for it.
     */
    @NonNull
    public final LinearLayout xLoginBtn;

    /**
     * The parameters follow the field order, alphabetical by name, and a subclass must pass its
     * views in exactly that order.
     */
    protected ActivityAlertLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView accountLoginBtn, TextView accountRegisterBtn, TextView btnLoginByGoogle, TextView btnLoginByWechat, ImageView closeBtn, LinearLayout googleLoginBtn, LinearLayout wechatLoginBtn, LinearLayout xLoginBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountLoginBtn = accountLoginBtn;
        this.accountRegisterBtn = accountRegisterBtn;
        this.btnLoginByGoogle = btnLoginByGoogle;
        this.btnLoginByWechat = btnLoginByWechat;
        this.closeBtn = closeBtn;
        this.googleLoginBtn = googleLoginBtn;
        this.wechatLoginBtn = wechatLoginBtn;
        this.xLoginBtn = xLoginBtn;
    }

    @NonNull
    public static ActivityAlertLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAlertLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAlertLoginBinding>inflateInternal(inflater, R.layout.activity_alert_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAlertLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAlertLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root.
        return ViewDataBinding.<ActivityAlertLoginBinding>inflateInternal(inflater, R.layout.activity_alert_login, null, false, component);
    }
    public static ActivityAlertLoginBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, looking up or creating its binding.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAlertLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException when the view was bound from another layout.
        return (ActivityAlertLoginBinding)bind(component, view, R.layout.activity_alert_login);
    }
}
