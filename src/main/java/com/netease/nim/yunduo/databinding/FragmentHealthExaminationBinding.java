/*
 * Gives typed access to fragment_health_examination: two RecyclerViews and the binding of an
 * included banner layout. A caller gets an instance by inflating the layout through an inflate
 * overload or by wrapping an existing view with bind. The non-deprecated overloads add
 * DataBindingUtil's default component and forward to the deprecated ones, which pass the layout id
 * to the library. The concrete subclass builds the included binding and finds the two list views,
 * then hands all three to the protected constructor.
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
 * Base type for fragment_health_examination, holding its three fields; banner is the binding of an included layout.
 */
public abstract class FragmentHealthExaminationBinding extends ViewDataBinding {
    /**
     * This holds a whole child binding, not a view, so its views are reached through its own
     * fields. The subclass keeps it in step with this binding.
     */
    @NonNull
    public final IncludeBaseBannerBinding banner;
    @NonNull
    public final RecyclerView recyclerViewLeft;
    @NonNull
    public final RecyclerView recyclerViewRight;

    /**
     * The two RecyclerView arguments share a type, so swapping them would compile but would
     * exchange the left and right lists.
     */
    protected FragmentHealthExaminationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeBaseBannerBinding banner, RecyclerView recyclerViewLeft, RecyclerView recyclerViewRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.recyclerViewLeft = recyclerViewLeft;
        this.recyclerViewRight = recyclerViewRight;
    }

    @NonNull
    public static FragmentHealthExaminationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false only lends layout params and leaves the view
        // detached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHealthExaminationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_health_examination, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHealthExaminationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets container layout params only when a caller adds it
        // to a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHealthExaminationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHealthExaminationBinding>inflateInternal(inflater, R.layout.fragment_health_examination, null, false, component);
    }
    public static FragmentHealthExaminationBinding bind(@NonNull View view) {
        // The view must come from fragment_health_examination; the layout id chooses this binding
        // class and its included banner binding.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHealthExaminationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_health_examination.
        return (FragmentHealthExaminationBinding)bind(component, view, R.layout.fragment_health_examination);
    }
}
