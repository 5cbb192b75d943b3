/*
 * Declares the views of the document row: two text views and a RecyclerView for a list. Static
 * factories either inflate R.layout.item_form_document or bind to a view inflated from it. Each
 * overload without a component fills in DataBindingUtil's default component and delegates to a
 * deprecated overload. Those overloads reach ViewDataBinding's inflateInternal or bind. The
 * concrete subclass assigns the fields through the protected constructor.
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
 * Views of item_form_document.
 */
public abstract class ItemFormDocumentBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView fieldName;

  /**
   * Only the view is exposed; the caller must give it a layout manager and adapter itself.
   */
  @NonNull
  public final RecyclerView listRv;

  /**
   * Receives views already located by a subclass. _localFieldCount counts the observable fields
   * that subclass tracks, and the stored view references never change afterwards.
   */
  protected ItemFormDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, TextView fieldName, RecyclerView listRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.fieldName = fieldName;
    this.listRv = listRv;
  }

  /**
   * When attachToRoot is true the new row is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemFormDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormDocumentBinding>inflateInternal(inflater, R.layout.item_form_document, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container later.
   */
  @NonNull
  public static ItemFormDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormDocumentBinding>inflateInternal(inflater, R.layout.item_form_document, null, false, component);
  }

  /**
   * Accepts only a view that is the root of item_form_document; the bound result is cast to this
   * type.
   */
  public static ItemFormDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormDocumentBinding)bind(component, view, R.layout.item_form_document);
  }
}
