/*
 * Declares the eight view fields of the item_details_video layout, one of them a LiveView, plus
 * the static inflate and bind entry points. The non-deprecated overloads fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated ones. Those call
 * inflateInternal with R.layout.item_details_video, or bind for a view already inflated from it.
 * The constructor assigns every final field exactly once from its arguments.
 */
package com.galsalor.lib_common.databinding;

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
import com.galsalor.lib_common.view.live.LiveView;

import com.galsalor.lib_common.R;

/**
 * Views of item_details_video.
 */
public abstract class ItemDetailsVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout beginTimeLl;

  @NonNull
  public final TextView beginTimeShowText;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LiveView liveView;

  @NonNull
  public final RelativeLayout llVideo;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView rightTv;

  /**
   * Arguments follow field order; ivCover and ivStart are both ImageView and three parameters are
   * TextView, so an argument swap among them compiles but misbinds views.
   */
  protected ItemDetailsVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout beginTimeLl, TextView beginTimeShowText, ImageView ivCover, ImageView ivStart, LiveView liveView, RelativeLayout llVideo, TextView replayText, TextView rightTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beginTimeLl = beginTimeLl;
    this.beginTimeShowText = beginTimeShowText;
    this.ivCover = ivCover;
    this.ivStart = ivStart;
    this.liveView = liveView;
    this.llVideo = llVideo;
    this.replayText = replayText;
    this.rightTv = rightTv;
  }

  /**
   * attachToRoot false uses the parent only for layout params; true adds the root to it.
   */
  @NonNull
  public static ItemDetailsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsVideoBinding>inflateInternal(inflater, R.layout.item_details_video, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned root view is detached.
   */
  @NonNull
  public static ItemDetailsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsVideoBinding>inflateInternal(inflater, R.layout.item_details_video, null, false, component);
  }

  /**
   * Expects a view inflated from item_details_video; the cast relies on the binding found for that
   * layout being of this type.
   */
  public static ItemDetailsVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailsVideoBinding)bind(component, view, R.layout.item_details_video);
  }
}
