/*
 * Gives typed access to the keyword and type-name text views of the item_search_result_type
 * layout. Instances come from the static inflate methods, which create the tree, or from bind,
 * which wraps a view that already exists. Each path defers to ViewDataBinding, which builds the
 * concrete subclass and hands the found views to the protected constructor. The overloads without
 * a component fall back to DataBindingUtil's default one.
 */
package com.galsalor.lib_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_search.R;

public abstract class ItemSearchResultTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvTypeName;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the implementation
   * passes 0, so it observes nothing.
   */
  protected ItemSearchResultTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvKeyword, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKeyword = tvKeyword;
    this.tvTypeName = tvTypeName;
  }

  @NonNull
  public static ItemSearchResultTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultTypeBinding>inflateInternal(inflater, R.layout.item_search_result_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so no container layout parameters are applied.
    return ViewDataBinding.<ItemSearchResultTypeBinding>inflateInternal(inflater, R.layout.item_search_result_type, null, false, component);
  }

  public static ItemSearchResultTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchResultTypeBinding)bind(component, view, R.layout.item_search_result_type);
  }
}
