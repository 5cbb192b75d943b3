/*
 * Holds typed references to the six views of view_video_function_top and offers static factories
 * that either inflate that layout or bind an already inflated one. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.view_video_function_top and casts the
 * result to this abstract type. That cast relies on the library mapping this layout id to a
 * subclass of it. The non-deprecated overloads add DataBindingUtil.getDefaultComponent() and
 * forward.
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

public abstract class ViewVideoFunctionTopBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView export;
    @NonNull
    public final TextView importTv;
    @NonNull
    public final TextView save;
    @NonNull
    public final TextView scaleTv;
    /**
     * A LinearLayout inside the root, not the root itself; this class has no field for the root.
     */
    @NonNull
    public final LinearLayout topTitle;

    /**
     * Parameters run in alphabetical field order. Four of them are TextViews, so a subclass that
     * swaps two still compiles but binds the wrong views.
     */
    protected ViewVideoFunctionTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView close, TextView export, TextView importTv, TextView save, TextView scaleTv,
        LinearLayout topTitle) {
        // The local field count tells the base how many observable fields to watch; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.export = export;
        this.importTv = importTv;
        this.save = save;
        this.scaleTv = scaleTv;
        this.topTitle = topTitle;
    }

    @NonNull
    public static ViewVideoFunctionTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewVideoFunctionTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root, but the return value is
        // still the binding.
        return (ViewVideoFunctionTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_video_function_top, root, attachToRoot, component);
    }

    @NonNull
    public static ViewVideoFunctionTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewVideoFunctionTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the root element's layout_ attributes get no parent LayoutParams
        // until the caller adds the view to a hierarchy.
        return (ViewVideoFunctionTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_video_function_top, null, false, component);
    }

    @NonNull
    public static ViewVideoFunctionTopBinding bind(@NonNull View view) {
        // The view should be the root of an already inflated view_video_function_top; views are
        // found beneath it, not created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewVideoFunctionTopBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the binding the library creates for this layout id is of this type.
        return (ViewVideoFunctionTopBinding)bind(component, view, R.layout.view_video_function_top);
    }
}
