/*
 * Gives typed access to the icon image and name text of item_ai_model, plus the usual factories
 * for creating a binding from that layout. The inflate overloads differ only in whether a parent
 * and a component are supplied. The two that omit the component read DataBindingUtil's default and
 * delegate to the overload, marked @Deprecated, that takes one.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of item_ai_model.
 */
public abstract class ItemAiModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * The super constructor receives the local field count, which the Impl passes as 0 because
   * nothing in this layout is observed.
   */
  protected ItemAiModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemAiModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiModelBinding>inflateInternal(inflater, R.layout.item_ai_model, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAiModelBinding>inflateInternal(inflater, R.layout.item_ai_model, null, false, component);
  }

  /**
   * Binds to an existing view instead of inflating; the view is expected to be the root of an
   * item_ai_model tree.
   */
  public static ItemAiModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAiModelBinding)bind(component, view, R.layout.item_ai_model);
  }
}
