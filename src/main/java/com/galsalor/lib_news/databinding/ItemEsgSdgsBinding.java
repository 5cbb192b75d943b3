/*
 * Holds the RecyclerView and TextView of item_esg_sdgs and the static factories that create or
 * attach this binding. The inflate overloads narrow down to ViewDataBinding.inflateInternal with
 * R.layout.item_esg_sdgs. The bind overloads narrow down to ViewDataBinding.bind with the same
 * layout id, and each result is cast to this class.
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
 * Views of item_esg_sdgs.
 */
public abstract class ItemEsgSdgsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSdgs;

  @NonNull
  public final TextView tvEsgTitle1;

  /**
   * The views arrive already looked up by the subclass; this only stores them in the final fields.
   */
  protected ItemEsgSdgsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSdgs, TextView tvEsgTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSdgs = rvSdgs;
    this.tvEsgTitle1 = tvEsgTitle1;
  }

  /**
   * Delegates with the default component. The parent is only attached to when attachToRoot is
   * true, and otherwise it lends layout parameters.
   */
  @NonNull
  public static ItemEsgSdgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because the component is untyped; the layout id fixes which layout is inflated.
   */
  @NonNull
  @Deprecated
  public static ItemEsgSdgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEsgSdgsBinding>inflateInternal(inflater, R.layout.item_esg_sdgs, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the inflated root is detached and lacks parent layout parameters.
   */
  @NonNull
  public static ItemEsgSdgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEsgSdgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEsgSdgsBinding>inflateInternal(inflater, R.layout.item_esg_sdgs, null, false, component);
  }

  /**
   * Wraps an existing item_esg_sdgs root view using the default component.
   */
  public static ItemEsgSdgsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEsgSdgsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEsgSdgsBinding)bind(component, view, R.layout.item_esg_sdgs);
  }
}
