/*
 * Gives activity_work_traincourseware typed access to two TextViews, a LinearLayout, a
 * RecyclerView and the nested header binding, plus static entry points that create or attach the
 * binding. Fields are assigned once from constructor arguments, so a subclass must pass each view
 * in the declared parameter order. The inflate overloads without a component fill in
 * DataBindingUtil's default and delegate to the deprecated ones, and bind wraps a view already
 * inflated from this layout.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_work_traincourseware, holding its five fields; header is the binding of an included layout.
 */
public abstract class ActivityWorkTraincoursewareBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSave;
    /**
     * A binding rather than a view: the included layout has its own binding, reached through this
     * field.
     */
    @NonNull
    public final LayoutHeader2Binding header;
    @NonNull
    public final LinearLayout llNotdata;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvUp;

    /**
     * Parameters follow alphabetical field order; the subclass supplies each one from its mapped
     * slot.
     */
    protected ActivityWorkTraincoursewareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnSave, LayoutHeader2Binding header, LinearLayout llNotdata, RecyclerView recyclerView
        , TextView tvUp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.header = header;
        this.llNotdata = llNotdata;
        this.recyclerView = recyclerView;
        this.tvUp = tvUp;
    }

    @NonNull
    public static ActivityWorkTraincoursewareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is the one last set through DataBindingUtil, or null if none was.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkTraincoursewareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters; with true, the inflated tree
        // is added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_work_traincourseware, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWorkTraincoursewareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkTraincoursewareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach leave the returned root outside any container until the
        // caller adds it.
        return ViewDataBinding.<ActivityWorkTraincoursewareBinding>inflateInternal(inflater, R.layout.activity_work_traincourseware, null, false, component);
    }
    public static ActivityWorkTraincoursewareBinding bind(@NonNull View view) {
        // Takes the default component so callers need not pass one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWorkTraincoursewareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_work_traincourseware.
        return (ActivityWorkTraincoursewareBinding)bind(component, view, R.layout.activity_work_traincourseware);
    }
}
