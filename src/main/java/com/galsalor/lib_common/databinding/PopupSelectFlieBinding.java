/*
 * Exposes nine id'd views of popup_select_flie as final fields: five TextViews and four
 * LinearLayouts. It also offers static factories that inflate the layout or bind an already
 * inflated tree of it. Factories that take no component pass DataBindingUtil.getDefaultComponent()
 * to the overload that does. That overload calls ViewDataBinding.inflateInternal or bind with
 * R.layout.popup_select_flie, so every binding this class returns comes from that layout.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of popup_select_flie.
 */
public abstract class PopupSelectFlieBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearLayout file;

  @NonNull
  public final LinearLayout pic;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final TextView tvLocalFile;

  @NonNull
  public final TextView tvSelectAlbum;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout video;

  /**
   * Views arrive in field-name order: cancelTv, file, pic, popupLayout, tvLocalFile,
   * tvSelectAlbum, tvTakePhoto, tvTitle, video. Five TextViews and four LinearLayouts mean many
   * swaps would compile and silently mislabel views, so a subclass must keep this exact order.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected PopupSelectFlieBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTv, LinearLayout file, LinearLayout pic, LinearLayout popupLayout, TextView tvLocalFile, TextView tvSelectAlbum, TextView tvTakePhoto, TextView tvTitle, LinearLayout video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.file = file;
    this.pic = pic;
    this.popupLayout = popupLayout;
    this.tvLocalFile = tvLocalFile;
    this.tvSelectAlbum = tvSelectAlbum;
    this.tvTakePhoto = tvTakePhoto;
    this.tvTitle = tvTitle;
    this.video = video;
  }

  @NonNull
  public static PopupSelectFlieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root during inflation. With false, root only supplies
    // layout params and the caller adds the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSelectFlieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.popup_select_flie and returns its binding typed as this class.
    return ViewDataBinding.<PopupSelectFlieBinding>inflateInternal(inflater, R.layout.popup_select_flie, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectFlieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSelectFlieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a tree not yet placed in any container.
    return ViewDataBinding.<PopupSelectFlieBinding>inflateInternal(inflater, R.layout.popup_select_flie, null, false, component);
  }

  public static PopupSelectFlieBinding bind(@NonNull View view) {
    // Uses the default component, so a caller holding only the view can get its binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelectFlieBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the popup_select_flie binding for view and casts the result to this type.
    return (PopupSelectFlieBinding)bind(component, view, R.layout.popup_select_flie);
  }
}
