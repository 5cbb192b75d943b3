/*
 * Holds typed references to seven views of the view_live_show_doc layout: a top title row with a
 * name and close image, a WebView, and a start row with start and stop texts. Static methods
 * inflate the layout or bind an existing tree, and overloads without a component forward with
 * DataBindingUtil's default component. A subclass must supply the views through the protected
 * constructor.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of view_live_show_doc.
 */
public abstract class ViewLiveShowDocBinding extends ViewDataBinding {
  @NonNull
  public final ImageView formCloseImg;

  @NonNull
  public final TextView nameTv;

  /**
   * The WebView is exposed as found in the tree; loading content and its settings are left to
   * callers.
   */
  @NonNull
  public final WebView showWeb;

  @NonNull
  public final LinearLayout startLl;

  @NonNull
  public final TextView startTv;

  @NonNull
  public final TextView stopTv;

  @NonNull
  public final LinearLayout topTitleLl;

  /**
   * Every view argument is stored once in the final field of the same name, and the local field
   * count is passed to ViewDataBinding.
   */
  protected ViewLiveShowDocBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView formCloseImg, TextView nameTv, WebView showWeb, LinearLayout startLl, TextView startTv, TextView stopTv, LinearLayout topTitleLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formCloseImg = formCloseImg;
    this.nameTv = nameTv;
    this.showWeb = showWeb;
    this.startLl = startLl;
    this.startTv = startTv;
    this.stopTv = stopTv;
    this.topTitleLl = topTitleLl;
  }

  @NonNull
  public static ViewLiveShowDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters, and the
    // caller attaches it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveShowDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLiveShowDocBinding>inflateInternal(inflater, R.layout.view_live_show_doc, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLiveShowDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveShowDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the tree is detached and no parent layout
    // parameters are applied.
    return ViewDataBinding.<ViewLiveShowDocBinding>inflateInternal(inflater, R.layout.view_live_show_doc, null, false, component);
  }

  public static ViewLiveShowDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveShowDocBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from view_live_show_doc, or the cast to this binding type
    // fails.
    return (ViewLiveShowDocBinding)bind(component, view, R.layout.view_live_show_doc);
  }
}
