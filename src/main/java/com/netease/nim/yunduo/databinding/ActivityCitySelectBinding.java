/*
 * Declares the typed view holder for activity_city_select: a back icon, a city ListView, a search
 * EditText, a SideLetterBar and a letter overlay TextView. The static entry points pass this
 * layout's resource id to the data binding library, which constructs the concrete subclass and
 * hands it the located views. The overloads without a component add DataBindingUtil's default one
 * before delegating. There is no included layout, so every field is a plain view.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.utils.SideLetterBar;
import com.netease.nim.yunduo.R;

/**
 * Base type for activity_city_select, holding its five views. Every field is final and set once by the constructor.
 */
public abstract class ActivityCitySelectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgvNavLeftIcon;
    @NonNull
    public final ListView listviewAllCity;
    @NonNull
    public final EditText searchKey;
    @NonNull
    public final SideLetterBar sideLetterBar;
    @NonNull
    public final TextView tvLetterOverlay;

    /**
     * _localFieldCount comes from the subclass and is zero here, since this layout has nothing
     * observed.
     */
    protected ActivityCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgvNavLeftIcon, ListView listviewAllCity, EditText searchKey, SideLetterBar sideLetterBar
        , TextView tvLetterOverlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgvNavLeftIcon = imgvNavLeftIcon;
        this.listviewAllCity = listviewAllCity;
        this.searchKey = searchKey;
        this.sideLetterBar = sideLetterBar;
        this.tvLetterOverlay = tvLetterOverlay;
    }

    @NonNull
    public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree joins root or only takes layout params
        // from it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal picks the binding type from the layout id, so the result is this
        // layout's binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_city_select, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: a null parent and false give no layout params until the caller adds
        // the view.
        return ViewDataBinding.<ActivityCitySelectBinding>inflateInternal(inflater, R.layout.activity_city_select, null, false, component);
    }
    public static ActivityCitySelectBinding bind(@NonNull View view) {
        // Intended for an existing root view of activity_city_select, with the default component
        // filled in.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCitySelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_city_select.
        return (ActivityCitySelectBinding)bind(component, view, R.layout.activity_city_select);
    }
}
