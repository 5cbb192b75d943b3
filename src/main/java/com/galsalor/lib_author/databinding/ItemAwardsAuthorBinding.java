/*
 * Holds typed references to seven views of the item_awards_author layout (three ImageViews and
 * four TextViews) and gives static factories that return this binding. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.item_awards_author, and the bind overloads reach
 * ViewDataBinding.bind with that id. Where no component is passed,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.galsalor.lib_author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_author.R;

/**
 * Views of item_awards_author.
 */
public abstract class ItemAwardsAuthorBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so it keeps pointing at the same
   * view of this inflated layout.
   */
  @NonNull
  public final ImageView editShotNameImg;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView ivLiveing;

  @NonNull
  public final TextView tvAuthorIntroduce;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvNarrate;

  @NonNull
  public final TextView tvReadName;

  /**
   * Callers must pass views in this parameter order; the three ImageViews share a type and so do
   * the four TextViews, so a swapped argument would still compile but land in the wrong field.
   */
  protected ItemAwardsAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editShotNameImg, ImageView headImage, ImageView ivLiveing,
      TextView tvAuthorIntroduce, TextView tvFans, TextView tvNarrate, TextView tvReadName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editShotNameImg = editShotNameImg;
    this.headImage = headImage;
    this.ivLiveing = ivLiveing;
    this.tvAuthorIntroduce = tvAuthorIntroduce;
    this.tvFans = tvFans;
    this.tvNarrate = tvNarrate;
    this.tvReadName = tvReadName;
  }

  @NonNull
  public static ItemAwardsAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAwardsAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAwardsAuthorBinding>inflateInternal(inflater, R.layout.item_awards_author, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAwardsAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAwardsAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the root unattached to any ViewGroup.
    return ViewDataBinding.<ItemAwardsAuthorBinding>inflateInternal(inflater, R.layout.item_awards_author, null, false, component);
  }

  public static ItemAwardsAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAwardsAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the layout id passed is item_awards_author.
    return (ItemAwardsAuthorBinding)bind(component, view, R.layout.item_awards_author);
  }
}
