/*
 * Holds references to the four id'd views of the item_search_year_open layout, using the same
 * field names as ItemSearchYearBinding but its own layout resource id. The static inflate and bind
 * overloads create the binding through ViewDataBinding. Those without a component argument pass
 * DataBindingUtil's default component.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for item_search_year_open, holding its four views. Every field is final and set once by the constructor.
 */
public abstract class ItemSearchYearOpenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconOpen;
    @NonNull
    public final LinearLayout itemLl;
    @NonNull
    public final TextView tvOpen;
    @NonNull
    public final TextView tvYearName;

    /**
     * Assigns the fields straight from the arguments, so the argument order must match what the
     * subclass passes.
     */
    protected ItemSearchYearOpenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconOpen, LinearLayout itemLl, TextView tvOpen, TextView tvYearName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconOpen = iconOpen;
        this.itemLl = itemLl;
        this.tvOpen = tvOpen;
        this.tvYearName = tvYearName;
    }

    /**
     * When attachToRoot is true, the new view is added to root at once; otherwise root, if given,
     * only supplies layout parameters.
     */
    @NonNull
    public static ItemSearchYearOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchYearOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_year_open, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSearchYearOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchYearOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as the parent and false for attach, so the result stands alone until it is
        // placed in a container.
        return ViewDataBinding.<ItemSearchYearOpenBinding>inflateInternal(inflater, R.layout.item_search_year_open, null, false, component);
    }
    public static ItemSearchYearOpenBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands the component argument to ViewDataBinding.bind unchanged; it may be null.
     */
    @Deprecated
    public static ItemSearchYearOpenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_search_year_open.
        return (ItemSearchYearOpenBinding)bind(component, view, R.layout.item_search_year_open);
    }
}
