/*
 * Holds typed references to the views of the item_music_library layout: five TextViews and one
 * plain View. It also offers static factories that create or attach the holder. The overloads
 * without a component supply DataBindingUtil's default component and defer to deprecated
 * overloads. Those hand R.layout.item_music_library to ViewDataBinding, which inflates or binds
 * the tree and returns the concrete subclass. The fields are final and set once in the
 * constructor, so they keep pointing at the same views for the life of the binding.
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

import com.galsalor.lib_video_edit.R;

/**
 * Views of item_music_library.
 */
public abstract class ItemMusicLibraryBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so any mark it shows is text rather than an image.
   */
  @NonNull
  public final TextView tvCheckMark;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvMusicPerformer;

  /**
   * Also a TextView; text, click and visibility changes on it go through this reference.
   */
  @NonNull
  public final TextView tvMusicPlay;

  @NonNull
  public final TextView tvMusicTime;

  /**
   * A plain View, so only generic View methods are reachable through it.
   */
  @NonNull
  public final View vCheckCircle;

  /**
   * The views arrive in field order, which is alphabetical and not their order in the layout;
   * subclasses must cast them into these positions.
   */
  protected ItemMusicLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCheckMark, TextView tvMusicName, TextView tvMusicPerformer, TextView tvMusicPlay,
      TextView tvMusicTime, View vCheckCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheckMark = tvCheckMark;
    this.tvMusicName = tvMusicName;
    this.tvMusicPerformer = tvMusicPerformer;
    this.tvMusicPlay = tvMusicPlay;
    this.tvMusicTime = tvMusicTime;
    this.vCheckCircle = vCheckCircle;
  }

  @NonNull
  public static ItemMusicLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and the view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemMusicLibraryBinding>inflateInternal(inflater, R.layout.item_music_library, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which affects layout params as described on the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root's layout_ attributes are not applied, so a list adapter would
    // normally prefer the overload that takes the parent.
    return ViewDataBinding.<ItemMusicLibraryBinding>inflateInternal(inflater, R.layout.item_music_library, null, false, component);
  }

  public static ItemMusicLibraryBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from item_music_library.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base call built a binding for this layout id.
    return (ItemMusicLibraryBinding)bind(component, view, R.layout.item_music_library);
  }
}
