/*
 * Holds typed references to nine views of the item_author layout (two ImageViews, two
 * LinearLayouts and five TextViews) and gives static factories that return this binding. Each
 * inflate overload reaches ViewDataBinding.inflateInternal with R.layout.item_author, and each
 * bind overload reaches ViewDataBinding.bind with that id. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). The constructor receives the views in field order,
 * which ItemAuthorBindingImpl keeps when it passes them up.
 */
package com.galsalor.lib_author.databinding;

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

import com.galsalor.lib_author.R;

/**
 * Views of item_author.
 */
public abstract class ItemAuthorBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once by the constructor and is final, so it always refers to the
   * same view of this inflated layout.
   */
  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView ivLiveing;

  @NonNull
  public final LinearLayout llCover;

  @NonNull
  public final LinearLayout llLiveing;

  @NonNull
  public final TextView tvAuthorFollow;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvNarrate;

  @NonNull
  public final TextView tvReadName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Callers must pass views in this parameter order; the TextViews share a type, so a swapped
   * argument would still compile but land in the wrong field.
   */
  protected ItemAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headImage, ImageView ivLiveing, LinearLayout llCover, LinearLayout llLiveing,
      TextView tvAuthorFollow, TextView tvFans, TextView tvNarrate, TextView tvReadName,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.ivLiveing = ivLiveing;
    this.llCover = llCover;
    this.llLiveing = llLiveing;
    this.tvAuthorFollow = tvAuthorFollow;
    this.tvFans = tvFans;
    this.tvNarrate = tvNarrate;
    this.tvReadName = tvReadName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAuthorBinding>inflateInternal(inflater, R.layout.item_author, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the root unattached.
    return ViewDataBinding.<ItemAuthorBinding>inflateInternal(inflater, R.layout.item_author, null, false, component);
  }

  public static ItemAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the layout id passed is item_author.
    return (ItemAuthorBinding)bind(component, view, R.layout.item_author);
  }
}
