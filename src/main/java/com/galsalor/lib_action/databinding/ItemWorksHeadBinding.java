/*
 * Exposes headRv, the RecyclerView of item_works_head, and static factories that either inflate
 * that layout or wrap a tree already inflated from it. Every overload without a component argument
 * forwards DataBindingUtil's default component to one that takes it, and those pass
 * R.layout.item_works_head to ViewDataBinding.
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
 * Views of item_works_head.
 */
public abstract class ItemWorksHeadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView headRv;

  /**
   * headRv receives bindings[1] from ItemWorksHeadBindingImpl, and _localFieldCount is 0 there
   * because the layout has no observable fields.
   */
  protected ItemWorksHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView headRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headRv = headRv;
  }

  @NonNull
  public static ItemWorksHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorksHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorksHeadBinding>inflateInternal(inflater, R.layout.item_works_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorksHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorksHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root of the returned tree is detached and has
    // no parent-supplied layout parameters.
    return ViewDataBinding.<ItemWorksHeadBinding>inflateInternal(inflater, R.layout.item_works_head, null, false, component);
  }

  public static ItemWorksHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorksHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorksHeadBinding)bind(component, view, R.layout.item_works_head);
  }
}
