/*
 * Represents item_apply_list_select through three final view fields: the name and note texts and
 * the selection image. It also provides static factories that inflate the layout or bind to a tree
 * already built from it. All factories resolve to inflateInternal or bind with
 * R.layout.item_apply_list_select, and those without a component argument supply DataBindingUtil's
 * default.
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
 * Views of item_apply_list_select.
 */
public abstract class ItemApplyListSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final ImageView selectImg;

  /**
   * Fields are assigned after super returns. The parameter order (nameText, noteText, selectImg)
   * is what the Impl must match when passing mapped views.
   */
  protected ItemApplyListSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView noteText, ImageView selectImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.noteText = noteText;
    this.selectImg = selectImg;
  }

  @NonNull
  public static ItemApplyListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApplyListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root at once.
    // Adding it to a parent again would throw IllegalStateException, because the view already has
    // a parent.
    return ViewDataBinding.<ItemApplyListSelectBinding>inflateInternal(inflater, R.layout.item_apply_list_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApplyListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemApplyListSelectBinding>inflateInternal(inflater, R.layout.item_apply_list_select, null, false, component);
  }

  public static ItemApplyListSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyListSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemApplyListSelectBinding)bind(component, view, R.layout.item_apply_list_select);
  }
}
