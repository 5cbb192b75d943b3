/*
 * Holds the three views of dialog_certification, two TextViews and an ImageView, and gives callers
 * two entry points: inflate, which creates the layout through ViewDataBinding.inflateInternal, and
 * bind, which wraps a view already inflated from it. The short overloads add DataBindingUtil's
 * default component and forward to the deprecated ones that take it explicitly.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for dialog_certification, holding its three views. Every field is final and set once by the constructor.
 */
public abstract class DialogCertificationBinding extends ViewDataBinding {
    @NonNull
    public final TextView healthReportText;
    @NonNull
    public final ImageView ivCloase;
    @NonNull
    public final TextView tvRenzheng;

    /**
     * Parameters come in field-name order, not in the order the views are mapped; the subclass
     * casts each array slot into its matching position.
     */
    protected DialogCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView healthReportText, ImageView ivCloase, TextView tvRenzheng
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.healthReportText = healthReportText;
        this.ivCloase = ivCloase;
        this.tvRenzheng = tvRenzheng;
    }

    @NonNull
    public static DialogCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged; only the component is filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_certification, root, attachToRoot, component);
    }
    @NonNull
    public static DialogCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the view detached and without parent layout
        // params.
        return ViewDataBinding.<DialogCertificationBinding>inflateInternal(inflater, R.layout.dialog_certification, null, false, component);
    }
    public static DialogCertificationBinding bind(@NonNull View view) {
        // Same as the deprecated overload, with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCertificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_certification.
        return (DialogCertificationBinding)bind(component, view, R.layout.dialog_certification);
    }
}
