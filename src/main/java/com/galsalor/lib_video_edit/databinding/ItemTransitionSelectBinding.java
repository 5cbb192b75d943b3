/*
 * Exposes three views of item_transition_select (two image views and a text view) as final public
 * fields. It also offers static factories that either inflate that layout or attach to a root view
 * that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_transition_select, so this layout id must stay in step
 * with the fields declared here.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Views of item_transition_select.
 */
public abstract class ItemTransitionSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  /**
   * Only a subclass can call this, passing the views it found in the inflated tree; each field is
   * set once here and never reassigned.
   */
  protected ItemTransitionSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ImageView ivSelect, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemTransitionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's app-wide default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransitionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is returned
    // unattached.
    return ViewDataBinding.<ItemTransitionSelectBinding>inflateInternal(inflater, R.layout.item_transition_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransitionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransitionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root view gets no layout params from a container.
    return ViewDataBinding.<ItemTransitionSelectBinding>inflateInternal(inflater, R.layout.item_transition_select, null, false, component);
  }

  public static ItemTransitionSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransitionSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_transition_select layout; the returned binding is cast
    // to this type.
    return (ItemTransitionSelectBinding)bind(component, view, R.layout.item_transition_select);
  }
}
