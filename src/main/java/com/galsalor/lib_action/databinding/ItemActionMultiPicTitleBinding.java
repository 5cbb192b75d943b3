/*
 * Exposes the RecyclerView of the item_action_multi_pic_title layout together with static factory
 * methods. Inflating goes through ViewDataBinding.inflateInternal with this layout id and either
 * the given component or DataBindingUtil's default one. bind casts the binding found for an
 * existing view. multiTitleRl itself is supplied by the concrete subclass when it maps the views.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_multi_pic_title.
 */
public abstract class ItemActionMultiPicTitleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView multiTitleRl;

  /**
   * Takes the list view found during mapping and keeps it in a final field.
   */
  protected ItemActionMultiPicTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView multiTitleRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiTitleRl = multiTitleRl;
  }

  @NonNull
  public static ItemActionMultiPicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Drops to the four-argument form with the default component, which can be null if none was
    // ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionMultiPicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionMultiPicTitleBinding>inflateInternal(inflater, R.layout.item_action_multi_pic_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionMultiPicTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionMultiPicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActionMultiPicTitleBinding>inflateInternal(inflater, R.layout.item_action_multi_pic_title, null, false, component);
  }

  public static ItemActionMultiPicTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionMultiPicTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, which is what makes the cast to this type hold.
    return (ItemActionMultiPicTitleBinding)bind(component, view, R.layout.item_action_multi_pic_title);
  }
}
