/*
 * Declares typed fields for six views of the activity_video_select_edit layout and static
 * factories that inflate or bind that layout. Overloads without a component fetch
 * DataBindingUtil's default component. They delegate to the deprecated overloads that take one,
 * which pass the fixed layout id to ViewDataBinding. There are no bindable variables, so the
 * binding only exposes views.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

public abstract class ActivityVideoSelectEditBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final LinearLayout function;
    @NonNull
    public final LinearLayout functionRvLl;
    @NonNull
    public final TextView importData;
    @NonNull
    public final TextView importTv;
    @NonNull
    public final LinearLayout topTitle;
    /**
     * Stores the views handed over by the subclass; _localFieldCount goes to the parent unchanged.
     */
    protected ActivityVideoSelectEditBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView close, LinearLayout function, LinearLayout functionRvLl,
        TextView importData, TextView importTv, LinearLayout topTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.function = function;
        this.functionRvLl = functionRvLl;
        this.importData = importData;
        this.importTv = importTv;
        this.topTitle = topTitle;
    }

    @NonNull
    public static ActivityVideoSelectEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, so a null root with false yields a tree
        // that is not attached anywhere.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoSelectEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoSelectEditBinding>inflateInternal(inflater, R.layout.activity_video_select_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoSelectEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoSelectEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoSelectEditBinding>inflateInternal(inflater, R.layout.activity_video_select_edit, null, false, component);
    }

    @NonNull
    public static ActivityVideoSelectEditBinding bind(@NonNull View view) {
        // Wraps an existing view tree of this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoSelectEditBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Asks ViewDataBinding for a binding of this layout's id over the given view with the
        // caller's component.
        return (ActivityVideoSelectEditBinding)bind(component, view, R.layout.activity_video_select_edit);
    }
}
