/*
 * Gives typed access to the RecyclerView radioFlt and the TextView tvContent of the
 * item_form_use_concat layout, plus static factories that inflate or bind it. The non-deprecated
 * overloads fill in DataBindingUtil's default component and forward to the deprecated ones, which
 * call ViewDataBinding with R.layout.item_form_use_concat. The subclass then casts the located
 * views into the two final fields.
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
 * Views of item_form_use_concat.
 */
public abstract class ItemFormUseConcatBinding extends ViewDataBinding {
  /**
   * Declared as RecyclerView, so the subclass's cast throws if the view with id radio_flt is of
   * any other type.
   */
  @NonNull
  public final RecyclerView radioFlt;

  @NonNull
  public final TextView tvContent;

  protected ItemFormUseConcatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView radioFlt, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioFlt = radioFlt;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemFormUseConcatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormUseConcatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormUseConcatBinding>inflateInternal(inflater, R.layout.item_form_use_concat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormUseConcatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the result is never attached and its root
   * layout parameters stay unresolved until it is added to a container.
   */
  @Deprecated
  @NonNull
  public static ItemFormUseConcatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormUseConcatBinding>inflateInternal(inflater, R.layout.item_form_use_concat, null, false, component);
  }

  public static ItemFormUseConcatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormUseConcatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormUseConcatBinding)bind(component, view, R.layout.item_form_use_concat);
  }
}
