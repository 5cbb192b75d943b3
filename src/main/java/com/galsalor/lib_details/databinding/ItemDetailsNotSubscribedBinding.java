/*
 * Exposes six views of the item_details_not_subscribed layout as final fields: two LinearLayouts
 * and four text views. It also provides static factories that inflate that layout or bind a view
 * already built from it. The overloads without a component fill in DataBindingUtil's default
 * component and forward. The overloads that take a component pass the layout id to the
 * ViewDataBinding base class, which returns the concrete binding that assigns these fields.
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.R;

/**
 * Views of item_details_not_subscribed.
 */
public abstract class ItemDetailsNotSubscribedBinding extends ViewDataBinding {
  /**
   * The two LinearLayout fields share a type. A subclass must give each the view found under its
   * own id, or code that changes one container would change the other.
   */
  @NonNull
  public final LinearLayout itemSubscribedLl;

  @NonNull
  public final LinearLayout llAlreadySubscribed;

  @NonNull
  public final TextView tvAlreadySubscribed;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubscribed;

  @NonNull
  public final TextView tvTag;

  /**
   * Parameters follow alphabetical field order. Four of them are TextViews, so a swapped argument
   * compiles but fills the wrong field.
   */
  protected ItemDetailsNotSubscribedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemSubscribedLl, LinearLayout llAlreadySubscribed, TextView tvAlreadySubscribed,
      TextView tvPrice, TextView tvSubscribed, TextView tvTag) {
    // The base constructor must run before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSubscribedLl = itemSubscribedLl;
    this.llAlreadySubscribed = llAlreadySubscribed;
    this.tvAlreadySubscribed = tvAlreadySubscribed;
    this.tvPrice = tvPrice;
    this.tvSubscribed = tvSubscribed;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemDetailsNotSubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsNotSubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ItemDetailsNotSubscribedBinding>inflateInternal(inflater, R.layout.item_details_not_subscribed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsNotSubscribedBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsNotSubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give the caller a detached root to place.
    return ViewDataBinding.<ItemDetailsNotSubscribedBinding>inflateInternal(inflater, R.layout.item_details_not_subscribed, null, false, component);
  }

  public static ItemDetailsNotSubscribedBinding bind(@NonNull View view) {
    // Forwards with the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsNotSubscribedBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding. The cast assumes view is the root of an
    // item_details_not_subscribed layout.
    return (ItemDetailsNotSubscribedBinding)bind(component, view, R.layout.item_details_not_subscribed);
  }
}
