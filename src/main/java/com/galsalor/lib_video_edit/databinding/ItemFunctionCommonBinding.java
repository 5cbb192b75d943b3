/*
 * Declares typed fields for the three views of item_function_common and the static factories that
 * produce a binding for it. The inflate overloads end in inflateInternal with this layout id. The
 * bind overloads wrap a view already inflated from it. Overloads that take no component fill in
 * DataBindingUtil's default one. The constructor receives the views from a subclass, and each
 * field is assigned only once.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Views of item_function_common.
 */
public abstract class ItemFunctionCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPic;

  /**
   * This LinearLayout has its own id. The binding class below shows it is a different view from
   * the root, which is in slot 0.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView name;

  /**
   * A subclass passes the views in parameter order. _localFieldCount goes to the base class for
   * observable-field tracking.
   */
  protected ItemFunctionCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPic, LinearLayout item, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPic = imgPic;
    this.item = item;
    this.name = name;
  }

  @NonNull
  public static ItemFunctionCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFunctionCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<ItemFunctionCommonBinding>inflateInternal(inflater, R.layout.item_function_common, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFunctionCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFunctionCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached.
    return ViewDataBinding.<ItemFunctionCommonBinding>inflateInternal(inflater, R.layout.item_function_common, null, false, component);
  }

  public static ItemFunctionCommonBinding bind(@NonNull View view) {
    // This wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFunctionCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // This gets this layout's binding from the base class and casts the result.
    return (ItemFunctionCommonBinding)bind(component, view, R.layout.item_function_common);
  }
}
