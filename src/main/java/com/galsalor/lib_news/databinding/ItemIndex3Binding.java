/*
 * Exposes three views of the item_index3 layout: the LinearLayout itemLl, the ImageView ivCover
 * and the TextView nameTv. The concrete subclass passes them to the protected constructor, which
 * assigns them to final fields. The static inflate overloads create the layout through
 * inflateInternal with R.layout.item_index3. The bind overloads wrap an existing view under the
 * same id. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_news.R;

/**
 * Views of item_index3.
 */
public abstract class ItemIndex3Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView nameTv;

  /**
   * The subclass passes 0 for _localFieldCount, because it observes no fields, and supplies the
   * views in the order itemLl, ivCover, nameTv.
   */
  protected ItemIndex3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLl, ImageView ivCover, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLl = itemLl;
    this.ivCover = ivCover;
    this.nameTv = nameTv;
  }

  @NonNull
  public static ItemIndex3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root. Otherwise root only shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndex3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same id picks the layout resource and the binding class that inflateInternal returns.
    return ViewDataBinding.<ItemIndex3Binding>inflateInternal(inflater, R.layout.item_index3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndex3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndex3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no parent layout parameters.
    return ViewDataBinding.<ItemIndex3Binding>inflateInternal(inflater, R.layout.item_index3, null, false, component);
  }

  public static ItemIndex3Binding bind(@NonNull View view) {
    // view should be the root of item_index3, because the id below decides which binding is made.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndex3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes a binding for R.layout.item_index3 comes back.
    return (ItemIndex3Binding)bind(component, view, R.layout.item_index3);
  }
}
