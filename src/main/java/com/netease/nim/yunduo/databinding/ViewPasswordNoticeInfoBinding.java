/*
 * Typed handle for view_password_notice_info: a LinearLayout, an input box, three TextViews and
 * one plain View, all taken as constructor arguments from the concrete subclass and exposed as
 * final public fields. The static inflate methods create the views from the layout and return the
 * binding. bind wraps a view that was already inflated from that layout. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated ones, which
 * do the work.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for view_password_notice_info, holding its six views. Every field is final and set once by the constructor.
 */
public abstract class ViewPasswordNoticeInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout baseViewLl;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final TextView noticeTitleTv;
    @NonNull
    public final TextView noticeTv;
    @NonNull
    public final TextView submitTv;
    @NonNull
    public final View viewLl;

    /**
     * The subclass passes each view in this exact parameter order. Swapping two of the three
     * TextView parameters would still compile but would attach the wrong view to a field.
     */
    protected ViewPasswordNoticeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout baseViewLl, EditText etInput, TextView noticeTitleTv, TextView noticeTv
        , TextView submitTv, View viewLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseViewLl = baseViewLl;
        this.etInput = etInput;
        this.noticeTitleTv = noticeTitleTv;
        this.noticeTv = noticeTv;
        this.submitTv = submitTv;
        this.viewLl = viewLl;
    }

    @NonNull
    public static ViewPasswordNoticeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPasswordNoticeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters. With a null root
        // those parameters are not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_password_notice_info, root, attachToRoot, component);
    }
    @NonNull
    public static ViewPasswordNoticeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPasswordNoticeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is unattached and gets its layout parameters
        // from whoever adds it later.
        return ViewDataBinding.<ViewPasswordNoticeInfoBinding>inflateInternal(inflater, R.layout.view_password_notice_info, null, false, component);
    }
    public static ViewPasswordNoticeInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPasswordNoticeInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from view_password_notice_info.
        return (ViewPasswordNoticeInfoBinding)bind(component, view, R.layout.view_password_notice_info);
    }
}
