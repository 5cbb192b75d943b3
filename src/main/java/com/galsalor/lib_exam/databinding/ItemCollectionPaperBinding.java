/*
 * Exposes an ImageView and two TextViews of the item_collection_paper layout as public final
 * fields and provides static inflate and bind helpers for that layout. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding with R.layout.item_collection_paper. ItemCollectionPaperBindingImpl supplies the
 * views through the protected constructor.
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_exam.R;

/**
 * Views of item_collection_paper.
 */
public abstract class ItemCollectionPaperBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor. Non-null only while the layout keeps the id.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * The order is by field name, ivCover then tvName then tvType, and the subclass must match it.
   */
  protected ItemCollectionPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemCollectionPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal builds for this layout id.
    return ViewDataBinding.<ItemCollectionPaperBinding>inflateInternal(inflater, R.layout.item_collection_paper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, as the parented overload does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout parameters apply.
    return ViewDataBinding.<ItemCollectionPaperBinding>inflateInternal(inflater, R.layout.item_collection_paper, null, false, component);
  }

  public static ItemCollectionPaperBinding bind(@NonNull View view) {
    // The view should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects the binding class.
    return (ItemCollectionPaperBinding)bind(component, view, R.layout.item_collection_paper);
  }
}
