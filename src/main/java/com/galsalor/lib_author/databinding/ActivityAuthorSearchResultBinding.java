/*
 * Declares the binding type for the activity_author_search_result layout. It exposes the EditText
 * with id et_input and offers static ways to inflate the layout or to attach to a view already
 * inflated from it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout, using the default DataBindingComponent when none is passed.
 */
package com.galsalor.lib_author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_author.R;

/**
 * Views of activity_author_search_result.
 */
public abstract class ActivityAuthorSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  protected ActivityAuthorSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput) {
    super(_bindingComponent, _root, _localFieldCount);
    // etInput is final and non-null, fixed for the life of the binding.
    this.etInput = etInput;
  }

  @NonNull
  public static ActivityAuthorSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorSearchResultBinding>inflateInternal(inflater, R.layout.activity_author_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthorSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the root's layout parameters from the XML
    // are not applied to any container.
    return ViewDataBinding.<ActivityAuthorSearchResultBinding>inflateInternal(inflater, R.layout.activity_author_search_result, null, false, component);
  }

  public static ActivityAuthorSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to succeed.
    return (ActivityAuthorSearchResultBinding)bind(component, view, R.layout.activity_author_search_result);
  }
}
