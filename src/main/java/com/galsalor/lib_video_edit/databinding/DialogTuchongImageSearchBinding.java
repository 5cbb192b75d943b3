/*
 * Gives typed access to the inflated dialog_tuchong_image_search layout, which exposes no child
 * views as fields. Every inflate overload ends in inflateInternal with this layout id, and every
 * bind overload ends in the base bind with the same id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), so all paths share one component unless a caller
 * supplies its own.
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
 * Views of dialog_tuchong_image_search.
 */
public abstract class DialogTuchongImageSearchBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to the base class, which sizes its observable tracking by
   * it; the concrete subclass passes zero.
   */
  protected DialogTuchongImageSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTuchongImageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params for the root; with true the
    // inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTuchongImageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTuchongImageSearchBinding>inflateInternal(inflater, R.layout.dialog_tuchong_image_search, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTuchongImageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTuchongImageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<DialogTuchongImageSearchBinding>inflateInternal(inflater, R.layout.dialog_tuchong_image_search, null, false, component);
  }

  public static DialogTuchongImageSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTuchongImageSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout id.
    return (DialogTuchongImageSearchBinding)bind(component, view, R.layout.dialog_tuchong_image_search);
  }
}
