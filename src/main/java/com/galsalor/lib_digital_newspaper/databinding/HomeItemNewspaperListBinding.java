/*
 * Holds the views of one home_item_newspaper_list row: a title bar with a line and a list title, a
 * cover image, and title and author texts. Callers either inflate a new row from the layout or
 * bind an existing row view. The overloads that take a component are marked deprecated, and the
 * others pass DataBindingUtil's default component.
 */
package com.galsalor.lib_digital_newspaper.databinding;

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

import com.galsalor.lib_digital_newspaper.R;

/**
 * Views of home_item_newspaper_list.
 */
public abstract class HomeItemNewspaperListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views come in alphabetical order of field name, not layout order, so subclasses must pass them
   * in exactly this order.
   */
  protected HomeItemNewspaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, View line, LinearLayout llTitle, TextView tvAuthor, TextView tvListTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.line = line;
    this.llTitle = llTitle;
    this.tvAuthor = tvAuthor;
    this.tvListTitle = tvListTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeItemNewspaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemNewspaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the row stays detached.
    return ViewDataBinding.<HomeItemNewspaperListBinding>inflateInternal(inflater, R.layout.home_item_newspaper_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemNewspaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemNewspaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the row's root layout params are not resolved against a parent.
    return ViewDataBinding.<HomeItemNewspaperListBinding>inflateInternal(inflater, R.layout.home_item_newspaper_list, null, false, component);
  }

  public static HomeItemNewspaperListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemNewspaperListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id, so the view must come from home_item_newspaper_list.
    return (HomeItemNewspaperListBinding)bind(component, view, R.layout.home_item_newspaper_list);
  }
}
