/*
 * Declares the two fields of activity_engineer_history and static factories that inflate or wrap
 * that layout. The inflate overloads narrow to inflateInternal with this layout id, filling in the
 * default component when none is given. The bind overloads wrap an inflated view. The constructor
 * only stores what a subclass has already looked up.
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
 * Base type for activity_engineer_history, holding its two fields; header is the binding of an included layout.
 */
public abstract class ActivityEngineerHistoryBinding extends ViewDataBinding {
    @NonNull
    public final LayoutHeader2Binding header;
    @NonNull
    public final RecyclerView rvEngineerHistory;

    /**
     * _localFieldCount sizes the superclass's observed-field table. The Impl passes 1 because the
     * header binding is watched as field 0.
     */
    protected ActivityEngineerHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutHeader2Binding header, RecyclerView rvEngineerHistory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.rvEngineerHistory = rvEngineerHistory;
    }

    @NonNull
    public static ActivityEngineerHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEngineerHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns its binding, typed to this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_engineer_history, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEngineerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // One-argument form: default component, no parent, no attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEngineerHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a root that belongs to no hierarchy yet.
        return ViewDataBinding.<ActivityEngineerHistoryBinding>inflateInternal(inflater, R.layout.activity_engineer_history, null, false, component);
    }
    public static ActivityEngineerHistoryBinding bind(@NonNull View view) {
        // Uses the same default component as inflate.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEngineerHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_engineer_history.
        return (ActivityEngineerHistoryBinding)bind(component, view, R.layout.activity_engineer_history);
    }
}
