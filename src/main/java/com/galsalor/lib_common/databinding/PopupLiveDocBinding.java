/*
 * Exposes the views of popup_live_doc in four public final fields: a close icon, the popup
 * container, a title and a list. Inflate overloads create the view tree from the layout id with
 * ViewDataBinding.inflateInternal, while bind wraps a tree that already exists. Each overload
 * without a component argument forwards DataBindingUtil.getDefaultComponent() to the deprecated
 * variant that takes one. The concrete subclass locates the views and passes them in once, through
 * the protected constructor.
 */
package com.galsalor.lib_common.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.R;

/**
 * Views of popup_live_doc.
 */
public abstract class PopupLiveDocBinding extends ViewDataBinding {
  @NonNull
  public final ImageView formCloseImg;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView unionRv;

  /**
   * Arguments follow field name order, not the order of the views in the layout.
   */
  protected PopupLiveDocBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView formCloseImg, LinearLayout popupLayout, TextView tvTitle, RecyclerView unionRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formCloseImg = formCloseImg;
    this.popupLayout = popupLayout;
    this.tvTitle = tvTitle;
    this.unionRv = unionRv;
  }

  /**
   * root may be null; when it is, nothing is attached and the view gets no parent layout
   * parameters.
   */
  @NonNull
  public static PopupLiveDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupLiveDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupLiveDocBinding>inflateInternal(inflater, R.layout.popup_live_doc, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root with attachToRoot false.
   */
  @NonNull
  public static PopupLiveDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupLiveDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupLiveDocBinding>inflateInternal(inflater, R.layout.popup_live_doc, null, false, component);
  }

  /**
   * Wraps a view already inflated from popup_live_doc, using the default component.
   */
  public static PopupLiveDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupLiveDocBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, so the cast to this class matches.
    return (PopupLiveDocBinding)bind(component, view, R.layout.popup_live_doc);
  }
}
