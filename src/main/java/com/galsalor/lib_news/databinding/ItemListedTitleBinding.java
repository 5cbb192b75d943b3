/*
 * Holds a plain View with id line and the title TextView of item_listed_title, plus static
 * factories that inflate the layout or bind an existing root. Factories without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated versions. Those versions pass
 * R.layout.item_listed_title to ViewDataBinding to get the concrete binding.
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

import com.galsalor.lib_news.R;

/**
 * Views of item_listed_title.
 */
public abstract class ItemListedTitleBinding extends ViewDataBinding {
  /**
   * Typed only as View, so the binding exposes just the View API for it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses look both views up before calling, so each final field is set exactly once.
   */
  protected ItemListedTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemListedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends layout parameters. With true, the inflated view is
   * added to root.
   */
  @NonNull
  @Deprecated
  public static ItemListedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListedTitleBinding>inflateInternal(inflater, R.layout.item_listed_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root somewhere.
   */
  @NonNull
  @Deprecated
  public static ItemListedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListedTitleBinding>inflateInternal(inflater, R.layout.item_listed_title, null, false, component);
  }

  public static ItemListedTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding registered for R.layout.item_listed_title on the view and casts it to
   * this type.
   */
  @Deprecated
  public static ItemListedTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListedTitleBinding)bind(component, view, R.layout.item_listed_title);
  }
}
