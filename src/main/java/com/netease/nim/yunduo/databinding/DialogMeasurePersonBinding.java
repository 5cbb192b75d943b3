/*
 * Exposes the eight views of dialog_measure_person (two Buttons, two LinearLayouts, a RecyclerView
 * and three TextViews) and the static entry points to get the binding. inflate creates the layout
 * through ViewDataBinding.inflateInternal, bind wraps a view already inflated from it, and each
 * overload without a component fills in DataBindingUtil's default component before forwarding to
 * the deprecated one. The subclass supplies every view in field-name order.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

/**
 * Base type for dialog_measure_person, holding its eight views. Every field is final and set once by the constructor.
 */
public abstract class DialogMeasurePersonBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final LinearLayout llBtn;
    /**
     * RecyclerView comes from androidx, the only view type here outside android.widget.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final LinearLayout vsNodata;

    /**
     * Arguments run alphabetically by field name; the subclass maps array slots into this order,
     * for example slot 7 to btnCancel first.
     */
    protected DialogMeasurePersonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCancel, Button btnConfirm, LinearLayout llBtn, RecyclerView recyclerView
        , TextView tvAdd, TextView tvContent, TextView tvNoData, LinearLayout vsNodata
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.llBtn = llBtn;
        this.recyclerView = recyclerView;
        this.tvAdd = tvAdd;
        this.tvContent = tvContent;
        this.tvNoData = tvNoData;
        this.vsNodata = vsNodata;
    }

    @NonNull
    public static DialogMeasurePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps root and attachToRoot and fills in only the component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMeasurePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; false uses root only for layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_measure_person, root, attachToRoot, component);
    }
    @NonNull
    public static DialogMeasurePersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMeasurePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is returned detached.
        return ViewDataBinding.<DialogMeasurePersonBinding>inflateInternal(inflater, R.layout.dialog_measure_person, null, false, component);
    }
    public static DialogMeasurePersonBinding bind(@NonNull View view) {
        // Wraps a view already inflated from dialog_measure_person, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogMeasurePersonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_measure_person.
        return (DialogMeasurePersonBinding)bind(component, view, R.layout.dialog_measure_person);
    }
}
