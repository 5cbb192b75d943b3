/*
 * Gives typed access to the views of the item_reputation_index_list layout: a root LinearLayout
 * and the RecyclerView rvLabel. The inflate overloads create the tree from that layout resource,
 * and the bind overloads wrap a tree that already exists. The library builds the concrete
 * subclass, which passes both views into the protected constructor. Only references are kept here;
 * rvLabel gets no adapter or layout manager from this class, so the caller has to set them up.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_news.R;

public abstract class ItemReputationIndexListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvLabel;

  protected ItemReputationIndexListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout root, RecyclerView rvLabel) {
    // Only views are stored after the superclass call. The root field is the layout's top
    // LinearLayout, unlike the root parameter of the static methods, which is the parent
    // ViewGroup.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.rvLabel = rvLabel;
  }

  @NonNull
  public static ItemReputationIndexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here. With attachToRoot false, the parent only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReputationIndexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReputationIndexListBinding>inflateInternal(inflater, R.layout.item_reputation_index_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReputationIndexListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReputationIndexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached.
    return ViewDataBinding.<ItemReputationIndexListBinding>inflateInternal(inflater, R.layout.item_reputation_index_list, null, false, component);
  }

  public static ItemReputationIndexListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReputationIndexListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding the library builds around view, and the cast narrows the
    // result to this type.
    return (ItemReputationIndexListBinding)bind(component, view, R.layout.item_reputation_index_list);
  }
}
