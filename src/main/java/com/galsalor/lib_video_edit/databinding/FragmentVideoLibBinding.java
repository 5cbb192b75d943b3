/*
 * Gives typed, non-null access to four views of fragment_video_lib: an EditText, a
 * SmartRefreshLayout, a RecyclerView and a TextView. The constructor stores the views a subclass
 * resolves. The static inflate and bind overloads all route to the base class with this layout id,
 * filling in DataBindingUtil.getDefaultComponent() when no component is given. Callers inflate or
 * bind once, then reach the views through the fields.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.galsalor.lib_video_edit.R;

/**
 * Views of fragment_video_lib.
 */
public abstract class FragmentVideoLibBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so it refers to the tree this
   * binding was built from.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView saveData;

  /**
   * Argument order is etInput, refreshLayout, rv, saveData; the subclass must pass the views in
   * this order, not in slot order.
   */
  protected FragmentVideoLibBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, SmartRefreshLayout refreshLayout, RecyclerView rv, TextView saveData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.saveData = saveData;
  }

  @NonNull
  public static FragmentVideoLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only gives layout params.
    return ViewDataBinding.<FragmentVideoLibBinding>inflateInternal(inflater, R.layout.fragment_video_lib, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentVideoLibBinding>inflateInternal(inflater, R.layout.fragment_video_lib, null, false, component);
  }

  public static FragmentVideoLibBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoLibBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_video_lib.
    return (FragmentVideoLibBinding)bind(component, view, R.layout.fragment_video_lib);
  }
}
