/*
 * Gives typed, non-null access to five views of fragment_video: an ImageView, two LinearLayouts, a
 * RecyclerView and a ViewPager. The inflate overloads build a new tree from that layout, and the
 * bind overloads wrap one that is already built. ViewDataBinding creates the concrete subclass,
 * which finds the views and passes them in through the protected constructor. Overloads without a
 * component argument pass DataBindingUtil's default component to the overloads that take one.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.yunduo.R;

/**
 * Base type for fragment_video, holding its five views. Every field is final and set once by the constructor.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSearch;
    /**
     * This field and llMessage are both LinearLayouts, so the compiler does not catch it if they
     * are swapped.
     */
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final LinearLayout llMessage;
    @NonNull
    public final RecyclerView rvTab;
    @NonNull
    public final ViewPager vpVideo;

    /**
     * Views arrive in field-name order, and the subclass maps its slots onto it; for example, it
     * passes slot 5 first, as ivSearch.
     */
    protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSearch, LinearLayout layout, LinearLayout llMessage, RecyclerView rvTab
        , ViewPager vpVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSearch = ivSearch;
        this.layout = layout;
        this.llMessage = llMessage;
        this.rvTab = rvTab;
        this.vpVideo = vpVideo;
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflation path ends here or in the parentless overload, and both name
        // R.layout.fragment_video as the layout to inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
    }
    public static FragmentVideoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_video.
        return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
    }
}
