/*
 * Gives typed, non-null access to six views of fragment_video_introduce: a LinearLayout, a
 * RecyclerView and four TextViews. An inflate overload builds a fresh tree from that layout, while
 * a bind overload wraps one that is already built. Either way, ViewDataBinding creates the
 * concrete subclass, which finds the views and passes them to the protected constructor. Overloads
 * without a component argument take DataBindingUtil's default component and forward it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

/**
 * Base type for fragment_video_introduce, holding its six views. Every field is final and set once by the constructor.
 */
public abstract class FragmentVideoIntroduceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llVideo;
    @NonNull
    public final RecyclerView rvVideo;
    /**
     * The four TextView fields share one type, so passing them in the wrong order still compiles;
     * only their names tell them apart.
     */
    @NonNull
    public final TextView tvVideoCount;
    @NonNull
    public final TextView tvVideoDesc;
    @NonNull
    public final TextView tvVideoIntroduce;
    @NonNull
    public final TextView tvVideoTitle;

    /**
     * Parameters follow field-name order, so tvVideoTitle, which is slot 2 in the subclass, comes
     * last.
     */
    protected FragmentVideoIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llVideo, RecyclerView rvVideo, TextView tvVideoCount, TextView tvVideoDesc
        , TextView tvVideoIntroduce, TextView tvVideoTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llVideo = llVideo;
        this.rvVideo = rvVideo;
        this.tvVideoCount = tvVideoCount;
        this.tvVideoDesc = tvVideoDesc;
        this.tvVideoIntroduce = tvVideoIntroduce;
        this.tvVideoTitle = tvVideoTitle;
    }

    @NonNull
    public static FragmentVideoIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_introduce, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVideoIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the tree comes back detached from
        // any view group.
        return ViewDataBinding.<FragmentVideoIntroduceBinding>inflateInternal(inflater, R.layout.fragment_video_introduce, null, false, component);
    }
    public static FragmentVideoIntroduceBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVideoIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_video_introduce.
        return (FragmentVideoIntroduceBinding)bind(component, view, R.layout.fragment_video_introduce);
    }
}
