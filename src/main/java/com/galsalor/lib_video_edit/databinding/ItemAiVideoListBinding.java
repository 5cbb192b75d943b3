/*
 * Declares typed fields for the views of item_ai_video_list, along with the static factories that
 * produce a binding. Each inflate overload ends in inflateInternal with this layout id. Each bind
 * overload wraps a view that has already been inflated. Overloads that take no component fill in
 * DataBindingUtil's default component. A subclass calls the constructor once with the views it
 * located, and the five references stay fixed after that.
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
 * Views of item_ai_video_list.
 */
public abstract class ItemAiVideoListBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * views arrive already located in the layout.
   */
  protected ItemAiVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duration, ImageView img, TextView name, ImageView select, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.img = img;
    this.name = name;
    this.select = select;
    this.title = title;
  }

  @NonNull
  public static ItemAiVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This supplies the default component, so it behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ItemAiVideoListBinding>inflateInternal(inflater, R.layout.item_ai_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the new view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view gets no parent layout parameters and
    // stays unattached.
    return ViewDataBinding.<ItemAiVideoListBinding>inflateInternal(inflater, R.layout.item_ai_video_list, null, false, component);
  }

  public static ItemAiVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // This looks up the binding for this layout id on a view that is already inflated, then casts
    // it to this type.
    return (ItemAiVideoListBinding)bind(component, view, R.layout.item_ai_video_list);
  }
}
