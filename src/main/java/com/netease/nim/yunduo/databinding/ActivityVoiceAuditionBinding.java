/*
 * Abstract binding for activity_voice_audition that exposes an ImageView, a RecyclerView and a
 * TextView of the layout, with no included layout binding. Static factories without a component
 * argument use DataBindingUtil's default component and defer to the deprecated overloads. Those
 * overloads pass R.layout.activity_voice_audition to ViewDataBinding.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_voice_audition, holding its three views. Every field is final and set once by the constructor.
 */
public abstract class ActivityVoiceAuditionBinding extends ViewDataBinding {
    /**
     * imgHeadLeft and tvHeadCenter are direct views of this layout; no header binding sits between
     * them and the caller.
     */
    @NonNull
    public final ImageView imgHeadLeft;
    /**
     * This binding assigns no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rvVoiceAudition;
    @NonNull
    public final TextView tvHeadCenter;

    /**
     * Parameters are in alphabetical order of field name, not the order in which mapBindings
     * assigns slots.
     */
    protected ActivityVoiceAuditionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgHeadLeft, RecyclerView rvVoiceAudition, TextView tvHeadCenter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHeadLeft = imgHeadLeft;
        this.rvVoiceAudition = rvVoiceAudition;
        this.tvHeadCenter = tvHeadCenter;
    }

    @NonNull
    public static ActivityVoiceAuditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVoiceAuditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through; attachToRoot true adds the tree to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_voice_audition, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVoiceAuditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVoiceAuditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent, attachToRoot false: the root is returned detached.
        return ViewDataBinding.<ActivityVoiceAuditionBinding>inflateInternal(inflater, R.layout.activity_voice_audition, null, false, component);
    }
    public static ActivityVoiceAuditionBinding bind(@NonNull View view) {
        // Looks up with the default component, as the single-argument inflate does.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVoiceAuditionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_voice_audition.
        return (ActivityVoiceAuditionBinding)bind(component, view, R.layout.activity_voice_audition);
    }
}
