/*
 * Exposes the two text views of author_works_item_paper, tvTime and tvTitle. Static factories
 * produce an instance by inflating that layout or by binding a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.author_works_item_paper, and bind passes the same id to ViewDataBinding.bind. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.galsalor.lib_author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_author.R;

/**
 * Views of author_works_item_paper.
 */
public abstract class AuthorWorksItemPaperBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  protected AuthorWorksItemPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AuthorWorksItemPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthorWorksItemPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthorWorksItemPaperBinding>inflateInternal(inflater, R.layout.author_works_item_paper, root, attachToRoot, component);
  }

  @NonNull
  public static AuthorWorksItemPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthorWorksItemPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthorWorksItemPaperBinding>inflateInternal(inflater, R.layout.author_works_item_paper, null, false, component);
  }

  public static AuthorWorksItemPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthorWorksItemPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding built for this layout id; the cast expects the view to come from
    // author_works_item_paper.
    return (AuthorWorksItemPaperBinding)bind(component, view, R.layout.author_works_item_paper);
  }
}
