/*
 * Declares the two fields of activity_bio_login_by_print: the LayoutHeader2Binding of the included
 * title layout and a Switch. They are assigned once by a subclass constructor. The static inflate
 * and bind overloads reach the layout through the ViewDataBinding runtime, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_bio_login_by_print, holding its two fields; layoutTitle is the binding of an included layout.
 */
public abstract class ActivityBioLoginByPrintBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a view; the subclass refreshes it in the same pass as this
     * binding.
     */
    @NonNull
    public final LayoutHeader2Binding layoutTitle;
    @NonNull
    public final Switch swBioLoginSetting;

    /**
     * The subclass supplies these two arguments from slots 1 and 2 of its bindings array, in this
     * order.
     */
    protected ActivityBioLoginByPrintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutHeader2Binding layoutTitle, Switch swBioLoginSetting
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.swBioLoginSetting = swBioLoginSetting;
    }

    @NonNull
    public static ActivityBioLoginByPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and root non-null, the tree joins root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBioLoginByPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bio_login_by_print, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBioLoginByPrintBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller must attach getRoot() itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBioLoginByPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityBioLoginByPrintBinding>inflateInternal(inflater, R.layout.activity_bio_login_by_print, null, false, component);
    }
    public static ActivityBioLoginByPrintBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBioLoginByPrintBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_bio_login_by_print.
        return (ActivityBioLoginByPrintBinding)bind(component, view, R.layout.activity_bio_login_by_print);
    }
}
