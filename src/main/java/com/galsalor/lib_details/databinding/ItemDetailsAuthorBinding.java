/*
 * Exposes the views of the item_details_author layout as final fields and provides static
 * factories that either inflate the layout or wrap a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, both with the item_details_author layout id. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The constructor only stores the views
 * handed to it, so the subclass must find them first.
 */
package com.galsalor.lib_details.databinding;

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

import com.galsalor.lib_details.R;

/**
 * Views of item_details_author.
 */
public abstract class ItemDetailsAuthorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout authorTagLl;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvDescribe;

  protected ItemDetailsAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout authorTagLl, LinearLayout item, ImageView ivHeader, TextView tvAuthorName,
      TextView tvDescribe) {
    // _localFieldCount is how many observable fields the subclass watches;
    // ItemDetailsAuthorBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorTagLl = authorTagLl;
    this.item = item;
    this.ivHeader = ivHeader;
    this.tvAuthorName = tvAuthorName;
    this.tvDescribe = tvDescribe;
  }

  @NonNull
  public static ItemDetailsAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemDetailsAuthorBinding>inflateInternal(inflater, R.layout.item_details_author, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemDetailsAuthorBinding>inflateInternal(inflater, R.layout.item_details_author, null, false, component);
  }

  public static ItemDetailsAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which layout the view came from; the result is cast to this
    // type.
    return (ItemDetailsAuthorBinding)bind(component, view, R.layout.item_details_author);
  }
}
