/*
 * Declares the binding type for activity_tv_control, exposing fifteen final views. These are a
 * TouchBarView, a RoundMenuView, eight ImageViews, two RelativeLayouts and three TextViews. The
 * subclass reads them out of its mapped view array and passes them to the protected constructor,
 * which stores each exactly once. Callers obtain a binding from the inflate overloads, which
 * inflate the layout, or from bind, which wraps a view already inflated from it. Overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to their
 * deprecated twins.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.ui.tvcontrol.RoundMenuView;
import com.netease.nim.yunduo.ui.tvcontrol.TouchBarView;
import com.netease.nim.yunduo.R;

/**
 * Base type for activity_tv_control, holding its 15 views. Every field is final and set once by the constructor.
 */
public abstract class ActivityTvControlBinding extends ViewDataBinding {
    @NonNull
    public final TouchBarView bvTvControlTouch;
    /**
     * imgTvControlBack and imgvTvControlBack are separate fields backed by separate ids,
     * img_tv_control_back and imgv_tv_control_back.
     */
    @NonNull
    public final ImageView imgTvControlBack;
    @NonNull
    public final ImageView imgvTvControlBack;
    @NonNull
    public final ImageView imgvTvControlHome;
    @NonNull
    public final ImageView imgvTvControlMenu;
    @NonNull
    public final ImageView imgvTvControlPower;
    @NonNull
    public final ImageView imgvTvControlRecord;
    @NonNull
    public final ImageView imgvTvControlVolDown;
    @NonNull
    public final ImageView imgvTvControlVolUp;
    @NonNull
    public final RelativeLayout rlTvControlButtonWay;
    /**
     * The layout has two RelativeLayouts, one for each way of control named in their ids: touch
     * and button.
     */
    @NonNull
    public final RelativeLayout rlTvControlTouchWay;
    @NonNull
    public final RoundMenuView rmvTvControlButtonWay;
    @NonNull
    public final TextView tvTvControlButton;
    @NonNull
    public final TextView tvTvControlTouch;
    @NonNull
    public final TextView tvTvControlTouchHint;

    /**
     * Parameters arrive in field-name order, not layout order. The subclass passes bindings[12] as
     * imgTvControlBack and bindings[7] as imgvTvControlBack, for example. Adding or removing a
     * view therefore means changing this list, the field list and that call together, keeping
     * their positions matched.
     */
    protected ActivityTvControlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TouchBarView bvTvControlTouch, ImageView imgTvControlBack, ImageView imgvTvControlBack, ImageView imgvTvControlHome
        , ImageView imgvTvControlMenu, ImageView imgvTvControlPower, ImageView imgvTvControlRecord, ImageView imgvTvControlVolDown
        , ImageView imgvTvControlVolUp, RelativeLayout rlTvControlButtonWay, RelativeLayout rlTvControlTouchWay, RoundMenuView rmvTvControlButtonWay
        , TextView tvTvControlButton, TextView tvTvControlTouch, TextView tvTvControlTouchHint
    ) {
        // Java requires the super call first. Each field assignment after it runs once, and since
        // the fields are final, later code cannot swap a view out.
        super(_bindingComponent, _root, _localFieldCount);
        this.bvTvControlTouch = bvTvControlTouch;
        this.imgTvControlBack = imgTvControlBack;
        this.imgvTvControlBack = imgvTvControlBack;
        this.imgvTvControlHome = imgvTvControlHome;
        this.imgvTvControlMenu = imgvTvControlMenu;
        this.imgvTvControlPower = imgvTvControlPower;
        this.imgvTvControlRecord = imgvTvControlRecord;
        this.imgvTvControlVolDown = imgvTvControlVolDown;
        this.imgvTvControlVolUp = imgvTvControlVolUp;
        this.rlTvControlButtonWay = rlTvControlButtonWay;
        this.rlTvControlTouchWay = rlTvControlTouchWay;
        this.rmvTvControlButtonWay = rmvTvControlButtonWay;
        this.tvTvControlButton = tvTvControlButton;
        this.tvTvControlTouch = tvTvControlTouch;
        this.tvTvControlTouchHint = tvTvControlTouchHint;
    }

    @NonNull
    public static ActivityTvControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot decides whether the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTvControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id is fixed here, so the returned object is always the
        // activity_tv_control binding for the given component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tv_control, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTvControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTvControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the layout is inflated detached, and its root's
        // layout parameters are not resolved against any parent.
        return ViewDataBinding.<ActivityTvControlBinding>inflateInternal(inflater, R.layout.activity_tv_control, null, false, component);
    }
    public static ActivityTvControlBinding bind(@NonNull View view) {
        // Use this only on a view inflated from activity_tv_control, since the overload below
        // casts the result to this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTvControlBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_tv_control.
        return (ActivityTvControlBinding)bind(component, view, R.layout.activity_tv_control);
    }
}
