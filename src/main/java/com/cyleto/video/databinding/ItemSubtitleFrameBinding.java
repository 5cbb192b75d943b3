/*
 * Holds the four views of item_subtitle_frame that have ids as public final fields and provides
 * the static entry points that create or attach a binding for that layout. The inflate overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * inflate R.layout.item_subtitle_frame through ViewDataBinding.inflateInternal. bind does the same
 * for a view that has already been inflated.
 */
package com.cyleto.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.video.R;

/**
 * Views of item_subtitle_frame.
 */
public abstract class ItemSubtitleFrameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout areaLl;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout subtitleLeftLl;

  @NonNull
  public final LinearLayout subtitleRightLl;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ItemSubtitleFrameBindingImpl passes 0.
   */
  protected ItemSubtitleFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout areaLl, TextView subtitle, LinearLayout subtitleLeftLl,
      LinearLayout subtitleRightLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaLl = areaLl;
    this.subtitle = subtitle;
    this.subtitleLeftLl = subtitleLeftLl;
    this.subtitleRightLl = subtitleRightLl;
  }

  @NonNull
  public static ItemSubtitleFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the new root is not added to root, which then only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubtitleFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubtitleFrameBinding>inflateInternal(inflater, R.layout.item_subtitle_frame, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubtitleFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubtitleFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemSubtitleFrameBinding>inflateInternal(inflater, R.layout.item_subtitle_frame, null, false, component);
  }

  public static ItemSubtitleFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubtitleFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through DataBindingUtil and the module mapper, which for this layout requires the
    // view's tag to be "layout/item_subtitle_frame_0". The cast holds because that mapper builds
    // an ItemSubtitleFrameBindingImpl.
    return (ItemSubtitleFrameBinding)bind(component, view, R.layout.item_subtitle_frame);
  }
}
