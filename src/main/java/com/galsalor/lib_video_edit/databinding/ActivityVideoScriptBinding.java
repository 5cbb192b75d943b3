/*
 * Declares the typed view fields and the isEditMode variable for the activity_video_script layout,
 * plus static factories that produce a binding for it. Each inflate or bind overload without a
 * component argument fetches DataBindingUtil's default component. It then delegates to the
 * deprecated overload that takes one, which passes R.layout.activity_video_script to
 * ViewDataBinding's inflateInternal or bind. The constructor only stores the views it is given. A
 * subclass decides which inflated view lands in which field and implements setIsEditMode.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_video_edit.R;

/**
 * Abstract so that setIsEditMode is supplied by a subclass; every view field is final and assigned
 * once in the constructor.
 */
public abstract class ActivityVideoScriptBinding extends ViewDataBinding {
    @NonNull
    public final EditText etTheme;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final FrameLayout flBgContent;
    @NonNull
    public final FrameLayout flBgImageWrap;
    @NonNull
    public final FrameLayout flCoverContent;
    @NonNull
    public final FrameLayout flCoverImageWrap;
    @NonNull
    public final FrameLayout flLogoContent;
    @NonNull
    public final FrameLayout flLogoImageWrap;
    @NonNull
    public final FrameLayout flMusicContent;
    /**
     * Holds a binding object for the included title layout rather than a plain view, so callers
     * reach the title's views through it.
     */
    @NonNull
    public final BaseVideoTitleBinding include;
    @NonNull
    public final ImageView ivBgDelete;
    @NonNull
    public final ImageView ivBgImage;
    @NonNull
    public final ImageView ivCoverDelete;
    @NonNull
    public final ImageView ivCoverImage;
    @NonNull
    public final ImageView ivLogoDelete;
    @NonNull
    public final ImageView ivLogoImage;
    @NonNull
    public final LinearLayout llAiTab;
    @NonNull
    public final LinearLayout llBgAdd;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llCoverAdd;
    @NonNull
    public final LinearLayout llGenerating;
    @NonNull
    public final LinearLayout llLogoAdd;
    @NonNull
    public final LinearLayout llMusicVolume;
    @NonNull
    public final NestedScrollView nsvContent;
    @NonNull
    public final RecyclerView rvAiTab;
    @NonNull
    public final RecyclerView rvLines;
    @NonNull
    public final RecyclerView rvMusic;
    @NonNull
    public final SeekBar sbMusicVolume;
    @NonNull
    public final TextView tvBgEmpty;
    @NonNull
    public final TextView tvCoverEmpty;
    @NonNull
    public final TextView tvGenerateVideo;
    @NonNull
    public final TextView tvLogoEmpty;
    @NonNull
    public final TextView tvMusicEmpty;
    @NonNull
    public final TextView tvMusicVolumePercent;
    @NonNull
    public final TextView tvTabBg;
    @NonNull
    public final TextView tvTabCover;
    @NonNull
    public final TextView tvTabLogo;
    @NonNull
    public final TextView tvTabMusic;
    @NonNull
    public final TextView tvTabScript;
    /**
     * Holds the isEditMode variable as a nullable Boolean, so null is a state distinct from true
     * and false. It stays null until a value is set.
     */
    @Bindable
    protected Boolean mIsEditMode;
    /**
     * _localFieldCount tells the parent how many observable local fields the subclass tracks.
     * Every other argument is stored one-to-one in the field of the same name.
     */
    protected ActivityVideoScriptBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etTheme, EditText etTitle,
        FrameLayout flBgContent, FrameLayout flBgImageWrap, FrameLayout flCoverContent,
        FrameLayout flCoverImageWrap, FrameLayout flLogoContent, FrameLayout flLogoImageWrap,
        FrameLayout flMusicContent, BaseVideoTitleBinding include, ImageView ivBgDelete,
        ImageView ivBgImage, ImageView ivCoverDelete, ImageView ivCoverImage,
        ImageView ivLogoDelete, ImageView ivLogoImage, LinearLayout llAiTab,
        LinearLayout llBgAdd, LinearLayout llBottom, LinearLayout llCoverAdd,
        LinearLayout llGenerating, LinearLayout llLogoAdd, LinearLayout llMusicVolume,
        NestedScrollView nsvContent, RecyclerView rvAiTab, RecyclerView rvLines,
        RecyclerView rvMusic, SeekBar sbMusicVolume, TextView tvBgEmpty, TextView tvCoverEmpty,
        TextView tvGenerateVideo, TextView tvLogoEmpty, TextView tvMusicEmpty,
        TextView tvMusicVolumePercent, TextView tvTabBg, TextView tvTabCover, TextView tvTabLogo,
        TextView tvTabMusic, TextView tvTabScript) {
        // The parent is set up before any field here is assigned, so the view fields are only
        // filled once the base binding exists.
        super(_bindingComponent, _root, _localFieldCount);
        this.etTheme = etTheme;
        this.etTitle = etTitle;
        this.flBgContent = flBgContent;
        this.flBgImageWrap = flBgImageWrap;
        this.flCoverContent = flCoverContent;
        this.flCoverImageWrap = flCoverImageWrap;
        this.flLogoContent = flLogoContent;
        this.flLogoImageWrap = flLogoImageWrap;
        this.flMusicContent = flMusicContent;
        this.include = include;
        this.ivBgDelete = ivBgDelete;
        this.ivBgImage = ivBgImage;
        this.ivCoverDelete = ivCoverDelete;
        this.ivCoverImage = ivCoverImage;
        this.ivLogoDelete = ivLogoDelete;
        this.ivLogoImage = ivLogoImage;
        this.llAiTab = llAiTab;
        this.llBgAdd = llBgAdd;
        this.llBottom = llBottom;
        this.llCoverAdd = llCoverAdd;
        this.llGenerating = llGenerating;
        this.llLogoAdd = llLogoAdd;
        this.llMusicVolume = llMusicVolume;
        this.nsvContent = nsvContent;
        this.rvAiTab = rvAiTab;
        this.rvLines = rvLines;
        this.rvMusic = rvMusic;
        this.sbMusicVolume = sbMusicVolume;
        this.tvBgEmpty = tvBgEmpty;
        this.tvCoverEmpty = tvCoverEmpty;
        this.tvGenerateVideo = tvGenerateVideo;
        this.tvLogoEmpty = tvLogoEmpty;
        this.tvMusicEmpty = tvMusicEmpty;
        this.tvMusicVolumePercent = tvMusicVolumePercent;
        this.tvTabBg = tvTabBg;
        this.tvTabCover = tvTabCover;
        this.tvTabLogo = tvTabLogo;
        this.tvTabMusic = tvTabMusic;
        this.tvTabScript = tvTabScript;
    }

    /**
     * Returns the last stored value unchanged, which is null if nothing has been set yet.
     */
    public Boolean getIsEditMode() {
        return mIsEditMode;
    }

    /**
     * @param isEditMode The isEditMode
     */
    public abstract void setIsEditMode(@Nullable Boolean isEditMode);

    /**
     * Uses DataBindingUtil's default component; root and attachToRoot pass through unchanged, so a
     * null root with false gives a view tree that is not attached anywhere.
     */
    @NonNull
    public static ActivityVideoScriptBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shared path for the three-argument overload: inflateInternal receives the fixed layout id
     * together with the caller's parent, attach choice and component.
     */
    @NonNull
    @Deprecated
    public static ActivityVideoScriptBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoScriptBinding>inflateInternal(inflater, R.layout.activity_video_script, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, through the two-argument overload and the default
     * component.
     */
    @NonNull
    public static ActivityVideoScriptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoScriptBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoScriptBinding>inflateInternal(inflater, R.layout.activity_video_script, null, false, component);
    }

    /**
     * Wraps an already inflated view tree of this layout instead of inflating a new one, using the
     * default component.
     */
    @NonNull
    public static ActivityVideoScriptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoScriptBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks ViewDataBinding for a binding of this layout's id over the given view with the
        // caller's component.
        return (ActivityVideoScriptBinding)bind(component, view, R.layout.activity_video_script);
    }
}
