/*
 * Declares the binding base type for home_full_fragment, exposing an ImageView, two TextViews and
 * four LinearLayouts as public fields. The static inflate overloads build the tree from
 * R.layout.home_full_fragment, and bind wraps a tree that is already inflated. The overloads
 * without a component supply DataBindingUtil's default component and delegate to the deprecated
 * ones. The subclass finds each view in the inflated tree and passes all seven to the protected
 * constructor in the order its parameters list them.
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
 * Base type for home_full_fragment, holding its seven views. Every field is final and set once by the constructor.
 */
public abstract class HomeFullFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAi;
    @NonNull
    public final TextView language;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final LinearLayout llHomeSearch;
    @NonNull
    public final LinearLayout llLanguage;
    @NonNull
    public final LinearLayout llMessage;
    @NonNull
    public final TextView tvHomeSearch;

    /**
     * Parameters are ordered alphabetically by field name, not by position in the layout, so the
     * subclass must pass its slots in this order. For example, language comes second although its
     * view sits in slot 4.
     */
    protected HomeFullFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAi, TextView language, LinearLayout layout, LinearLayout llHomeSearch
        , LinearLayout llLanguage, LinearLayout llMessage, TextView tvHomeSearch
    ) {
        // Super runs first, then each of the seven views is stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAi = ivAi;
        this.language = language;
        this.layout = layout;
        this.llHomeSearch = llHomeSearch;
        this.llLanguage = llLanguage;
        this.llMessage = llMessage;
        this.tvHomeSearch = tvHomeSearch;
    }

    @NonNull
    public static HomeFullFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the attachToRoot flag reaches the inflater
        // unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFullFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_full_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static HomeFullFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFullFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeFullFragmentBinding>inflateInternal(inflater, R.layout.home_full_fragment, null, false, component);
    }
    public static HomeFullFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeFullFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from home_full_fragment.
        return (HomeFullFragmentBinding)bind(component, view, R.layout.home_full_fragment);
    }
}
