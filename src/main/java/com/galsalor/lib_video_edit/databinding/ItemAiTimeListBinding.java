/*
 * Holds two views of R.layout.item_ai_time_list, a TextView and an ImageView, in final fields.
 * Static factories inflate that layout or bind an already inflated view of it, and the
 * undeprecated overloads only add DataBindingUtil's default component before calling the
 * deprecated ones.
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
 * Views of item_ai_time_list.
 */
public abstract class ItemAiTimeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView select;

  /**
   * The fields are set once here from views the subclass has cast; duration comes before select,
   * matching the subclass's casts.
   */
  protected ItemAiTimeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duration, ImageView select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.select = select;
  }

  @NonNull
  public static ItemAiTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the fixed layout id to ViewDataBinding, so this inflates item_ai_time_list and no
    // other layout.
    return ViewDataBinding.<ItemAiTimeListBinding>inflateInternal(inflater, R.layout.item_ai_time_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ItemAiTimeListBinding>inflateInternal(inflater, R.layout.item_ai_time_list, null, false, component);
  }

  public static ItemAiTimeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiTimeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps existing views without inflating; the cast narrows the result to this type.
    return (ItemAiTimeListBinding)bind(component, view, R.layout.item_ai_time_list);
  }
}
