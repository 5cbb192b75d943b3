/*
 * Holds typed references to five views of item_details_topic_multiple: a CardView, an ImageView
 * cover, a root LinearLayout and two TextViews. Instances come from the static inflate methods,
 * which load this layout through inflateInternal, or from bind on a tree already inflated. Calls
 * without a component use DataBindingUtil's default component. The fields are final and set once
 * by the protected constructor.
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.R;

/**
 * Views of item_details_topic_multiple.
 */
public abstract class ItemDetailsTopicMultipleBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final TextView tvAdType;

  @NonNull
  public final TextView tvName;

  /**
   * Views are stored in parameter order, so a subclass must pass cardView, ivCover, rootLl,
   * tvAdType and tvName in that sequence.
   */
  protected ItemDetailsTopicMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivCover, LinearLayout rootLl, TextView tvAdType,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivCover = ivCover;
    this.rootLl = rootLl;
    this.tvAdType = tvAdType;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemDetailsTopicMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With false, root supplies only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsTopicMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsTopicMultipleBinding>inflateInternal(inflater, R.layout.item_details_topic_multiple, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsTopicMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsTopicMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is returned detached, without container layout parameters.
    return ViewDataBinding.<ItemDetailsTopicMultipleBinding>inflateInternal(inflater, R.layout.item_details_topic_multiple, null, false, component);
  }

  public static ItemDetailsTopicMultipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsTopicMultipleBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the lookup for this layout id yields this binding type, as the cast requires.
    return (ItemDetailsTopicMultipleBinding)bind(component, view, R.layout.item_details_topic_multiple);
  }
}
