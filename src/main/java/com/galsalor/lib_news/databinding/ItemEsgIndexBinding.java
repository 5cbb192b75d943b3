/*
 * Declares the item_esg_index views, a RecyclerView and a TextView, and static factories that
 * build the binding by inflating that layout or by wrapping a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default one on to the deprecated overloads.
 * Those overloads call the library with R.layout.item_esg_index.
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
 * Views of item_esg_index.
 */
public abstract class ItemEsgIndexBinding extends ViewDataBinding {
  /**
   * Set once from the view with id rv_label, which is slot 1 in the implementation.
   */
  @NonNull
  public final RecyclerView rvLabel;

  /**
   * Set once from the view with id tv_esg_title2, which is slot 2.
   */
  @NonNull
  public final TextView tvEsgTitle2;

  protected ItemEsgIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLabel, TextView tvEsgTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLabel = rvLabel;
    this.tvEsgTitle2 = tvEsgTitle2;
  }

  @NonNull
  public static ItemEsgIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEsgIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEsgIndexBinding>inflateInternal(inflater, R.layout.item_esg_index, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEsgIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEsgIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is not attached anywhere.
    return ViewDataBinding.<ItemEsgIndexBinding>inflateInternal(inflater, R.layout.item_esg_index, null, false, component);
  }

  public static ItemEsgIndexBinding bind(@NonNull View view) {
    // Delegates with the default component; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEsgIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEsgIndexBinding)bind(component, view, R.layout.item_esg_index);
  }
}
