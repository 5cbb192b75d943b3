/*
 * Holds typed references to the music library picking screen: a search row with a clearable text
 * field, the list RecyclerView, an empty-state label, a confirm label and an included title bar
 * binding. The fields are final and are set once by the constructor that a concrete subclass
 * calls. Each static factory ends in the library's inflateInternal or bind with the
 * activity_music_library_select layout; the shorter forms pass the default component.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.view.widget.ClearEditText;
import com.galsalor.lib_video_edit.R;

public abstract class ActivityMusicLibrarySelectBinding extends ViewDataBinding {
  /**
   * ClearEditText comes from the shared common module, not from the platform widgets.
   */
  @NonNull
  public final ClearEditText etSearch;

  /**
   * Binding of the included title bar rather than a view.
   */
  @NonNull
  public final BaseVideoTitleBinding include;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvMusicLibrary;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The views arrive already cast and in this order. _localFieldCount sizes the observed-field
   * table in ViewDataBinding.
   */
  protected ActivityMusicLibrarySelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etSearch, BaseVideoTitleBinding include,
      LinearLayout llSearch, RecyclerView rvMusicLibrary, TextView tvConfirm, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.include = include;
    this.llSearch = llSearch;
    this.rvMusicLibrary = rvMusicLibrary;
    this.tvConfirm = tvConfirm;
    this.tvEmpty = tvEmpty;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActivityMusicLibrarySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMusicLibrarySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicLibrarySelectBinding>inflateInternal(inflater, R.layout.activity_music_library_select, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityMusicLibrarySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMusicLibrarySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicLibrarySelectBinding>inflateInternal(inflater, R.layout.activity_music_library_select, null, false, component);
  }

  /**
   * Use this for a view inflated from activity_music_library_select; it passes the default
   * component.
   */
  public static ActivityMusicLibrarySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMusicLibrarySelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A cast is needed because the library's bind returns a general ViewDataBinding for the layout
    // id.
    return (ActivityMusicLibrarySelectBinding)bind(component, view, R.layout.activity_music_library_select);
  }
}
