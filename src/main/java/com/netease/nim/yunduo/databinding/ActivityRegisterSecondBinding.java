/*
 * Typed fields and entry points for activity_register_second. The views cover two text fields, an
 * image code input with its image and layout, text views, and the included layout_header2 as a
 * binding. Each inflate overload supplies the default component and any parent settings, then
 * calls inflateInternal with this layout id. The bind overloads cast the binding found on a view
 * that is already inflated. The protected constructor assigns all ten values once, in alphabetical
 * field order.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_register_second, holding its ten fields; header is the binding of an included layout.
 */
public abstract class ActivityRegisterSecondBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnRegisterComplete;
    @NonNull
    public final TextView btnSkip;
    @NonNull
    public final EditText checkCode;
    @NonNull
    public final ImageView checkCodeImg;
    @NonNull
    public final EditText etRegisterIdcard;
    @NonNull
    public final EditText etRegisterRealname;
    /**
     * This is the included layout's binding object, not a view.
     */
    @NonNull
    public final LayoutHeader2Binding header;
    @NonNull
    public final LinearLayout pictureCodeLayout;
    @NonNull
    public final TextView textInstruction;
    @NonNull
    public final TextView tvIdNum;

    /**
     * Ten parameters in alphabetical order. The subclass must follow this order, and same-typed
     * neighbours such as the three EditText parameters could be swapped without a compile error.
     */
    protected ActivityRegisterSecondBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnRegisterComplete, TextView btnSkip, EditText checkCode, ImageView checkCodeImg
        , EditText etRegisterIdcard, EditText etRegisterRealname, LayoutHeader2Binding header, LinearLayout pictureCodeLayout
        , TextView textInstruction, TextView tvIdNum
    ) {
        // The superclass is set up first and keeps the local field count. The field assignments
        // follow.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegisterComplete = btnRegisterComplete;
        this.btnSkip = btnSkip;
        this.checkCode = checkCode;
        this.checkCodeImg = checkCodeImg;
        this.etRegisterIdcard = etRegisterIdcard;
        this.etRegisterRealname = etRegisterRealname;
        this.header = header;
        this.pictureCodeLayout = pictureCodeLayout;
        this.textInstruction = textInstruction;
        this.tvIdNum = tvIdNum;
    }

    @NonNull
    public static ActivityRegisterSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A given parent supplies the root's layout params, and attachToRoot false leaves the view
        // unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_second, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRegisterSecondBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root element's layout params are not resolved.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The type witness makes inflateInternal return this binding type.
        return ViewDataBinding.<ActivityRegisterSecondBinding>inflateInternal(inflater, R.layout.activity_register_second, null, false, component);
    }
    public static ActivityRegisterSecondBinding bind(@NonNull View view) {
        // Finds the binding for a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null component is passed on to the lookup unchanged.
     */
    @Deprecated
    public static ActivityRegisterSecondBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_register_second.
        return (ActivityRegisterSecondBinding)bind(component, view, R.layout.activity_register_second);
    }
}
