/*
 * Exposes the companyRv RecyclerView and tvTitle TextView of the item_action_deatils_awards_title
 * layout as final fields. The overloads that take no component read
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that do. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_action_deatils_awards_title and
 * return the result as this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_deatils_awards_title.
 */
public abstract class ItemActionDeatilsAwardsTitleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView companyRv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in the two views they have already found in the layout, and nothing here looks
   * them up.
   */
  protected ItemActionDeatilsAwardsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView companyRv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyRv = companyRv;
    this.tvTitle = tvTitle;
  }

  /**
   * Forwards the default component, which stays null unless the app installed one with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ItemActionDeatilsAwardsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDeatilsAwardsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionDeatilsAwardsTitleBinding>inflateInternal(inflater, R.layout.item_action_deatils_awards_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params and stays detached.
   */
  @NonNull
  public static ItemActionDeatilsAwardsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDeatilsAwardsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActionDeatilsAwardsTitleBinding>inflateInternal(inflater, R.layout.item_action_deatils_awards_title, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemActionDeatilsAwardsTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDeatilsAwardsTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActionDeatilsAwardsTitleBinding)bind(component, view, R.layout.item_action_deatils_awards_title);
  }
}
