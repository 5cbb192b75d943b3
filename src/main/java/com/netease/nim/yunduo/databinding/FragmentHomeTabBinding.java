/*
 * Gives typed access to the three views of fragment_home_tab, along with the static entry points
 * that create the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_home_tab. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view inflated earlier, and a
 * subclass finds the views and hands them to the protected constructor.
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

import com.netease.nim.yunduo.view.MultiStatusLayout;
import com.netease.nim.yunduo.R;

/**
 * Base type for fragment_home_tab, holding its three views. Every field is final and set once by the constructor.
 */
public abstract class FragmentHomeTabBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvHomeTab;
    @NonNull
    public final MultiStatusLayout statusHomeTab;
    @NonNull
    public final TextView tvHomeTabMore;

    /**
     * The subclass for this layout passes 0 for _localFieldCount, because nothing in it is
     * observed.
     */
    protected FragmentHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvHomeTab, MultiStatusLayout statusHomeTab, TextView tvHomeTabMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHomeTab = rvHomeTab;
        this.statusHomeTab = statusHomeTab;
        this.tvHomeTabMore = tvHomeTabMore;
    }

    @NonNull
    public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only lends layout
        // parameters and may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_tab, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so nothing is attached and no parent layout parameters apply.
        return ViewDataBinding.<FragmentHomeTabBinding>inflateInternal(inflater, R.layout.fragment_home_tab, null, false, component);
    }
    public static FragmentHomeTabBinding bind(@NonNull View view) {
        // Supplies the default component; the overload below builds the binding from view by
        // layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_home_tab.
        return (FragmentHomeTabBinding)bind(component, view, R.layout.fragment_home_tab);
    }
}
