/*
 * Gives typed access to the activity_workaccount_areaproduct layout and its included header.
 * Callers either inflate the layout or bind a view already inflated from it. The short inflate and
 * bind forms add the library's default binding component and call the longer forms, which hand the
 * layout id to ViewDataBinding. The constructor only stores the header binding that the concrete
 * subclass pulls out of the mapped view tree.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_workaccount_areaproduct, holding its one fields; header is the binding of an included layout.
 */
public abstract class ActivityWorkaccountAreaproductBinding extends ViewDataBinding {
    @NonNull
    public final ActivityWorkaccountHeadBinding header;

    protected ActivityWorkaccountAreaproductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActivityWorkaccountHeadBinding header
    ) {
        // The base class uses _localFieldCount to size its table of observed fields; the subclass
        // passes 1, for the header binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
    }

    @NonNull
    public static ActivityWorkaccountAreaproductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkaccountAreaproductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the root only lends layout parameters and
        // the result stays detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_workaccount_areaproduct, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWorkaccountAreaproductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkaccountAreaproductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the inflated tree is unattached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ActivityWorkaccountAreaproductBinding>inflateInternal(inflater, R.layout.activity_workaccount_areaproduct, null, false, component);
    }
    public static ActivityWorkaccountAreaproductBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWorkaccountAreaproductBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_workaccount_areaproduct.
        return (ActivityWorkaccountAreaproductBinding)bind(component, view, R.layout.activity_workaccount_areaproduct);
    }
}
