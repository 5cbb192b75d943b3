/*
 * Typed holder for the views of item_form_sub_title: two TextViews and a RecyclerView. A concrete
 * subclass supplies them once through the protected constructor. Instances come from the inflate
 * overloads, which inflate this layout via ViewDataBinding.inflateInternal, or from bind on an
 * existing view; overloads without a component use DataBindingUtil's default component.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.R;

/**
 * Views of item_form_sub_title.
 */
public abstract class ItemFormSubTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView fieldNameText;

  @NonNull
  public final TextView requiredText;

  /**
   * No adapter or layout manager is set on subTitleRv by this binding; the caller provides them.
   */
  @NonNull
  public final RecyclerView subTitleRv;

  protected ItemFormSubTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fieldNameText, TextView requiredText, RecyclerView subTitleRv) {
    // Passes the component, root and observable count to the parent before assigning the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldNameText = fieldNameText;
    this.requiredText = requiredText;
    this.subTitleRv = subTitleRv;
  }

  @NonNull
  public static ItemFormSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component; attachToRoot true adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding inflateInternal creates.
    return ViewDataBinding.<ItemFormSubTitleBinding>inflateInternal(inflater, R.layout.item_form_sub_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root and set its layout params.
    return ViewDataBinding.<ItemFormSubTitleBinding>inflateInternal(inflater, R.layout.item_form_sub_title, null, false, component);
  }

  public static ItemFormSubTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormSubTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from item_form_sub_title.
    return (ItemFormSubTitleBinding)bind(component, view, R.layout.item_form_sub_title);
  }
}
