/*
 * Exposes the rect_v view of item_voice_rep_frame, typed here as a TextView, and provides the
 * factories to inflate that layout or bind an existing view from it.
 */
package com.cyleto.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.video.R;

/**
 * Views of item_voice_rep_frame.
 */
public abstract class ItemVoiceRepFrameBinding extends ViewDataBinding {
  /**
   * In this layout rect_v is a TextView, while item_color_frame and item_tag_bg_view cast their
   * rect_v to a plain View. Each binding class therefore has its own type for that id.
   */
  @NonNull
  public final TextView rectV;

  protected ItemVoiceRepFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rectV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rectV = rectV;
  }

  @NonNull
  public static ItemVoiceRepFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceRepFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceRepFrameBinding>inflateInternal(inflater, R.layout.item_voice_rep_frame, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoiceRepFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceRepFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the three-argument overload with no parent and attachToRoot false.
    return ViewDataBinding.<ItemVoiceRepFrameBinding>inflateInternal(inflater, R.layout.item_voice_rep_frame, null, false, component);
  }

  public static ItemVoiceRepFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceRepFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The module mapper accepts the view only if its tag is "layout/item_voice_rep_frame_0" and
    // throws otherwise.
    return (ItemVoiceRepFrameBinding)bind(component, view, R.layout.item_voice_rep_frame);
  }
}
