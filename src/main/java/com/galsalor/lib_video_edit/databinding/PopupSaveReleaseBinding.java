/*
 * Gives typed access to the views of the popup_save_release layout, and creates the binding either
 * by inflating that layout or by attaching to a view already inflated from it. Each factory
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * overload that takes one. That overload hands the layout id to ViewDataBinding. The view fields
 * are final and set once by the constructor, which a concrete subclass calls with the views it has
 * looked up.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

public abstract class PopupSaveReleaseBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included title layout rather than a plain view, so that layout's own
   * views are reached through this object.
   */
  @NonNull
  public final BaseVideoTitleBinding include;

  @NonNull
  public final EditText introduce;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView saveData;

  @NonNull
  public final LinearLayout saveDataLl;

  @NonNull
  public final ImageView showImg;

  @NonNull
  public final TextView showTime;

  @NonNull
  public final RelativeLayout showVideo;

  @NonNull
  public final EditText title;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observed slots to track; the Impl
   * subclass passes 1, for the included title binding.
   */
  protected PopupSaveReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseVideoTitleBinding include, EditText introduce, LinearLayout popupLayout, TextView save,
      TextView saveData, LinearLayout saveDataLl, ImageView showImg, TextView showTime,
      RelativeLayout showVideo, EditText title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.introduce = introduce;
    this.popupLayout = popupLayout;
    this.save = save;
    this.saveData = saveData;
    this.saveDataLl = saveDataLl;
    this.showImg = showImg;
    this.showTime = showTime;
    this.showVideo = showVideo;
    this.title = title;
  }

  @NonNull
  public static PopupSaveReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSaveReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters, and the
    // caller must add the returned root view itself.
    return ViewDataBinding.<PopupSaveReleaseBinding>inflateInternal(inflater, R.layout.popup_save_release, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSaveReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSaveReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view gets no layout parameters from
    // a parent until the caller adds it to one.
    return ViewDataBinding.<PopupSaveReleaseBinding>inflateInternal(inflater, R.layout.popup_save_release, null, false, component);
  }

  public static PopupSaveReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSaveReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root view of popup_save_release; the generic binding that
    // comes back is cast down to this type.
    return (PopupSaveReleaseBinding)bind(component, view, R.layout.popup_save_release);
  }
}
