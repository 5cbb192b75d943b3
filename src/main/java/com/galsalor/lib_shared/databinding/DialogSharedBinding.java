/*
 * Holds references to the views of the dialog_shared layout, one final field per view with an id,
 * and offers the inflate and bind entry points that return it. This module's DataBinderMapperImpl
 * maps R.layout.dialog_shared with the root tag "layout/dialog_shared_0" to
 * DialogSharedBindingImpl, so inflating or binding here yields that subclass. A root carrying any
 * other tag makes that mapper throw IllegalArgumentException, and a root with no tag makes it
 * throw RuntimeException.
 */
package com.galsalor.lib_shared.databinding;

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

import com.galsalor.lib_shared.R;

/**
 * Views of dialog_shared.
 */
public abstract class DialogSharedBinding extends ViewDataBinding {
  /**
   * A plain View, so only View methods are available on it.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView ivLongPoster;

  @NonNull
  public final ImageView ivShortPoster;

  @NonNull
  public final LinearLayout llBottomPoster;

  @NonNull
  public final LinearLayout llCopyLink;

  @NonNull
  public final LinearLayout llDd;

  @NonNull
  public final LinearLayout llLong;

  @NonNull
  public final LinearLayout llPoster;

  @NonNull
  public final LinearLayout llShort;

  @NonNull
  public final LinearLayout llWb;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llWxCircle;

  /**
   * Also typed as a plain View, whatever widget the layout uses for it.
   */
  @NonNull
  public final View nsBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDd;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvPoster;

  @NonNull
  public final TextView tvPyq;

  @NonNull
  public final TextView tvSelectPoster;

  @NonNull
  public final TextView tvShort;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWb;

  @NonNull
  public final TextView tvWx;

  /**
   * Subclasses pass views already found in the tree, and the constructor stores each one as given.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DialogSharedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, ImageView ivLongPoster, ImageView ivShortPoster, LinearLayout llBottomPoster,
      LinearLayout llCopyLink, LinearLayout llDd, LinearLayout llLong, LinearLayout llPoster,
      LinearLayout llShort, LinearLayout llWb, LinearLayout llWx, LinearLayout llWxCircle,
      View nsBottom, TextView tvCancel, TextView tvCopy, TextView tvDd, TextView tvLong,
      TextView tvPoster, TextView tvPyq, TextView tvSelectPoster, TextView tvShort,
      TextView tvTitle, TextView tvWb, TextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.ivLongPoster = ivLongPoster;
    this.ivShortPoster = ivShortPoster;
    this.llBottomPoster = llBottomPoster;
    this.llCopyLink = llCopyLink;
    this.llDd = llDd;
    this.llLong = llLong;
    this.llPoster = llPoster;
    this.llShort = llShort;
    this.llWb = llWb;
    this.llWx = llWx;
    this.llWxCircle = llWxCircle;
    this.nsBottom = nsBottom;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvDd = tvDd;
    this.tvLong = tvLong;
    this.tvPoster = tvPoster;
    this.tvPyq = tvPyq;
    this.tvSelectPoster = tvSelectPoster;
    this.tvShort = tvShort;
    this.tvTitle = tvTitle;
    this.tvWb = tvWb;
    this.tvWx = tvWx;
  }

  @NonNull
  public static DialogSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only the layout params; with true, the new tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_shared, and this module's mapper resolves the result to
    // DialogSharedBindingImpl.
    return ViewDataBinding.<DialogSharedBinding>inflateInternal(inflater, R.layout.dialog_shared, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSharedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false together, so nothing is attached and the caller adds the root view
    // itself.
    return ViewDataBinding.<DialogSharedBinding>inflateInternal(inflater, R.layout.dialog_shared, null, false, component);
  }

  public static DialogSharedBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_shared; its root must still carry the layout tag
    // the mapper checks.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSharedBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose tag does not match makes the mapper throw before this cast is reached.
    return (DialogSharedBinding)bind(component, view, R.layout.dialog_shared);
  }
}
