/*
 * Gives typed access to four views of the item_video_voice_system layout: line as a plain View,
 * play and select as ImageViews, and statusText as a TextView. The static inflate methods create
 * the layout, and the bind methods wrap a view already inflated from it. Every route ends in
 * ViewDataBinding with R.layout.item_video_voice_system and casts the result to this type. The
 * fields are filled only through the protected constructor, which a concrete subclass calls with
 * the views it has mapped.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Base type for item_video_voice_system, holding its views. Every field is final and set once by the constructor.
 */
public abstract class ItemVideoVoiceSystemBinding extends ViewDataBinding {
  /**
   * Only View methods are available on this field without a cast.
   */
  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.ImageView play;

  @NonNull
  public final android.widget.ImageView select;

  @NonNull
  public final android.widget.TextView statusText;

  /**
   * The argument order is what the Impl passes. _localFieldCount is how many observed fields the
   * subclass tracks (one per include).
   */
  protected ItemVideoVoiceSystemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View line
      , android.widget.ImageView play
      , android.widget.ImageView select
      , android.widget.TextView statusText) {
    // The base state comes first, and the field assignments follow once super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.play = play;
    this.select = select;
    this.statusText = statusText;
  }

  @NonNull
  public static ItemVideoVoiceSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoVoiceSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false and a non-null root, only its
    // layout params are used.
    return ViewDataBinding.<ItemVideoVoiceSystemBinding>inflateInternal(inflater, R.layout.item_video_voice_system, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoVoiceSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root starts without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoVoiceSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoVoiceSystemBinding>inflateInternal(inflater, R.layout.item_video_voice_system, null, false, component);
  }

  public static ItemVideoVoiceSystemBinding bind(@NonNull View view) {
    // The view must have been inflated from item_video_voice_system, since the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoVoiceSystemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoVoiceSystemBinding)bind(component, view, R.layout.item_video_voice_system);
  }
}
