/*
 * Declares the typed view holder for activity_client_detection: a button, a RecyclerView, a
 * no-data TextView, two plain View fields and the bindings of two included layouts, layout_header2
 * and edittext_input_idcard. The data binding library builds the subclass through the static
 * inflate or bind methods and passes each part to the protected constructor. The overloads that
 * take no component use DataBindingUtil's default component and delegate to the deprecated ones
 * with this layout's id.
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
 * Base type for activity_client_detection, holding its seven fields; header, icInputIdcard are the binding of an included layout.
 */
public abstract class ActivityClientDetectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnJiance;
    /**
     * A nested binding rather than a view; the header's own views are reached through it.
     */
    @NonNull
    public final LayoutHeader2Binding header;
    /**
     * Also a nested binding, for the ID-card input layout.
     */
    @NonNull
    public final EdittextInputIdcardBinding icInputIdcard;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvNodata;
    /**
     * vsLoad and vsNodata are typed only as View, so anything beyond the View API needs a cast.
     */
    @NonNull
    public final View vsLoad;
    @NonNull
    public final View vsNodata;

    /**
     * _localFieldCount is two here, one for each included binding.
     */
    protected ActivityClientDetectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnJiance, LayoutHeader2Binding header, EdittextInputIdcardBinding icInputIdcard, RecyclerView recyclerView
        , TextView tvNodata, View vsLoad, View vsNodata
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnJiance = btnJiance;
        this.header = header;
        this.icInputIdcard = icInputIdcard;
        this.recyclerView = recyclerView;
        this.tvNodata = tvNodata;
        this.vsLoad = vsLoad;
        this.vsNodata = vsNodata;
    }

    @NonNull
    public static ActivityClientDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the tree stays
        // detached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClientDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class inflateInternal returns.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_client_detection, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityClientDetectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClientDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root to a container.
        return ViewDataBinding.<ActivityClientDetectionBinding>inflateInternal(inflater, R.layout.activity_client_detection, null, false, component);
    }
    public static ActivityClientDetectionBinding bind(@NonNull View view) {
        // The view must be the root of an activity_client_detection tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityClientDetectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_client_detection.
        return (ActivityClientDetectionBinding)bind(component, view, R.layout.activity_client_detection);
    }
}
