/*
 * Exposes the tvHot TextView of the item_search_hot_title layout and offers static factories to
 * inflate that layout or bind to an existing root. The factories without a component forward
 * DataBindingUtil's default component to the variants that take one. Those variants hand the
 * layout id to ViewDataBinding, which builds the concrete subclass. The single view field is final
 * and is set in the constructor.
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

/**
 * Views of item_search_hot_title.
 */
public abstract class ItemSearchHotTitleBinding extends ViewDataBinding {
  /**
   * Mapped from slot 1 of the concrete binding; it is not null once construction finishes.
   */
  @NonNull
  public final TextView tvHot;

  protected ItemSearchHotTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHot = tvHot;
  }

  @NonNull
  public static ItemSearchHotTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters; attachToRoot decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHotTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHotTitleBinding>inflateInternal(inflater, R.layout.item_search_hot_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHotTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHotTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is returned unattached.
    return ViewDataBinding.<ItemSearchHotTitleBinding>inflateInternal(inflater, R.layout.item_search_hot_title, null, false, component);
  }

  public static ItemSearchHotTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHotTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated item_search_hot_title layout.
    return (ItemSearchHotTitleBinding)bind(component, view, R.layout.item_search_hot_title);
  }
}
