/*
 * Gives typed access to four views of the item_video_voice_personal layout. delete and test are
 * held as plain Views, and name and statusText as TextViews. Each inflate overload and each bind
 * overload calls ViewDataBinding with R.layout.item_video_voice_personal and casts the result to
 * this type. The concrete subclass fills the fields by passing the mapped views to the constructor
 * in its argument order.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Views of item_video_voice_personal.
 */
public abstract class ItemVideoVoicePersonalBinding extends ViewDataBinding {
  /**
   * Held as a plain View, so only View methods such as click listeners are available without a
   * cast.
   */
  @NonNull
  public final View delete;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView statusText;

  /**
   * Held as a plain View, like delete.
   */
  @NonNull
  public final View test;

  protected ItemVideoVoicePersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View delete, TextView name, TextView statusText, View test) {
    // The base constructor completes first, and the four assignments follow it.
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.name = name;
    this.statusText = statusText;
    this.test = test;
  }

  @NonNull
  public static ItemVideoVoicePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoVoicePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False with a non-null root only applies
    // root's layout params.
    return ViewDataBinding.<ItemVideoVoicePersonalBinding>inflateInternal(inflater, R.layout.item_video_voice_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoVoicePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root view without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoVoicePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoVoicePersonalBinding>inflateInternal(inflater, R.layout.item_video_voice_personal, null, false, component);
  }

  public static ItemVideoVoicePersonalBinding bind(@NonNull View view) {
    // Works only for a view from item_video_voice_personal, because the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoVoicePersonalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoVoicePersonalBinding)bind(component, view, R.layout.item_video_voice_personal);
  }
}
