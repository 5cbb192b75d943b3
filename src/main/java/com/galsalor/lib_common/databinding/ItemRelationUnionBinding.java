/*
 * Gives typed access to the eleven id-bearing views of the item_relation_union layout and offers
 * static ways to obtain a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_relation_union, and each bind overload ends
 * in ViewDataBinding.bind with the same layout id. The data binding library then builds the
 * concrete subclass for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the view fields are set once in the constructor and
 * never change.
 */
package com.galsalor.lib_common.databinding;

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

import com.galsalor.lib_common.R;

/**
 * Views of item_relation_union.
 */
public abstract class ItemRelationUnionBinding extends ViewDataBinding {
  @NonNull
  public final TextView desText;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final ImageView ivLiveing;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView picImg;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView videoTagTx;

  @NonNull
  public final LinearLayout vipAllLl;

  @NonNull
  public final LinearLayout vipLl;

  @NonNull
  public final TextView vipTryText;

  /**
   * The view arguments come in the same order as the fields, which is alphabetical by name and not
   * by position in the layout, so a subclass must pass them in exactly this order or views land in
   * the wrong fields. _localFieldCount tells the base class how many observable fields to track.
   */
  protected ItemRelationUnionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView desText, LinearLayout itemLl, ImageView ivLiveing, LinearLayout llLive, TextView nameText, ImageView picImg, TextView tvStatus, TextView videoTagTx, LinearLayout vipAllLl, LinearLayout vipLl, TextView vipTryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desText = desText;
    this.itemLl = itemLl;
    this.ivLiveing = ivLiveing;
    this.llLive = llLive;
    this.nameText = nameText;
    this.picImg = picImg;
    this.tvStatus = tvStatus;
    this.videoTagTx = videoTagTx;
    this.vipAllLl = vipAllLl;
    this.vipLl = vipLl;
    this.vipTryText = vipTryText;
  }

  @NonNull
  public static ItemRelationUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRelationUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRelationUnionBinding>inflateInternal(inflater, R.layout.item_relation_union, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRelationUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRelationUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemRelationUnionBinding>inflateInternal(inflater, R.layout.item_relation_union, null, false, component);
  }

  public static ItemRelationUnionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelationUnionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast holds because the layout id selects
    // this class's implementation.
    return (ItemRelationUnionBinding)bind(component, view, R.layout.item_relation_union);
  }
}
