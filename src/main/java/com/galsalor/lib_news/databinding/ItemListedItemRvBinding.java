/*
 * Holds the header LinearLayout, the RecyclerView, and the code and title TextViews of
 * item_listed_item_rv. It provides static factories that inflate the layout or wrap an existing
 * root view. Factories without a component supply DataBindingUtil.getDefaultComponent() and
 * delegate to deprecated overloads. Those overloads pass R.layout.item_listed_item_rv to
 * ViewDataBinding, which returns the concrete binding.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_news.R;

/**
 * Views of item_listed_item_rv.
 */
public abstract class ItemListedItemRvBinding extends ViewDataBinding {
  /**
   * The view with id ll_head, assigned once in the constructor.
   */
  @NonNull
  public final LinearLayout llHead;

  /**
   * The view with id rv. This binding only exposes it and does not configure it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters come in name order (llHead, rv, tvCode, tvTitle), which differs from the slot
   * order the subclass uses. Callers must match each argument to the view with the same id.
   */
  protected ItemListedItemRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHead, RecyclerView rv, TextView tvCode, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHead = llHead;
    this.rv = rv;
    this.tvCode = tvCode;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemListedItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the inflated view is
   * added as a child of root.
   */
  @NonNull
  @Deprecated
  public static ItemListedItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListedItemRvBinding>inflateInternal(inflater, R.layout.item_listed_item_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListedItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller owns placing the returned root.
   */
  @NonNull
  @Deprecated
  public static ItemListedItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListedItemRvBinding>inflateInternal(inflater, R.layout.item_listed_item_rv, null, false, component);
  }

  public static ItemListedItemRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for R.layout.item_listed_item_rv on the view and casts the result to this
   * type.
   */
  @Deprecated
  public static ItemListedItemRvBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListedItemRvBinding)bind(component, view, R.layout.item_listed_item_rv);
  }
}
