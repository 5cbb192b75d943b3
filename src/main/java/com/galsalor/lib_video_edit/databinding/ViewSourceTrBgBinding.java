/*
 * Gives typed access to the view_source_tr_bg layout: the RecyclerView defRv and three views, all,
 * full and yes, held as plain View. The subclass fills these fields once from the mapped view
 * array. The inflate methods build the tree from R.layout.view_source_tr_bg, and bind wraps an
 * existing one. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones that call ViewDataBinding.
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
 * Views of view_source_tr_bg.
 */
public abstract class ViewSourceTrBgBinding extends ViewDataBinding {
  /**
   * Typed as View, so any widget under this id passes the subclass's cast.
   */
  @NonNull
  public final View all;

  /**
   * Only this field has a narrower type, so its cast can fail at construction.
   */
  @NonNull
  public final RecyclerView defRv;

  @NonNull
  public final View full;

  @NonNull
  public final View yes;

  /**
   * The views arrive in field order, which differs from their slot order in the mapped array.
   */
  protected ViewSourceTrBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View all, RecyclerView defRv, View full, View yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.defRv = defRv;
    this.full = full;
    this.yes = yes;
  }

  @NonNull
  public static ViewSourceTrBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSourceTrBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; a null root leaves it detached.
    return ViewDataBinding.<ViewSourceTrBgBinding>inflateInternal(inflater, R.layout.view_source_tr_bg, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSourceTrBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSourceTrBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ViewSourceTrBgBinding>inflateInternal(inflater, R.layout.view_source_tr_bg, null, false, component);
  }

  public static ViewSourceTrBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSourceTrBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_source_tr_bg tree.
    return (ViewSourceTrBgBinding)bind(component, view, R.layout.view_source_tr_bg);
  }
}
