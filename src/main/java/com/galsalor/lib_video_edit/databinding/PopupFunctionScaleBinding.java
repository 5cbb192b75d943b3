/*
 * Exposes the single RecyclerView of popup_function_scale and the static factories that produce a
 * binding for that layout. The inflate overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that call
 * inflateInternal with R.layout.popup_function_scale. The bind methods wrap a view tree that was
 * already inflated. The subclass fills the field through the protected constructor.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_video_edit.R;

/**
 * Views of popup_function_scale.
 */
public abstract class PopupFunctionScaleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * The subclass passes the RecyclerView it found in slot 1.
   */
  protected PopupFunctionScaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * The parent gives the inflated root its layout params, and attachToRoot decides whether it is
   * also added to that parent.
   */
  @NonNull
  public static PopupFunctionScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFunctionScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupFunctionScaleBinding>inflateInternal(inflater, R.layout.popup_function_scale, root, attachToRoot, component);
  }

  @NonNull
  public static PopupFunctionScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root is not in any container.
   */
  @NonNull
  @Deprecated
  public static PopupFunctionScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupFunctionScaleBinding>inflateInternal(inflater, R.layout.popup_function_scale, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view inflated from popup_function_scale.
   */
  public static PopupFunctionScaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view tree came from popup_function_scale.
   */
  @Deprecated
  public static PopupFunctionScaleBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupFunctionScaleBinding)bind(component, view, R.layout.popup_function_scale);
  }
}
