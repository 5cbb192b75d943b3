/*
 * Holds a typed reference to the WebView with id web_view in fragment_author_web and gives static
 * factories that return this binding. The inflate overloads end in ViewDataBinding.inflateInternal
 * and the bind overloads in ViewDataBinding.bind, both with R.layout.fragment_author_web. Where no
 * component is given, DataBindingUtil.getDefaultComponent() is used.
 */
package com.galsalor.lib_author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_author.R;

/**
 * Views of fragment_author_web.
 */
public abstract class FragmentAuthorWebBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view mapped to id web_view; the field is final.
   */
  @NonNull
  public final WebView webView;

  protected FragmentAuthorWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FragmentAuthorWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthorWebBinding>inflateInternal(inflater, R.layout.fragment_author_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthorWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached from any ViewGroup.
    return ViewDataBinding.<FragmentAuthorWebBinding>inflateInternal(inflater, R.layout.fragment_author_web, null, false, component);
  }

  public static FragmentAuthorWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthorWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the layout id passed is fragment_author_web.
    return (FragmentAuthorWebBinding)bind(component, view, R.layout.fragment_author_web);
  }
}
