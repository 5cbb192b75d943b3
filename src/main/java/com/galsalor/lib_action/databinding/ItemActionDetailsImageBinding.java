/*
 * Exposes the two views of the item_action_details_image layout as fields and offers static ways
 * to get an instance. A caller can inflate a new view tree with a LayoutInflater or bind a tree
 * that was already inflated. Each overload without a component argument forwards to its
 * component-taking counterpart with DataBindingUtil.getDefaultComponent(). Those counterparts call
 * into ViewDataBinding with this layout's resource id.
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
 * Views of item_action_details_image.
 */
public abstract class ItemActionDetailsImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llCover;

  /**
   * Only subclasses call this; they pass views already found in the inflated tree, and
   * _localFieldCount sizes the base class's table of watched observables.
   */
  protected ItemActionDetailsImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, LinearLayout llCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.llCover = llCover;
  }

  @NonNull
  public static ItemActionDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; root also supplies the layout
    // parameters used for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionDetailsImageBinding>inflateInternal(inflater, R.layout.item_action_details_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned tree is detached and the caller
    // must add it to a parent.
    return ViewDataBinding.<ItemActionDetailsImageBinding>inflateInternal(inflater, R.layout.item_action_details_image, null, false, component);
  }

  public static ItemActionDetailsImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDetailsImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_action_details_image tree; the result is cast
    // to this type.
    return (ItemActionDetailsImageBinding)bind(component, view, R.layout.item_action_details_image);
  }
}
