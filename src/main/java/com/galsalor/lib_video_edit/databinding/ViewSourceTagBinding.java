/*
 * Gives typed access to the view_source_tag layout through one RecyclerView, defRv. The subclass
 * sets defRv once from the mapped view array. The static inflate methods create the tree from
 * R.layout.view_source_tag, and bind wraps one already inflated. The overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated overloads that call
 * ViewDataBinding.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_video_edit.R;

/**
 * Views of view_source_tag.
 */
public abstract class ViewSourceTagBinding extends ViewDataBinding {
  /**
   * Final and filled once, so callers always get the same RecyclerView instance from this binding.
   */
  @NonNull
  public final RecyclerView defRv;

  /**
   * The subclass passes a local field count of 0 together with the mapped RecyclerView.
   */
  protected ViewSourceTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView defRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defRv = defRv;
  }

  @NonNull
  public static ViewSourceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSourceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; a null root leaves it detached.
    return ViewDataBinding.<ViewSourceTagBinding>inflateInternal(inflater, R.layout.view_source_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSourceTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSourceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller adds the returned root to a container.
    return ViewDataBinding.<ViewSourceTagBinding>inflateInternal(inflater, R.layout.view_source_tag, null, false, component);
  }

  public static ViewSourceTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSourceTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_source_tag tree.
    return (ViewSourceTagBinding)bind(component, view, R.layout.view_source_tag);
  }
}
