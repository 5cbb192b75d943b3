/*
 * Holds the head_img ImageView and the head_ll LinearLayout of the item_action_details_show_head
 * layout as final fields. Static methods inflate the layout or bind to an already inflated tree.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which name R.layout.item_action_details_show_head.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_details_show_head.
 */
public abstract class ItemActionDetailsShowHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headImg;

  /**
   * Unlike in the circle-head layout, here this field is mapped from a child id rather than from
   * the root.
   */
  @NonNull
  public final LinearLayout headLl;

  protected ItemActionDetailsShowHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headImg, LinearLayout headLl) {
    // Sets up the binding machinery with the given local field count before the two final fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.headLl = headLl;
  }

  @NonNull
  public static ItemActionDetailsShowHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsShowHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionDetailsShowHeadBinding>inflateInternal(inflater, R.layout.item_action_details_show_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDetailsShowHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsShowHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root has no parent and gets no container layout parameters.
    return ViewDataBinding.<ItemActionDetailsShowHeadBinding>inflateInternal(inflater, R.layout.item_action_details_show_head, null, false, component);
  }

  public static ItemActionDetailsShowHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDetailsShowHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_action_details_show_head tree for the cast to succeed.
    return (ItemActionDetailsShowHeadBinding)bind(component, view, R.layout.item_action_details_show_head);
  }
}
