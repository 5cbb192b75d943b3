/*
 * Exposes eight views of R.layout.item_ai_create_video_list as final fields: an EditText, an
 * ImageView, three TextViews and three plain Views. Static factories inflate that layout or bind
 * an existing view of it. Undeprecated factories add DataBindingUtil's default component and defer
 * to deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Views of item_ai_create_video_list.
 */
public abstract class ItemAiCreateVideoListBinding extends ViewDataBinding {
  @NonNull
  public final View download;

  @NonNull
  public final TextView duration;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final View remove;

  @NonNull
  public final View sub;

  @NonNull
  public final TextView title;

  /**
   * The subclass casts its mapped views in this parameter order, alphabetical by field name, so
   * adding or reordering a field means matching its casts.
   */
  protected ItemAiCreateVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View download, TextView duration, EditText edit, ImageView img, TextView name, View remove,
      View sub, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
    this.duration = duration;
    this.edit = edit;
    this.img = img;
    this.name = name;
    this.remove = remove;
    this.sub = sub;
    this.title = title;
  }

  @NonNull
  public static ItemAiCreateVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiCreateVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent passed with attachToRoot false gives the tree that parent's layout parameters
    // without adding the tree to the parent.
    return ViewDataBinding.<ItemAiCreateVideoListBinding>inflateInternal(inflater, R.layout.item_ai_create_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiCreateVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiCreateVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout attributes on the layout's root element get no parent to
    // build layout parameters from, and the tree is returned unattached.
    return ViewDataBinding.<ItemAiCreateVideoListBinding>inflateInternal(inflater, R.layout.item_ai_create_video_list, null, false, component);
  }

  public static ItemAiCreateVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiCreateVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated tree instead of inflating one; the cast fixes the return type.
    return (ItemAiCreateVideoListBinding)bind(component, view, R.layout.item_ai_create_video_list);
  }
}
