/*
 * Gives typed access to four views of item_video_script_ai_tab: a LinearLayout, two TextViews
 * named for normal and selected states, and a plain indicator View. They are stored once in
 * constructor order and stay fixed. Static inflate overloads create the view tree from the layout
 * id via ViewDataBinding.inflateInternal, attached to a parent or not, and bind wraps an existing
 * tree. The shorter overloads supply the library default component.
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

import com.galsalor.lib_video_edit.R;

/**
 * Views of item_video_script_ai_tab.
 */
public abstract class ItemVideoScriptAiTabBinding extends ViewDataBinding {
  /**
   * A view with id ll_root inside the layout; it is not the object getRoot() returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * The normal and selected name TextViews are distinct views; choosing which one to show is left
   * to the caller.
   */
  @NonNull
  public final TextView tvNameNormal;

  @NonNull
  public final TextView tvNameSelected;

  /**
   * Plain View, typed without a widget class.
   */
  @NonNull
  public final View vIndicator;

  /**
   * The order llRoot, tvNameNormal, tvNameSelected, vIndicator must match the subclass call; the
   * two TextViews could be swapped without a compile error.
   */
  protected ItemVideoScriptAiTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, TextView tvNameNormal, TextView tvNameSelected, View vIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvNameNormal = tvNameNormal;
    this.tvNameSelected = tvNameSelected;
    this.vIndicator = vIndicator;
  }

  @NonNull
  public static ItemVideoScriptAiTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoScriptAiTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoScriptAiTabBinding>inflateInternal(inflater, R.layout.item_video_script_ai_tab, root, attachToRoot, component);
  }

  /**
   * Detached inflation: no parent is involved and nothing is attached.
   */
  @NonNull
  public static ItemVideoScriptAiTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoScriptAiTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoScriptAiTabBinding>inflateInternal(inflater, R.layout.item_video_script_ai_tab, null, false, component);
  }

  public static ItemVideoScriptAiTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoScriptAiTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoScriptAiTabBinding)bind(component, view, R.layout.item_video_script_ai_tab);
  }
}
