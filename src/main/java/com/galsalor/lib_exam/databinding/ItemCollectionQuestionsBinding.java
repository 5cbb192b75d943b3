/*
 * Exposes the single TextView of the item_collection_questions layout as a public final field and
 * offers static inflate and bind helpers for that layout. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call ViewDataBinding with
 * R.layout.item_collection_questions. ItemCollectionQuestionsBindingImpl passes the view in
 * through the protected constructor.
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_exam.R;

/**
 * Views of item_collection_questions.
 */
public abstract class ItemCollectionQuestionsBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and non-null only while the layout keeps this id.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Takes the one mapped view from the subclass, after the base class receives the root.
   */
  protected ItemCollectionQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCollectionQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A false attachToRoot keeps the new view out of root, which only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for this layout id and returns it as this type.
    return ViewDataBinding.<ItemCollectionQuestionsBinding>inflateInternal(inflater, R.layout.item_collection_questions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, no parent layout parameters are applied.
    return ViewDataBinding.<ItemCollectionQuestionsBinding>inflateInternal(inflater, R.layout.item_collection_questions, null, false, component);
  }

  public static ItemCollectionQuestionsBinding bind(@NonNull View view) {
    // The view should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, which keeps the cast valid.
    return (ItemCollectionQuestionsBinding)bind(component, view, R.layout.item_collection_questions);
  }
}
