/*
 * Exposes the four views of fragment_failuer_self_check: a LinearLayout, a RecyclerView, a
 * Material TabLayout and a plain View. All four are public final fields, set once from the
 * subclass. The static inflate overloads pass R.layout.fragment_failuer_self_check to
 * ViewDataBinding.inflateInternal, and bind passes it to ViewDataBinding.bind. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.R;

/**
 * Base type for fragment_failuer_self_check, holding its four views. Every field is final and set once by the constructor.
 */
public abstract class FragmentFailuerSelfCheckBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llVideoTitleTabContainer;
    @NonNull
    public final RecyclerView rlvSelfCheckList;
    @NonNull
    public final TabLayout tlVideoTitleContainer;
    /**
     * The field is typed as plain View, so any view class at this id fits.
     */
    @NonNull
    public final View vDivider;

    /**
     * Arguments follow the alphabetical field order. The subclass reads them from slots 1, 3, 2
     * and 4, since the layout ids were numbered in another order.
     */
    protected FragmentFailuerSelfCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llVideoTitleTabContainer, RecyclerView rlvSelfCheckList, TabLayout tlVideoTitleContainer, View vDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llVideoTitleTabContainer = llVideoTitleTabContainer;
        this.rlvSelfCheckList = rlvSelfCheckList;
        this.tlVideoTitleContainer = tlVideoTitleContainer;
        this.vDivider = vDivider;
    }

    @NonNull
    public static FragmentFailuerSelfCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFailuerSelfCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding of the new hierarchy. With attachToRoot true it joins root; with
        // false, root only gives it layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_failuer_self_check, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFailuerSelfCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFailuerSelfCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back unattached.
        return ViewDataBinding.<FragmentFailuerSelfCheckBinding>inflateInternal(inflater, R.layout.fragment_failuer_self_check, null, false, component);
    }
    public static FragmentFailuerSelfCheckBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFailuerSelfCheckBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_failuer_self_check.
        return (FragmentFailuerSelfCheckBinding)bind(component, view, R.layout.fragment_failuer_self_check);
    }
}
