/*
 * Exposes the single ImageView of the item_action_multi_pic_detail layout and offers static ways
 * to get a binding for it. Each inflate overload settles on a component and hands this layout id
 * to ViewDataBinding.inflateInternal. When no component is given, the default one is used. bind
 * wraps a view that was already inflated from this layout, and the concrete subclass is what fills
 * picImg.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_multi_pic_detail.
 */
public abstract class ItemActionMultiPicDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView picImg;

  /**
   * Receives the ImageView already found in the inflated tree. The field is final, so it is fixed
   * for the life of the binding.
   */
  protected ItemActionMultiPicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView picImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picImg = picImg;
  }

  @NonNull
  public static ItemActionMultiPicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionMultiPicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionMultiPicDetailBinding>inflateInternal(inflater, R.layout.item_action_multi_pic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionMultiPicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no parent and any layout_ params on it are
    // not applied until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionMultiPicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActionMultiPicDetailBinding>inflateInternal(inflater, R.layout.item_action_multi_pic_detail, null, false, component);
  }

  public static ItemActionMultiPicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionMultiPicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActionMultiPicDetailBinding)bind(component, view, R.layout.item_action_multi_pic_detail);
  }
}
