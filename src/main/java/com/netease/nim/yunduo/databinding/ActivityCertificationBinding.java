/*
 * Exposes the five views and one included-layout binding of activity_certification, plus static
 * factories that inflate that layout or bind a tree already inflated from it. Every factory ends
 * in ViewDataBinding, which builds the generated Impl for the layout id. The Impl's constructor
 * then supplies each field from the bindings array it has collected. header is a
 * LayoutHeader2Binding rather than a View, so the included layout's own views are reached through
 * it.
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
 * Base type for activity_certification, holding its six fields; header is the binding of an included layout.
 */
public abstract class ActivityCertificationBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnRegisterComplete;
    @NonNull
    public final EditText etRegisterIdcard;
    @NonNull
    public final EditText etRegisterRealname;
    @NonNull
    public final LayoutHeader2Binding header;
    @NonNull
    public final TextView textInstruction;
    @NonNull
    public final TextView tvIdNum;

    protected ActivityCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnRegisterComplete, EditText etRegisterIdcard, EditText etRegisterRealname, LayoutHeader2Binding header
        , TextView textInstruction, TextView tvIdNum
    ) {
        // Parameters arrive in alphabetical order of the field names, which matches the order in
        // which the Impl casts its bindings array entries.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegisterComplete = btnRegisterComplete;
        this.etRegisterIdcard = etRegisterIdcard;
        this.etRegisterRealname = etRegisterRealname;
        this.header = header;
        this.textInstruction = textInstruction;
        this.tvIdNum = tvIdNum;
    }

    @NonNull
    public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one has been set, and
        // defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument is inferred from the return type, so this matches the explicit form
        // used in the two-argument overload.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_certification, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the same default-component step for callers that have no parent view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the tree comes back detached and
        // without parent layout parameters.
        return ViewDataBinding.<ActivityCertificationBinding>inflateInternal(inflater, R.layout.activity_certification, null, false, component);
    }
    public static ActivityCertificationBinding bind(@NonNull View view) {
        // Binds a tree that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCertificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_certification.
        return (ActivityCertificationBinding)bind(component, view, R.layout.activity_certification);
    }
}
