/*
 * Exposes the four id-bearing views of popup_select_music, one LinearLayout and three TextViews,
 * as public final fields. Static methods either inflate that layout or bind a view tree that
 * already exists. The overloads without a component fill in DataBindingUtil's default component
 * and delegate to their deprecated siblings. Those siblings call the library with
 * R.layout.popup_select_music.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of popup_select_music.
 */
public abstract class PopupSelectMusicBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final TextView tvMusicLibrary;

  @NonNull
  public final TextView tvMusicLocal;

  /**
   * The views arrive in the same order as the field list, and subclasses must match it.
   * _localFieldCount goes to the base as the number of observable fields.
   */
  protected PopupSelectMusicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTv, LinearLayout popupLayout, TextView tvMusicLibrary, TextView tvMusicLocal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.popupLayout = popupLayout;
    this.tvMusicLibrary = tvMusicLibrary;
    this.tvMusicLocal = tvMusicLocal;
  }

  @NonNull
  public static PopupSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, and root and attachToRoot keep their LayoutInflater
    // meaning, so a null root leaves the new tree unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSelectMusicBinding>inflateInternal(inflater, R.layout.popup_select_music, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root is returned detached and its XML layout parameters
    // are not applied.
    return ViewDataBinding.<PopupSelectMusicBinding>inflateInternal(inflater, R.layout.popup_select_music, null, false, component);
  }

  public static PopupSelectMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelectMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result, so the view is expected to be the root of popup_select_music.
    return (PopupSelectMusicBinding)bind(component, view, R.layout.popup_select_music);
  }
}
