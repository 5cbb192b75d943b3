/*
 * Declares the typed view fields and static factories for the popup_edit_cover layout. It has
 * nineteen views, among them the timeline widgets RulerView, VideoFrameRecyclerView,
 * SelectAreaView and ZoomFrameLayout. The inflate overloads route to
 * ViewDataBinding.inflateInternal with R.layout.popup_edit_cover, and bind wraps a view that is
 * already inflated. Overloads without a component use DataBindingUtil.getDefaultComponent(). A
 * subclass such as PopupEditCoverBindingImpl finds the views by id and passes them to the
 * protected constructor, which assigns each field once.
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

import com.galsalor.lib_video_edit.R;
import com.cyleto.video.timeline.widget.RulerView;
import com.cyleto.video.timeline.widget.SelectAreaView;
import com.cyleto.video.timeline.widget.VideoFrameRecyclerView;
import com.cyleto.video.timeline.widget.ZoomFrameLayout;

public abstract class PopupEditCoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView coverLocImg;

  @NonNull
  public final RelativeLayout coverLocRl;

  @NonNull
  public final TextView coverLocTv;

  /**
   * lineFrame, selectLocV and selectVideoV are typed as plain View, so callers get only the base
   * View API from them.
   */
  @NonNull
  public final View lineFrame;

  /**
   * popupLayout, selectLocLl, selectVideoLl and videoLl are all LinearLayout, so the type cannot
   * catch one being passed in another's place.
   */
  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final VideoFrameRecyclerView rvFrame;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final SelectAreaView selectAreaView;

  @NonNull
  public final ImageView selectCover;

  @NonNull
  public final LinearLayout selectLocLl;

  @NonNull
  public final TextView selectLocTv;

  @NonNull
  public final View selectLocV;

  @NonNull
  public final LinearLayout selectVideoLl;

  @NonNull
  public final TextView selectVideoTv;

  @NonNull
  public final View selectVideoV;

  @NonNull
  public final LinearLayout videoLl;

  @NonNull
  public final ZoomFrameLayout zoomFrameLayout;

  /**
   * Parameters come in alphabetical field order. Types repeat often: three ImageViews, four
   * TextViews, four LinearLayouts and three Views. A subclass that swaps two arguments still
   * compiles but binds the wrong view, so any change here must be matched in the subclass call.
   */
  protected PopupEditCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView coverLocImg, RelativeLayout coverLocRl, TextView coverLocTv,
      View lineFrame, LinearLayout popupLayout, RulerView rulerView,
      VideoFrameRecyclerView rvFrame, TextView saveTv, SelectAreaView selectAreaView,
      ImageView selectCover, LinearLayout selectLocLl, TextView selectLocTv, View selectLocV,
      LinearLayout selectVideoLl, TextView selectVideoTv, View selectVideoV,
      LinearLayout videoLl, ZoomFrameLayout zoomFrameLayout) {
    // A subclass passing 0 tells the parent there are no observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.coverLocImg = coverLocImg;
    this.coverLocRl = coverLocRl;
    this.coverLocTv = coverLocTv;
    this.lineFrame = lineFrame;
    this.popupLayout = popupLayout;
    this.rulerView = rulerView;
    this.rvFrame = rvFrame;
    this.saveTv = saveTv;
    this.selectAreaView = selectAreaView;
    this.selectCover = selectCover;
    this.selectLocLl = selectLocLl;
    this.selectLocTv = selectLocTv;
    this.selectLocV = selectLocV;
    this.selectVideoLl = selectVideoLl;
    this.selectVideoTv = selectVideoTv;
    this.selectVideoV = selectVideoV;
    this.videoLl = videoLl;
    this.zoomFrameLayout = zoomFrameLayout;
  }

  @NonNull
  public static PopupEditCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the popup is added to root. With root null it is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupEditCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil looks up the binding class registered for this layout id, so the object
    // returned is that subclass.
    return ViewDataBinding.<PopupEditCoverBinding>inflateInternal(inflater, R.layout.popup_edit_cover, root, attachToRoot, component);
  }

  @NonNull
  public static PopupEditCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the popup gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupEditCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag match the one-argument overload above.
    return ViewDataBinding.<PopupEditCoverBinding>inflateInternal(inflater, R.layout.popup_edit_cover, null, false, component);
  }

  @NonNull
  public static PopupEditCoverBinding bind(@NonNull View view) {
    // getDefaultComponent() is null unless a default component was set earlier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupEditCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from popup_edit_cover.
    return (PopupEditCoverBinding)bind(component, view, R.layout.popup_edit_cover);
  }
}
