/*
 * Exposes the five views of item_picture_ai_def as public final fields: three ImageViews
 * (clearImg, select, uploadImg) and two TextViews (duration, durationText). Static inflate methods
 * build that layout, and bind wraps an existing tree of it. The overloads without a component
 * argument look up DataBindingUtil's default component and delegate. A subclass supplies the views
 * through the protected constructor in the order of its parameter list.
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
 * Views of item_picture_ai_def.
 */
public abstract class ItemPictureAiDefBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView select;

  @NonNull
  public final ImageView uploadImg;

  /**
   * Parameters follow alphabetical field order: clearImg, duration, durationText, select,
   * uploadImg. A subclass must pass its views in exactly that order.
   */
  protected ItemPictureAiDefBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clearImg, TextView duration, TextView durationText, ImageView select, ImageView uploadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearImg = clearImg;
    this.duration = duration;
    this.durationText = durationText;
    this.select = select;
    this.uploadImg = uploadImg;
  }

  @NonNull
  public static ItemPictureAiDefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and leaves root and attachToRoot as the caller set them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureAiDefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is optional. When it is given, it sets the inflated root's layout parameters, and
    // attachToRoot controls whether the root is also added to it.
    return ViewDataBinding.<ItemPictureAiDefBinding>inflateInternal(inflater, R.layout.item_picture_ai_def, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPictureAiDefBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureAiDefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the root is not attached and its layout_* attributes are not
    // applied.
    return ViewDataBinding.<ItemPictureAiDefBinding>inflateInternal(inflater, R.layout.item_picture_ai_def, null, false, component);
  }

  public static ItemPictureAiDefBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPictureAiDefBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view from item_pdf_download-free item_picture_ai_def casts cleanly to this type.
    return (ItemPictureAiDefBinding)bind(component, view, R.layout.item_picture_ai_def);
  }
}
