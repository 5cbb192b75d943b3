/*
 * Exposes the rankTv TextView of the item_action_deatils_item_filtrate_rank layout as a final
 * field. The inflate overloads create the view tree from that layout id through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree through
 * ViewDataBinding.bind. Each overload without a component parameter forwards DataBindingUtil's
 * default component.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_deatils_item_filtrate_rank.
 */
public abstract class ItemActionDeatilsItemFiltrateRankBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView rankTv;

  /**
   * The Impl passes 0 as the local field count and bindings slot 1 as rankTv.
   */
  protected ItemActionDeatilsItemFiltrateRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rankTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankTv = rankTv;
  }

  @NonNull
  public static ItemActionDeatilsItemFiltrateRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut; root is nullable, and when it is null attachToRoot has no
    // effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDeatilsItemFiltrateRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionDeatilsItemFiltrateRankBinding>inflateInternal(inflater, R.layout.item_action_deatils_item_filtrate_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDeatilsItemFiltrateRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDeatilsItemFiltrateRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached: a null root and false, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ItemActionDeatilsItemFiltrateRankBinding>inflateInternal(inflater, R.layout.item_action_deatils_item_filtrate_rank, null, false, component);
  }

  public static ItemActionDeatilsItemFiltrateRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDeatilsItemFiltrateRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the layout up by R.layout.item_action_deatils_item_filtrate_rank and casts the result.
    return (ItemActionDeatilsItemFiltrateRankBinding)bind(component, view, R.layout.item_action_deatils_item_filtrate_rank);
  }
}
