/*
 * Gives typed, final access to six views of R.layout.item_ai_create: a CheckBox, two TextViews, a
 * LinearLayout and two plain Views. Static factories inflate that layout or bind a view already
 * inflated from it. Each undeprecated factory adds DataBindingUtil's default component and defers
 * to a deprecated overload, which passes the layout id to ViewDataBinding.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Views of item_ai_create.
 */
public abstract class ItemAiCreateBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final View delete;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout video;

  @NonNull
  public final View videoScript;

  /**
   * Stores the views exactly as given; delete and videoScript are typed only as View, so callers
   * get no widget-specific methods on them.
   */
  protected ItemAiCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check, View delete, TextView name, TextView title, LinearLayout video,
      View videoScript) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.delete = delete;
    this.name = name;
    this.title = title;
    this.video = video;
    this.videoScript = videoScript;
  }

  @NonNull
  public static ItemAiCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this returns a binding only for item_ai_create; root and
    // attachToRoot behave as they do with LayoutInflater.
    return ViewDataBinding.<ItemAiCreateBinding>inflateInternal(inflater, R.layout.item_ai_create, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the tree detached, so a caller must attach
    // binding.getRoot() itself.
    return ViewDataBinding.<ItemAiCreateBinding>inflateInternal(inflater, R.layout.item_ai_create, null, false, component);
  }

  public static ItemAiCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated; the cast narrows the library's return type.
    return (ItemAiCreateBinding)bind(component, view, R.layout.item_ai_create);
  }
}
