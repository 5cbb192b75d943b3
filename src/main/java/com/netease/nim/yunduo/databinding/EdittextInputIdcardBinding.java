/*
 * Gives typed access to the single EditText in the edittext_input_idcard layout, and offers static
 * methods that either inflate that layout or wrap a view already inflated from it. The overloads
 * without a component argument fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id. A subclass finds the view and hands it to the protected constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for edittext_input_idcard, holding its one views. Every field is final and set once by the constructor.
 */
public abstract class EdittextInputIdcardBinding extends ViewDataBinding {
    @NonNull
    public final EditText contentSearchEdit;

    /**
     * The subclass passes the EditText it located in the layout, and _localFieldCount is the
     * number of observable fields the superclass should track.
     */
    protected EdittextInputIdcardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText contentSearchEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentSearchEdit = contentSearchEdit;
    }

    @NonNull
    public static EdittextInputIdcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EdittextInputIdcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters, as in LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.edittext_input_idcard, root, attachToRoot, component);
    }
    @NonNull
    public static EdittextInputIdcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EdittextInputIdcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is neither attached nor given a container's layout
        // parameters; the caller must add it somewhere itself.
        return ViewDataBinding.<EdittextInputIdcardBinding>inflateInternal(inflater, R.layout.edittext_input_idcard, null, false, component);
    }
    public static EdittextInputIdcardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EdittextInputIdcardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from edittext_input_idcard.
        return (EdittextInputIdcardBinding)bind(component, view, R.layout.edittext_input_idcard);
    }
}
