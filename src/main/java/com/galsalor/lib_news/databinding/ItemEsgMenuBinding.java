/*
 * Holds the RecyclerView and TextView of the item_esg_menu layout as final fields. It also offers
 * static ways to inflate that layout or to wrap a view already inflated from it. Every inflate
 * path ends in ViewDataBinding.inflateInternal with R.layout.item_esg_menu, and every bind path
 * ends in ViewDataBinding.bind; the result is cast to this type.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_news.R;

/**
 * Views of item_esg_menu.
 */
public abstract class ItemEsgMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvEsgTitle2;

  /**
   * Subclasses call this after finding both views in the inflated tree; _localFieldCount tells the
   * base class how many observed fields to track.
   */
  protected ItemEsgMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLabel, TextView tvEsgTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLabel = rvLabel;
    this.tvEsgTitle2 = tvEsgTitle2;
  }

  /**
   * Uses the default binding component. With attachToRoot false, a non-null root only lends layout
   * parameters and does not receive the view.
   */
  @NonNull
  public static ItemEsgMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEsgMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEsgMenuBinding>inflateInternal(inflater, R.layout.item_esg_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so the root gets no layout parameters from any
   * container.
   */
  @NonNull
  public static ItemEsgMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEsgMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEsgMenuBinding>inflateInternal(inflater, R.layout.item_esg_menu, null, false, component);
  }

  /**
   * The view should be the root of an item_esg_menu inflation; the default component is used.
   */
  public static ItemEsgMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @Deprecated
  public static ItemEsgMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEsgMenuBinding)bind(component, view, R.layout.item_esg_menu);
  }
}
