/*
 * Gives typed access to the activity_workaccount_list layout: an ExpandableListView and an
 * included header binding. Inflate overloads without a component pass the library default and end
 * in ViewDataBinding.inflateInternal with this layout id. Bind overloads wrap a view already
 * inflated from the layout. The constructor stores the two children that the subclass maps out of
 * the tree.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_workaccount_list, holding its two fields; header is the binding of an included layout.
 */
public abstract class ActivityWorkaccountListBinding extends ViewDataBinding {
    /**
     * Set from bindings[2], found by the id el_list.
     */
    @NonNull
    public final ExpandableListView elList;
    /**
     * Set from bindings[1], the binding object of the included head layout, so its own views are
     * header.ivPersonCenter and header.tvSwichElse.
     */
    @NonNull
    public final ActivityWorkaccountHeadBinding header;

    protected ActivityWorkaccountListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExpandableListView elList, ActivityWorkaccountHeadBinding header
    ) {
        // The subclass passes 1, because the header is the one observed field.
        super(_bindingComponent, _root, _localFieldCount);
        this.elList = elList;
        this.header = header;
    }

    @NonNull
    public static ActivityWorkaccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkaccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_workaccount_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWorkaccountListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkaccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result is detached; to show it, the caller adds its root view to a parent, for
        // example with setContentView.
        return ViewDataBinding.<ActivityWorkaccountListBinding>inflateInternal(inflater, R.layout.activity_workaccount_list, null, false, component);
    }
    public static ActivityWorkaccountListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWorkaccountListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_workaccount_list.
        return (ActivityWorkaccountListBinding)bind(component, view, R.layout.activity_workaccount_list);
    }
}
