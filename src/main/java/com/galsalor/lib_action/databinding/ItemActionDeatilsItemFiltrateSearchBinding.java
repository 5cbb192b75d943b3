/*
 * Exposes the searchImg ImageView, searchLl LinearLayout and searchTv TextView of the
 * item_action_deatils_item_filtrate_search layout as final fields. The static inflate overloads
 * load the layout by its resource id through ViewDataBinding.inflateInternal, and bind wraps a
 * view tree already inflated from it. Overloads without a component parameter supply
 * DataBindingUtil.getDefaultComponent() and delegate, so every path ends in one of those two
 * ViewDataBinding calls.
 */
package com.galsalor.lib_action.databinding;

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

import com.galsalor.lib_action.R;

/**
 * Views of item_action_deatils_item_filtrate_search.
 */
public abstract class ItemActionDeatilsItemFiltrateSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchImg;

  /**
   * searchLl is typed as LinearLayout, so ViewGroup methods such as addView work on it without a
   * cast.
   */
  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TextView searchTv;

  /**
   * Subclasses pass the three views in searchImg, searchLl, searchTv order, along with the local
   * field count for ViewDataBinding.
   */
  protected ItemActionDeatilsItemFiltrateSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchImg, LinearLayout searchLl, TextView searchTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchImg = searchImg;
    this.searchLl = searchLl;
    this.searchTv = searchTv;
  }

  @NonNull
  public static ItemActionDeatilsItemFiltrateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDeatilsItemFiltrateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout params and may be null.
    return ViewDataBinding.<ItemActionDeatilsItemFiltrateSearchBinding>inflateInternal(inflater, R.layout.item_action_deatils_item_filtrate_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDeatilsItemFiltrateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDeatilsItemFiltrateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<ItemActionDeatilsItemFiltrateSearchBinding>inflateInternal(inflater, R.layout.item_action_deatils_item_filtrate_search, null, false, component);
  }

  public static ItemActionDeatilsItemFiltrateSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDeatilsItemFiltrateSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding result of the inherited bind to this type.
    return (ItemActionDeatilsItemFiltrateSearchBinding)bind(component, view, R.layout.item_action_deatils_item_filtrate_search);
  }
}
