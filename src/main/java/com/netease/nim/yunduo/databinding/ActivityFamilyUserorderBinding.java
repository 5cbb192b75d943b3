/*
 * Base binding type for activity_family_userorder, exposing only the header include binding as a
 * final field. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_family_userorder, and all bind overloads end in the library bind with the same
 * id. The overloads that take no component supply DataBindingUtil.getDefaultComponent().
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_family_userorder, holding its one fields; header is the binding of an included layout.
 */
public abstract class ActivityFamilyUserorderBinding extends ViewDataBinding {
    @NonNull
    public final LayoutHeader2Binding header;

    /**
     * Called by the subclass with the header binding cast from its mapped slots. The int is the
     * number of observed local fields for ViewDataBinding.
     */
    protected ActivityFamilyUserorderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutHeader2Binding header
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
    }

    @NonNull
    public static ActivityFamilyUserorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form. attachToRoot decides whether the inflated tree is added to root
        // or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFamilyUserorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates this layout id and returns its binding as this base type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_family_userorder, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFamilyUserorderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: no parent and no attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFamilyUserorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The type argument fixes inflateInternal's generic return to this binding type.
        return ViewDataBinding.<ActivityFamilyUserorderBinding>inflateInternal(inflater, R.layout.activity_family_userorder, null, false, component);
    }
    public static ActivityFamilyUserorderBinding bind(@NonNull View view) {
        // Uses the default component. The cast in the next overload holds only for a view inflated
        // from activity_family_userorder.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFamilyUserorderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_family_userorder.
        return (ActivityFamilyUserorderBinding)bind(component, view, R.layout.activity_family_userorder);
    }
}
