/*
 * Gives typed, non-null access to three views of fragment_video_sub: two RecyclerViews and a
 * TextView. The constructor stores the views a subclass resolves, and the static inflate and bind
 * overloads route to the base class with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. Callers inflate or bind once,
 * then use the fields directly.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_video_edit.R;

/**
 * Views of fragment_video_sub.
 */
public abstract class FragmentVideoSubBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, like the other view fields.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView saveData;

  /**
   * A second RecyclerView, separate from rv; each needs its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView subRv;

  /**
   * Parameter order is rv, saveData, subRv; the subclass must pass the views in this order.
   */
  protected FragmentVideoSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView saveData, RecyclerView subRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.saveData = saveData;
    this.subRv = subRv;
  }

  @NonNull
  public static FragmentVideoSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null.
    return ViewDataBinding.<FragmentVideoSubBinding>inflateInternal(inflater, R.layout.fragment_video_sub, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentVideoSubBinding>inflateInternal(inflater, R.layout.fragment_video_sub, null, false, component);
  }

  public static FragmentVideoSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_video_sub.
    return (FragmentVideoSubBinding)bind(component, view, R.layout.fragment_video_sub);
  }
}
