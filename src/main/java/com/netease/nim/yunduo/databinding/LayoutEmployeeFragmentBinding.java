/*
 * Declares the one view of layout_employee_fragment, the employeeProduct RecyclerView, and the
 * static ways to reach a binding for it. The inflate overloads without a component forward with
 * DataBindingUtil's default component. The others call inflateInternal with
 * R.layout.layout_employee_fragment, and bind wraps a view that is already inflated. The subclass
 * passes the list view in through the protected constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

/**
 * Base type for layout_employee_fragment, holding its one views. Every field is final and set once by the constructor.
 */
public abstract class LayoutEmployeeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView employeeProduct;

    /**
     * The list view arrives from slot 1 of the subclass's mapped array; _localFieldCount goes
     * unchanged to the base.
     */
    protected LayoutEmployeeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView employeeProduct
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.employeeProduct = employeeProduct;
    }

    @NonNull
    public static LayoutEmployeeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEmployeeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null parent with attachToRoot false gives the root layout params from that parent
        // without adding the root to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_employee_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutEmployeeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEmployeeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless form: the root gets no parent layout params, and the caller must add it to a
        // container.
        return ViewDataBinding.<LayoutEmployeeFragmentBinding>inflateInternal(inflater, R.layout.layout_employee_fragment, null, false, component);
    }
    public static LayoutEmployeeFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutEmployeeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from layout_employee_fragment.
        return (LayoutEmployeeFragmentBinding)bind(component, view, R.layout.layout_employee_fragment);
    }
}
