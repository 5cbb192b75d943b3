/*
 * Holds the two views of the item_action_details_organize_icon layout, an ImageView and a
 * TextView, as final fields. Static methods return an instance either by inflating the layout or
 * by binding to a view tree already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which name the layout resource.
 * The fields are set once in the constructor and never change.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_details_organize_icon.
 */
public abstract class ItemActionDetailsOrganizeIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView nameTv;

  protected ItemActionDetailsOrganizeIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView nameTv) {
    // The local field count tells the parent how many observable fields to track. The constructors
    // seen in this package pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.nameTv = nameTv;
  }

  @NonNull
  public static ItemActionDetailsOrganizeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new view is added to root. If it is false, root only supplies
    // layout parameters and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsOrganizeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id decides which concrete binding the library builds. The result is
    // typed to this class.
    return ViewDataBinding.<ItemActionDetailsOrganizeIconBinding>inflateInternal(inflater, R.layout.item_action_details_organize_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDetailsOrganizeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsOrganizeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ItemActionDetailsOrganizeIconBinding>inflateInternal(inflater, R.layout.item_action_details_organize_icon, null, false, component);
  }

  public static ItemActionDetailsOrganizeIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDetailsOrganizeIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from item_action_details_organize_icon, so that
    // the looked-up binding can be cast to this type.
    return (ItemActionDetailsOrganizeIconBinding)bind(component, view, R.layout.item_action_details_organize_icon);
  }
}
