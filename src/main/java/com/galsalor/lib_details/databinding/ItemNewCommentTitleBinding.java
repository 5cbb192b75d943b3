/*
 * Declares the binding type for item_new_comment_title and its static factories, which either
 * inflate that layout or wrap a view that is already inflated. The layout exposes no named views,
 * so the type adds only a constructor. Each non-deprecated overload forwards to its deprecated
 * twin with DataBindingUtil's default component. The deprecated overloads then call the
 * ViewDataBinding helpers with R.layout.item_new_comment_title.
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.R;

/**
 * Views of item_new_comment_title.
 */
public abstract class ItemNewCommentTitleBinding extends ViewDataBinding {
  protected ItemNewCommentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNewCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root, and a non-null root also
    // supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewCommentTitleBinding>inflateInternal(inflater, R.layout.item_new_comment_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ItemNewCommentTitleBinding>inflateInternal(inflater, R.layout.item_new_comment_title, null, false, component);
  }

  public static ItemNewCommentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewCommentTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding that was built for the
    // R.layout.item_new_comment_title id passed here.
    return (ItemNewCommentTitleBinding)bind(component, view, R.layout.item_new_comment_title);
  }
}
