/*
 * Gives typed access to the five views of item_tag_bg_view that have ids (three ImageViews, one
 * plain View and one TextView). It also provides the static factories that inflate that layout or
 * bind a view already inflated from it.
 */
package com.cyleto.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.video.R;

/**
 * Views of item_tag_bg_view.
 */
public abstract class ItemTagBgViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final View rectV;

  @NonNull
  public final ImageView rightImg;

  /**
   * Holds the ImageView whose id is tag, not the view tag object that the mapper checks.
   */
  @NonNull
  public final ImageView tag;

  @NonNull
  public final TextView tagText;

  /**
   * Arguments follow field order, which is not the slot order used in ItemTagBgViewBindingImpl, so
   * the subclass picks each view by index.
   */
  protected ItemTagBgViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImg, View rectV, ImageView rightImg, ImageView tag, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImg = leftImg;
    this.rectV = rectV;
    this.rightImg = rightImg;
    this.tag = tag;
    this.tagText = tagText;
  }

  @NonNull
  public static ItemTagBgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, which inflates
    // R.layout.item_tag_bg_view. Passing attachToRoot as true adds the new root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagBgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTagBgViewBinding>inflateInternal(inflater, R.layout.item_tag_bg_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagBgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagBgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTagBgViewBinding>inflateInternal(inflater, R.layout.item_tag_bg_view, null, false, component);
  }

  public static ItemTagBgViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagBgViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved by the module mapper; a view whose tag is not "layout/item_tag_bg_view_0" throws
    // there.
    return (ItemTagBgViewBinding)bind(component, view, R.layout.item_tag_bg_view);
  }
}
