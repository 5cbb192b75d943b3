/*
 * Exposes the seven views of fragment_desc_guide as public final fields: three TextViews, an
 * EditText, an ImageView, a LinearLayout and a RecyclerView. Each static inflate or bind method
 * ends in one of two ViewDataBinding calls keyed by R.layout.fragment_desc_guide: inflateInternal
 * for a new hierarchy and bind for an existing one. Overloads without a component argument fill it
 * in from DataBindingUtil.getDefaultComponent(). A subclass locates the views and passes them to
 * the protected constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

/**
 * Base type for fragment_desc_guide, holding its seven views. Every field is final and set once by the constructor.
 */
public abstract class FragmentDescGuideBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnVidoeScanInput;
    @NonNull
    public final EditText edtVideoInputNo;
    @NonNull
    public final ImageView imgvVideoStartSearch;
    @NonNull
    public final LinearLayout llDescGuildeNoDataHintContainer;
    @NonNull
    public final RecyclerView rlvSelfCheckList;
    @NonNull
    public final TextView tvDescGuideHowToGetDeviceId;
    @NonNull
    public final TextView tvDescGuideOnlineService;

    /**
     * Views arrive in the alphabetical order of their fields, which is not the order of their
     * slots in the layout map. Each argument must therefore match its field by position and type,
     * or a view lands in the wrong field.
     */
    protected FragmentDescGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnVidoeScanInput, EditText edtVideoInputNo, ImageView imgvVideoStartSearch, LinearLayout llDescGuildeNoDataHintContainer
        , RecyclerView rlvSelfCheckList, TextView tvDescGuideHowToGetDeviceId, TextView tvDescGuideOnlineService
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVidoeScanInput = btnVidoeScanInput;
        this.edtVideoInputNo = edtVideoInputNo;
        this.imgvVideoStartSearch = imgvVideoStartSearch;
        this.llDescGuildeNoDataHintContainer = llDescGuildeNoDataHintContainer;
        this.rlvSelfCheckList = rlvSelfCheckList;
        this.tvDescGuideHowToGetDeviceId = tvDescGuideHowToGetDeviceId;
        this.tvDescGuideOnlineService = tvDescGuideOnlineService;
    }

    @NonNull
    public static FragmentDescGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDescGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding attached to the inflated view. With attachToRoot true the new
        // hierarchy joins root; otherwise root only shapes its layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_desc_guide, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDescGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // This keeps the view unattached and delegates so that the default component is used.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDescGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null and false inflate the view standalone, so the caller attaches it later.
        return ViewDataBinding.<FragmentDescGuideBinding>inflateInternal(inflater, R.layout.fragment_desc_guide, null, false, component);
    }
    public static FragmentDescGuideBinding bind(@NonNull View view) {
        // Wraps an existing view without inflating again; the view must come from
        // fragment_desc_guide for the cast in the overload below to hold.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDescGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_desc_guide.
        return (FragmentDescGuideBinding)bind(component, view, R.layout.fragment_desc_guide);
    }
}
