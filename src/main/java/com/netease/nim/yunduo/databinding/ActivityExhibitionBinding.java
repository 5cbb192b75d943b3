/*
 * Base binding type for activity_exhibition. It exposes the author and title TextViews, the
 * content LinearLayout and the header include binding as final fields, and offers static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_exhibition, and every bind overload ends in the library bind call with that
 * same layout id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_exhibition, holding its four fields; header is the binding of an included layout.
 */
public abstract class ActivityExhibitionBinding extends ViewDataBinding {
    @NonNull
    public final TextView author;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LayoutHeader2Binding header;
    @NonNull
    public final TextView title;

    /**
     * The fields are set once here, from the subclass constructor, which pulls them out of the
     * mapped binding array. The int is the number of observed local fields and is passed on to
     * ViewDataBinding.
     */
    protected ActivityExhibitionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView author, LinearLayout contentLayout, LayoutHeader2Binding header, TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.author = author;
        this.contentLayout = contentLayout;
        this.header = header;
        this.title = title;
    }

    @NonNull
    public static ActivityExhibitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component. When attachToRoot is true the inflated tree is
        // added to root; when false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExhibitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is the subclass instance created for this layout id, returned under the base
        // type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_exhibition, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied to the root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExhibitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityExhibitionBinding>inflateInternal(inflater, R.layout.activity_exhibition, null, false, component);
    }
    public static ActivityExhibitionBinding bind(@NonNull View view) {
        // Uses the default component. The view must be the root of an activity_exhibition tree for
        // the cast in the next overload to succeed.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExhibitionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_exhibition.
        return (ActivityExhibitionBinding)bind(component, view, R.layout.activity_exhibition);
    }
}
