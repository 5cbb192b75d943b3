/*
 * Keeps final references to three views of R.layout.item_ai_upload_file, two ImageViews and a
 * TextView. Static factories inflate that layout or bind a view already inflated from it, each
 * undeprecated one forwarding to a deprecated overload with DataBindingUtil's default component.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Views of item_ai_upload_file.
 */
public abstract class ItemAiUploadFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView uploadImg;

  /**
   * The constructor only stores the views; a subclass must supply them in this order: clearImg,
   * durationText, uploadImg.
   */
  protected ItemAiUploadFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearImg, TextView durationText, ImageView uploadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearImg = clearImg;
    this.durationText = durationText;
    this.uploadImg = uploadImg;
  }

  @NonNull
  public static ItemAiUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root; otherwise it is
    // returned unattached.
    return ViewDataBinding.<ItemAiUploadFileBinding>inflateInternal(inflater, R.layout.item_ai_upload_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout attributes on the root element are not turned into
    // layout parameters and the tree is returned unattached.
    return ViewDataBinding.<ItemAiUploadFileBinding>inflateInternal(inflater, R.layout.item_ai_upload_file, null, false, component);
  }

  public static ItemAiUploadFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiUploadFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree that already exists and casts the library's result to this type.
    return (ItemAiUploadFileBinding)bind(component, view, R.layout.item_ai_upload_file);
  }
}
