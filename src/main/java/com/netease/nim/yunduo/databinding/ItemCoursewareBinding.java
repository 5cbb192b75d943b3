/*
 * Holds the icon, the name and time texts, and two plain views of the item_courseware layout,
 * together with the factory methods that inflate or bind it. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated variants. Those variants pass
 * R.layout.item_courseware to ViewDataBinding.inflateInternal or to bind. Every field is filled by
 * the subclass constructor before a factory returns the binding.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for item_courseware, holding its five views. Every field is final and set once by the constructor.
 */
public abstract class ItemCoursewareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    /**
     * Typed as View, so only View methods are reachable here without a cast, whatever the layout
     * declares.
     */
    @NonNull
    public final View itemView;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    /**
     * Also a plain View, read from slot 4 by the subclass while itemView comes from slot 5.
     */
    @NonNull
    public final View view;

    /**
     * itemView and view are both View parameters, and a View parameter also accepts the ImageView
     * and TextViews. So any swapped argument compiles silently.
     */
    protected ItemCoursewareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, View itemView, TextView tvName, TextView tvTime
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.itemView = itemView;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.view = view;
    }

    /**
     * With attachToRoot false, root supplies layout params only and the view is not attached.
     */
    @NonNull
    public static ItemCoursewareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCoursewareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_courseware, root, attachToRoot, component);
    }
    /**
     * Passes a null parent and attachToRoot false, so no container layout params are applied.
     */
    @NonNull
    public static ItemCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCoursewareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCoursewareBinding>inflateInternal(inflater, R.layout.item_courseware, null, false, component);
    }
    /**
     * Returns the binding for a view inflated from item_courseware, using the default component.
     */
    public static ItemCoursewareBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCoursewareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_courseware.
        return (ItemCoursewareBinding)bind(component, view, R.layout.item_courseware);
    }
}
