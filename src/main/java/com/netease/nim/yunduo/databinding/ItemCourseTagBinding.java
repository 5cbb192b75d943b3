/*
 * Exposes the header and tag images, the item container and the name text of the item_course_tag
 * layout, along with factory methods for that binding. Inflate overloads that lack a component
 * fetch DataBindingUtil's default one and forward to the deprecated variants. Those variants call
 * ViewDataBinding.inflateInternal with R.layout.item_course_tag, and bind follows the same path
 * for a view that is already inflated. The subclass constructor assigns all four fields before any
 * factory returns.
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
 * Base type for item_course_tag, holding its four views. Every field is final and set once by the constructor.
 */
public abstract class ItemCourseTagBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final ImageView ivTag;
    @NonNull
    public final LinearLayout llBookTagItem;
    @NonNull
    public final TextView tvName;

    /**
     * The parameter order is header image, tag image, container, name. The two ImageView
     * parameters share a type, so passing them swapped would compile yet put each image in the
     * other's field.
     */
    protected ItemCourseTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivHeader, ImageView ivTag, LinearLayout llBookTagItem, TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeader = ivHeader;
        this.ivTag = ivTag;
        this.llBookTagItem = llBookTagItem;
        this.tvName = tvName;
    }

    /**
     * When attachToRoot is false, root only provides layout params, and the new view stays
     * detached from it.
     */
    @NonNull
    public static ItemCourseTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCourseTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_course_tag, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the view has no parent layout params.
     */
    @NonNull
    public static ItemCourseTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCourseTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCourseTagBinding>inflateInternal(inflater, R.layout.item_course_tag, null, false, component);
    }
    /**
     * Uses the default component to return the binding for a view inflated from item_course_tag.
     */
    public static ItemCourseTagBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCourseTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_course_tag.
        return (ItemCourseTagBinding)bind(component, view, R.layout.item_course_tag);
    }
}
