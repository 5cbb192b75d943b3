/*
 * Declares the binding type for activity_upload_voice. It exposes nine views plus titleBar, the
 * child binding of an included layout, and the subclass supplies all ten to the protected
 * constructor. The static inflate overloads create the layout and return its binding, and bind
 * wraps a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which call ViewDataBinding with
 * this layout's id.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_upload_voice, holding its ten fields; titleBar is the binding of an included layout.
 */
public abstract class ActivityUploadVoiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFilePlay;
    @NonNull
    public final ImageView ivVoiceFile;
    @NonNull
    public final LinearLayout llBottm;
    @NonNull
    public final RelativeLayout rlVoiceInfo;
    /**
     * startTraining is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final View startTraining;
    /**
     * titleBar is a binding object, not a view. The included layout's own views are reached
     * through its fields.
     */
    @NonNull
    public final VoiceNameTitleBinding titleBar;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvFileName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView voiceName;

    /**
     * Parameters follow field-name order. The subclass passes bindings[7] as ivFilePlay and
     * bindings[1] as titleBar, for example, so any change here must keep that call's positions
     * matched.
     */
    protected ActivityUploadVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivFilePlay, ImageView ivVoiceFile, LinearLayout llBottm, RelativeLayout rlVoiceInfo
        , View startTraining, VoiceNameTitleBinding titleBar, TextView tvDelete, TextView tvFileName
        , TextView tvTime, TextView voiceName
    ) {
        // After the required super call, each final field is assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFilePlay = ivFilePlay;
        this.ivVoiceFile = ivVoiceFile;
        this.llBottm = llBottm;
        this.rlVoiceInfo = rlVoiceInfo;
        this.startTraining = startTraining;
        this.titleBar = titleBar;
        this.tvDelete = tvDelete;
        this.tvFileName = tvFileName;
        this.tvTime = tvTime;
        this.voiceName = voiceName;
    }

    @NonNull
    public static ActivityUploadVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot decides whether the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUploadVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_voice, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUploadVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUploadVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the layout is inflated detached and its root's
        // layout parameters stay unresolved.
        return ViewDataBinding.<ActivityUploadVoiceBinding>inflateInternal(inflater, R.layout.activity_upload_voice, null, false, component);
    }
    public static ActivityUploadVoiceBinding bind(@NonNull View view) {
        // Use this only on a view inflated from activity_upload_voice, since the overload below
        // casts the result to this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUploadVoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_upload_voice.
        return (ActivityUploadVoiceBinding)bind(component, view, R.layout.activity_upload_voice);
    }
}
