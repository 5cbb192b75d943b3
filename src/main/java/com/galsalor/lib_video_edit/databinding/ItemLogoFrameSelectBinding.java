/*
 * Holds typed references to the views of the item_logo_frame_select layout: two ImageViews and a
 * plain View. It also provides static factories for creating the holder. The overloads without a
 * component argument supply DataBindingUtil's default component and delegate to deprecated
 * overloads. Those pass R.layout.item_logo_frame_select to ViewDataBinding, which inflates or
 * binds the tree and constructs the concrete subclass.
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

import com.galsalor.lib_video_edit.R;

/**
 * Views of item_logo_frame_select.
 */
public abstract class ItemLogoFrameSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * A separate ImageView from ivImage, so the image and the selection mark can be changed
   * independently.
   */
  @NonNull
  public final ImageView ivSelect;

  /**
   * A plain View, so only generic View methods such as visibility and background are reachable
   * through it.
   */
  @NonNull
  public final View vSelectBorder;

  /**
   * The views come in already located in the tree, in the order ivImage, ivSelect, vSelectBorder;
   * _localFieldCount is forwarded untouched to the base class.
   */
  protected ItemLogoFrameSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ImageView ivSelect, View vSelectBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.vSelectBorder = vSelectBorder;
  }

  @NonNull
  public static ItemLogoFrameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogoFrameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params even when attachToRoot is false, and the view is
    // added to root only when it is true.
    return ViewDataBinding.<ItemLogoFrameSelectBinding>inflateInternal(inflater, R.layout.item_logo_frame_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogoFrameSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the holder with no parent; the overload below explains what that leaves out.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogoFrameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root's layout_ attributes are not turned into
    // layout params, so the caller must provide them when adding the view.
    return ViewDataBinding.<ItemLogoFrameSelectBinding>inflateInternal(inflater, R.layout.item_logo_frame_select, null, false, component);
  }

  public static ItemLogoFrameSelectBinding bind(@NonNull View view) {
    // For a view that was already inflated from item_logo_frame_select.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogoFrameSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base call building a binding for this layout id from the view's
    // tree.
    return (ItemLogoFrameSelectBinding)bind(component, view, R.layout.item_logo_frame_select);
  }
}
