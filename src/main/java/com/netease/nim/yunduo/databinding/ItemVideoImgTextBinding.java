/*
 * Gives callers typed handles to the five views of item_video_img_text, plus static factories that
 * inflate that layout or wrap a view already inflated from it. The factories without a component
 * fetch DataBindingUtil's default component and forward to their deprecated twins. Those twins
 * hand the layout id to ViewDataBinding. ItemVideoImgTextBindingImpl supplies the looked-up views
 * to the protected constructor.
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
 * Base type for item_video_img_text, holding its five views. Every field is final and set once by the constructor.
 */
public abstract class ItemVideoImgTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgvLeftPic;
    @NonNull
    public final LinearLayout llItemContainer;
    @NonNull
    public final TextView tvBottomDesc;
    @NonNull
    public final TextView tvImgDesc;
    @NonNull
    public final TextView tvTopContent;

    /**
     * Views arrive in alphabetical field order: imgvLeftPic, llItemContainer, tvBottomDesc,
     * tvImgDesc, tvTopContent. The subclass's casts must follow this order, or views land in the
     * wrong fields or throw ClassCastException.
     */
    protected ItemVideoImgTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgvLeftPic, LinearLayout llItemContainer, TextView tvBottomDesc, TextView tvImgDesc
        , TextView tvTopContent
    ) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields;
        // ItemVideoImgTextBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgvLeftPic = imgvLeftPic;
        this.llItemContainer = llItemContainer;
        this.tvBottomDesc = tvBottomDesc;
        this.tvImgDesc = tvImgDesc;
        this.tvTopContent = tvTopContent;
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the inflated view is added
     * to root as well.
     */
    @NonNull
    public static ItemVideoImgTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates item_video_img_text with the given component and returns the
     * matching binding as this type.
     */
    @NonNull
    @Deprecated
    public static ItemVideoImgTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_video_img_text, root, attachToRoot, component);
    }
    @NonNull
    public static ItemVideoImgTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent and attachToRoot false leave the new root detached, with no parent layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static ItemVideoImgTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemVideoImgTextBinding>inflateInternal(inflater, R.layout.item_video_img_text, null, false, component);
    }
    /**
     * Forwards the default component, which may be null, to the deprecated bind below.
     */
    public static ItemVideoImgTextBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVideoImgTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_video_img_text.
        return (ItemVideoImgTextBinding)bind(component, view, R.layout.item_video_img_text);
    }
}
