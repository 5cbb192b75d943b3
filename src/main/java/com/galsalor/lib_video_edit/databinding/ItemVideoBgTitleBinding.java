/*
 * Inflates or attaches the item_video_bg_title layout and exposes its line view and tvTitle
 * TextView as final fields. The overloads without a component argument supply DataBindingUtil's
 * default component and forward to the overload that takes one, which passes the layout id to the
 * library.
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
 * Views of item_video_bg_title.
 */
public abstract class ItemVideoBgTitleBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes line and tvTitle already cast; the fields are assigned once here and never
   * change.
   */
  protected ItemVideoBgTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemVideoBgTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBgTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoBgTitleBinding>inflateInternal(inflater, R.layout.item_video_bg_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoBgTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBgTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ItemVideoBgTitleBinding>inflateInternal(inflater, R.layout.item_video_bg_title, null, false, component);
  }

  public static ItemVideoBgTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoBgTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of item_video_bg_title.
    return (ItemVideoBgTitleBinding)bind(component, view, R.layout.item_video_bg_title);
  }
}
