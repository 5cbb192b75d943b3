/*
 * Declares fields for the activity_video_sub layout and static factories to inflate or bind it.
 * The fields are an included title binding, two RecyclerViews, a LinearLayout and a ViewPager.
 * Overloads without a component use DataBindingUtil's default component and defer to the
 * deprecated ones, which pass R.layout.activity_video_sub to ViewDataBinding. The constructor
 * stores each view as given once the parent is set up.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_video_edit.R;

public abstract class ActivityVideoSubBinding extends ViewDataBinding {
    /**
     * Holds a binding object for the included title layout, not a view; its own views are reached
     * through it.
     */
    @NonNull
    public final BaseVideoTitleBinding include;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final RecyclerView rvMenu;
    @NonNull
    public final LinearLayout show;
    @NonNull
    public final ViewPager viewPager;
    /**
     * _localFieldCount is passed to the parent; every other argument fills the field of the same
     * name.
     */
    protected ActivityVideoSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BaseVideoTitleBinding include, RecyclerView rv, RecyclerView rvMenu, LinearLayout show,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.rv = rv;
        this.rvMenu = rvMenu;
        this.show = show;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityVideoSubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoSubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoSubBinding>inflateInternal(inflater, R.layout.activity_video_sub, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoSubBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoSubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoSubBinding>inflateInternal(inflater, R.layout.activity_video_sub, null, false, component);
    }

    @NonNull
    public static ActivityVideoSubBinding bind(@NonNull View view) {
        // Binds an existing view tree of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoSubBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVideoSubBinding)bind(component, view, R.layout.activity_video_sub);
    }
}
