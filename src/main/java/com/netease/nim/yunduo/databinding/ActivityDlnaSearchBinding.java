/*
 * Gives typed access to ten views of the activity_dlna_search layout. These are header images
 * (imgHeadLeft, imgHeadRight) and the centre title, two LinearLayouts (noWifi, noDevice), a
 * loading image, the deviceInfo and networkTip texts, the device RecyclerView and a setWifiBtn
 * TextView. The subclass finds the views and hands them to the protected constructor, which only
 * stores them. The inflate and bind overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants, which call the
 * ViewDataBinding helpers with R.layout.activity_dlna_search.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

public abstract class ActivityDlnaSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView deviceInfo;
    @NonNull
    public final RecyclerView deviceList;
    @NonNull
    public final ImageView imgHeadLeft;
    @NonNull
    public final ImageView imgHeadRight;
    @NonNull
    public final ImageView loadImage;
    @NonNull
    public final TextView networkTip;
    @NonNull
    public final LinearLayout noDevice;
    @NonNull
    public final LinearLayout noWifi;
    @NonNull
    public final TextView setWifiBtn;
    @NonNull
    public final TextView tvHeadCenter;
    /**
     * The parameters follow the field names alphabetically and are passed positionally. Swapping
     * two arguments of the same type, such as imgHeadLeft and imgHeadRight, would still compile.
     */
    protected ActivityDlnaSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView deviceInfo
        , RecyclerView deviceList
        , ImageView imgHeadLeft
        , ImageView imgHeadRight
        , ImageView loadImage
        , TextView networkTip
        , LinearLayout noDevice
        , LinearLayout noWifi
        , TextView setWifiBtn
        , TextView tvHeadCenter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceInfo = deviceInfo;
        this.deviceList = deviceList;
        this.imgHeadLeft = imgHeadLeft;
        this.imgHeadRight = imgHeadRight;
        this.loadImage = loadImage;
        this.networkTip = networkTip;
        this.noDevice = noDevice;
        this.noWifi = noWifi;
        this.setWifiBtn = setWifiBtn;
        this.tvHeadCenter = tvHeadCenter;
    }
    @NonNull
    public static ActivityDlnaSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDlnaSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root or only takes root's
        // layout params.
        return ViewDataBinding.<ActivityDlnaSearchBinding>inflateInternal(inflater, R.layout.activity_dlna_search, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDlnaSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDlnaSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root view is detached and has no layout params from a
        // container.
        return ViewDataBinding.<ActivityDlnaSearchBinding>inflateInternal(inflater, R.layout.activity_dlna_search, null, false, component);
    }
    public static ActivityDlnaSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDlnaSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of activity_dlna_search.
        return (ActivityDlnaSearchBinding)bind(component, view, R.layout.activity_dlna_search);
    }
}
