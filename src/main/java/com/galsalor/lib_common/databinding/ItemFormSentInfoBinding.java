/*
 * Typed holder for the two views of item_form_sent_info, a RecyclerView and a TextView. Instances
 * come from the inflate overloads, which go through ViewDataBinding.inflateInternal with this
 * layout id, or from bind on an existing view. Overloads without a component fall back to
 * DataBindingUtil's default component.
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
 * Views of item_form_sent_info.
 */
public abstract class ItemFormSentInfoBinding extends ViewDataBinding {
  /**
   * This binding sets no adapter or layout manager on this RecyclerView; the code using it must
   * attach them.
   */
  @NonNull
  public final RecyclerView radioFlt;

  @NonNull
  public final TextView tvContent;

  protected ItemFormSentInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView radioFlt, TextView tvContent) {
    // Stores the binding component and root in the parent before the two views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.radioFlt = radioFlt;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemFormSentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormSentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what tells inflateInternal which concrete binding to build.
    return ViewDataBinding.<ItemFormSentInfoBinding>inflateInternal(inflater, R.layout.item_form_sent_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormSentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormSentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root has no parent-derived layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<ItemFormSentInfoBinding>inflateInternal(inflater, R.layout.item_form_sent_info, null, false, component);
  }

  public static ItemFormSentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormSentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_form_sent_info, or the cast to this type does not hold.
    return (ItemFormSentInfoBinding)bind(component, view, R.layout.item_form_sent_info);
  }
}
