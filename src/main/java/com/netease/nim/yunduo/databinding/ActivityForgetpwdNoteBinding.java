/*
 * Holds the typed view references for the activity_forgetpwd_note layout: an included header, four
 * text views, a ClearEditText for a code, a text view used as a button, and a next button. It also
 * provides static helpers that inflate or bind that layout. The fields are final and set only
 * through the protected constructor, which the Impl subclass calls with views cast from fixed
 * slots of its mapped array. The non-deprecated inflate and bind overloads fetch the default
 * DataBindingUtil component and forward it to the deprecated overloads, which name the layout
 * resource and hand off to ViewDataBinding.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.yunduo.R;

public abstract class ActivityForgetpwdNoteBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final android.widget.TextView btnRegisterVerify;
    @NonNull
    public final com.netease.nim.yunduo.utils.view.ClearEditText etCode;
    /**
     * The included header arrives as its own LayoutHeader2Binding rather than as a View, so code
     * reaches its views through that binding.
     */
    @NonNull
    public final com.netease.nim.yunduo.databinding.LayoutHeader2Binding header;
    @NonNull
    public final android.widget.TextView tvCode;
    @NonNull
    public final android.widget.TextView tvConfirmUser;
    @NonNull
    public final android.widget.TextView tvSms;
    @NonNull
    public final android.widget.TextView tvTips;
    /**
     * The parameter order here is the order the subclass must follow when it passes cast slots.
     * Swapping two views of the same type would compile but would wire the wrong widget.
     */
    protected ActivityForgetpwdNoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnNext
        , android.widget.TextView btnRegisterVerify
        , com.netease.nim.yunduo.utils.view.ClearEditText etCode
        , com.netease.nim.yunduo.databinding.LayoutHeader2Binding header
        , android.widget.TextView tvCode
        , android.widget.TextView tvConfirmUser
        , android.widget.TextView tvSms
        , android.widget.TextView tvTips
        ) {
        // _localFieldCount tells the base class how many observable fields to track; the subclass
        // passes 1, for the header.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnRegisterVerify = btnRegisterVerify;
        this.etCode = etCode;
        this.header = header;
        this.tvCode = tvCode;
        this.tvConfirmUser = tvConfirmUser;
        this.tvSms = tvSms;
        this.tvTips = tvTips;
    }
    @NonNull
    public static ActivityForgetpwdNoteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root. When it is false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgetpwdNoteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgetpwdNoteBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetpwdNoteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_forgetpwd_note and returns the binding made
        // for it. The cast holds only while that layout maps to this class.
        return (ActivityForgetpwdNoteBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgetpwd_note, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityForgetpwdNoteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false inflates the tree detached, without parent layout
        // params.
        return (ActivityForgetpwdNoteBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgetpwd_note, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityForgetpwdNoteBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view, which must be the root of activity_forgetpwd_note or the
        // cast fails.
        return (ActivityForgetpwdNoteBinding)bind(component, view, R.layout.activity_forgetpwd_note);
    }
}
