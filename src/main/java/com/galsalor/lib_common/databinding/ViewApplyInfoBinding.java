/*
 * Gives typed access to the views of view_apply_info, a LinearLayout saveLl and a TextView
 * saveText. Inflate overloads create the tree from that layout, and bind overloads wrap an
 * existing one. Overloads without a component use DataBindingUtil's default component and forward
 * to deprecated siblings, which pass the layout id to the ViewDataBinding base to build the
 * concrete binding.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

public abstract class ViewApplyInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout saveLl;

  @NonNull
  public final TextView saveText;

  /**
   * Takes the two views in the order saveLl, then saveText, as the concrete binding supplies them.
   */
  protected ViewApplyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout saveLl, TextView saveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveLl = saveLl;
    this.saveText = saveText;
  }

  /**
   * attachToRoot true attaches the tree to root; false takes only layout parameters from root.
   */
  @NonNull
  public static ViewApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewApplyInfoBinding>inflateInternal(inflater, R.layout.view_apply_info, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root view has no container layout parameters until it is added.
   */
  @NonNull
  public static ViewApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewApplyInfoBinding>inflateInternal(inflater, R.layout.view_apply_info, null, false, component);
  }

  /**
   * The field names match ViewApplyArticleInfoBinding, but this cast expects a view inflated from
   * view_apply_info.
   */
  public static ViewApplyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewApplyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewApplyInfoBinding)bind(component, view, R.layout.view_apply_info);
  }
}
