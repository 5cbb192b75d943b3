/*
 * Declares the binding type for layout_viewpager2_item, which combines a SuperPlayerView, a cover
 * image, anchor name and description texts, several LinearLayout containers, and bindings for four
 * included layouts from other packages. Callers get it from an inflate overload or from bind. The
 * component-free overloads use the library default and forward to deprecated overloads that take
 * one. Every field is final and set in the constructor, so the view and included-binding
 * references never change after construction.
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

import com.galsalor.lib_common.databinding.ItemEmptyBinding;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.tencent.qcloud.xiaozhibo.databinding.LayoutLiveGoodsBinding;
import com.tencent.qcloud.xiaozhibo.databinding.LayoutLivePusherInfoBinding;
import com.tencent.qcloud.xiaozhibo.databinding.LayoutLiveRightFunctionBinding;
import com.netease.nim.yunduo.R;

/**
 * Base type for layout_viewpager2_item, holding its 17 fields; includeEmpty, layoutLivePusherInfo, layoutLiveRightFunction, liveGoods are the binding of an included layout.
 */
public abstract class LayoutViewpager2ItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout applySaveLl;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView coverUrlImg;
    @NonNull
    public final LinearLayout emptyLl;
    /**
     * A nested binding object, not a view, so the included layout's own views are reached through
     * its fields.
     */
    @NonNull
    public final ItemEmptyBinding includeEmpty;
    /**
     * Typed only as View, unlike liveGoods, so callers reach its children through the view itself.
     */
    @NonNull
    public final View layoutLiveGoods;
    @NonNull
    public final LayoutLivePusherInfoBinding layoutLivePusherInfo;
    @NonNull
    public final LayoutLiveRightFunctionBinding layoutLiveRightFunction;
    @NonNull
    public final LinearLayout liveAnchorDesLl;
    @NonNull
    public final TextView liveAnchorDesText;
    @NonNull
    public final TextView liveAnchorNameText;
    /**
     * A plain View, so callers needing a specific widget type must cast it.
     */
    @NonNull
    public final View liveBack;
    @NonNull
    public final LayoutLiveGoodsBinding liveGoods;
    @NonNull
    public final LinearLayout livePusherInfoLl;
    @NonNull
    public final TextView partNameText;
    @NonNull
    public final LinearLayout rightFunctionLl;
    /**
     * Typed to the player class, so its methods can be called without a cast.
     */
    @NonNull
    public final SuperPlayerView superVodPlayerView;

    /**
     * The long parameter list follows field order. A subclass must pass each view or included
     * binding in exactly this position, since same-typed neighbours such as the LinearLayouts
     * would be accepted in the wrong place.
     */
    protected LayoutViewpager2ItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout applySaveLl, ImageView btnBack, ImageView coverUrlImg, LinearLayout emptyLl
        , ItemEmptyBinding includeEmpty, View layoutLiveGoods, LayoutLivePusherInfoBinding layoutLivePusherInfo, LayoutLiveRightFunctionBinding layoutLiveRightFunction
        , LinearLayout liveAnchorDesLl, TextView liveAnchorDesText, TextView liveAnchorNameText, View liveBack
        , LayoutLiveGoodsBinding liveGoods, LinearLayout livePusherInfoLl, TextView partNameText, LinearLayout rightFunctionLl
        , SuperPlayerView superVodPlayerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applySaveLl = applySaveLl;
        this.btnBack = btnBack;
        this.coverUrlImg = coverUrlImg;
        this.emptyLl = emptyLl;
        this.includeEmpty = includeEmpty;
        this.layoutLiveGoods = layoutLiveGoods;
        this.layoutLivePusherInfo = layoutLivePusherInfo;
        this.layoutLiveRightFunction = layoutLiveRightFunction;
        this.liveAnchorDesLl = liveAnchorDesLl;
        this.liveAnchorDesText = liveAnchorDesText;
        this.liveAnchorNameText = liveAnchorNameText;
        this.liveBack = liveBack;
        this.liveGoods = liveGoods;
        this.livePusherInfoLl = livePusherInfoLl;
        this.partNameText = partNameText;
        this.rightFunctionLl = rightFunctionLl;
        this.superVodPlayerView = superVodPlayerView;
    }

    @NonNull
    public static LayoutViewpager2ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters, and attachToRoot decides whether the root is
        // added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutViewpager2ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_viewpager2_item by id and returns its binding typed to
        // this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_viewpager2_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutViewpager2ItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutViewpager2ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutViewpager2ItemBinding>inflateInternal(inflater, R.layout.layout_viewpager2_item, null, false, component);
    }
    public static LayoutViewpager2ItemBinding bind(@NonNull View view) {
        // Wraps a view created elsewhere, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutViewpager2ItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from layout_viewpager2_item.
        return (LayoutViewpager2ItemBinding)bind(component, view, R.layout.layout_viewpager2_item);
    }
}
