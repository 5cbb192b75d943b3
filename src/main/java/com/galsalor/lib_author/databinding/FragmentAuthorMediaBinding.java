/*
 * Holds a typed reference to the LinearLayout with id layout_2 in fragment_author_media and gives
 * static factories that return this binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_author_media, and every bind overload
 * ends in ViewDataBinding.bind with the same layout id. The overloads that take no component
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.galsalor.lib_author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_author.R;

/**
 * Views of fragment_author_media.
 */
public abstract class FragmentAuthorMediaBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view mapped to id layout_2, and final afterwards.
   */
  @NonNull
  public final LinearLayout layout_2;

  protected FragmentAuthorMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout_2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout_2 = layout_2;
  }

  @NonNull
  public static FragmentAuthorMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthorMediaBinding>inflateInternal(inflater, R.layout.fragment_author_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthorMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any
    // ViewGroup.
    return ViewDataBinding.<FragmentAuthorMediaBinding>inflateInternal(inflater, R.layout.fragment_author_media, null, false, component);
  }

  public static FragmentAuthorMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthorMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed, fragment_author_media, matching this binding type.
    return (FragmentAuthorMediaBinding)bind(component, view, R.layout.fragment_author_media);
  }
}
