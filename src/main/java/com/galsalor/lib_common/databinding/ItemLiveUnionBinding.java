/*
 * Holds references to five views of the item_live_union layout: three TextViews (desText,
 * nameText, rankNumText) and two ImageViews (picImg, videoImg). Static factories inflate the
 * layout or bind an existing view. The plain overloads supply DataBindingUtil's default component
 * and defer to the deprecated ones, which call ViewDataBinding with R.layout.item_live_union. The
 * concrete subclass then passes the located views to the constructor in the order it declares.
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
 * Views of item_live_union.
 */
public abstract class ItemLiveUnionBinding extends ViewDataBinding {
  @NonNull
  public final TextView desText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView picImg;

  @NonNull
  public final TextView rankNumText;

  @NonNull
  public final ImageView videoImg;

  /**
   * Parameters run desText, nameText, picImg, rankNumText, videoImg. A subclass must match them by
   * type and name, since TextViews and ImageViews are interleaved.
   */
  protected ItemLiveUnionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView desText, TextView nameText, ImageView picImg, TextView rankNumText, ImageView videoImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desText = desText;
    this.nameText = nameText;
    this.picImg = picImg;
    this.rankNumText = rankNumText;
    this.videoImg = videoImg;
  }

  @NonNull
  public static ItemLiveUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveUnionBinding>inflateInternal(inflater, R.layout.item_live_union, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, and the caller adds the view to a container later.
   */
  @Deprecated
  @NonNull
  public static ItemLiveUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveUnionBinding>inflateInternal(inflater, R.layout.item_live_union, null, false, component);
  }

  public static ItemLiveUnionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveUnionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveUnionBinding)bind(component, view, R.layout.item_live_union);
  }
}
