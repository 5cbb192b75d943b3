/*
 * Typed handle for voice_name_title that exposes its left image and centre text, both set from the
 * subclass's constructor arguments. inflate creates the views from the layout, and bind wraps a
 * root that already exists. The overloads without a component supply DataBindingUtil's default one
 * and forward to the deprecated forms.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for voice_name_title, holding its views. Every field is final and set once by the constructor.
 */
public abstract class VoiceNameTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgHeadLeft;

  @NonNull
  public final android.widget.TextView tvHeadCenter;

  /**
   * The argument order is what the Impl passes. _localFieldCount is how many observed fields the
   * subclass tracks (one per include).
   */
  protected VoiceNameTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imgHeadLeft
      , android.widget.TextView tvHeadCenter) {
    // The views must arrive in this order, image then text. The subclass passes them from binding
    // slots 1 and 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeadLeft = imgHeadLeft;
    this.tvHeadCenter = tvHeadCenter;
  }

  @NonNull
  public static VoiceNameTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceNameTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type. With attachToRoot true the new root is also
    // added to root.
    return ViewDataBinding.<VoiceNameTitleBinding>inflateInternal(inflater, R.layout.voice_name_title, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceNameTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceNameTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VoiceNameTitleBinding>inflateInternal(inflater, R.layout.voice_name_title, null, false, component);
  }

  public static VoiceNameTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoiceNameTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from voice_name_title. A view bound to another
    // layout fails here.
    return (VoiceNameTitleBinding)bind(component, view, R.layout.voice_name_title);
  }
}
