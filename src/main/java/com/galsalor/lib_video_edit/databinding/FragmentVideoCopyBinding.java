/*
 * Gives typed, non-null access to three views of fragment_video_copy: one RecyclerView and two
 * TextViews. The constructor stores the views a subclass resolves, and the static inflate and bind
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
 * Views of fragment_video_copy.
 */
public abstract class FragmentVideoCopyBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, like the other view fields.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView saveData;

  @NonNull
  public final TextView text;

  /**
   * Parameter order is rv, saveData, text; the subclass must pass the views in that order.
   */
  protected FragmentVideoCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView saveData, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.saveData = saveData;
    this.text = text;
  }

  @NonNull
  public static FragmentVideoCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null.
    return ViewDataBinding.<FragmentVideoCopyBinding>inflateInternal(inflater, R.layout.fragment_video_copy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentVideoCopyBinding>inflateInternal(inflater, R.layout.fragment_video_copy, null, false, component);
  }

  public static FragmentVideoCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoCopyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_video_copy.
    return (FragmentVideoCopyBinding)bind(component, view, R.layout.fragment_video_copy);
  }
}
