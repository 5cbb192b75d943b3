/*
 * Declares the data, radio and tag views of item_form_author_list and the static inflate and bind
 * methods that produce them. Each overload that omits a component delegates with
 * DataBindingUtil.getDefaultComponent(). inflateInternal or bind then does the work against
 * R.layout.item_form_author_list. The three fields are final and set only by the constructor.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of item_form_author_list.
 */
public abstract class ItemFormAuthorListBinding extends ViewDataBinding {
  @NonNull
  public final TextView dataTv;

  @NonNull
  public final ImageView tagRadioCb;

  @NonNull
  public final TextView tagText;

  /**
   * dataTv and tagText are both TextView, so swapping those two arguments compiles but binds the
   * wrong views.
   */
  protected ItemFormAuthorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dataTv, ImageView tagRadioCb, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataTv = dataTv;
    this.tagRadioCb = tagRadioCb;
    this.tagText = tagText;
  }

  /**
   * With attachToRoot false the parent only provides layout params.
   */
  @NonNull
  public static ItemFormAuthorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormAuthorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormAuthorListBinding>inflateInternal(inflater, R.layout.item_form_author_list, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and false; the root comes back unattached.
   */
  @NonNull
  public static ItemFormAuthorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormAuthorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormAuthorListBinding>inflateInternal(inflater, R.layout.item_form_author_list, null, false, component);
  }

  /**
   * Expects a view inflated from item_form_author_list; the result is cast to this type.
   */
  public static ItemFormAuthorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormAuthorListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormAuthorListBinding)bind(component, view, R.layout.item_form_author_list);
  }
}
