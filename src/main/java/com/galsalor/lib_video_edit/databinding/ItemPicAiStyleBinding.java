/*
 * Holds a typed reference to the single TextView of the item_pic_ai_style layout and offers static
 * factories for creating or attaching it. The overloads without a component pass DataBindingUtil's
 * default component to deprecated overloads. Those hand R.layout.item_pic_ai_style to
 * ViewDataBinding, which inflates or binds the tree and returns the concrete subclass.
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
 * Views of item_pic_ai_style.
 */
public abstract class ItemPicAiStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Receives the TextView already found in the tree; _localFieldCount is passed on for the base
   * class to size its tracking.
   */
  protected ItemPicAiStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemPicAiStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one is set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicAiStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and the view is added to it only if attachToRoot is
    // true.
    return ViewDataBinding.<ItemPicAiStyleBinding>inflateInternal(inflater, R.layout.item_pic_ai_style, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPicAiStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the limits of the overload below apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicAiStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not applied; callers must size the
    // view when they add it.
    return ViewDataBinding.<ItemPicAiStyleBinding>inflateInternal(inflater, R.layout.item_pic_ai_style, null, false, component);
  }

  public static ItemPicAiStyleBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_pic_ai_style.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPicAiStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base call built a binding for this layout id.
    return (ItemPicAiStyleBinding)bind(component, view, R.layout.item_pic_ai_style);
  }
}
