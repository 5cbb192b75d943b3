/*
 * Abstract binding for activity_voice. Factories without a component argument take
 * DataBindingUtil's default component and defer to the deprecated overloads, which pass
 * R.layout.activity_voice to ViewDataBinding. A subclass resolves each view, three of them
 * RelativeLayouts and one an EditText, and passes them in through the protected constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_voice, holding its 13 fields; titleBar is the binding of an included layout.
 */
public abstract class ActivityVoiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final LinearLayout llTranscribe;
    @NonNull
    public final RelativeLayout rlNext;
    @NonNull
    public final RelativeLayout rlRecord;
    @NonNull
    public final RelativeLayout rlSteps;
    @NonNull
    public final TextView startTraining;
    @NonNull
    public final TextView textSteps;
    @NonNull
    public final TextView textTips;
    /**
     * VoiceNameTitleBinding, not a View; the title bar's views are reached through it.
     */
    @NonNull
    public final VoiceNameTitleBinding titleBar;
    @NonNull
    public final TextView tvExampleSentence;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvTranscribe;
    /**
     * The only editable view among the fields; this binding neither reads nor writes its text.
     */
    @NonNull
    public final EditText voiceName;

    /**
     * Thirteen parameters in alphabetical order of field name; a caller passing views by layout
     * position would swap same-typed ones, such as the three RelativeLayouts, with no compile
     * error.
     */
    protected ActivityVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCover, LinearLayout llTranscribe, RelativeLayout rlNext, RelativeLayout rlRecord
        , RelativeLayout rlSteps, TextView startTraining, TextView textSteps, TextView textTips
        , VoiceNameTitleBinding titleBar, TextView tvExampleSentence, TextView tvNext, TextView tvTranscribe
        , EditText voiceName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.llTranscribe = llTranscribe;
        this.rlNext = rlNext;
        this.rlRecord = rlRecord;
        this.rlSteps = rlSteps;
        this.startTraining = startTraining;
        this.textSteps = textSteps;
        this.textTips = textTips;
        // Assigned mid-run because the order is alphabetical, not grouped by kind.
        this.titleBar = titleBar;
        this.tvExampleSentence = tvExampleSentence;
        this.tvNext = tvNext;
        this.tvTranscribe = tvTranscribe;
        this.voiceName = voiceName;
    }

    @NonNull
    public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass through unchanged; with attachToRoot true the inflated tree
        // joins root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_voice, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller places the
        // root.
        return ViewDataBinding.<ActivityVoiceBinding>inflateInternal(inflater, R.layout.activity_voice, null, false, component);
    }
    public static ActivityVoiceBinding bind(@NonNull View view) {
        // Binding lookup with the default component, paralleling the one-argument inflate.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_voice.
        return (ActivityVoiceBinding)bind(component, view, R.layout.activity_voice);
    }
}
