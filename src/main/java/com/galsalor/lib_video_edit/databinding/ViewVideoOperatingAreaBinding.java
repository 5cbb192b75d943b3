/*
 * Gives callers typed access to every view of view_video_operating_area through public final
 * fields set once in the constructor. Static inflate and bind factories go through ViewDataBinding
 * with that layout id. The concrete subclass fills the fields by casting slots of its bindings
 * array, so each field type here must match the element used in the XML. The plain overloads fetch
 * DataBindingUtil's default component and hand off to the deprecated overloads, which do the work.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_video_edit.R;
import com.cyleto.video.timeline.widget.AudioFrameBgRecyclerView;
import com.cyleto.video.timeline.widget.AudioFrameSubtitleRecyclerView;
import com.cyleto.video.timeline.widget.RulerView;
import com.cyleto.video.timeline.widget.SelectAreaView;
import com.cyleto.video.timeline.widget.TagLineView;
import com.cyleto.video.timeline.widget.TransitionRecyclerView;
import com.cyleto.video.timeline.widget.VideoFrameRecyclerView;
import com.cyleto.video.timeline.widget.ZoomFrameLayout;

/**
 * Base binding for view_video_operating_area. It exposes thirty views, mixing plain Android
 * widgets with timeline widgets from com.cyleto.video.timeline.widget. It declares no variables.
 */
public abstract class ViewVideoOperatingAreaBinding extends ViewDataBinding {
    /**
     * Fields are in alphabetical order by name, the same order as the constructor parameters that
     * the subclass fills by position.
     */
    @NonNull
    public final RelativeLayout addAudio;
    @NonNull
    public final TextView addVideo;
    @NonNull
    public final ImageView audioBgSetting;
    @NonNull
    public final TextView audioShow;
    @NonNull
    public final LinearLayout bgLl;
    @NonNull
    public final LinearLayout borderLl;
    @NonNull
    public final ImageView coverImg;
    /**
     * Typed only as View, so callers get no subclass methods through it, and any element type in
     * the XML passes the cast.
     */
    @NonNull
    public final View lineFrame;
    @NonNull
    public final LinearLayout llAudioBg;
    @NonNull
    public final LinearLayout llAudioList;
    @NonNull
    public final LinearLayout llTagBg;
    /**
     * The only field of the plain androidx RecyclerView type. The other list fields use dedicated
     * widget types from the timeline package.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout recyclerViewLl;
    /**
     * RulerView and the other com.cyleto.video.timeline.widget types are cast directly from the
     * mapped views. If the XML uses a different class for one of these ids, binding fails with a
     * ClassCastException at run time, not at compile time.
     */
    @NonNull
    public final RulerView rulerView;
    @NonNull
    public final AudioFrameSubtitleRecyclerView rvAudio;
    @NonNull
    public final AudioFrameBgRecyclerView rvAudioBg;
    @NonNull
    public final VideoFrameRecyclerView rvFrame;
    @NonNull
    public final SelectAreaView selectAreaView;
    @NonNull
    public final RelativeLayout setCover;
    @NonNull
    public final LinearLayout setVolume;
    @NonNull
    public final ImageView tagBgSetting;
    @NonNull
    public final LinearLayout tagLl;
    @NonNull
    public final TagLineView tagView;
    @NonNull
    public final LinearLayout transitionLl;
    @NonNull
    public final TransitionRecyclerView transitionRv;
    @NonNull
    public final LinearLayout videoSetting;
    @NonNull
    public final ImageView volumeImg;
    @NonNull
    public final TextView volumeTv;
    @NonNull
    public final ImageView waveImg;
    /**
     * The root element of the layout. The subclass reads it from slot 0 and clears its plain tag.
     */
    @NonNull
    public final ZoomFrameLayout zoomFrameLayout;

    /**
     * Ten parameters are LinearLayouts and five are ImageViews. Swapping two of the same type
     * still compiles but binds the wrong view, so argument order must follow this signature
     * exactly.
     */
    protected ViewVideoOperatingAreaBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout addAudio, TextView addVideo, ImageView audioBgSetting,
        TextView audioShow, LinearLayout bgLl, LinearLayout borderLl, ImageView coverImg,
        View lineFrame, LinearLayout llAudioBg, LinearLayout llAudioList, LinearLayout llTagBg,
        RecyclerView recyclerView, LinearLayout recyclerViewLl, RulerView rulerView,
        AudioFrameSubtitleRecyclerView rvAudio, AudioFrameBgRecyclerView rvAudioBg,
        VideoFrameRecyclerView rvFrame, SelectAreaView selectAreaView, RelativeLayout setCover,
        LinearLayout setVolume, ImageView tagBgSetting, LinearLayout tagLl, TagLineView tagView,
        LinearLayout transitionLl, TransitionRecyclerView transitionRv, LinearLayout videoSetting,
        ImageView volumeImg, TextView volumeTv, ImageView waveImg, ZoomFrameLayout zoomFrameLayout) {
        // The base keeps the root and the local field count. The subclass passes 0 because nothing
        // observable is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.addAudio = addAudio;
        this.addVideo = addVideo;
        this.audioBgSetting = audioBgSetting;
        this.audioShow = audioShow;
        this.bgLl = bgLl;
        this.borderLl = borderLl;
        this.coverImg = coverImg;
        this.lineFrame = lineFrame;
        this.llAudioBg = llAudioBg;
        this.llAudioList = llAudioList;
        this.llTagBg = llTagBg;
        this.recyclerView = recyclerView;
        this.recyclerViewLl = recyclerViewLl;
        this.rulerView = rulerView;
        this.rvAudio = rvAudio;
        this.rvAudioBg = rvAudioBg;
        this.rvFrame = rvFrame;
        this.selectAreaView = selectAreaView;
        this.setCover = setCover;
        this.setVolume = setVolume;
        this.tagBgSetting = tagBgSetting;
        this.tagLl = tagLl;
        this.tagView = tagView;
        this.transitionLl = transitionLl;
        this.transitionRv = transitionRv;
        this.videoSetting = videoSetting;
        this.volumeImg = volumeImg;
        this.volumeTv = volumeTv;
        this.waveImg = waveImg;
        this.zoomFrameLayout = zoomFrameLayout;
    }

    @NonNull
    public static ViewVideoOperatingAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the component DataBindingUtil currently holds as its default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewVideoOperatingAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root, and the result is the
        // binding either way.
        return (ViewVideoOperatingAreaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_video_operating_area, root, attachToRoot, component);
    }

    @NonNull
    public static ViewVideoOperatingAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewVideoOperatingAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Nothing is attached here; the caller must add getRoot() to a hierarchy, and until then
        // the root's layout_ attributes get no parent LayoutParams.
        return (ViewVideoOperatingAreaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_video_operating_area, null, false, component);
    }

    @NonNull
    public static ViewVideoOperatingAreaBinding bind(@NonNull View view) {
        // Finds the fields under a view that should be the root of an already inflated
        // view_video_operating_area.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewVideoOperatingAreaBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the binding the library creates for this layout id is of this type.
        return (ViewVideoOperatingAreaBinding)bind(component, view, R.layout.view_video_operating_area);
    }
}
