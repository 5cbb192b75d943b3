/*
 * Gives typed, non-null access to the single RecyclerView of fragment_video_home_main. The
 * constructor stores the view a subclass resolves, and the static inflate and bind overloads route
 * to the base class with this layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
 * Views of fragment_video_home_main.
 */
public abstract class FragmentVideoHomeMainBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * The subclass passes the RecyclerView it found in the inflated tree.
   */
  protected FragmentVideoHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static FragmentVideoHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null.
    return ViewDataBinding.<FragmentVideoHomeMainBinding>inflateInternal(inflater, R.layout.fragment_video_home_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentVideoHomeMainBinding>inflateInternal(inflater, R.layout.fragment_video_home_main, null, false, component);
  }

  public static FragmentVideoHomeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoHomeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_video_home_main.
    return (FragmentVideoHomeMainBinding)bind(component, view, R.layout.fragment_video_home_main);
  }
}
