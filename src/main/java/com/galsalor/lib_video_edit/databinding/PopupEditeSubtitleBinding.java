/*
 * Gives typed access to ten views of the popup_edite_subtitle layout. They include a ColorBarView,
 * a RecyclerView, two TextViews, a LinearLayout and four EditTexts: value, valueR, valueG and
 * valueB. The static inflate methods create the layout, and the bind methods wrap an existing view
 * of it. Every route calls ViewDataBinding with R.layout.popup_edite_subtitle and casts the result
 * to this type. Nothing here sets an adapter, a listener or a text, so callers must configure the
 * views after getting the binding.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.frank.ffmpeg.view.ColorBarView;

import com.galsalor.lib_video_edit.R;

/**
 * Views of popup_edite_subtitle.
 */
public abstract class PopupEditeSubtitleBinding extends ViewDataBinding {
  /**
   * The ColorBarView type comes from the com.frank.ffmpeg.view package, so this layout needs that
   * class at runtime.
   */
  @NonNull
  public final ColorBarView cbvColorPick;

  @NonNull
  public final LinearLayout colorLl;

  /**
   * No adapter or layout manager is set here; the caller must provide them before the list can
   * show items.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView setting;

  @NonNull
  public final EditText subtitleEdit;

  @NonNull
  public final TextView subtitleTv;

  /**
   * value and the three single-letter variants are plain EditTexts. Any parsing of what the user
   * types happens outside this class.
   */
  @NonNull
  public final EditText value;

  @NonNull
  public final EditText valueB;

  @NonNull
  public final EditText valueG;

  @NonNull
  public final EditText valueR;

  protected PopupEditeSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorBarView cbvColorPick, LinearLayout colorLl, RecyclerView rv, TextView setting,
      EditText subtitleEdit, TextView subtitleTv, EditText value, EditText valueB, EditText valueG,
      EditText valueR) {
    // The base constructor finishes first, and the ten fields are assigned in declaration order
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbvColorPick = cbvColorPick;
    this.colorLl = colorLl;
    this.rv = rv;
    this.setting = setting;
    this.subtitleEdit = subtitleEdit;
    this.subtitleTv = subtitleTv;
    this.value = value;
    this.valueB = valueB;
    this.valueG = valueG;
    this.valueR = valueR;
  }

  @NonNull
  public static PopupEditeSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEditeSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false and a non-null root, only
    // root's layout params are used.
    return ViewDataBinding.<PopupEditeSubtitleBinding>inflateInternal(inflater, R.layout.popup_edite_subtitle, root, attachToRoot, component);
  }

  @NonNull
  public static PopupEditeSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params until it is placed
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEditeSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupEditeSubtitleBinding>inflateInternal(inflater, R.layout.popup_edite_subtitle, null, false, component);
  }

  public static PopupEditeSubtitleBinding bind(@NonNull View view) {
    // The view must have been inflated from popup_edite_subtitle, since the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupEditeSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupEditeSubtitleBinding)bind(component, view, R.layout.popup_edite_subtitle);
  }
}
