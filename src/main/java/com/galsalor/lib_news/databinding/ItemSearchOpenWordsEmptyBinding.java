/*
 * Gives typed access to three views of item_search_open_words_empty: a RelativeLayout field named
 * root, a RecyclerView and a TextView. Static inflate and bind factories build the binding. The
 * overloads without a component argument take DataBindingUtil's default component and forward to
 * the ones that accept it. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_search_open_words_empty. The protected constructor assigns the three final fields
 * once.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_news.R;

/**
 * Views of item_search_open_words_empty.
 */
public abstract class ItemSearchOpenWordsEmptyBinding extends ViewDataBinding {
  /**
   * This root is a RelativeLayout mapped from the id root, a child of the layout's outer
   * LinearLayout. getRoot() returns that outer view, so the two must not be confused.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvSearchProdNodataHint;

  /**
   * Parameters follow the order root, rvLabel, tvSearchProdNodataHint, and the subclass must pass
   * its views in the same order.
   */
  protected ItemSearchOpenWordsEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, RecyclerView rvLabel, TextView tvSearchProdNodataHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.rvLabel = rvLabel;
    this.tvSearchProdNodataHint = tvSearchProdNodataHint;
  }

  @NonNull
  public static ItemSearchOpenWordsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchOpenWordsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_search_open_words_empty into root, attaches it only when attachToRoot
    // is true, and returns the binding for that layout.
    return ViewDataBinding.<ItemSearchOpenWordsEmptyBinding>inflateInternal(inflater, R.layout.item_search_open_words_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchOpenWordsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchOpenWordsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned view has no parent layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<ItemSearchOpenWordsEmptyBinding>inflateInternal(inflater, R.layout.item_search_open_words_empty, null, false, component);
  }

  public static ItemSearchOpenWordsEmptyBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchOpenWordsEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_search_open_words_empty layout.
    return (ItemSearchOpenWordsEmptyBinding)bind(component, view, R.layout.item_search_open_words_empty);
  }
}
