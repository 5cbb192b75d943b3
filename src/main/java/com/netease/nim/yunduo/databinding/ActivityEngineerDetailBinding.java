/*
 * Declares the typed references for the engineer detail layout: an included header, a recycler
 * view, a text view and three views declared only as View. It also provides the static methods
 * that create or attach the binding. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_engineer_detail. The bind overloads wrap a view already inflated from
 * that layout. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_engineer_detail, holding its six fields; header is the binding of an included layout.
 */
public abstract class ActivityEngineerDetailBinding extends ViewDataBinding {
    @NonNull
    public final LayoutHeader2Binding header;
    @NonNull
    public final RecyclerView rvEngineerDetail;
    @NonNull
    public final TextView tvEngineerDetailHistory;
    /**
     * Declared only as View, so any subclass-specific call needs a cast; the same holds for the
     * next two fields.
     */
    @NonNull
    public final View viewEngineerDetailCheck;
    @NonNull
    public final View viewEngineerDetailDebug;
    @NonNull
    public final View viewEngineerDetailDetail;

    /**
     * The subclass must pass the three plain View arguments in exactly this order. They share one
     * type, so a swap would compile and attach the wrong views.
     */
    protected ActivityEngineerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutHeader2Binding header, RecyclerView rvEngineerDetail, TextView tvEngineerDetailHistory, View viewEngineerDetailCheck
        , View viewEngineerDetailDebug, View viewEngineerDetailDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.rvEngineerDetail = rvEngineerDetail;
        this.tvEngineerDetailHistory = tvEngineerDetailHistory;
        this.viewEngineerDetailCheck = viewEngineerDetailCheck;
        this.viewEngineerDetailDebug = viewEngineerDetailDebug;
        this.viewEngineerDetailDetail = viewEngineerDetailDetail;
    }

    @NonNull
    public static ActivityEngineerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEngineerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_engineer_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEngineerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEngineerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEngineerDetailBinding>inflateInternal(inflater, R.layout.activity_engineer_detail, null, false, component);
    }
    /**
     * Returns the binding for a view already inflated from activity_engineer_detail.
     */
    public static ActivityEngineerDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEngineerDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_engineer_detail.
        return (ActivityEngineerDetailBinding)bind(component, view, R.layout.activity_engineer_detail);
    }
}
