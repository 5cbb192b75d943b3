/*
 * Holds typed references to the seven views of view_video_play, including a SurfaceView, and
 * offers static factories that inflate that layout or bind an already inflated copy through
 * ViewDataBinding. Fields are set once in the constructor from the views the subclass finds. The
 * factories cast the library's result to this type, relying on the layout id mapping to a subclass
 * of it.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

public abstract class ViewVideoPlayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView playImg;
    /**
     * The layout's root element, slot 0 in the subclass; playViewLl is one of its descendants.
     */
    @NonNull
    public final LinearLayout playLl;
    @NonNull
    public final LinearLayout playViewLl;
    /**
     * Exposed directly, so callers reach its SurfaceHolder themselves; nothing in the binding
     * touches the surface.
     */
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final LinearLayout timeLl;
    @NonNull
    public final TextView timePressTv;
    @NonNull
    public final TextView timeTotalTv;

    /**
     * Parameters are in alphabetical field order. Three are LinearLayouts and two are TextViews,
     * so a swapped argument of the same type still compiles.
     */
    protected ViewVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView playImg, LinearLayout playLl, LinearLayout playViewLl, SurfaceView surfaceView,
        LinearLayout timeLl, TextView timePressTv, TextView timeTotalTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playImg = playImg;
        this.playLl = playLl;
        this.playViewLl = playViewLl;
        this.surfaceView = surfaceView;
        this.timeLl = timeLl;
        this.timePressTv = timePressTv;
        this.timeTotalTv = timeTotalTv;
    }

    @NonNull
    public static ViewVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's current default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root, but the binding is still
        // what comes back.
        return (ViewVideoPlayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_video_play, root, attachToRoot, component);
    }

    @NonNull
    public static ViewVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Nothing is attached; the caller must add getRoot() to a hierarchy.
        return (ViewVideoPlayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_video_play, null, false, component);
    }

    @NonNull
    public static ViewVideoPlayBinding bind(@NonNull View view) {
        // The view should be the root of an already inflated view_video_play.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding the library creates for this layout id is of this type.
        return (ViewVideoPlayBinding)bind(component, view, R.layout.view_video_play);
    }
}
