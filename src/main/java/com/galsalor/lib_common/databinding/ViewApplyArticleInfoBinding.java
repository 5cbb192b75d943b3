/*
 * Gives typed access to the two views of view_apply_article_info, a LinearLayout saveLl and a
 * TextView saveText. Static inflate overloads create the tree and bind overloads wrap an existing
 * one. Overloads without a component argument forward to deprecated siblings using
 * DataBindingUtil's default component, and those siblings pass the layout id to the
 * ViewDataBinding base, which builds the concrete binding and sets both fields through the
 * protected constructor.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

public abstract class ViewApplyArticleInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout saveLl;

  @NonNull
  public final TextView saveText;

  /**
   * The subclass passes the root view as saveLl and the text view as saveText, in this order.
   */
  protected ViewApplyArticleInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout saveLl, TextView saveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveLl = saveLl;
    this.saveText = saveText;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ViewApplyArticleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewApplyArticleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewApplyArticleInfoBinding>inflateInternal(inflater, R.layout.view_apply_article_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root has no container layout parameters yet.
   */
  @NonNull
  public static ViewApplyArticleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewApplyArticleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewApplyArticleInfoBinding>inflateInternal(inflater, R.layout.view_apply_article_info, null, false, component);
  }

  /**
   * Wraps a view inflated from view_apply_article_info; the cast in the sibling depends on that
   * layout.
   */
  public static ViewApplyArticleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewApplyArticleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewApplyArticleInfoBinding)bind(component, view, R.layout.view_apply_article_info);
  }
}
