/*
 * Gives typed access to the views of the activity_article_by_product layout: a RecyclerView list,
 * a SmartRefreshLayout, and the binding of the included base_title header. Callers get an instance
 * through one of the static inflate or bind methods. Each of these resolves to ViewDataBinding
 * with this layout's resource id. The concrete subclass supplies the views through the protected
 * constructor. All fields are final, so they point at the same views for the life of the binding.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.galsalor.lib_news.R;

/**
 * Views of activity_article_by_product (with its include).
 */
public abstract class ActivityArticleByProductBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeList;

  /**
   * This is the included layout's own binding rather than a View, so the header's views are
   * reached through it.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The concrete subclass passes the views already found in the layout; _localFieldCount is the
   * number of observed fields, which the subclass sets to one for the include.
   */
  protected ActivityArticleByProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeList, BaseTitleBinding include, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeList = homeList;
    this.include = include;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated root is added to
   * the given parent.
   */
  @NonNull
  public static ActivityArticleByProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here or in the two-argument variant, which pins the layout id so that
   * the cast to this type is valid.
   */
  @NonNull
  @Deprecated
  public static ActivityArticleByProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleByProductBinding>inflateInternal(inflater, R.layout.activity_article_by_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static ActivityArticleByProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleByProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleByProductBinding>inflateInternal(inflater, R.layout.activity_article_by_product, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityArticleByProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view that came from activity_article_by_product; a view from another
   * layout does not produce this type.
   */
  @Deprecated
  public static ActivityArticleByProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityArticleByProductBinding)bind(component, view, R.layout.activity_article_by_product);
  }
}
