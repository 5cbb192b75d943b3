/*
 * Holds the ImageView and the ViewFlipper of the item_news layout and offers static factories that
 * inflate it or wrap an existing root view. Factories without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those overloads hand
 * R.layout.item_news to ViewDataBinding, which returns the concrete binding.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_news.R;

/**
 * Views of item_news.
 */
public abstract class ItemNewsBinding extends ViewDataBinding {
  /**
   * The view with id iv_news, assigned once in the constructor.
   */
  @NonNull
  public final ImageView ivNews;

  /**
   * The view with id view_flipper. This binding only exposes it and adds no children or flipping
   * behaviour.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Subclasses resolve both views before calling, so the final fields are set once.
   */
  protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNews, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNews = ivNews;
    this.viewFlipper = viewFlipper;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the inflated view is
   * added to root.
   */
  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must place the returned root.
   */
  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, null, false, component);
  }

  public static ItemNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for R.layout.item_news on the root view and casts it to this type.
   */
  @Deprecated
  public static ItemNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsBinding)bind(component, view, R.layout.item_news);
  }
}
