/*
 * Exposes the index and title TextViews and the item LinearLayout of item_details_rel_docs as
 * final fields, with static factories around them. Every inflate overload ends in inflateInternal
 * with this layout's id, using DataBindingUtil's default component when the caller gives none.
 * bind attaches to a tree that was inflated already.
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.R;

/**
 * Views of item_details_rel_docs.
 */
public abstract class ItemDetailsRelDocsBinding extends ViewDataBinding {
  @NonNull
  public final TextView index;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView title;

  /**
   * Stores the three views as given, so a subclass must supply them in index, item, title order.
   */
  protected ItemDetailsRelDocsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView index, LinearLayout item, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.index = index;
    this.item = item;
    this.title = title;
  }

  @NonNull
  public static ItemDetailsRelDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters, but the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsRelDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsRelDocsBinding>inflateInternal(inflater, R.layout.item_details_rel_docs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsRelDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsRelDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsRelDocsBinding>inflateInternal(inflater, R.layout.item_details_rel_docs, null, false, component);
  }

  public static ItemDetailsRelDocsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsRelDocsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for this layout id yielding this binding type.
    return (ItemDetailsRelDocsBinding)bind(component, view, R.layout.item_details_rel_docs);
  }
}
