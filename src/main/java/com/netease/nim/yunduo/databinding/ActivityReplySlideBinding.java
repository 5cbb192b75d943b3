/*
 * Exposes the activity_reply_slide layout's single ViewPager2 as a typed final field. It provides
 * static inflate and bind factories, all keyed to R.layout.activity_reply_slide. The
 * component-less overloads substitute DataBindingUtil's default component. Each factory returns
 * whatever concrete binding the library maps to that layout id.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_reply_slide, holding its one views. Every field is final and set once by the constructor.
 */
public abstract class ActivityReplySlideBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * The subclass passes a _localFieldCount of 0, because this layout has no observed fields.
     */
    protected ActivityReplySlideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager2 viewPager2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager2 = viewPager2;
    }

    @NonNull
    public static ActivityReplySlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReplySlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_reply_slide, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReplySlideBinding inflate(@NonNull LayoutInflater inflater) {
        // Always inflates detached, because the overload it calls passes a null parent and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReplySlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityReplySlideBinding>inflateInternal(inflater, R.layout.activity_reply_slide, null, false, component);
    }
    /**
     * Works only on the root of a tree inflated from activity_reply_slide. Any other view fails
     * the cast in the overload it calls.
     */
    public static ActivityReplySlideBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReplySlideBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_reply_slide.
        return (ActivityReplySlideBinding)bind(component, view, R.layout.activity_reply_slide);
    }
}
