/*
 * Exposes the views of the activity_edit_cover layout as public final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate overload without a component argument passes DataBindingUtil.getDefaultComponent() to a
 * deprecated overload. Those overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_edit_cover, so the data binding library picks and builds the concrete
 * subclass. The class is abstract with a protected constructor: a subclass finds the views and
 * passes them in, and nothing here reassigns them afterwards.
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

public abstract class ActivityEditCoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView coverLocImg;

  @NonNull
  public final RelativeLayout coverLocRl;

  @NonNull
  public final TextView coverLocTv;

  @NonNull
  public final View lineFrame;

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
  public final LinearLayout selectPicLl;

  @NonNull
  public final TextView selectPicTv;

  @NonNull
  public final View selectPicV;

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
   * Stores each view the subclass has already found in the field of the same name. The parameter
   * order is the contract with the subclass: swapping two arguments of one type, such as two
   * TextViews, would still compile but wire the wrong view. _localFieldCount goes to
   * ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected ActivityEditCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView coverLocImg, RelativeLayout coverLocRl, TextView coverLocTv,
      View lineFrame, LinearLayout popupLayout, RulerView rulerView,
      VideoFrameRecyclerView rvFrame, TextView saveTv, SelectAreaView selectAreaView,
      ImageView selectCover, LinearLayout selectLocLl, TextView selectLocTv, View selectLocV,
      LinearLayout selectPicLl, TextView selectPicTv, View selectPicV, LinearLayout selectVideoLl,
      TextView selectVideoTv, View selectVideoV, LinearLayout videoLl,
      ZoomFrameLayout zoomFrameLayout) {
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
    this.selectPicLl = selectPicLl;
    this.selectPicTv = selectPicTv;
    this.selectPicV = selectPicV;
    this.selectVideoLl = selectVideoLl;
    this.selectVideoTv = selectVideoTv;
    this.selectVideoV = selectVideoV;
    this.videoLl = videoLl;
    this.zoomFrameLayout = zoomFrameLayout;
  }

  @NonNull
  public static ActivityEditCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless the app has set one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root as part of inflation, yet the
    // returned binding still wraps the layout's own views.
    return ViewDataBinding.<ActivityEditCoverBinding>inflateInternal(inflater, R.layout.activity_edit_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ActivityEditCoverBinding>inflateInternal(inflater, R.layout.activity_edit_cover, null, false, component);
  }

  public static ActivityEditCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's protected static bind with the layout id, not to a recursive
    // call. The view must come from activity_edit_cover, and the cast relies on that layout id
    // mapping to a subclass of this type.
    return (ActivityEditCoverBinding)bind(component, view, R.layout.activity_edit_cover);
  }
}
