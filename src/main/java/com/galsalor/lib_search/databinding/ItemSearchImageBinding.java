/*
 * Exposes the ImgTitle TextView and the ivCover ImageView of the item_search_image layout. Static
 * factories inflate the layout or bind to an existing root. Overloads without a component pass
 * DataBindingUtil's default component to their siblings, which give the layout id to
 * ViewDataBinding to create the concrete subclass. Both fields are final and are assigned in the
 * constructor.
 */
package com.galsalor.lib_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_search.R;

/**
 * Views of item_search_image.
 */
public abstract class ItemSearchImageBinding extends ViewDataBinding {
  /**
   * Kept as the capitalised ImgTitle; this name sorts before ivCover, so it is the first
   * constructor parameter.
   */
  @NonNull
  public final TextView ImgTitle;

  @NonNull
  public final ImageView ivCover;

  /**
   * Parameter order is by name; in the concrete binding, ImgTitle comes from slot 2 and ivCover
   * from slot 1.
   */
  protected ItemSearchImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ImgTitle, ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgTitle = ImgTitle;
    this.ivCover = ivCover;
  }

  @NonNull
  public static ItemSearchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root is only used for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchImageBinding>inflateInternal(inflater, R.layout.item_search_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view tree is returned detached.
    return ViewDataBinding.<ItemSearchImageBinding>inflateInternal(inflater, R.layout.item_search_image, null, false, component);
  }

  public static ItemSearchImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_search_image layout.
    return (ItemSearchImageBinding)bind(component, view, R.layout.item_search_image);
  }
}
