/*
 * Exposes the views of popup_edite_voice_rep as final fields and offers static factories that
 * either inflate the layout or wrap a view already inflated from it. Each factory without a
 * component argument adds DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * twin. For inflate, that twin calls inflateInternal with R.layout.popup_edite_voice_rep. The bind
 * pair follows the same pattern through ViewDataBinding.bind. A subclass supplies the views
 * through the protected constructor.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_video_edit.R;

/**
 * Views of popup_edite_voice_rep.
 */
public abstract class PopupEditeVoiceRepBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView rvMy;

  @NonNull
  public final RecyclerView rvSystem;

  /**
   * Views arrive in field-name order (close, rvMy, rvSystem), and the subclass must pass them in
   * exactly this order.
   */
  protected PopupEditeVoiceRepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, RecyclerView rvMy, RecyclerView rvSystem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.rvMy = rvMy;
    this.rvSystem = rvSystem;
  }

  /**
   * The parent supplies layout params for the inflated root even when attachToRoot is false.
   */
  @NonNull
  public static PopupEditeVoiceRepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEditeVoiceRepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupEditeVoiceRepBinding>inflateInternal(inflater, R.layout.popup_edite_voice_rep, root, attachToRoot, component);
  }

  @NonNull
  public static PopupEditeVoiceRepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must add the returned root view to
   * a container itself.
   */
  @NonNull
  @Deprecated
  public static PopupEditeVoiceRepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupEditeVoiceRepBinding>inflateInternal(inflater, R.layout.popup_edite_voice_rep, null, false, component);
  }

  /**
   * Wraps an existing view tree, and the cast assumes that tree was inflated from
   * popup_edite_voice_rep.
   */
  public static PopupEditeVoiceRepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupEditeVoiceRepBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupEditeVoiceRepBinding)bind(component, view, R.layout.popup_edite_voice_rep);
  }
}
