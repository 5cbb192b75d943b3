/*
 * Exposes the icon, the popup container and the RecyclerView of the popup_exchanges layout as
 * final, non-null fields. Static factories either inflate the layout or wrap an existing root. The
 * overloads without a component pass the default binding component to the deprecated overloads,
 * which give the base class the layout id.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_news.R;

/**
 * Views of popup_exchanges.
 */
public abstract class PopupExchangesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Subclasses pass in the views they have already found, and each is kept in a final field for
   * the binding's lifetime.
   */
  protected PopupExchangesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout popupLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.popupLayout = popupLayout;
    this.rv = rv;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static PopupExchangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupExchangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupExchangesBinding>inflateInternal(inflater, R.layout.popup_exchanges, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent, so the caller places the returned root itself.
   */
  @NonNull
  public static PopupExchangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupExchangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupExchangesBinding>inflateInternal(inflater, R.layout.popup_exchanges, null, false, component);
  }

  /**
   * The view must be a root inflated from popup_exchanges.
   */
  public static PopupExchangesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupExchangesBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupExchangesBinding)bind(component, view, R.layout.popup_exchanges);
  }
}
