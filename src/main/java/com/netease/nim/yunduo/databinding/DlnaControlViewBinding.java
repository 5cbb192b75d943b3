/*
 * Exposes the four views of dlna_control_view, three TextViews and a LinearLayout, and the static
 * entry points for the binding: inflate creates the layout through
 * ViewDataBinding.inflateInternal, bind wraps a view already inflated from it, and the overloads
 * without a component supply DataBindingUtil's default component before forwarding to the
 * deprecated ones.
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

import com.netease.nim.yunduo.R;

/**
 * Base type for dlna_control_view, holding its four views. Every field is final and set once by the constructor.
 */
public abstract class DlnaControlViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnDlna;
    @NonNull
    public final TextView changeDeviceBtn;
    @NonNull
    public final TextView dlnaInfo;
    /**
     * dlnaLl comes from slot 4, the last id in the subclass table.
     */
    @NonNull
    public final LinearLayout dlnaLl;

    /**
     * Arguments follow field-name order; the subclass passes slot 2 first, then slots 1, 3 and 4.
     */
    protected DlnaControlViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnDlna, TextView changeDeviceBtn, TextView dlnaInfo, LinearLayout dlnaLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDlna = btnDlna;
        this.changeDeviceBtn = changeDeviceBtn;
        this.dlnaInfo = dlnaInfo;
        this.dlnaLl = dlnaLl;
    }

    @NonNull
    public static DlnaControlViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DlnaControlViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; false uses root only for layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dlna_control_view, root, attachToRoot, component);
    }
    @NonNull
    public static DlnaControlViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DlnaControlViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view comes back detached, with no parent.
        return ViewDataBinding.<DlnaControlViewBinding>inflateInternal(inflater, R.layout.dlna_control_view, null, false, component);
    }
    public static DlnaControlViewBinding bind(@NonNull View view) {
        // Forwards with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DlnaControlViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dlna_control_view.
        return (DlnaControlViewBinding)bind(component, view, R.layout.dlna_control_view);
    }
}
