/*
 * Gives typed access to the view_border_player layout through the border TextView, the borderImg
 * ImageView and the borderLl LinearLayout. The subclass constructor fills these views once, and
 * they stay fixed for the life of the binding. The inflate methods create the tree from
 * R.layout.view_border_player, and bind wraps a tree that already exists. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated ones that call
 * ViewDataBinding.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Views of view_border_player.
 */
public abstract class ViewBorderPlayerBinding extends ViewDataBinding {
  /**
   * Each of these final views comes from the array built when the layout was mapped; the
   * subclass's id table decides which slot feeds which field.
   */
  @NonNull
  public final TextView border;

  @NonNull
  public final ImageView borderImg;

  @NonNull
  public final LinearLayout borderLl;

  /**
   * Views arrive in the order of the fields, which need not match their slot order in the mapped
   * array.
   */
  protected ViewBorderPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView border, ImageView borderImg, LinearLayout borderLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.borderImg = borderImg;
    this.borderLl = borderLl;
  }

  @NonNull
  public static ViewBorderPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBorderPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with root null nothing is attached.
    return ViewDataBinding.<ViewBorderPlayerBinding>inflateInternal(inflater, R.layout.view_border_player, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBorderPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBorderPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ViewBorderPlayerBinding>inflateInternal(inflater, R.layout.view_border_player, null, false, component);
  }

  public static ViewBorderPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBorderPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_border_player tree.
    return (ViewBorderPlayerBinding)bind(component, view, R.layout.view_border_player);
  }
}
