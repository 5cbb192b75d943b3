/*
 * Exposes the TextView with id main from item_subtitle_main and provides the inflate and bind
 * factories for that layout. Each factory ends in ViewDataBinding.inflateInternal or in the
 * mapper-driven bind with R.layout.item_subtitle_main.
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
 * Views of item_subtitle_main.
 */
public abstract class ItemSubtitleMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView main;

  protected ItemSubtitleMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
  }

  @NonNull
  public static ItemSubtitleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds, so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubtitleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubtitleMainBinding>inflateInternal(inflater, R.layout.item_subtitle_main, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubtitleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubtitleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ItemSubtitleMainBinding>inflateInternal(inflater, R.layout.item_subtitle_main, null, false, component);
  }

  public static ItemSubtitleMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubtitleMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails inside the module mapper with IllegalArgumentException when the view's tag is not
    // "layout/item_subtitle_main_0", and with RuntimeException when the view has no tag.
    return (ItemSubtitleMainBinding)bind(component, view, R.layout.item_subtitle_main);
  }
}
